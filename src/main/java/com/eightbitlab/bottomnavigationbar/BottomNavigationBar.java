package com.eightbitlab.bottomnavigationbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs; the selected one is drawn in the active colour.
 */
public class BottomNavigationBar extends LinearLayout {

    static final int ACTIVE_COLOR = Color.rgb(0x19, 0x76, 0xD2);
    static final int INACTIVE_COLOR = Color.GRAY;

    private final List<TabItemView> tabs = new ArrayList<>();
    private int selectedPosition;
    private OnSelectListener onSelectListener;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(BottomNavigationItem item) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(getContext());
        icon.setId(ViewIds.tab_icon);
        tab.addView(icon);
        TextView title = new TextView(getContext());
        title.setId(ViewIds.tab_title);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        tab.addView(title);
        final int position = tabs.size();
        tab.setOnClickListener(v -> {
            selectTab(position, true);
            if (onSelectListener != null) onSelectListener.onSelect(position);
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tabs.add(new TabItemView(item, tab, ACTIVE_COLOR, INACTIVE_COLOR));
        selectTab(selectedPosition, false);
    }

    public void selectTab(int position, boolean animate) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                tabs.get(i).select(animate);
            } else {
                tabs.get(i).deselect(animate);
            }
        }
        selectedPosition = position;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        BottomNavSavedState state = new BottomNavSavedState(super.onSaveInstanceState());
        state.selectedPosition = selectedPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        BottomNavSavedState savedState = (BottomNavSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectTab(savedState.selectedPosition, false);
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}

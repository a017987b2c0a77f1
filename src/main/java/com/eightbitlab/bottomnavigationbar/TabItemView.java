package com.eightbitlab.bottomnavigationbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import app.resources.Dimen;

class TabItemView {

    private final TextView titleView;
    private final ImageView iconView;
    private final View itemView;
    private final Context context;
    private final int activeColor;
    private final int inactiveColor;
    private final Drawable icon;
    private final int iconTopMarginActive;
    private final int iconTopMarginInactive;

    private final BottomNavigationItem item;


    /**
     * Wraps one tab view. It starts every tab in the inactive colour. Selection state is applied
     * later through select or deselect.
     */
    TabItemView(BottomNavigationItem item, View view, int activeColor, int inactiveColor) {
        this.item = item;
        itemView = view;
        context = view.getContext();
        // The view must contain children with these ids, or these fields are null and the setup
        // calls below throw.
        titleView = view.findViewById(ViewIds.tab_title);
        iconView = view.findViewById(ViewIds.tab_icon);
        iconTopMarginActive = getDimenPixelSize(Dimen.bottom_bar_icon_top_margin_active);
        iconTopMarginInactive = getDimenPixelSize(Dimen.bottom_bar_icon_top_margin_inactive);
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        icon = item.getIcon(context);
        // icon must already be set, because applyIconTint tints it and installs it in iconView.
        applyIconTint();
        updateTitle();
    }

    private int getDimenPixelSize(int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    private void applyIconTint() {
        DrawableCompat.setTint(icon, inactiveColor);
        iconView.setImageDrawable(icon);
    }

    private void updateTitle() {
        // A title of 0 means no title resource, so the text view is hidden instead of being given
        // text.
        if (item.getTitle() == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(item.getTitle());
        }
        titleView.setTextColor(inactiveColor);
    }

    void deselect(boolean animate) {
        titleView.setTextColor(inactiveColor);
        DrawableCompat.setTint(icon, inactiveColor);
        // The tint changes the shared drawable in place, so the drawable is asked to redraw.
        iconView.getDrawable().invalidateSelf();
        if (animate) {
            TranslationAnimator.animateTranslationY(itemView, iconTopMarginInactive);
        } else {
            itemView.setTranslationY(iconTopMarginInactive);
        }
    }

    void select(boolean animate) {
        titleView.setTextColor(activeColor);
        DrawableCompat.setTint(icon, activeColor);
        iconView.getDrawable().invalidateSelf();
        if (animate) {
            TranslationAnimator.animateTranslationY(itemView, iconTopMarginActive);
        } else {
            itemView.setTranslationY(iconTopMarginActive);
        }
    }
}

package com.eightbitlab.bottomnavigationbar;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.widget.TextView;

import com.free.whatstat.statawa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationBarTest {

    private BottomNavigationBar newBar() {
        BottomNavigationBar bar = new BottomNavigationBar(RuntimeEnvironment.getApplication(), null);
        bar.setId(R.id.history_bottom_bar);
        bar.addTab(new BottomNavigationItem(R.drawable.ic_time, R.string.fragment_day_history));
        bar.addTab(new BottomNavigationItem(R.drawable.ic_chart, R.string.fragment_month_history));
        return bar;
    }

    private int titleColor(BottomNavigationBar bar, int tab) {
        return ((TextView) bar.getChildAt(tab).findViewById(ViewIds.tab_title)).getCurrentTextColor();
    }

    @Test
    public void selectedTabSurvivesSaveAndRestore() {
        BottomNavigationBar bar = newBar();
        bar.selectTab(1, false);
        SparseArray<Parcelable> state = new SparseArray<>();
        bar.saveHierarchyState(state);
        Parcel parcel = Parcel.obtain();
        state.get(R.id.history_bottom_bar).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        state.put(R.id.history_bottom_bar, BottomNavSavedState.CREATOR.createFromParcel(parcel));

        BottomNavigationBar restored = newBar();
        assertEquals(BottomNavigationBar.ACTIVE_COLOR, titleColor(restored, 0));
        restored.restoreHierarchyState(state);
        assertEquals(BottomNavigationBar.INACTIVE_COLOR, titleColor(restored, 0));
        assertEquals(BottomNavigationBar.ACTIVE_COLOR, titleColor(restored, 1));
    }
}

/*
 * Tests HistoryFragment, reached through MainActivity.onNumberSelected or by navigating to
 * nav_history with arguments. The first test checks the title and status, that the bottom bar's
 * tab titles fit inside the bar, and that the bar and the ViewPager follow each other in both
 * directions. The second test feeds status changes and reads the two pages. The clock page holds
 * one track per online period. The month page lists 31 days, oldest first, each with a count of
 * that day's online periods.
 */
package com.peltatec.wasttracker.ui.histroy;

import static com.peltatec.wasttracker.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.eightbitlab.bottomnavigationbar.BottomNavigationBar;
import com.eightbitlab.bottomnavigationbar.ViewIds;
import com.free.whatstat.statawa.R;
import com.peltatec.wasttracker.MainActivity;
import com.peltatec.wasttracker.util.DateUtil;
import com.zalsatia.clock.TimeTrackItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private HistoryFragment history() {
        return (HistoryFragment) shown(activity);
    }

    private int tabTitleColor(BottomNavigationBar bar, int tab) {
        // The tab title id comes from the bottom bar library's ViewIds, and the text colour marks
        // which tab is active.
        return ((TextView) bar.getChildAt(tab).findViewById(ViewIds.tab_title)).getCurrentTextColor();
    }

    @Test
    public void historyShowsTitleAndStatusAndItsBarFollowsThePages() {
        // onNumberSelected navigates to history, passing the number as title and the status.
        activity.onNumberSelected("5552001", "offline");
        HistoryFragment history = history();
        assertEquals("5552001", history.mTitleTv.getText().toString());
        assertEquals("offline", history.mStatusTv.getText().toString());

        BottomNavigationBar bar = history.mBottomBar;
        ViewPager pager = history.mViewPager;
        for (int tab = 0; tab < 2; tab++) {
            View tabView = bar.getChildAt(tab);
            TextView title = tabView.findViewById(ViewIds.tab_title);
            // For each of the two tabs, the title must be at least as tall as its text layout. Its
            // bottom, offset by the tab's top and translation, must also fall inside the bar, so
            // the text is not clipped.
            assertTrue(title.getHeight() >= title.getLayout().getHeight()
                    && tabView.getTop() + tabView.getTranslationY() + title.getBottom() <= bar.getHeight());
        }
        // Tapping the second tab moves the pager to page 1, and that tab takes a colour the first
        // tab lacks.
        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        int active = tabTitleColor(bar, 1);
        assertNotEquals(active, tabTitleColor(bar, 0));
        // Moving the pager back gives tab 0 the active colour, so the bar also follows pager
        // changes.
        pager.setCurrentItem(0);
        assertEquals(active, tabTitleColor(bar, 0));

        Bundle arguments = new Bundle();
        arguments.putString("number", "5552001");
        // When a nick_name argument is given, the title shows it instead of the number.
        arguments.putString("nick_name", "Ann");
        arguments.putString("status", "online");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_history, arguments);
        assertEquals("Ann", history().mTitleTv.getText().toString());
    }

    @Test
    public void pagesShowTheOnlinePeriods() {
        // Online, offline, online gives two periods. The first is closed, with an end time. The
        // second is still open, with an empty end time.
        activity.onNumberSelected("5552002", "online");
        activity.onNumberSelected("5552002", "offline");
        activity.onNumberSelected("5552002", "online");
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = history().mViewPager;

        // The clock page's root view is the clock itself. Its private timeTracks list is read by
        // reflection.
        Object clock = ((HistroyDayFragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        List<TimeTrackItem> tracks = ReflectionHelpers.getField(clock, "timeTracks");
        assertEquals(2, tracks.size());
        assertNotEquals("", tracks.get(0).endTime);
        assertEquals("", tracks.get(1).endTime);

        // The month page's root view is a single TextView with one line per day.
        TextView month = (TextView) ((HistroyTrackFragment) pager.getAdapter().instantiateItem(pager, 1)).requireView();
        String[] lines = month.getText().toString().split("\n");
        assertEquals(31, lines.length);
        assertEquals(DateUtil.INSTANCE.formatMonthDay(System.currentTimeMillis()) + "  2", lines[30]);
        assertEquals(DateUtil.INSTANCE.formatMonthDay(System.currentTimeMillis() - 86_400_000L) + "  0", lines[29]);
    }
}

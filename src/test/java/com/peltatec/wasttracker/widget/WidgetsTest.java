/*
 * Tests custom widget code. It checks LeonClockView's conversion of times to dial angles and its
 * square measuring, TrackPreferences' default and toggle, and that
 * SwipeRecyclerAdapter.refreshItems notifies observers. The angle cases show a 12-hour dial: each
 * hour is 30 degrees and each minute 0.5, measured from 3 o'clock. So 03:00 is 0 and 09:00 is 180.
 */
package com.peltatec.wasttracker.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltatec.wasttracker.widget.swipe.adapter.SwipeRecyclerAdapter;
import com.peltatec.wasttracker.widget.swipe.mode.TrackPreferences;
import com.zalsatia.clock.LeonClockView;
import com.zalsatia.clock.TimeTrackItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * The clock is made with the application context and no layout; its methods are called
     * directly.
     */
    private final LeonClockView clock = new LeonClockView(RuntimeEnvironment.getApplication());

    @Test
    public void clockParsesTimesIntoDialAngles() {
        // 03:30 is 0 + 30 × 0.5 = 15 degrees. Seconds are optional, and text without colons gives
        // -1.
        assertEquals(15f, clock.parseAngle("03:30:00"), 0f);
        assertEquals(-1f, clock.parseAngle("0330"), 0f);
        assertEquals(15f, clock.parseAngle("03:30"), 0f);
    }

    @Test
    public void clockTracksGetStartAndSweepWithASliverForOpenOrEmptyOnes() {
        TimeTrackItem closed = new TimeTrackItem("03:00:00", "06:00:00");
        TimeTrackItem open = new TimeTrackItem("09:00:00", "");
        TimeTrackItem empty = new TimeTrackItem("01:00:00", "01:00:00");
        clock.setTimeTrackDuration(Arrays.asList(closed, open, empty));
        assertEquals(0f, closed.startAngle, 0f);
        // 03:00 to 06:00 sweeps 3 × 30 = 90 degrees.
        assertEquals(90f, closed.sweepAngle, 0f);
        assertEquals(180f, open.startAngle, 0f);
        // An open track (empty end) and a zero-length track each get a 0.1 degree sweep, so they
        // still show.
        assertEquals(0.1f, open.sweepAngle, 0f);
        assertEquals(0.1f, empty.sweepAngle, 0f);

        TimeTrackItem pastNoon = new TimeTrackItem("11:00:00", "01:00:00");
        TimeTrackItem pastMidnight = new TimeTrackItem("23:00:00", "01:00:00");
        clock.setTimeTrackDuration(Arrays.asList(pastNoon, pastMidnight));
        // 11:00 to 01:00 and 23:00 to 01:00 both sweep two hours, 60 degrees. The sweep wraps past
        // 12, and 24-hour times fold onto the 12-hour dial.
        assertEquals(60f, pastNoon.sweepAngle, 0f);
        assertEquals(60f, pastMidnight.sweepAngle, 0f);
    }

    @Test
    public void clockMeasuresSquare() {
        // With 300 exact width and at most 200 height, the view takes the smaller side for both,
        // giving 200 × 200.
        clock.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST));
        assertEquals(200, clock.getMeasuredWidth());
        assertEquals(200, clock.getMeasuredHeight());
    }

    @Test
    public void numberIsTrackedUntilSwitchedOff() {
        // A number never set counts as tracked, and switching it off is read back at once.
        assertTrue(TrackPreferences.INSTANCE.isEnabled("5554001"));
        TrackPreferences.INSTANCE.setEnabled("5554001", false);
        assertFalse(TrackPreferences.INSTANCE.isEnabled("5554001"));
    }

    @Test
    public void refreshItemsTellsTheObserversTheDataChanged() {
        // A minimal subclass fills in the abstract members, so only refreshItems is exercised.
        SwipeRecyclerAdapter<RecyclerView.ViewHolder> adapter = new SwipeRecyclerAdapter<RecyclerView.ViewHolder>() {
            public int getSwipeLayoutId(int i) { return 0; }
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 0; }
        };
        // A one-element array lets the anonymous observer increment a count the test can read.
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.refreshItems();
        // refreshItems must fire exactly one whole-data change.
        assertEquals(1, changes[0]);
    }
}

/*
 * Tests how TrackerMessagingService handles incoming push data while MainActivity runs. Each test
 * calls onMessageReceived on a Robolectric-built service, then reads the fragment shown (through
 * MainActivityTest.shown) and the shadow notification manager. A push carrying a number opens the
 * history screen with that number and its status. A notification is posted only while tracking for
 * that number is enabled, and it is gone within a few seconds. A push with no number changes
 * nothing. The last test covers the add-friend dialog, which leads to the same history screen.
 */
package com.peltatec.wasttracker.services;

import static com.peltatec.wasttracker.MainActivityTest.openFromDrawer;
import static com.peltatec.wasttracker.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.free.whatstat.statawa.R;
import com.google.firebase.messaging.RemoteMessage;
import com.peltatec.wasttracker.AddFriendDialog;
import com.peltatec.wasttracker.FirstFragment;
import com.peltatec.wasttracker.MainActivity;
import com.peltatec.wasttracker.ui.histroy.HistoryFragment;
import com.peltatec.wasttracker.widget.swipe.mode.TrackPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class TrackerMessagingServiceTest {

    private MainActivity activity;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow lists what the service posted, so tests can count and read notifications.
        notifications = shadowOf(manager);
    }

    private void push(RemoteMessage.Builder message) {
        // setupService creates the service and runs its onCreate. onMessageReceived is then called
        // directly on the test thread, with the message built from the given data pairs.
        Robolectric.setupService(TrackerMessagingService.class).onMessageReceived(message.build());
    }

    private String shownText(int id) {
        return ((TextView) shown(activity).requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void trackedStatusPushOpensHistoryAndNotifiesForAWhile() throws InterruptedException {
        // Both keys present: the history screen opens and the notification shows "5551001" as
        // title and "online" as text.
        push(new RemoteMessage.Builder("x").addData("number", "5551001").addData("status", "online"));
        assertTrue(shown(activity) instanceof HistoryFragment);
        assertEquals("5551001", shownText(R.id.title_tv));
        assertEquals("online", shownText(R.id.status_tv));

        // The service must have created the channel whose id is the
        // default_notification_channel_id string.
        assertNotNull(manager.getNotificationChannel(activity.getString(R.string.default_notification_channel_id)));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("5551001", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("online", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's tap intent must still be live, not cancelled.
        assertFalse(shadowOf(notification.contentIntent).isCanceled());
        // The notification is removed by something running on real time, so the test waits on the
        // wall clock rather than idling the looper.
        Thread.sleep(3000);
        assertEquals(0, notifications.size());
    }

    @Test
    public void untrackedNumberIsHeardWithoutNotification() {
        // Tracking is turned off for this number only, so the history screen still opens but
        // nothing is posted.
        TrackPreferences.INSTANCE.setEnabled("5551002", false);
        push(new RemoteMessage.Builder("x").addData("number", "5551002").addData("status", "offline"));
        assertEquals("5551002", shownText(R.id.title_tv));
        assertEquals(0, notifications.size());
    }

    @Test
    public void pushWithoutStatusIsStillHeard() {
        push(new RemoteMessage.Builder("x").addData("number", "5551004"));
        assertEquals("5551004", shownText(R.id.title_tv));
        // A missing status shows as an empty string, and the notification is still posted.
        assertEquals("", shownText(R.id.status_tv));
        assertEquals(1, notifications.size());
    }

    @Test
    public void pushWithoutNumberIsOnlyLogged() {
        push(new RemoteMessage.Builder("x").addData("status", "online"));
        // With no number the activity stays on FirstFragment and nothing is posted.
        assertTrue(shown(activity) instanceof FirstFragment);
        assertEquals(0, notifications.size());
    }

    @Test
    public void addFriendDialogOpensTheNumbersHistoryAndRefusesAnEmptyNumber() {
        openFromDrawer(activity, R.id.nav_add_friend);
        // The drawer item shows the dialog, reached here through its static getInstance accessor.
        AddFriendDialog dialog = AddFriendDialog.getInstance();
        View view = dialog.requireView();
        EditText number = view.findViewById(R.id.number_et);
        // A number of only spaces counts as empty. It sets an error on the field and the dialog
        // stays open.
        number.setText("  ");
        view.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(number.getError());
        assertTrue(dialog.isAdded());

        number.setText("5551003");
        view.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A valid number dismisses the dialog and opens history for it, with "checking" as the
        // status until a push arrives.
        assertFalse(dialog.isAdded());
        assertEquals("5551003", shownText(R.id.title_tv));
        assertEquals("checking", shownText(R.id.status_tv));
    }
}

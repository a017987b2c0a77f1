/*
 * Tests two request types from the permission package. LRequestFactory's request decides by strict
 * checks of each permission without asking the system. Runtime reports what the system already
 * granted. Both deliver their result on the main looper after a worker thread, so run polls and
 * idles the looper until a callback has stored its list.
 */
package com.yanzhenjie.permission.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.free.whatstat.statawa.R;
import com.yanzhenjie.permission.source.ContextSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private List<String> granted;
    private List<String> denied;

    @Before
    public void useTheAppTheme() {
        // The wait dialog is an AppCompat dialog: its context needs an AppCompat theme.
        application.setTheme(R.style.AppTheme);
    }

    /** Starts the request and waits for its callback, which the check's worker thread posts. */
    private void run(PermissionRequest request) throws InterruptedException {
        request.onGranted(list -> granted = list).onDenied(list -> denied = list).start();
        // Polls up to 500 times at 10 ms, about five seconds, idling the looper each time so the
        // posted callback can run. If neither callback arrives, the loop ends and the null lists
        // fail the assertions.
        for (int i = 0; i < 500 && granted == null && denied == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void checkOnlyRequestGrantsPassingPermissionsAndDeniesFailingOnes() throws InterruptedException {
        run(new LRequestFactory().create(new ContextSource(application))
                .permission(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE));
        // CALL_PHONE is asked twice, yet granted holds two entries, so duplicates are dropped. The
        // set check alone would not show that.
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS)),
                new HashSet<>(granted));
        assertEquals(2, granted.size());
        assertNull(denied);

        // granted is reset so that the second run's loop waits instead of stopping at once on the
        // first run's list.
        granted = null;
        // No contacts provider answers here, so the strict check of READ_CONTACTS fails.
        run(new LRequestFactory().create(new ContextSource(application))
                .permission(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS));
        // Only the failing permission is reported, and granted stays null, so this request calls
        // one callback, not both.
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS), denied);
        assertNull(granted);
    }

    @Test
    public void entryRequestGrantsPermissionsTheSystemGranted() throws InterruptedException {
        // The Robolectric application grants both, and Runtime then reports both as granted.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        run(new Runtime(new ContextSource(application)).permission(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE));
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)),
                new HashSet<>(granted));
        assertNull(denied);
    }
}

/*
 * Robolectric tests that start MainActivity and drive its navigation through the drawer, the user
 * guide pager, the premium screen and the second fragment's button, then check which fragment the
 * navigation host shows. The static helpers shown and openFromDrawer are also imported by the
 * messaging and history tests. Every helper idles the main looper after acting, because navigation
 * and fragment transactions are posted rather than run at once. Without that idle step, shown
 * would still return the previous destination.
 */
package com.peltatec.wasttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.free.whatstat.statawa.R;
import com.google.android.material.navigation.NavigationView;
import com.peltatec.wasttracker.fragment.UserGuide01Fragment;
import com.peltatec.wasttracker.fragment.UserGuide02Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.droidsonroids.gif.GifDrawable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the nav host and the
        // drawer exist before any test body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment the navigation host shows now. */
    public static Fragment shown(MainActivity activity) {
        // Runs pending fragment transactions first, so the answer reflects the latest navigate
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavHostFragment makes the current destination its child manager's primary navigation
        // fragment, so this returns the screen the user sees.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a drawer item. */
    public static void openFromDrawer(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Runs the menu item as a tap would (flags 0), which reaches the NavigationView's item
        // listener and so the navigation it triggers.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartsWithTheDrawerShowingFirstFragment() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The application's companion instance must be the same object Robolectric created, not a
        // second copy.
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.Companion.getInstance());
        // The activity's mDrawerLayout field must be the drawer view from its own layout.
        assertSame(activity.findViewById(R.id.drawer_layout), activity.mDrawerLayout);
        assertTrue(shown(activity) instanceof FirstFragment);
    }

    @Test
    public void userGuidePagesFollowNextPreviousAndClose() {
        openFromDrawer(activity, R.id.nav_user_guide);
        UserGuideFragment guide = (UserGuideFragment) shown(activity);
        View root = guide.requireView();
        ViewPager pager = root.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // Asks the pager's adapter for the fragment at position 0, so the test can read that
        // page's views.
        UserGuide01Fragment first = (UserGuide01Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(activity.getString(R.string.user_guide_01), first.mDescTextView.getText().toString());
        // The guide image is set as a GifDrawable background. When run on the JVM, this is the
        // bitmap-only GifDrawable class.
        assertTrue(first.mGifImageView.getBackground() instanceof GifDrawable);

        click(root, R.id.previous_btn);
        assertEquals(0, pager.getCurrentItem());
        click(root, R.id.next_btn);
        assertEquals(1, pager.getCurrentItem());
        UserGuide02Fragment second = (UserGuide02Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(activity.getString(R.string.user_guide_02), second.mDescTextView.getText().toString());
        click(root, R.id.next_btn);
        assertEquals(1, pager.getCurrentItem());
        click(root, R.id.previous_btn);
        assertEquals(0, pager.getCurrentItem());

        // Closing the guide returns the host to FirstFragment.
        click(root, R.id.title_close);
        assertTrue(shown(activity) instanceof FirstFragment);
    }

    @Test
    public void premiumShowsItsViewModelText() {
        openFromDrawer(activity, R.id.nav_premium);
        TextView text = shown(activity).requireView().findViewById(R.id.text_slideshow);
        // The exact string comes from the premium screen's view model, not from a layout resource.
        assertEquals("This is slideshow Fragment", text.getText().toString());
    }

    @Test
    public void secondFragmentButtonLeadsBackToFirst() {
        openFromDrawer(activity, R.id.nav_second);
        click(shown(activity).requireView(), R.id.button_second);
        assertTrue(shown(activity) instanceof FirstFragment);
    }
}

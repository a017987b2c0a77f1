package com.peltatec.wasttracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback is empty, so registering this listener has no effect on any activity's behaviour.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    ActivityCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

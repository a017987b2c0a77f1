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
    public void onActivityCreated(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityStarted(Activity p0) {
    }

    @Override
    public void onActivityResumed(Activity p0) {
    }

    @Override
    public void onActivityPaused(Activity p0) {
    }

    @Override
    public void onActivityStopped(Activity p0) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
    }
}

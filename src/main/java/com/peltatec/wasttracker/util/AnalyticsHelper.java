/*
 * Sends named events to Firebase Analytics, each carrying one string parameter under the key
 * "action". A single shared instance is created lazily through Companion.getInstance, from the
 * application context that MainApplication supplies.
 */
package com.peltatec.wasttracker.util;

import android.content.Context;
import android.os.Bundle;

import com.peltatec.wasttracker.MainApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHelper {
    /**
     * Marked volatile so that a thread reading it after the lock is released sees the fully built
     * instance.
     */
    private static volatile AnalyticsHelper instance;
    public static final Companion Companion = new Companion();
    private static final Object lock = new Object();

    private final FirebaseAnalytics analytics;

    private AnalyticsHelper(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String key, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        analytics.logEvent(key, bundle);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Lazily creates the shared instance from the application context.
         */
        public final AnalyticsHelper getInstance() {
            // The lock makes the null check and the creation one step, so two threads arriving
            // together still create only one instance.
            synchronized (lock) {
                if (instance == null) {
                    instance = new AnalyticsHelper(MainApplication.Companion.getInstance().getApplicationContext());
                }
            }
            return instance;
        }
    }
}

package com.peltatec.wasttracker.widget.swipe.mode;

import android.content.SharedPreferences;

import com.akexorcist.localizationactivity.ui.LocalizationApplication;
import com.peltatec.wasttracker.MainApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Single holder of per-number tracking flags stored in the wa_track_prefs file.
 */
public final class TrackPreferences {

    private static final String PREFS_NAME = "wa_track_prefs";
    private static SharedPreferences prefs;

    public static final TrackPreferences INSTANCE;

    private TrackPreferences() {

    }


    // Lazily opens the preferences file on first use.
    public final SharedPreferences getPrefs() {
        if (prefs == null) {
            LocalizationApplication application = MainApplication.Companion.getInstance();
            if (application == null) {
                // Fails if used before the application instance is set.
                Intrinsics.throwNpe();
                throw null;
            }
            prefs = application.getApplicationContext().
                    getSharedPreferences(PREFS_NAME, 0);
        }
        if (prefs == null) {
            Intrinsics.throwNpe();
        }
        return prefs;
    }

    // Tracking is enabled for a number unless it was switched off.
    public final boolean isEnabled(@NotNull String phoneNumber) {
        // The number is used verbatim as the key, so differently formatted forms of one number are
        // separate entries.
        Intrinsics.checkNotNullParameter(phoneNumber, "number");

        getPrefs();

        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return prefs.getBoolean(phoneNumber, true);

    }

    public final void setEnabled(@NotNull String phoneNumber, boolean enabled) {
        Intrinsics.checkNotNullParameter(phoneNumber, "number");

        getPrefs();

        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // apply() writes to disk asynchronously, but a following isEnabled already sees the new
        // value in memory.
        prefs.edit().putBoolean(phoneNumber, enabled).apply();
    }

    static {
        TrackPreferences instance = new TrackPreferences();
        INSTANCE = instance;
    }
}

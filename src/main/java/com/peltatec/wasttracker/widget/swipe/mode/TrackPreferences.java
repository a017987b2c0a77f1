/*
 * Stores an on/off flag for each phone number in a private SharedPreferences file, using the
 * number itself as the key. The single INSTANCE opens the file from the application context on the
 * first getPrefs call, and isEnabled and setEnabled both read and write through it.
 */
package com.peltatec.wasttracker.widget.swipe.mode;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltatec.wasttracker.MainApplication;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class TrackPreferences {

    private static final String PREFS_NAME = "wa_track_prefs";
    private static SharedPreferences prefs;

    public static final TrackPreferences INSTANCE = new TrackPreferences();

    private TrackPreferences() {

    }


    // Lazily opens the preferences file on first use.
    public final SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = MainApplication.Companion.getInstance().getApplicationContext().
                    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    // Tracking is enabled for a number unless it was switched off.
    public final boolean isEnabled(@NotNull String phoneNumber) {
        Objects.requireNonNull(phoneNumber, "number");

        // A missing key yields true, so a number never set reads as enabled; after setEnabled(n,
        // false) the same n reads false.
        return getPrefs().getBoolean(phoneNumber, true);

    }

    public final void setEnabled(@NotNull String phoneNumber, boolean enabled) {
        Objects.requireNonNull(phoneNumber, "number");

        // apply updates the in-memory value at once and writes to disk in the background, so an
        // immediate isEnabled already sees the new flag.
        getPrefs().edit().putBoolean(phoneNumber, enabled).apply();
    }
}

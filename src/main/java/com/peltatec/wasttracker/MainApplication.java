package com.peltatec.wasttracker;

import android.util.Log;

import com.akexorcist.localizationactivity.ui.LocalizationApplication;

import java.util.Locale;

public final class MainApplication extends LocalizationApplication {
    public static final Companion Companion = new Companion();
    private static MainApplication instance;

    @Override
    public Locale getDefaultLanguage() {
        return Locale.ENGLISH;
    }

    public static final MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until onCreate runs. Companion.getInstance throws before then.
        instance = this;
        Log.d("fan", "appInfo:" + Companion.getAppInfo());
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    static {
        // The native library loads when this class initializes. That is before onCreate calls the
        // native getAppInfo, which would fail without it.
        System.loadLibrary("native-lib");
    }


    public static final class Companion {
        public final MainApplication getInstance() {
            MainApplication application = MainApplication.getInstance();
            if (application == null) {
                // This turns a missing instance into an immediate exception instead of returning
                // null.
                throw new NullPointerException();
            }

            return application;
        }

        private Companion() {
        }

        public final native String getAppInfo();

        public final native String getDexMd5();
    }
}

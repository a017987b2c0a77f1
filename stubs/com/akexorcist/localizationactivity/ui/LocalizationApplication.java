/*
 * Stand-in for the localization library's LocalizationApplication (com.akexorcist), which no
 * registry serves: the app's default language is getDefaultLanguage(), applied when the app is created.
 */
package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public abstract class LocalizationApplication extends Application {

    public abstract Locale getDefaultLanguage();

    @Override
    public void onCreate() {
        super.onCreate();
        Locale locale = getDefaultLanguage();
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

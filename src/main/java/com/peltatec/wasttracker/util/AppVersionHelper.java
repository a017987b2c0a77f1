/*
 * Reads the versionName of the running app's own package from the PackageManager.
 */
package com.peltatec.wasttracker.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionHelper {
    public static final AppVersionHelper INSTANCE = new AppVersionHelper();

    private AppVersionHelper() {}

    public final String getVersionName(Context context) {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // versionName can be null when the manifest declares none, and it is then returned as
            // null.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed and the empty string set above is
            // returned.
            e.printStackTrace();
        }
        return versionName;
    }
}

/*
 * Supplies device identifiers: the system ANDROID_ID setting, or a UUID derived from build
 * properties.
 */
package com.peltatec.wasttracker.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceUtil {
    public static final DeviceUtil INSTANCE = new DeviceUtil();

    private DeviceUtil() {}

    public final String getAndroidId(Context context) {
        return Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

    public final String getDeviceId() {
        try {
            // A fixed prefix followed by seven digits, each the length of one Build property
            // modulo 10. For example, a 7-character MODEL gives the digit 7.
            String m_szDevIdShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
            String serial = null;
            try {
                // Reads Build.SERIAL by reflection. On any failure the literal "serial" is hashed
                // instead, so a UUID is still produced.
                serial = android.os.Build.class.getField("SERIAL").get(null).toString();
                // The two string hashes become the UUID's high and low halves, so identical build
                // properties and serial give the same id.
                return new UUID(m_szDevIdShort.hashCode(), serial.hashCode()).toString();
            } catch (Exception ignored) {
                serial = "serial";
                return new UUID(m_szDevIdShort.hashCode(), serial.hashCode()).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

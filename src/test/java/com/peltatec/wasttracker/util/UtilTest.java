/*
 * Tests the utility singletons: DateUtil formatting and parsing, DeviceUtil's id,
 * AppVersionHelper's version name and SimCountry's country lookup. Expected dates are built with
 * Calendar in the default time zone, so the checks hold in any zone the tests run in.
 */
package com.peltatec.wasttracker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final DateUtil dates = DateUtil.INSTANCE;
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void formatsGiveLocalTimeAndNothingForZero() {
        // Zero means no time. All three formats give an empty string for it rather than the epoch.
        assertEquals("", dates.formatTime(0));
        assertEquals("", dates.formatDate(0));
        assertEquals("", dates.formatMonthDay(0));
        Calendar calendar = Calendar.getInstance();
        // Local 2024-03-05 08:30:15 gives "08:30:15", "2024-03-05" and "03-05". The unset
        // milliseconds do not show.
        calendar.set(2024, Calendar.MARCH, 5, 8, 30, 15);
        long time = calendar.getTimeInMillis();
        assertEquals("08:30:15", dates.formatTime(time));
        assertEquals("2024-03-05", dates.formatDate(time));
        assertEquals("03-05", dates.formatMonthDay(time));
    }

    @Test
    public void dateToTimestampGivesLocalMidnightInSecondsAndThrowsOnMalformedDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the expected value is local midnight, and dividing by
        // 1000 gives seconds.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5);
        assertEquals(calendar.getTimeInMillis() / 1000L, dates.dateToTimestamp("2024-03-05"));
        // Text not in yyyy-MM-dd form throws ParseException rather than returning a value.
        assertThrows(ParseException.class, () -> dates.dateToTimestamp("5 March"));
    }

    @Test
    public void parseHourReadsTheHourField() {
        // The hour field of "08:30:00" gives 8.
        assertEquals(8, dates.parseHour("08:30:00"));
    }

    @Test
    public void lastThirtyDaysRunOldestFirstToToday() {
        List<String> days = dates.getLastThirtyDays();
        // Thirty days back plus today makes 31 entries, with today at index 30 and the date 30
        // days earlier at index 0.
        assertEquals(31, days.size());
        Calendar calendar = Calendar.getInstance();
        assertEquals(dates.formatDate(calendar.getTimeInMillis()), days.get(30));
        calendar.add(Calendar.DATE, -30);
        assertEquals(dates.formatDate(calendar.getTimeInMillis()), days.get(0));
    }

    @Test
    public void deviceIdIsTheSameUuidEachTime() {
        String id = DeviceUtil.INSTANCE.getDeviceId();
        // The id must parse as a UUID and print back unchanged, and a second call must return the
        // same id.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, DeviceUtil.INSTANCE.getDeviceId());
    }

    @Test
    public void versionNameComesFromTheManifest() {
        // The value is the versionName from the test build's manifest.
        assertEquals("1.0", AppVersionHelper.INSTANCE.getVersionName(application));
    }

    @Test
    public void simCountryPrefersTheSimThenTheNetwork() {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
        // Sim "us" wins over network "de" and comes back upper-cased as "US".
        telephony.setSimCountryIso("us");
        telephony.setNetworkCountryIso("de");
        assertEquals("US", SimCountry.INSTANCE.getSimCountry(application));
        // An empty sim country falls back to the network's, giving "DE". With both unset, the
        // result is an empty string.
        telephony.setSimCountryIso("");
        assertEquals("DE", SimCountry.INSTANCE.getSimCountry(application));
        telephony.setNetworkCountryIso(null);
        assertEquals("", SimCountry.INSTANCE.getSimCountry(application));
    }
}

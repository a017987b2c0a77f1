/*
 * Converts epoch-millisecond times to date and time text and back with SimpleDateFormat, using the
 * device's default time zone and locale. Each call builds its own formatter, so the shared
 * INSTANCE keeps no state between calls.
 */
package com.peltatec.wasttracker.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DateUtil {
    public static final DateUtil INSTANCE = new DateUtil();

    private DateUtil() {}

    public final String formatTime(long time) {
        // Zero means "no time" and gives an empty string rather than a time on the 1970 epoch.
        if (time == 0L)
            return "";
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(date);
    }

    public final String formatDate(long time) {
        if (time == 0L)
            return "";
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public final int dateToTimestamp(String sourceDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = formatter.parse(sourceDate);
            // Parsed in the default time zone. With UTC, "1970-01-02" gives 86400000 ms, which is
            // divided down to 86400 seconds.
            return (int)(date.getTime() / 1000L);
        } catch (ParseException e) {
            // An unparseable string escapes as the original ParseException, not wrapped.
            throw sneakyThrow(e);
        }
    }

    public final String formatMonthDay(long time) {
        if (time == 0L)
            return "";
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        return formatter.format(date);
    }

    public final int parseHour(String strTime) {
        // "08:15:30" splits into ["08","15","30"] and returns 8. A string with no ":" is parsed
        // whole.
        String[] strings = strTime.split(":", -1);
        return Integer.parseInt(strings[0]);
    }

    public final List<String> getLastThirtyDays() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        List<String> days = new ArrayList<>();
        // Runs 31 times, from 30 days ago up to today, so the list is oldest first and ends with
        // today's date.
        for (int i = -30; i <= 0; i++) {
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DATE, i);

            String date = formatter.format(now.getTime());
            days.add(date);
        }
        return days;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

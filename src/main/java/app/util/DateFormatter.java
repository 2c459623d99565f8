/*
 * Formats Date values as strings in fixed patterns, plus one numeric weekday, for a caller-chosen
 * time zone. Each method builds a fresh SimpleDateFormat with its pattern, sets the zone and
 * formats, so no formatter instance is shared between calls. Instance methods are reached through
 * INSTANCE; the static ones need no instance. Only formatWithRandomSuffix takes a locale and no
 * zone.
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    public final String formatCompactTimestamp(Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Digits run together with no separators: a time of 14:05:09.007 in the chosen zone ends
        // the string with 140509007, after eight digits of year, month and day.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        return format;
    }

    public static String formatDateTime(Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Same pattern as DateParser.parseDateTime, so a string formatted here parses back with
        // the same zone to the same second; milliseconds are dropped.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        return format;
    }

    public final String formatDay(Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Zero-padded day of month, 01 to 31.
        DateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        return format;
    }

    /** Day of week with Monday as 1 and Sunday mapped from 7 to 0. */
    public final long getWeekdayNumber(Date date, TimeZone timeZone) {
        long parseLong;
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Pattern u gives the ISO day number, Monday 1 through Sunday 7; the date is formatted
        // twice, once for the Sunday test and once for the value.
        DateFormat dateFormat = new SimpleDateFormat("u", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        boolean isSunday = Integer.parseInt(dateFormat.format(date)) == 7;
        // Result range is 0 to 6: Wednesday formats as 3 and returns 3, Sunday formats as 7 and
        // returns 0.
        if (isSunday)
            parseLong = 0;
        else {
            String format = dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
            parseLong = Long.parseLong(format);
        }
        return parseLong;
    }

    public final String formatMonth(Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        DateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        return format;
    }

    public static String formatTime(Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        return format;
    }

    public static String formatWithRandomSuffix(Date date, Locale locale, String randomString) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(randomString, "randomString");
        // No time zone is set, so the formatter's default zone applies; the stamp has second
        // precision and randomString is appended as is, with no separator.
        return new SimpleDateFormat("yyyyMMddHHmmss", locale).format(date) + randomString;
    }

    public final String formatYear(Date date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        DateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        return format;
    }
}

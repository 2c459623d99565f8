/*
 * Parses strings back into Date or LocalTime values, returning null instead of throwing when the
 * text does not fit the expected format.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateParser {
    public static final DateParser INSTANCE = new DateParser();

    private DateParser() {
    }

    public final Date parseDateTime(String date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over rather than failing.
            return dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public final LocalTime parseTime(String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        try {
            // ISO local time: accepts 09:30 or 09:30:15, rejects 9:30.
            return LocalTime.parse(time);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}

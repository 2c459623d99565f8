/*
 * Stateless date arithmetic reached through one shared instance; note that the two difference
 * methods subtract in opposite orders.
 */
package app.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final DateUtils instance = new DateUtils();
    private DateUtils() {
    }

    public final String minutesBetween(Date localTime, Date time) {
        Intrinsics.checkNotNullParameter(localTime, "localTime");
        Intrinsics.checkNotNullParameter(time, "time");
        // The result is localTime minus time, cut toward zero by long division: 150,000 ms gives
        // "2" and -90,000 ms gives "-1".
        long millis = localTime.getTime() - time.getTime();
        return String.valueOf((millis / 1000) / 60);
    }

    public final Date addMinutes(int minutes, Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        // Calendar rolls overflow into larger fields, so adding 90 minutes to 23:00 gives 00:30 of
        // the next day; negative minutes move the date back.
        calendar.add(Calendar.MINUTE, minutes);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    public final long millisBetween(Date localTime, Date time) {
        Intrinsics.checkNotNullParameter(localTime, "localTime");
        Intrinsics.checkNotNullParameter(time, "time");
        // Unlike minutesBetween, this is time minus localTime, so a time later than localTime
        // gives a positive result.
        return time.getTime() - localTime.getTime();
    }
}

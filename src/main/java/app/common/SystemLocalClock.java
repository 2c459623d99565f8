/*
 * Reads the time of day and the default zone from the system; getLocale and now use a Locale built
 * from "TH".
 */
package app.common;

import java.time.LocalTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class SystemLocalClock implements LocalClock {
    @Override
    public LocalTime getLocalTime() {
        LocalTime now = LocalTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return now;
    }

    @Override
    public TimeZone getTimeZone() {
        TimeZone def = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(def, "getDefault()");
        return def;
    }

    @Override
    public Locale getLocale() {
        // Builds a new Locale on every call.
        return new Locale("TH");
    }

    @Override
    public Date now() {
        // The Calendar is used only to read the current milliseconds, which do not depend on
        // locale. The Date is therefore the same instant as new Date() taken at that moment.
        return new Date(Calendar.getInstance(getLocale()).getTimeInMillis());
    }
}

/*
 * Contract for reading the time of day, time zone, locale and current instant; SystemLocalClock
 * reads them from the system.
 */
package app.common;

import java.time.LocalTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Access to the current time, time zone and locale.
 */
public interface LocalClock {
    LocalTime getLocalTime();

    TimeZone getTimeZone();

    Locale getLocale();

    Date now();
}

package app.converter;

import java.util.Date;

/**
 * Converts Date to milliseconds (Long) and back.
 */
public final class DateConverter {

    public final Long dateToMillis(Date date) {
        // Null in gives null out; any other value round-trips as epoch milliseconds without loss.
        return date != null ? date.getTime() : null;
    }

    public final Date millisToDate(Long millisecond) {
        return millisecond != null ? new Date(millisecond) : null;
    }
}

package app.converter;

import java.time.LocalTime;

/**
 * Converts LocalTime to String and vice versa.
 */
public final class TimeConverter {

    public final LocalTime parseTime(String value) {
        // LocalTime.parse throws DateTimeParseException on text not in ISO form, such as "9:5".
        return value == null ? null : LocalTime.parse(value);
    }

    public final String formatTime(LocalTime time) {
        // toString drops zero seconds, so 10:15:00 comes out as "10:15".
        return time != null ? time.toString() : null;
    }
}

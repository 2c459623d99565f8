package app.converter;

import cc.o_2;

import gf.m;

import java.util.ArrayList;
import java.util.List;

/*
 * Converts a comma-separated string to a list of Long and back.
 */
public final class LongListConverter {

    public final List<Long> parseLongList(String value) {

        // Null stays null, kept apart from the empty-list result of the next branch.
        if (value == null) {
            return null;
        } else if (m.t(value)) {
            return o_2.j();
        }

        List<String> string = m.w0(value, new String[]{","}, false, 0, 6, null);

        List<Long> longs = new ArrayList<>(o_2.u(string, 10));

        for (String s : string) {
            // Long.parseLong throws NumberFormatException on any piece holding spaces or no
            // digits, so "1, 2" or "1,,2" fails the whole call.
            longs.add(Long.parseLong(s));
        }

        return longs;
    }

    public final String joinLongList(List<Long> value) {
        return value != null ? o_2.g0(value, ",", null, null, 0,
                null, null, 62, null) : null;
    }
}

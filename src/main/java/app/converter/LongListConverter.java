/*
 * Converts between a comma-separated string and a list of Long: null maps to null both ways, a
 * blank string to an empty list, and [1, 2, 3] to "1,2,3" and back again.
 */
package app.converter;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/*
 * Converts a comma-separated string to a list of Long and back.
 */
public final class LongListConverter {

    public final List<Long> parseLongList(String value) {

        if (value == null) {
            return null;
        } else if (StringsKt.isBlank(value)) {
            return CollectionsKt.emptyList();
        }

        List<String> string = StringsKt.split(value, new String[]{","}, false, 0);

        List<Long> longs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(string, 10));

        for (String s : string) {
            // Pieces are not trimmed, so input such as "1, 2" or "1,,2" makes Long.parseLong throw
            // NumberFormatException.
            longs.add(Long.parseLong(s));
        }

        return longs;
    }

    public final String joinLongList(List<Long> value) {
        return value != null ? CollectionsKt.joinToString(value, ",", "", "", -1,
                "...", null) : null;
    }
}

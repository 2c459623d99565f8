/*
 * Packs a list of CodePair patterns into a za.a_2 of size segments times 12, walking each 12-bit
 * value from bit 11 down to bit 0 and calling s at each position whose bit is 1.
 */
package app.encoding;

import java.util.List;

final class PatternEncoder {

    /**
     * Encode the list of code patterns
     *
     * @param patterns - A list of code patterns
     * @return A bit array holding 12 bits per segment
     */
    static za.a_2 encode(List<CodePair> patterns) {

        // Two segments per pair minus one, then one fewer if the last pair has no getExtra value.
        // For example, three pairs whose last has one give 5 segments and 60 bits, and the list
        // must be non-empty.
        int nSegments = (patterns.size() << 1) - 1;
        if (patterns.get(patterns.size() - 1).getExtra() == null)
            --nSegments;

        int pos = 0;
        za.a_2 array = new za.a_2(nSegments * 12);

        // The first pair contributes only its getExtra value, which must be non-null here, while
        // later pairs add getRight and then getExtra when present.
        int segment = patterns.get(0).getExtra().b();

        for (int bit = 11; bit >= 0; --bit) {
            if((segment & (1 << bit)) != 0) array.s(pos);
            ++pos;
        }

        for (int idx = 1; idx < patterns.size(); ++idx) {

            CodePair p = patterns.get(idx);

            segment = p.getRight().b();
            for (int bit = 11; bit >= 0; --bit) {
                if((segment & (1 << bit)) != 0) array.s(pos);
                ++pos;
            }

            if (p.getExtra() != null) {
                segment = p.getExtra().b();

                for (int bit = 11; bit >= 0; --bit) {
                    if((segment & (1 << bit)) != 0) array.s(pos);
                    ++pos;
                }
            }
        }

        return array;
    }
}

/*
 * Builds a string of the requested length from uppercase letters and digits; a zero or negative
 * length gives an empty string.
 */
package app.util;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomStringGenerator {
    public static final RandomStringGenerator instance = new RandomStringGenerator();
    private RandomStringGenerator() {
    }

    public final String randomString(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            String candidateChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            // Each character is drawn from 36 choices, so a length of 4 has 36^4 = 1,679,616
            // possible results.
            sb.append(candidateChars.charAt(new Random().nextInt(candidateChars.length())));
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
        return result;
    }
}

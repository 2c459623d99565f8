/*
 * A single INSTANCE behind a private constructor holds no state, and toInt depends only on its
 * argument.
 */
package converter;

/**
 * Writes a flag as the 0/1 int the Firebase order nodes carry: true is 1, false is 0.
 */
public final class EnumIntMapper {
    public static final EnumIntMapper INSTANCE = new EnumIntMapper();

    private EnumIntMapper() {
    }

    public final int toInt(boolean value) {
        return value ? 1 : 0;
    }
}

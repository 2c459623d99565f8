/*
 * One stateless shared instance maps a nullable Integer flag to a primitive boolean.
 */
package app.common;

/**
 * Reads the 0/1 flags of the Firebase bill nodes: only 1 is true; 0, any other number and a
 * missing or unreadable flag (null) are false.
 */
public final class BooleanConverter {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    private BooleanConverter() {
    }

    public final boolean toBoolean(Integer value) {
        // The null test runs first, so intValue never unboxes null; a value of 2 gives false.
        return value != null && value.intValue() == 1;
    }
}

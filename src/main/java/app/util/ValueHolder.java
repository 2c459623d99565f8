package app.util;

/**
 * Holds one value plus a flag set by setValue, so a stored null differs from never being set.
 */
final class ValueHolder<T> {
    private T value;
    private boolean initialized;

    public ValueHolder() {
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(T value) {
        this.value = value;
        initialized = true;
    }
}

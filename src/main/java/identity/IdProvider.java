/*
 * Exposes a single id, returned as a boxed Long rather than a primitive.
 */
package identity;

public interface IdProvider {
    Long getId();
}

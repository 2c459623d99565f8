/*
 * Exposes an id, returned as a boxed Long, and a name.
 */
package identity;

public interface IdNameProvider {
    Long getId();

    String getName();
}

/*
 * Declares a single yes-or-no query about whether a connection is up.
 */
package app.util;

public interface ConnectionState {
    boolean isConnected();
}

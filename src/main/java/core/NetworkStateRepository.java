/*
 * isOnline is a default that returns isConnected, so implementers supply only isConnected.
 */
package core;

/**
 * Whether the device can reach the network now. Callers ask it before a call that needs the
 * restaurant's servers.
 */
public interface NetworkStateRepository {

    boolean isConnected();

    default boolean isOnline() {
        return isConnected();
    }
}

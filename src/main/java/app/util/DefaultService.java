/*
 * Fetches ConnectivityManager once from the context, then on every isConnected call reads the
 * active network and its capabilities. Connected means the active network reports
 * NET_CAPABILITY_INTERNET; no active network, or no capabilities for it, counts as disconnected.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The device's connectivity, read from ConnectivityManager on every call.
 */
public final class DefaultService implements ConnectionState {
    private final ConnectivityManager connectivityManager;

    public DefaultService(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isConnected() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

/*
 * Adapts ConnectionState to the NetworkStateRepository interface. Every isConnected call is
 * forwarded to the provider, and no state or earlier result is kept here.
 */
package app.network2;

import core.NetworkStateRepository;
import app.util.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectivity implements NetworkStateRepository {
   private final ConnectionState networkStateProvider;

   public NetworkConnectivity(ConnectionState networkStateProvider) {
      Intrinsics.checkNotNullParameter(networkStateProvider, "networkStateProvider");
      this.networkStateProvider = networkStateProvider;
   }

   @Override
   public boolean isConnected() {
      return this.networkStateProvider.isConnected();
   }
}

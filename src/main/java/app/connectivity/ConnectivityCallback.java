/*
 * Forwards default-network events from ConnectivityManager to one NetworkReceiver. Availability
 * and loss both become notifyConnectionChanged calls that differ only in the true or false flag.
 * Capability changes go to NetworkReceiver.updateCapabilities.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** The default-network callback of NetworkReceiver (API 24 and up). */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final NetworkReceiver receiver;

    public ConnectivityCallback(int kind, NetworkReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onAvailable(Network network) {
        receiver.notifyConnectionChanged("", true);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // The static helper is handed the receiver this callback was built with, so every event
        // reaches the same receiver.
        NetworkReceiver.updateCapabilities(receiver, networkCapabilities);
    }

    @Override
    public void onLost(Network network) {
        receiver.notifyConnectionChanged("", false);
    }
}

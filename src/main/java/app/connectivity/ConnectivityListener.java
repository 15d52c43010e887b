package app.connectivity;

/** Told by NetworkReceiver when the network comes back or goes. */
public interface ConnectivityListener {
    void resume();

    void goOffline();
}

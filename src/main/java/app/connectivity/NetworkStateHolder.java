package app.connectivity;

/** The transport of the current network: isMobile is true on cellular. */
public final class NetworkStateHolder {
    private static final NetworkStateHolder INSTANCE = new NetworkStateHolder();

    public volatile boolean isMobile;

    public static NetworkStateHolder getInstance() {
        return INSTANCE;
    }
}

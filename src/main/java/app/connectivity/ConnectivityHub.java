package app.connectivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener lists that the privacy module, the network receiver and the request queues meet
 * in, and the last known connectivity.
 */
public final class ConnectivityHub {
    private static final ConnectivityHub INSTANCE = new ConnectivityHub();

    /** ResourceListener / ResourceCallback: remote resource changes. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** core.HitListener: consent hits. */
    public final CopyOnWriteArrayList hitListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList dispatchListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList statusListeners = new CopyOnWriteArrayList();
    /** core.ConsentListener (and Lifecycle): consent given or refused. */
    public final CopyOnWriteArrayList consentListeners = new CopyOnWriteArrayList();
    /** ConnectivityListener: network back or gone. */
    public final CopyOnWriteArrayList connectivityListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList queues = new CopyOnWriteArrayList();
    /** Set by NetworkReceiver; false until a connected network is reported. */
    public volatile Boolean online = Boolean.FALSE;

    public static ConnectivityHub getInstance() {
        return INSTANCE;
    }
}

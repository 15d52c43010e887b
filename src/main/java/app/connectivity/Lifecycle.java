package app.connectivity;

import core.ConsentListener;

/**
 * A part that starts once consent is given and stops when it is refused. It is a ConsentListener,
 * so the privacy module reaches it through ConnectivityHub.consentListeners.
 */
public interface Lifecycle extends ConsentListener {
    void unregister();

    @Override
    default void onConsentRefused() {
        unregister();
    }
}

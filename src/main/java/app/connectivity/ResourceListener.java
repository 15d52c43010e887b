package app.connectivity;

import core.ResourceCallback;

/** Told about remote resources: a changed consent configuration, messages and data pushed. */
public interface ResourceListener extends ResourceCallback {
    void onMessage(String type, String message);

    void onDataReceived(String type, String data);
}

package events;

import java.util.Map;

import app.connectivity.DebugConfig;

/**
 * Hands the privacy module's events (consentUpdated, consentOutdated, consentCategoryChanged,
 * significantChangesInPrivacy) to the app's listener; set it on PrivacyManager.eventTracker.
 */
public final class EventTracker {
    public final Listener listener;

    public EventTracker(Listener listener) {
        this.listener = listener;
    }

    /** The user the events are about: the persistent SDK id. */
    public static String getUser() {
        return DebugConfig.getInstance().properties.values.get("#TC_SDK_ID#");
    }

    public interface Listener {
        void onEvent(String name, Map<String, Object> data, Object extra);
    }
}

package app.connectivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** The consent in force: its id, its values and the Firebase consent derived from it. */
public final class ConsentStore {
    private static final ConsentStore INSTANCE = new ConsentStore();

    /** A new id for each consent set, null once cleared. */
    public volatile String consentId;
    public final ConcurrentHashMap firebaseConsent = new ConcurrentHashMap();
    private final Map<String, String> consent = new HashMap<String, String>();

    public static ConsentStore getInstance() {
        return INSTANCE;
    }

    public synchronized void setConsent(Map<String, String> values) {
        consent.clear();
        consent.putAll(values);
        consentId = UUID.randomUUID().toString();
    }

    public synchronized void clearConsent() {
        consent.clear();
        firebaseConsent.clear();
        consentId = null;
    }

    public synchronized JSONObject getConsentJson() {
        return new JSONObject(consent);
    }
}

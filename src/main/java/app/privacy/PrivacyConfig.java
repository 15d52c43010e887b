package app.privacy;

import java.util.Map;

/** The "privacy" resource: its version and its information block. */
public final class PrivacyConfig {
    public int version;
    public Map<String, Object> information;
}

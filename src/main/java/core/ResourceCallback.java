package core;

/** Told when a remote resource changed in a way that matters for the consent. */
public interface ResourceCallback {
    void onConsentChanged(String name, Boolean resetSave, Boolean significantChanges);
}

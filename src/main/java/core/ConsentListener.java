package core;

/** Told when the user gives or refuses consent. */
public interface ConsentListener {
    void onConsentGiven();

    void onConsentRefused();
}

/*
 * Pairs each consent status with the lowercase text stored for it.
 */
package core;

public enum FirebaseConsentStatus {
    GRANTED("granted"),
    DENIED("denied");

    public final String value;

    FirebaseConsentStatus(String value) {
        this.value = value;
    }
}

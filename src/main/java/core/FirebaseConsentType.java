package core;

/** The Firebase consent types, by their stored key. */
public enum FirebaseConsentType {
    ANALYTICS_STORAGE("analytics_storage"),
    AD_STORAGE("ad_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String key;

    FirebaseConsentType(String key) {
        this.key = key;
    }
}

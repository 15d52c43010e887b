package app.privacy;

import com.squareup.moshi.Json;

/** A consent category of the privacy resource, stored under PRIVACY_CAT_ID. */
public final class PrivacyCategory {
    @Json(name = "ID")
    public int id;
    public String name;
}

package app.privacy;

import com.squareup.moshi.Json;

/** A vendor of the privacy resource, stored under PRIVACY_VEN_ID. */
public final class PrivacyVendor {
    @Json(name = "ID")
    public int id;
    public String name;
}

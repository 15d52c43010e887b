package com.tagcommander.lib.tciab.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the consent SDK's IAB storage (TCCMPStorage), only the members the consent module
 * calls. It keeps the IAB TCF values under the IABTCF_ keys of the app's default preferences.
 */
@SuppressWarnings("deprecation")
public final class TCCMPStorage {
    /** The CMP id the consent module writes into its TC strings. */
    public static final int CMP_SDK_ID = 90;

    static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setCMPSDKID(Context context) {
        preferences(context).edit().putInt("IABTCF_CmpSdkID", CMP_SDK_ID).apply();
    }

    public static void saveConsentString(Context context, String tcString) {
        preferences(context).edit().putString("IABTCF_TCString", tcString).apply();
    }

    public static String getACString(Context context) {
        return preferences(context).getString("IABTCF_AddtlConsent", "");
    }

    public static void resetACData(Context context) {
        preferences(context).edit().remove("IABTCF_AddtlConsent").apply();
    }

    /** Removes every IABTCF_ value but the CMP id. */
    public static void resetIABData(Context context) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (String key : preferences(context).getAll().keySet()) {
            if (key.startsWith("IABTCF_") && !key.equals("IABTCF_CmpSdkID") && !key.equals("IABTCF_AddtlConsent")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * restrictions: purpose id to (vendor id to restriction type). Stored per purpose as
     * IABTCF_PublisherRestrictionsN, one character per vendor id from 1 ('_' for none).
     */
    public static void setPublisherRestrictions(Context context, HashMap restrictions) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (Object purpose : restrictions.keySet()) {
            Map<Integer, Integer> vendors = (Map<Integer, Integer>) restrictions.get(purpose);
            int maxVendor = 0;
            for (Integer vendor : vendors.keySet()) {
                maxVendor = Math.max(maxVendor, vendor);
            }
            StringBuilder value = new StringBuilder();
            for (int vendor = 1; vendor <= maxVendor; vendor++) {
                Integer type = vendors.get(vendor);
                value.append(type == null ? "_" : String.valueOf(type));
            }
            editor.putString("IABTCF_PublisherRestrictions" + purpose, value.toString());
        }
        editor.apply();
    }
}

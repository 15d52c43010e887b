package com.tagcommander.lib.tciab.consent.implementation.v2.builders;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Stand-in for the consent SDK's AC string builder: the Additional Consent string "1~" followed
 * by the consented Google provider ids in order, dot-separated, saved as IABTCF_AddtlConsent.
 */
@SuppressWarnings("deprecation")
public final class ACStringBuilder {
    public static String buildAndSaveACString(HashSet<Integer> providers, Context context) {
        List<Integer> ids = new ArrayList<Integer>(providers);
        Collections.sort(ids);
        StringBuilder ac = new StringBuilder("1~");
        for (int i = 0; i < ids.size(); i++) {
            ac.append(i == 0 ? "" : ".").append(ids.get(i));
        }
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABTCF_AddtlConsent", ac.toString()).apply();
        return ac.toString();
    }
}

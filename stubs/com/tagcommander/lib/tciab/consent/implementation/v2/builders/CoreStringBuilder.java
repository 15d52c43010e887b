/*
 * Encodes consent settings into the core segment of an IAB TCF v2 TC string. The setters only
 * store fields; build() writes each field as fixed-width bits in format order, pads to whole
 * bytes, base64url-encodes the bytes and saves the result through TCCMPStorage.saveConsentString.
 * Fields never set keep their defaults: empty sets, zeros, the builder's construction time and
 * "EN".
 */
package com.tagcommander.lib.tciab.consent.implementation.v2.builders;

import android.content.Context;
import android.util.Base64;

import com.tagcommander.lib.tciab.consent.TCCMPStorage;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the consent SDK's TC string builder, only the setters the consent module calls.
 * build() encodes the core segment of an IAB TCF v2 TC string (public IAB format: fixed-width
 * bit fields, vendor sections as bit fields, no publisher restrictions, base64url without
 * padding) and saves it as IABTCF_TCString.
 */
public final class CoreStringBuilder {
    private final Context context;
    private int vendorListVersion, maxVendorId, maxLegitimateInterestVendorId, cmpId, cmpVersion;
    private int tcfPolicyVersion, consentScreen, serviceSpecific;
    private Date created = new Date(), lastUpdated = new Date();
    private Set<Integer> purposesConsent = Collections.emptySet(), purposesLITransparency = Collections.emptySet();
    private Set<Integer> vendorConsents = Collections.emptySet(), vendorLegitimateInterests = Collections.emptySet();
    private Set<Integer> specialFeatureOptIns = Collections.emptySet();
    private String consentLanguage = "EN", publisherCC = "EN";

    public CoreStringBuilder(Context context) {
        this.context = context;
    }

    public void withVendorListVersion(int v) { vendorListVersion = v; }
    public void withConsentRecordCreatedOn(Date d) { created = d; }
    public void withConsentRecordLastUpdatedOn(Date d) { lastUpdated = d; }
    public void withVendorConsentSectionMaxVendorId(int v) { maxVendorId = v; }
    public void withVendorLegitimateInterestSectionMaxVendorId(int v) { maxLegitimateInterestVendorId = v; }
    public void withPurposesConsent(Set<Integer> s) { purposesConsent = s; }
    public void withPurposesLITransparency(Set<Integer> s) { purposesLITransparency = s; }
    public void withVendorConsentSectionBitField(Set<Integer> s) { vendorConsents = s; }
    public void withVendorLegitimateInterestSectionBitField(Set<Integer> s) { vendorLegitimateInterests = s; }
    public void withSpecialFeatureOptInts(Set<Integer> s) { specialFeatureOptIns = s; }
    public void withCmpID(int v) { cmpId = v; }
    public void isServiceSpecific(int v) { serviceSpecific = v; }
    public void withTcfPolicyVersion(int v) { tcfPolicyVersion = v; }
    public void withCmpVersion(int v) { cmpVersion = v; }
    public void withConsentLanguage(String s) { consentLanguage = s.toUpperCase(Locale.ROOT); }
    public void withPublisherCC(String s) { publisherCC = s.toUpperCase(Locale.ROOT); }
    public void withConsentScreenID(int v) { consentScreen = v; }

    /** useNonStandardTexts sets the bit of that name. */
    public String build(Boolean useNonStandardTexts) {
        StringBuilder bits = new StringBuilder();
        put(bits, 2, 6);
        // Timestamps are written as deciseconds, as the TCF format requires, in 36 bits each.
        put(bits, created.getTime() / 100, 36);
        put(bits, lastUpdated.getTime() / 100, 36);
        put(bits, cmpId, 12);
        put(bits, cmpVersion, 12);
        put(bits, consentScreen, 6);
        putLetters(bits, consentLanguage);
        put(bits, vendorListVersion, 12);
        put(bits, tcfPolicyVersion, 6);
        put(bits, serviceSpecific != 0 ? 1 : 0, 1);
        put(bits, Boolean.TRUE.equals(useNonStandardTexts) ? 1 : 0, 1);
        putField(bits, specialFeatureOptIns, 12);
        putField(bits, purposesConsent, 24);
        putField(bits, purposesLITransparency, 24);
        put(bits, 0, 1);
        putLetters(bits, publisherCC);
        put(bits, maxVendorId, 16);
        put(bits, 0, 1);
        putField(bits, vendorConsents, maxVendorId);
        put(bits, maxLegitimateInterestVendorId, 16);
        put(bits, 0, 1);
        putField(bits, vendorLegitimateInterests, maxLegitimateInterestVendorId);
        put(bits, 0, 12);
        while (bits.length() % 8 != 0) {
            bits.append('0');
        }
        byte[] bytes = new byte[bits.length() / 8];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(bits.substring(i * 8, i * 8 + 8), 2);
        }
        String tcString = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        TCCMPStorage.saveConsentString(context, tcString);
        return tcString;
    }

    private static void put(StringBuilder bits, long value, int width) {
        for (int i = width - 1; i >= 0; i--) {
            bits.append(((value >> i) & 1) == 1 ? '1' : '0');
        }
    }

    /** Bit i-1 set for each id i in 1..width. */
    private static void putField(StringBuilder bits, Set<Integer> ids, int width) {
        for (int i = 1; i <= width; i++) {
            bits.append(ids.contains(i) ? '1' : '0');
        }
    }

    private static void putLetters(StringBuilder bits, String letters) {
        put(bits, letters.charAt(0) - 'A', 6);
        put(bits, letters.charAt(1) - 'A', 6);
    }
}

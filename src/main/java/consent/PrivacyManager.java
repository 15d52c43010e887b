/*
 * Keeps a single process-wide consent manager that records the user's privacy choices, persists
 * them through SqlQueryFactory, notifies consent listeners, and reports each change as a JSON
 * beacon to the hub's hit listeners. setSiteIDAppContext must run first: it wires the hit
 * dispatcher, stores the application context, registers the remote privacy configuration and
 * vendor resources, and restores any stored consent. saveConsent is the main write path: it
 * normalises the choices, stores them per prefix in saveConsentChoices, moves the overall state
 * through setConsentState or optOutAll, and optionally builds the IAB TC string and AC string.
 * onConsentChanged reacts to configuration updates by resetting consent or raising events, and
 * checkConsentExpiry asks for the privacy center again once the stored timestamp is too old.
 */
package consent;

import prefs.SqlQueryFactory;

import app.connectivity.ConnectivityHub;
import core.ConsentListener;
import app.connectivity.ConsentStore;
import app.connectivity.DataResource;
import app.connectivity.DebugConfig;
import core.FirebaseConsentStatus;
import core.FirebaseConsentType;
import core.HitDispatcher;
import core.HitListener;
import core.HitStore;
import app.connectivity.Logger;
import core.ResourceCallback;
import app.connectivity.ResourceManager;
import core.ResourceUpdateListener;
import core.StoreMaintenance;

import common.EnumOrdinals;
import events.EventTracker;
import util.HashUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebSettings;

import com.tagcommander.lib.tciab.consent.TCCMPStorage;
import com.tagcommander.lib.tciab.consent.implementation.v2.builders.ACStringBuilder;
import com.tagcommander.lib.tciab.consent.implementation.v2.builders.CoreStringBuilder;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks from the connectivity hub arrive through the two implemented interfaces; only
 * onConsentChanged does any work.
 */
public final class PrivacyManager
implements ResourceCallback,
ResourceUpdateListener {
    protected static final String SAVED_CATEGORIES_STORAGE_KEY = "SAVED_CATEGORIES";
    protected static final String SAVED_FEATURES_STORAGE_KEY = "SAVED_FEATURES";
    protected static final String SAVED_GOOGLE_VENDORS_STORAGE_KEY = "SAVED_GOOGLE_VENDORS";
    protected static final String SAVED_VENDORS_STORAGE_KEY = "SAVED_VENDORS";
    /**
     * Stored as "1" whenever the privacy center must be shown (first run, expiry, significant
     * change, reset) and as "0" after a successful saveConsent.
     */
    private static final String SHOULD_DISPLAY_PRIVACY_CENTER = "TCShouldDisplayPrivacyCenter";
    private static final String TC_CMP_CLASS_NAME = "com.tagcommander.lib.tciab.consent.TCCMPStorage";
    private static final String TIMESTAMP_STORAGE_KEY = "TIMESTAMP";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile PrivacyManager instance;
    /**
     * Controls both registration of the acm_ vendor list in updateVendorList and saving of the AC
     * string in buildTcString.
     */
    public boolean googleAtpEnabled;
    /**
     * Comma-joined accumulators rebuilt by sendConsentHit on every banner or privacy-center save;
     * they must be non-null before buildPrivacyParams runs, because joinValues calls equals on
     * them.
     */
    public String optInCategories;
    public String optInVendors;
    public String optOutCategories;
    public String optOutVendors;
    /**
     * Comma-joined "key": "value" pairs without surrounding braces, filled only when the Firebase
     * destination class is present.
     */
    public String firebaseConsentJson;
    /**
     * Set to true at the end of every saveConsent call, even when the context check fails.
     */
    public final AtomicBoolean consentUpdated = new AtomicBoolean(false);
    /**
     * Scratch map that saveConsentChoices fills with per-key values and stored key lists;
     * saveConsent replaces it before use and flushes it with one writeAll.
     */
    public HashMap<String, String> consentValues;
    /**
     * Zero means use the configured or default duration; a non-zero value is a number of months,
     * e.g. 0.5 gives 0.5 × 2628000000 = 1314000000 ms.
     */
    public float consentDurationFactor = 0.0f;
    public Context context;
    public EventTracker eventTracker;
    public ConsentDataLoader consentManager;
    /**
     * Final and true, so onConsentChanged always reloads the privacy configuration.
     */
    public final boolean forceRefresh = true;
    public boolean firebaseEnabled = false;
    /**
     * Read by updateVendorList and buildTcString; it must be set before setSiteIDAppContext for
     * the translation resource to be registered.
     */
    public String language = null;
    public int tcfPolicyVersion = 5;
    public String sdkConsentVersion = "1";
    /**
     * Set in the constructor only if the IAB storage class can be loaded; guards every
     * TCCMPStorage call.
     */
    public Boolean tcCmpAvailable = Boolean.FALSE;
    /**
     * Used in the beacon prefix and in the privacy configuration resource path.
     */
    public int siteId;
    public int privacyId;

    /**
     * Registers itself with the hub before anything else, then probes for the optional IAB storage
     * and Firebase classes by name, so those features switch on at runtime only when the modules
     * are on the classpath.
     */
    public PrivacyManager() {
        Logger.log(Log.INFO, "Commanders Act Privacy module init with version: 5.3.5");
        DebugConfig.getInstance().setProperty("#TC_CONSENT_VERSION#", "5.3.5");
        // Changes of the remote privacy configuration reach onConsentChanged through the hub.
        ConnectivityHub.getInstance().listeners.add(this);
        try {
            Class.forName(TC_CMP_CLASS_NAME);
            this.tcCmpAvailable = Boolean.TRUE;
        }
        catch (ClassNotFoundException exception) {
            // IAB storage module is not bundled
        }
        try {
            Class.forName("com.tagcommander.lib.firebasedestination.TCFirebase");
            this.firebaseEnabled = true;
        }
        catch (ClassNotFoundException exception) {
            // Firebase destination is not bundled
        }
    }

    /**
     * Appends without a leading comma when the list is empty: "" + "a" gives "a", then "a" + "b"
     * gives "a,b"; values must not be null.
     */
    public static String joinValues(String values, String value) {
        return values.equals("") ? values + value : values + "," + value;
    }

    /**
     * Fills a CoreStringBuilder with the given id sets and fixed CMP fields, builds the core
     * string, and then saves the AC string from googleVendors when that feature is on.
     */
    public final void buildTcString(HashSet<Integer> vendorConsents, HashSet<Integer> googleVendors, HashSet<Integer> vendorLegitimateInterests, HashSet<Integer> purposeConsents, HashSet<Integer> purposeLegitimateInterests, HashSet<Integer> specialFeatures, int policyVersion) {
        CoreStringBuilder coreStringBuilder = new CoreStringBuilder(this.context);
        int vendorListVersion = ResourceManager.getInstance().getResource("vendor-list").version;
        coreStringBuilder.withVendorListVersion(vendorListVersion == 0 ? 0 : vendorListVersion);
        Calendar calendar = Calendar.getInstance();
        // Both record dates carry today's date with the hour, minute and second zeroed.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        coreStringBuilder.withConsentRecordCreatedOn(calendar.getTime());
        coreStringBuilder.withConsentRecordLastUpdatedOn(calendar.getTime());
        // An empty set gives a maximum of 0; for {2, 7, 40} the section maximum is 40.
        int maxVendorId = !vendorConsents.isEmpty() ? Collections.max(vendorConsents).intValue() : 0;
        int maxLegitimateInterestVendorId = !vendorLegitimateInterests.isEmpty() ? Collections.max(vendorLegitimateInterests).intValue() : 0;
        coreStringBuilder.withVendorConsentSectionMaxVendorId(maxVendorId);
        coreStringBuilder.withVendorLegitimateInterestSectionMaxVendorId(maxLegitimateInterestVendorId);
        coreStringBuilder.withPurposesConsent(purposeConsents);
        coreStringBuilder.withPurposesLITransparency(purposeLegitimateInterests);
        coreStringBuilder.withVendorConsentSectionBitField(vendorConsents);
        coreStringBuilder.withVendorLegitimateInterestSectionBitField(vendorLegitimateInterests);
        coreStringBuilder.withSpecialFeatureOptInts(specialFeatures);
        coreStringBuilder.withCmpID(90);
        coreStringBuilder.isServiceSpecific(1);
        coreStringBuilder.withTcfPolicyVersion(policyVersion);
        // "5.3.5" becomes "535", which has three characters, so the replaceFirst branch is skipped
        // and the CMP version is 535.
        String version = "5.3.5".replace(".", "");
        coreStringBuilder.withCmpVersion(Integer.parseInt(version.length() > 3 ? version.replaceFirst("5", "") : version));
        // English is the default for both language and publisher country, and it is overwritten
        // below when a language was set.
        coreStringBuilder.withConsentLanguage("en");
        coreStringBuilder.withPublisherCC("en");
        coreStringBuilder.withConsentScreenID(1);
        String consentLanguage = this.language;
        if (consentLanguage != null) {
            coreStringBuilder.withConsentLanguage(consentLanguage);
            coreStringBuilder.withPublisherCC(this.language);
        }
        coreStringBuilder.build(Boolean.FALSE);
        if (this.googleAtpEnabled) {
            this.saveAcString(googleVendors);
        }
    }

    /**
     * Returns FALSE and logs when no context is stored, and every storage-dependent public method
     * returns early in that case.
     */
    public final Boolean checkContext() {
        if (this.context == null) {
            Logger.log(Log.ERROR, "Application context is needed for the Privacy module to work properly. Please call setSiteIDAppContext first.");
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Compares the stored save timestamp with the current time and flags the privacy center for
     * display once the allowed age is exceeded; nothing happens when no timestamp was ever saved.
     */
    public final void checkConsentExpiry() {
        String timestamp = SqlQueryFactory.read(this.context, TIMESTAMP_STORAGE_KEY);
        if (!timestamp.equals("")) {
            long now = System.currentTimeMillis();
            long savedAt = Long.parseLong(timestamp);
            // Six months at 2628000000 ms per month, used when the privacy resource is absent or
            // its JSON lacks the field.
            long maxAge = 15768000000L;
            try {
                DataResource privacyResource = ResourceManager.getInstance().getResource("privacy");
                if (privacyResource != null) {
                    String content = privacyResource.getContent();
                    // For example 13 months gives 13 × 2628000000 = 34164000000 ms.
                    maxAge = new JSONObject(content).getJSONObject("information").getLong("consentDurationInMonths") * 2628000000L;
                }
            }
            catch (JSONException jsonException) {
                // keep the default duration of six months
            }
            float durationFactor = this.consentDurationFactor;
            // A non-zero consentDurationFactor takes precedence over both the configured and the
            // default duration.
            if (now - savedAt > (durationFactor != 0.0f ? (long)(durationFactor * 2628000000.0f) : maxAge)) {
                SqlQueryFactory.write(this.context, SHOULD_DISPLAY_PRIVACY_CENTER, "1");
                EventTracker tracker = this.eventTracker;
                if (tracker != null) {
                    // Listeners learn of expiry through this event; the display flag above is
                    // written whether or not a tracker is set.
                    tracker.listener.onEvent("consentOutdated", null, null);
                }
            }
        }
    }

    /**
     * Collects every stored consent key from the four ";"-terminated lists in the order
     * categories, features, vendors, acm_ vendors; "PRIVACY_CAT_1;PRIVACY_CAT_2;" splits into two
     * keys because split drops the trailing empty string.
     */
    public static ArrayList<String> loadSavedKeys(Context context) {
        ArrayList<String> savedKeys = new ArrayList<String>();
        String categories = SqlQueryFactory.read(context, SAVED_CATEGORIES_STORAGE_KEY);
        if (!categories.equals("")) {
            for (String key : categories.split(";")) {
                if (!key.equals(";")) {
                    savedKeys.add(key);
                }
            }
        }
        String features = SqlQueryFactory.read(context, SAVED_FEATURES_STORAGE_KEY);
        if (!features.equals("")) {
            for (String key : features.split(";")) {
                if (!key.equals(";")) {
                    savedKeys.add(key);
                }
            }
        }
        String vendors = SqlQueryFactory.read(context, SAVED_VENDORS_STORAGE_KEY);
        if (!vendors.equals("")) {
            for (String key : vendors.split(";")) {
                if (!key.equals(";")) {
                    savedKeys.add(key);
                }
            }
        }
        String googleVendors = SqlQueryFactory.read(context, SAVED_GOOGLE_VENDORS_STORAGE_KEY);
        if (!googleVendors.equals("")) {
            for (String key : googleVendors.split(";")) {
                if (!key.equals(";")) {
                    savedKeys.add(key);
                }
            }
        }
        return savedKeys;
    }

    /**
     * Delegates to the library, which builds the AC string from the acm_ ids and saves it with the
     * context.
     */
    public final void saveAcString(HashSet<Integer> googleVendors) {
        ACStringBuilder.buildAndSaveACString(googleVendors, this.context);
    }

    /**
     * Registers the remote vendor list, the translated purposes for a non-English language, and
     * the acm_ list when enabled; all of it is skipped when the IAB storage module is absent.
     */
    public final void updateVendorList() {
        if (this.tcCmpAvailable.booleanValue()) {
            String upgraded = SqlQueryFactory.read(this.context, "TCPolicySpecificationUpgraded");
            // The cleanup runs once per upgrade because the flag is written back to "0"
            // afterwards.
            if (upgraded != null && upgraded.equals("1")) {
                // drop the cached purpose translations so they are fetched again
                for (String languageCode : new ArrayList<String>(Arrays.asList("ar", "bg", "bs", "ca", "cs", "da", "de", "el", "es", "et", "eu", "fi", "fr", "gl", "hr", "hu", "it", "ja", "lt", "lv", "mt", "nl", "no", "pl", "pt-br", "pt-pt", "ro", "ru", "sk", "sl", "sr-cyrl", "sr-latn", "sv", "tr", "zh"))) {
                    String preferenceKey = "configuration_purposes-" + languageCode;
                    // Each removal is applied on its own editor, so a failure partway still keeps
                    // earlier removals.
                    SharedPreferences.Editor editor = SqlQueryFactory.getPreferences(this.context).edit();
                    editor.remove(preferenceKey);
                    editor.apply();
                }
                SqlQueryFactory.write(this.context, "TCPolicySpecificationUpgraded", "0");
            }
            // Must run before the vendor list registration so the storage has its SDK id when
            // consent strings are later built.
            TCCMPStorage.setCMPSDKID(this.context);
            ResourceManager.getInstance().register("vendor-list", "vendorListVersion", "https://cdn.trustcommander.net/iab-v2/gvl-v3/vendor-list.json");
            // The purpose translations that ConsentDataLoader reads for a language other than English.
            if (this.language != null && !this.language.equals("en")) {
                ResourceManager.getInstance().register("purposes-" + this.language, "vendorListVersion", "https://cdn.trustcommander.net/iab-v2/gvl-v3/purposes-" + this.language + ".json");
            }
            if (this.googleAtpEnabled) {
                ResourceManager.getInstance().register("google-atp-list", "updated_at", "https://cdn.trustcommander.net/iab-v2/gvl-v3/google-atp-list.json");
            }
        }
    }

    /**
     * Sorts each choice into opt-in or opt-out lists by key prefix: "0" means opt-out; categories
     * opt in when isConsentChoice accepts the value, and features, vendors and acm_ keys only on
     * "1"; any other value is ignored. HashMap iteration makes the list order unspecified.
     */
    public final void buildPrivacyParams(HashMap<String, String> choices, HashMap<FirebaseConsentType, FirebaseConsentStatus> firebaseConsent) {
        for (String key : choices.keySet()) {
            String value = choices.get(key);
            if (key.startsWith("PRIVACY_CAT_")) {
                if (value != null && value.equals("0")) {
                    // The prefix is stripped, so "PRIVACY_CAT_12" with "0" adds "12" to the
                    // opt-out list.
                    this.optOutCategories = PrivacyManager.joinValues(this.optOutCategories, key.replace("PRIVACY_CAT_", ""));
                    continue;
                }
                if (value == null || !PrivacyManager.isConsentChoice(value)) continue;
                this.optInCategories = PrivacyManager.joinValues(this.optInCategories, key.replace("PRIVACY_CAT_", ""));
                continue;
            }
            if (key.startsWith("PRIVACY_FEAT_")) {
                if (value != null && value.equals("0")) {
                    this.optOutCategories = PrivacyManager.joinValues(this.optOutCategories, key.replace("PRIVACY_FEAT_", ""));
                    continue;
                }
                if (value == null || !value.equals("1")) continue;
                this.optInCategories = PrivacyManager.joinValues(this.optInCategories, key.replace("PRIVACY_FEAT_", ""));
                continue;
            }
            if (key.startsWith("PRIVACY_VEN_")) {
                if (value != null && value.equals("0")) {
                    this.optOutVendors = PrivacyManager.joinValues(this.optOutVendors, key.replace("PRIVACY_VEN_", ""));
                    continue;
                }
                if (value == null || !value.equals("1")) continue;
                this.optInVendors = PrivacyManager.joinValues(this.optInVendors, key.replace("PRIVACY_VEN_", ""));
                continue;
            }
            // acm_ keys keep their full name in the vendor lists, unlike the prefixed keys above.
            if (!key.startsWith("acm_")) continue;
            if (value != null && value.equals("0")) {
                this.optOutVendors = PrivacyManager.joinValues(this.optOutVendors, key);
                continue;
            }
            if (value == null || !value.equals("1")) continue;
            this.optInVendors = PrivacyManager.joinValues(this.optInVendors, key);
        }
        if (this.firebaseEnabled) {
            for (FirebaseConsentType consentType : firebaseConsent.keySet()) {
                if (firebaseConsent.get(consentType) == null) continue;
                // Each Firebase entry is added as "key": "value" to the comma-separated
                // firebaseConsentJson. Entries with a null status are skipped.
                this.firebaseConsentJson = PrivacyManager.joinValues(this.firebaseConsentJson, "\"" + consentType.key + "\": \"" + firebaseConsent.get(consentType).value + "\"");
            }
        }
    }

    /**
     * Opens the privacyBeacon object and leaves both braces unclosed, ending with a comma so
     * sendConsentHit can append fields and close with "}}", e.g.
     * {"privacyBeacon":{"id_privacy":3,"site":12,"version":"1","do_not_track":false,
     */
    public final String buildBeaconPrefix() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"privacyBeacon\":{\"id_privacy\":");
        stringBuilder.append(this.privacyId);
        stringBuilder.append(",");
        stringBuilder.append("\"site\":");
        stringBuilder.append(this.siteId);
        stringBuilder.append(",");
        stringBuilder.append("\"version\":\"");
        stringBuilder.append(this.sdkConsentVersion);
        stringBuilder.append("\",");
        stringBuilder.append("\"do_not_track\":false,");
        return stringBuilder.toString();
    }

    /**
     * True when the value equals HashUtils.consentValue of 2, 3 or 4; the value must be non-null.
     */
    public static boolean isConsentChoice(String value) {
        return value.equals(HashUtils.consentValue(2)) || value.equals(HashUtils.consentValue(3)) || value.equals(HashUtils.consentValue(4));
    }

    /**
     * Stores every choice whose key starts with prefix into consentValues, records the distinct
     * keys as a ";"-terminated list under that prefix's storage key, and returns a summary state.
     * consentValues must be non-null before the call.
     */
    public final int saveConsentChoices(String prefix, HashMap<String, String> choices) {
        ArrayList<String> savedKeys = new ArrayList<String>();
        boolean hasValueThree = false;
        boolean hasValueTwo = false;
        boolean hasValueOne = false;
        if (!choices.isEmpty()) {
            for (Map.Entry<String, String> entry : choices.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Null keys or values and other prefixes are skipped, so one call handles only one
                // key family.
                if (key == null || value == null || !key.startsWith(prefix)) continue;
                if (!savedKeys.contains(key)) {
                    savedKeys.add(key);
                }
                String storedValue;
                switch (value) {
                    case "1": {
                        storedValue = "1";
                        hasValueOne = true;
                        break;
                    }
                    case "2": {
                        storedValue = "2";
                        hasValueTwo = true;
                        break;
                    }
                    case "3": {
                        // Rewrites the caller's map in place, so the consent later passed to
                        // ConsentStore and the hit carries "2" for this key.
                        choices.put(key, "2");
                        hasValueThree = true;
                        storedValue = "2";
                        break;
                    }
                    default: {
                        // Any value other than "1", "2" or "3" is stored as
                        // HashUtils.consentValue(1).
                        storedValue = HashUtils.consentValue(1);
                        break;
                    }
                }
                this.consentValues.put(key, storedValue);
            }
        }
        // No list is written when nothing matched, so an earlier stored list for this prefix stays
        // as it was.
        if (!savedKeys.isEmpty()) {
            StringBuilder keyList = new StringBuilder();
            for (String key : savedKeys) {
                keyList.append(key);
                keyList.append(";");
            }
            switch (prefix) {
                case "PRIVACY_VEN_": {
                    SqlQueryFactory.write(this.context, SAVED_VENDORS_STORAGE_KEY, keyList.toString());
                    this.consentValues.put(SAVED_VENDORS_STORAGE_KEY, keyList.toString());
                    break;
                }
                case "PRIVACY_FEAT_": {
                    SqlQueryFactory.write(this.context, SAVED_FEATURES_STORAGE_KEY, keyList.toString());
                    this.consentValues.put(SAVED_FEATURES_STORAGE_KEY, keyList.toString());
                    break;
                }
                case "acm_": {
                    SqlQueryFactory.write(this.context, SAVED_GOOGLE_VENDORS_STORAGE_KEY, keyList.toString());
                    this.consentValues.put(SAVED_GOOGLE_VENDORS_STORAGE_KEY, keyList.toString());
                    break;
                }
                case "PRIVACY_CAT_": {
                    SqlQueryFactory.write(this.context, SAVED_CATEGORIES_STORAGE_KEY, keyList.toString());
                    this.consentValues.put(SAVED_CATEGORIES_STORAGE_KEY, keyList.toString());
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // Precedence is "1" over "3" over "2": a mix of "1" and "3" returns 2, only "3" and "2"
        // returns 4, only "2" returns 3, and no match returns 1.
        if (hasValueOne) {
            return 2;
        }
        if (hasValueThree) {
            return 4;
        }
        if (hasValueTwo) {
            return 3;
        }
        return 1;
    }

    /**
     * Builds the beacon JSON by string concatenation and passes it to each non-null hit listener;
     * any exception during building or delivery is logged and the hit is dropped.
     */
    public final void sendConsentHit(String action, String actionType, HashMap<String, String> choices, HashMap<FirebaseConsentType, FirebaseConsentStatus> firebaseConsent) {
        try {
            String prefix = this.buildBeaconPrefix();
            boolean isVendorsAction = action.equals("V");
            String defaultOptOut = "1";
            String hit;
            // Actions other than "V" and "C" ignore the given action and send "1" when the stored
            // consent is "3" or "1", and "0" otherwise; saveConsent passes "2", so its hits take
            // this path.
            if (!isVendorsAction && !action.equals("C")) {
                String consent = SqlQueryFactory.read(this.context, "PRIVACY_CONSENT");
                hit = prefix + "\"privacy_action\":\"" + (consent != null && (consent.equals("3") || consent.equals("1")) ? "1" : "0") + "\",";
            } else {
                hit = prefix + "\"privacy_action\":\"" + action + "\",";
            }
            // The opt-in fields are reset and rebuilt only for banner and privacy-center saves
            // with choices; other hits carry no category or vendor fields.
            if ((actionType.equals("banner_button") || actionType.equals("pc_save")) && choices != null) {
                this.optInCategories = "";
                this.firebaseConsentJson = "";
                this.optOutCategories = "";
                this.optInVendors = "";
                this.optOutVendors = "";
                this.buildPrivacyParams(choices, firebaseConsent);
                hit = hit + "\"optin_categories\":\"" + this.optInCategories + "\",";
                hit = hit + "\"optout_categories\":\"" + this.optOutCategories + "\",";
                // optin_to_all is 1 only when no category or feature was opted out;
                // optin_to_all_vendors follows the same rule for vendors.
                hit = hit + "\"optin_to_all\":\"" + (this.optOutCategories.equals("") ? 1 : 0) + "\",";
                hit = hit + "\"optin_vendors\":\"" + this.optInVendors + "\",";
                hit = hit + "\"optin_to_all_vendors\":\"" + (this.optOutVendors.equals("") ? 1 : 0) + "\",";
            }
            StringBuilder stringBuilder = new StringBuilder().append(hit).append("\"tc_optout\":\"");
            String consent = SqlQueryFactory.read(this.context, "PRIVACY_CONSENT");
            // tc_optout is "0" only when the stored consent is exactly "1"; any other or missing
            // value gives "1".
            hit = stringBuilder.append(consent != null && consent.equals("1") ? "0" : defaultOptOut).append("\",").toString() + "\"type_action\":\"" + actionType + "\",";
            hit = hit + "\"tcpid\":\"" + ConsentStore.getInstance().consentId + "\",";
            hit = hit + "\"sdk_consent_version\":\"" + this.sdkConsentVersion + "\",";
            // The user agent comes from the debug properties filled in setSiteIDAppContext and may
            // be null if that failed.
            hit = hit + "\"tcua\":\"" + DebugConfig.getInstance().properties.values.get("#TC_USER_AGENT#") + "\"";
            hit = hit + "}}";
            // Iterates the copy-on-write list, so listeners added or removed during delivery do
            // not disturb this loop.
            for (HitListener hitListener : (CopyOnWriteArrayList<HitListener>)ConnectivityHub.getInstance().hitListeners) {
                if (hitListener == null) continue;
                hitListener.onHit(hit);
            }
        }
        catch (Exception exception) {
            Logger.log(Log.ASSERT, "Error in encoding consent hit : " + exception.getMessage());
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from both constructing one.
     */
    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    public final boolean isAcmEnabled() {
        return this.googleAtpEnabled;
    }

    @Override
    public final void onConsentChanged(String resourceName, Boolean resetRequired, Boolean significantChanges) {
        if (resourceName.equals("privacy")) {
            if (resetRequired.booleanValue()) {
                this.resetConsent();
            }
            if (this.forceRefresh) {
                ConsentDataLoader.loadPrivacyConfig();
            }
            if (this.eventTracker != null) {
                if (significantChanges.booleanValue()) {
                    SqlQueryFactory.write(this.context, SHOULD_DISPLAY_PRIVACY_CENTER, "1");
                    this.eventTracker.listener.onEvent("significantChangesInPrivacy", null, null);
                }
                // Raised on every privacy change with a tracker, after the significant-change
                // event when both apply.
                this.eventTracker.listener.onEvent("consentCategoryChanged", null, null);
            }
        }
    }

    /**
     * Preference events need no action here.
     */
    @Override
    public final void onPreferenceChanged(String name, String value) {
    }

    @Override
    public final void onPreferenceSet(String name, String value) {
    }

    /**
     * Initialises shared services, each only once: the hit dispatcher and its store while its
     * context is null, and the debug config with user agent and a persisted random SDK id while
     * its context is null. It then stores the ids and context, registers remote resources, and
     * replays any stored consent to listeners, the tracker and ConsentStore.
     */
    public final void setSiteIDAppContext(int siteId, int privacyId, Context appContext) {
        if (HitDispatcher.instance == null) {
            synchronized (HitDispatcher.class) {
                if (HitDispatcher.instance == null) {
                    HitDispatcher.instance = new HitDispatcher();
                }
            }
        }
        HitDispatcher dispatcher = HitDispatcher.instance;
        if (dispatcher.context == null) {
            dispatcher.context = appContext.getApplicationContext();
            dispatcher.store = new HitStore(dispatcher.context);
            // Runs store maintenance synchronously before the dispatcher starts receiving hits.
            new StoreMaintenance(dispatcher.context).run();
            ConnectivityHub.getInstance().hitListeners.add(dispatcher);
            ConnectivityHub.getInstance().dispatchListeners.add(dispatcher);
            ConnectivityHub.getInstance().statusListeners.add(dispatcher);
        }
        DebugConfig config = DebugConfig.getInstance();
        if (config.context == null) {
            config.context = appContext;
            try {
                config.setProperty("#TC_USER_AGENT#", WebSettings.getDefaultUserAgent(appContext));
            }
            catch (Exception exception) {
                Logger.log(Log.ERROR, "Error in getting UserAgent: " + exception.getMessage());
            }
            String sdkId = SqlQueryFactory.read(config.context, "#TC_SDK_ID#");
            // A new UUID is written back so later launches reuse the same SDK id.
            if (sdkId == null || sdkId.isEmpty()) {
                sdkId = UUID.randomUUID().toString();
                SqlQueryFactory.write(config.context, "#TC_SDK_ID#", sdkId);
            }
            config.setProperty("#TC_SDK_ID#", sdkId);
        }
        this.siteId = siteId;
        this.privacyId = privacyId;
        this.context = appContext.getApplicationContext();
        // Read before the resources are registered; an empty value marks a first run and leads to
        // the flag being set to "1" below.
        String shouldDisplay = SqlQueryFactory.read(this.context, SHOULD_DISPLAY_PRIVACY_CENTER);
        ResourceManager resourceManager = ResourceManager.getInstance();
        Context applicationContext = this.context;
        resourceManager.siteId = siteId;
        resourceManager.privacyId = privacyId;
        resourceManager.context = applicationContext.getApplicationContext();
        // The privacy configuration is a ConsentChangeNotifier, which tells the hub's listeners
        // when a fetched copy changes the consent.
        resourceManager.register(new ConsentChangeNotifier(siteId, privacyId, "privacy", "version", "https://cdn.trustcommander.net/privacy/" + siteId + "/privacy_" + privacyId + ".json", resourceManager.context));
        // Needs language and googleAtpEnabled already set, because it reads them now.
        this.updateVendorList();
        this.consentManager = new ConsentDataLoader(this.context);
        if (shouldDisplay.isEmpty()) {
            SqlQueryFactory.write(this.context, SHOULD_DISPLAY_PRIVACY_CENTER, "1");
        }
        String consent = SqlQueryFactory.read(this.context, "PRIVACY_CONSENT");
        // An empty stored consent means no decision was ever saved, so nothing is restored or
        // announced.
        if (!consent.equals("")) {
            ArrayList<String> savedKeys = PrivacyManager.loadSavedKeys(this.context);
            HashMap<String, String> savedConsent = new HashMap<String, String>();
            for (String key : savedKeys) {
                // Keys with an empty stored value are left out, so values cleared by resetConsent
                // are not replayed.
                String value = SqlQueryFactory.read(this.context, key);
                if (!value.equals("")) {
                    savedConsent.put(key, value);
                }
            }
            // Maps the stored consent to listener callbacks: "0" notifies refusal, "1", "2" and
            // "3" notify consent given with states 2, 3 and 4; setConsentState rewrites
            // PRIVACY_CONSENT from HashUtils.consentValue of that state.
            switch (consent) {
                case "0": {
                    this.optOutAll();
                    break;
                }
                case "1": {
                    this.setConsentState(2);
                    break;
                }
                case "2": {
                    this.setConsentState(3);
                    break;
                }
                case "3": {
                    this.setConsentState(4);
                    break;
                }
                default: {
                    break;
                }
            }
            EventTracker tracker = this.eventTracker;
            if (tracker != null) {
                HashMap<String, Object> eventData = new HashMap<String, Object>();
                eventData.put("consent", savedConsent);
                eventData.put("user", EventTracker.getUser());
                tracker.listener.onEvent("consentUpdated", eventData, null);
            }
            ConsentStore.getInstance().setConsent(savedConsent);
            // Firebase consent is read back per type and replaces ConsentStore's map wholesale, so
            // types with no stored value disappear.
            if (this.firebaseEnabled) {
                HashMap<String, String> firebaseConsent = new HashMap<String, String>();
                for (FirebaseConsentType consentType : FirebaseConsentType.values()) {
                    String key = consentType.key;
                    String value = SqlQueryFactory.read(this.context, key);
                    if (value != null && !value.isEmpty()) {
                        firebaseConsent.put(consentType.key, value);
                    }
                }
                ConcurrentHashMap storedConsent = ConsentStore.getInstance().firebaseConsent;
                storedConsent.clear();
                storedConsent.putAll(firebaseConsent);
            }
        }
    }

    /**
     * Calls onConsentRefused on each non-null consent listener, then stores "0" as the overall
     * consent; it does nothing without a context.
     */
    public final void optOutAll() {
        if (!this.checkContext().booleanValue()) return;
        ConnectivityHub hub = ConnectivityHub.getInstance();
        synchronized (hub) {
        }
        for (ConsentListener consentListener : (CopyOnWriteArrayList<ConsentListener>)hub.consentListeners) {
            if (consentListener == null) continue;
            consentListener.onConsentRefused();
        }
        SqlQueryFactory.write(this.context, "PRIVACY_CONSENT", "0");
    }

    /**
     * Sets the display flag, opts out, then clears the overall consent, each stored per-key value,
     * the four key lists, and the IAB data when that module is present.
     */
    public final void resetConsent() {
        SqlQueryFactory.write(this.context, SHOULD_DISPLAY_PRIVACY_CENTER, "1");
        this.optOutAll();
        // optOutAll has just stored "0", so with a context this value is non-empty and the per-key
        // values below get cleared.
        String consent = SqlQueryFactory.read(this.context, "PRIVACY_CONSENT");
        SqlQueryFactory.write(this.context, "PRIVACY_CONSENT", "");
        if (!consent.equals("")) {
            // Reads the key lists before they are blanked on the following lines; swapping the
            // order would leave the per-key values behind.
            for (String key : PrivacyManager.loadSavedKeys(this.context)) {
                SqlQueryFactory.write(this.context, key, "");
            }
        }
        SqlQueryFactory.write(this.context, SAVED_CATEGORIES_STORAGE_KEY, "");
        SqlQueryFactory.write(this.context, SAVED_VENDORS_STORAGE_KEY, "");
        SqlQueryFactory.write(this.context, SAVED_FEATURES_STORAGE_KEY, "");
        SqlQueryFactory.write(this.context, SAVED_GOOGLE_VENDORS_STORAGE_KEY, "");
        if (this.tcCmpAvailable.booleanValue()) {
            TCCMPStorage.resetIABData(this.context);
            if (this.googleAtpEnabled) {
                TCCMPStorage.resetACData(this.context);
            }
            TCCMPStorage.saveConsentString(this.context, "");
        }
        ConsentStore.getInstance().clearConsent();
    }

    /**
     * Normalises the choices by mode, drops keys with unknown prefixes, stores each prefix family,
     * sets the overall state, saves a timestamp, raises consentUpdated, builds the IAB strings
     * when available, and sends a consent hit.
     */
    public final void saveConsent(int source, int mode, Map<String, String> choices) {
        HashMap<String, String> result = new HashMap<String, String>();
        // Only a non-zero source matching ordinal 1 counts as a banner button; everything else is
        // reported as a privacy-center save.
        String actionType = source != 0 && EnumOrdinals.isSame(source, 1) ? "banner_button" : "pc_save";
        // A zero mode, or one matching neither 1 nor 2, falls back to 3.
        int modeOrdinal = EnumOrdinals.ordinal(mode == 0 || !EnumOrdinals.isSame(mode, 2) && !EnumOrdinals.isSame(mode, 1) ? 3 : mode);
        if (modeOrdinal == 0) {
            result = new HashMap<String, String>();
            if (choices != null && !choices.isEmpty()) {
                for (String key : choices.keySet()) {
                    // Mode 0 ignores the given values and gives every key
                    // HashUtils.consentValue(2).
                    result.put(key, HashUtils.consentValue(2));
                }
            }
        } else if (modeOrdinal == 1) {
            result = new HashMap<String, String>();
            if (choices != null && !choices.isEmpty()) {
                for (String key : choices.keySet()) {
                    // Mode 1 keeps only consentValue(3) entries and turns every other value, null
                    // included, into consentValue(1).
                    if (choices.get(key) == null || !choices.get(key).equals(HashUtils.consentValue(3))) {
                        result.put(key, HashUtils.consentValue(1));
                    } else {
                        result.put(key, HashUtils.consentValue(3));
                    }
                }
            }
        } else if (modeOrdinal == 2) {
            result = new HashMap<String, String>();
            if (choices != null && choices.size() > 0) {
                // When some choice is consentValue(3) and none is consentValue(2), those entries
                // become consentValue(4); otherwise they become consentValue(2).
                boolean onlyThirdValue = choices.containsValue(HashUtils.consentValue(3)) && !choices.containsValue(HashUtils.consentValue(2));
                for (String key : choices.keySet()) {
                    if (choices.get(key) == null) continue;
                    if (choices.get(key).equals(HashUtils.consentValue(3))) {
                        if (onlyThirdValue) {
                            result.put(key, HashUtils.consentValue(4));
                        } else {
                            result.put(key, HashUtils.consentValue(2));
                        }
                    } else if (!choices.get(key).equals(HashUtils.consentValue(1)) && !choices.get(key).equals(HashUtils.consentValue(2))) {
                        result.put(key, HashUtils.consentValue(1));
                    } else {
                        result.put(key, choices.get(key));
                    }
                }
            }
        }
        if (this.checkContext().booleanValue()) {
            ArrayList<String> invalidKeys = new ArrayList<String>();
            for (Map.Entry<String, String> entry : result.entrySet()) {
                String key = entry.getKey();
                // Keys without one of the four known prefixes are logged and collected, then
                // removed after the loop so the map is not changed while iterating.
                if (key == null || key.startsWith("acm_") || key.startsWith("PRIVACY_CAT_") || key.startsWith("PRIVACY_VEN_") || key.startsWith("PRIVACY_FEAT_")) continue;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Error in category format, it should start with either");
                stringBuilder.append("PRIVACY_CAT_");
                stringBuilder.append(" or ");
                stringBuilder.append("PRIVACY_VEN_");
                stringBuilder.append(". Received: ");
                stringBuilder.append(key);
                stringBuilder.append("/");
                stringBuilder.append(entry.getValue());
                Logger.log(Log.ERROR, stringBuilder.toString());
                invalidKeys.add(key);
            }
            for (String key : invalidKeys) {
                result.remove(key);
            }
            // A fresh map per save, so values from an earlier save are never flushed again by
            // writeAll.
            this.consentValues = new HashMap<String, String>();
            // Categories run first; their raw summary becomes the starting overall state, and each
            // call may rewrite "3" values in result to "2" before later steps read it.
            int consentState = this.saveConsentChoices("PRIVACY_CAT_", result);
            Integer vendorState = EnumOrdinals.ordinal(this.saveConsentChoices("PRIVACY_VEN_", result));
            Integer googleVendorState = EnumOrdinals.ordinal(this.saveConsentChoices("acm_", result));
            Integer featureState = EnumOrdinals.ordinal(this.saveConsentChoices("PRIVACY_FEAT_", result));
            SqlQueryFactory.writeAll(this.consentValues, this.context);
            // When the largest mapped result for vendors, acm_ vendors and features is 1, the
            // overall state becomes 2 regardless of the categories.
            if (Collections.max(Arrays.asList(new Integer[]{vendorState, googleVendorState, featureState})).intValue() == 1) {
                consentState = 2;
            } else if (EnumOrdinals.isSame(consentState, 1)) {
                consentState = 1;
            }
            ConsentStore.getInstance().setConsent(result);
            // State 1 is stored as a full opt-out; any other state notifies consent given and
            // stores its value.
            if (consentState != 1) {
                this.setConsentState(consentState);
            } else {
                this.optOutAll();
            }
            String timestamp = String.valueOf(System.currentTimeMillis());
            SqlQueryFactory.write(this.context, TIMESTAMP_STORAGE_KEY, timestamp);
            EventTracker tracker = this.eventTracker;
            if (tracker != null) {
                HashMap<String, Object> eventData = new HashMap<String, Object>();
                eventData.put("consent", result);
                eventData.put("user", EventTracker.getUser());
                tracker.listener.onEvent("consentUpdated", eventData, null);
            }
            String updatedTimestamp = String.valueOf(System.currentTimeMillis());
            SqlQueryFactory.write(this.context, TIMESTAMP_STORAGE_KEY, updatedTimestamp);
            // Only choices stored exactly as "1" feed the IAB sets.
            if (this.tcCmpAvailable.booleanValue()) {
                HashSet<Integer> vendorConsents = new HashSet<Integer>();
                HashSet<Integer> googleVendors = new HashSet<Integer>();
                HashSet<Integer> purposeConsents = new HashSet<Integer>();
                HashSet<Integer> purposeLegitimateInterests = new HashSet<Integer>();
                HashSet<Integer> specialFeatures = new HashSet<Integer>();
                for (String key : result.keySet()) {
                    if (result.get(key) == null || !result.get(key).equals("1")) continue;
                    if (key.startsWith("PRIVACY_VEN_")) {
                        // odd ids above 1000 encode IAB vendor ids
                        int vendorId = Integer.parseInt(key.replace("PRIVACY_VEN_", ""));
                        if (vendorId % 2 == 1 && vendorId > 1000) {
                            vendorId -= 999;
                            vendorConsents.add(vendorId / 2);
                        }
                        continue;
                    }
                    if (key.startsWith("acm_")) {
                        googleVendors.add(Integer.parseInt(key.replace("acm_", "")));
                        continue;
                    }
                    if (key.startsWith("PRIVACY_CAT_")) {
                        // odd ids above 10000 encode IAB purpose ids
                        int categoryId = Integer.parseInt(key.replace("PRIVACY_CAT_", ""));
                        // For example PRIVACY_CAT_10003 gives (10003 − 9999) / 2 = 2, added as
                        // both consent and legitimate interest; PRIVACY_CAT_10005 gives 3, which
                        // is consent only.
                        if (categoryId % 2 == 1 && categoryId > 10000) {
                            categoryId -= 9999;
                            int purposeId = categoryId / 2;
                            purposeConsents.add(purposeId);
                            if (purposeId != 1 && purposeId != 3 && (purposeId != 4 && purposeId != 5) && purposeId != 6) {
                                purposeLegitimateInterests.add(purposeId);
                            }
                        }
                        continue;
                    }
                    if (!key.startsWith("PRIVACY_FEAT_")) continue;
                    // Feature ids are offset by 13000, so PRIVACY_FEAT_13001 becomes special
                    // feature 1.
                    specialFeatures.add(Integer.parseInt(key.replace("PRIVACY_FEAT_", "")) - 13000);
                }
                this.buildTcString(vendorConsents, googleVendors, vendorConsents, purposeConsents, purposeLegitimateInterests, specialFeatures, this.tcfPolicyVersion);
            }
            HashMap<FirebaseConsentType, FirebaseConsentStatus> firebaseConsent;
            if (this.firebaseEnabled) {
                firebaseConsent = new HashMap<FirebaseConsentType, FirebaseConsentStatus>();
                if (this.consentManager != null) {
                    throw null;
                }
                HashMap<String, String> storedValues = new HashMap<String, String>();
                for (FirebaseConsentType consentType : firebaseConsent.keySet()) {
                    storedValues.put(consentType.key, firebaseConsent.get(consentType).value);
                }
                SqlQueryFactory.writeAll(storedValues, this.context);
                ConcurrentHashMap storedConsent = ConsentStore.getInstance().firebaseConsent;
                storedConsent.clear();
                storedConsent.putAll(storedValues);
            } else {
                firebaseConsent = null;
            }
            // Clearing the flag here keeps the privacy center hidden until expiry, a significant
            // change or a reset sets it again.
            SqlQueryFactory.write(this.context, SHOULD_DISPLAY_PRIVACY_CENTER, "0");
            // Sent last, after all stored state is written, so the PRIVACY_CONSENT values read
            // inside the hit reflect this save.
            this.sendConsentHit("2", actionType, result, firebaseConsent);
        }
        this.consentUpdated.set(true);
    }

    /**
     * Reports a vendors-page view: action "V" is sent literally and, with no choices, the opt-in
     * fields are left out.
     */
    public final void sendVendorsHit() {
        if (!this.checkContext().booleanValue()) return;
        this.sendConsentHit("V", "pc_vendors", null, null);
    }

    /**
     * Calls onConsentGiven on each non-null consent listener, then stores HashUtils.consentValue
     * of the given state as the overall consent; it does nothing without a context.
     */
    public final void setConsentState(int consentState) {
        if (!this.checkContext().booleanValue()) return;
        ConnectivityHub hub = ConnectivityHub.getInstance();
        synchronized (hub) {
        }
        for (ConsentListener consentListener : (CopyOnWriteArrayList<ConsentListener>)hub.consentListeners) {
            if (consentListener == null) continue;
            consentListener.onConsentGiven();
        }
        String consentValue = HashUtils.consentValue(consentState);
        SqlQueryFactory.write(this.context, "PRIVACY_CONSENT", consentValue);
    }
}

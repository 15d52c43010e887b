/*
 * Registers itself as a hub listener and turns the declarations held by the PrivacyManager's
 * ConsentDataLoader into a flat map of consent variables. Each variable is read from
 * SqlQueryFactory storage, with "0" as the default. ConsentSettingsFragment calls buildConsentMap
 * when saving and then overwrites the category keys with its check boxes.
 */
package consent;

import app.connectivity.ConnectivityHub;
import app.connectivity.ResourceListener;

import app.json.JsonMapper;

import app.model.ConsentItem;
import app.model.Disclosures;
import app.model.GoogleProvider;
import app.model.Purpose;
import app.model.SpecialFeature;
import app.model.Vendor;

import prefs.SqlQueryFactory;

import android.content.Context;

import com.tagcommander.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the privacy consent variables, keys start with "PRIVACY_".
 */
public final class PrivacyStringProvider implements ResourceListener {
    public ArrayList items;

    public final Context context;
    public final PrivacyManager settings;
    public ConsentSettingsFragment fragment;
    public ConsentDialog dialog;
    public ConsentHomeFragment host;
    public final ConsentDataLoader data;

    /**
     * Joining the hub's listeners makes ConsentChangeNotifier call onConsentChanged on this
     * instance. data is taken from the manager once here, so a loader replaced later is not seen.
     */
    public PrivacyStringProvider(Context context)
    {
        new HashMap();
        this.context = context;
        ConnectivityHub.getInstance().listeners.add(this);

        this.settings = PrivacyManager.getInstance();
        this.data = this.settings.consentManager;
    }

    /**
     * Privacy values merged with the consent values.
     */
    public final HashMap buildConsentMap()
    {
        HashMap consentVars = this.buildPrivacyMap();
        HashMap values = new HashMap();

        consentVars.putAll(values);

        return consentVars;
    }

    /**
     * Privacy values of the purposes and special features, empty when the CMP is not available.
     */
    public final HashMap buildPrivacyMap()
    {
        // The parentheses make each key's number arithmetic before concatenation. Purpose n writes
        // PRIVACY_CAT_(9999+2n) and, unless n is 1, PRIVACY_CAT_(10000+2n), both holding the odd
        // key's stored value. Purpose 3 gives PRIVACY_CAT_10005 and PRIVACY_CAT_10006. Special
        // feature n writes PRIVACY_FEAT_(13000+n), so special feature 2 gives PRIVACY_FEAT_13002.
        HashMap consentVars = new HashMap();
        if(!PrivacyManager.getInstance().tcCmpAvailable) {
            return consentVars;
        }

        Iterator iterator;
        ConsentItem item;
        String prefixPurpose = "PRIVACY_CAT_";
        String prefixFeature = "PRIVACY_FEAT_";
        String optionalValue;

        iterator = this.data.getPurposes().iterator();
        while (iterator.hasNext()) {
            item = (Purpose) iterator.next();

            if(this.items != null) {
                notifyItemChanged(item);
                throw null;
            }

            optionalValue = SqlQueryFactory.read(context, prefixPurpose+(9999+item.getId() * 2));
            if(optionalValue.isEmpty())
                optionalValue = "0";

            // Purpose 1 gets no even key
            if( item.getId().intValue() != 1 ) {
                consentVars.put( ""+prefixPurpose+(10000+item.getId() * 2), optionalValue );
            }

            consentVars.put( ""+prefixPurpose+(9999+item.getId() * 2), optionalValue );
        }

        iterator = this.data.getSpecialFeatures().iterator();
        while (iterator.hasNext()) {
            item = (SpecialFeature) iterator.next();

            if(this.items != null) {
                notifyItemChanged(item);
                throw null;
            }

            optionalValue = SqlQueryFactory.read(context, prefixFeature+(13000+item.getId()));
            if(optionalValue.isEmpty())
                optionalValue = "0";

            consentVars.put( ""+prefixFeature+(13000+item.getId()), optionalValue );
        }

        // Vendor n uses the odd key PRIVACY_VEN_(999+2n), as saveConsent reads it back.
        iterator = this.data.getVendors().iterator();
        while (iterator.hasNext()) {
            Vendor vendor = (Vendor) iterator.next();
            optionalValue = SqlQueryFactory.read(context, "PRIVACY_VEN_" + (999 + vendor.id * 2));
            if(optionalValue.isEmpty())
                optionalValue = "0";

            consentVars.put("PRIVACY_VEN_" + (999 + vendor.id * 2), optionalValue);
        }

        // Provider flags are added only when ACM is enabled and providers were loaded. The AC
        // string is split at "~", and its second part at ".". For "1~89.2253", providers 89 and
        // 2253 get "1" and every other loaded provider gets "0". A string without "~", or with an
        // empty second part, marks them all "0".
        if(PrivacyManager.getInstance().isAcmEnabled() && this.data.getGoogleProviders() != null && !this.data.getGoogleProviders().isEmpty()) {
            String ACStr = TCCMPStorage.getACString(this.context);
            String[] pieces;
            ArrayList allowedGoogleProviders = new ArrayList();
            if(ACStr != null && !ACStr.isEmpty()) {
                pieces = ACStr.split("~");
                if(pieces.length > 1) {
                    if(!pieces[1].isEmpty()) {
                        String[] providersList = pieces[1].split("\\.");
                        allowedGoogleProviders = new ArrayList(Arrays.asList(providersList));
                    }
                }
            }

            // A provider listed in the AC string is "1", any other "0".
            iterator = data.getGoogleProviders().iterator();
            while (iterator.hasNext()) {
                GoogleProvider provider = (GoogleProvider) iterator.next();
                consentVars.put("acm_" + provider.id, allowedGoogleProviders.contains(String.valueOf(provider.id)) ? "1" : "0");
            }
        }

        return consentVars;
    }

    @Override
    public final void onConsentChanged(final String name, final Boolean resetSave, final Boolean significantChanges) {

    }

    @Override
    public final void onMessage(String type, String message)
    {
    }

    @Override
    public final void onDataReceived(String notType, String privacyMessage) {

        // Only notification types beginning with "tc_iab_disclosures_json_prefix" are mapped;
        // others are ignored.
        if(notType != null && notType.startsWith("tc_iab_disclosures_json_prefix")) {
            JsonMapper mapper = new JsonMapper();

            Disclosures disclosuresModel = (Disclosures) mapper.fromJson(Disclosures.class, privacyMessage);
        }
    }

    /**
     * Looks up the declaration with the same type and id and checks the item at its index.
     */
    public final void notifyItemChanged(ConsentItem newValue) {
        // Types 0 to 3 select purposes, special purposes, features and special features; any other
        // type finds no index. The first entry whose id equals the new value's id gives the index.
        // A feature with id 4 at position 1 of the sorted features yields index 1.
        List candidates;
        switch(newValue.getType()) {
            case 0:
                candidates = this.data.purposes;
                break;
            case 1:
                candidates = this.data.specialPurposes;
                break;
            case 2:
                candidates = this.data.features;
                break;
            case 3:
                candidates = this.data.specialFeatures;
                break;
            default:
                candidates = null;
                break;
        }

        int index = -1;
        if(candidates != null) {
            for (int i = 0; i < candidates.size(); i++) {
                if (((ConsentItem) candidates.get(i)).id.equals(newValue.id)) {
                    index = i;
                    break;
                }
            }
        }

        if(index >= 0) {
            this.items.get(index);
        }
    }

}

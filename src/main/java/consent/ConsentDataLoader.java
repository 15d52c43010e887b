/*
 * Turns the downloaded consent resources into sorted model lists that PrivacyStringProvider reads
 * through the getters. The constructor first loads the "privacy" configuration and its
 * per-language texts into static fields. Only when the PrivacyManager singleton reports the CMP
 * available does it parse "vendor-list", record its TCF policy version and call loadTranslations.
 * loadTranslations picks a translated resource or the vendor list and hands off to
 * loadDeclarations. loadDeclarations rebuilds the purpose, special purpose, feature, special
 * feature and vendor lists, then stores publisher restrictions filtered against the new vendor
 * list. Google providers are loaded last, only when the Google ATP flag is set.
 */
package consent;

import app.connectivity.DataResource;
import app.connectivity.Logger;
import app.connectivity.ResourceManager;

import app.json.JsonMapper;

import app.model.ConsentItem;
import app.model.Declaration;
import app.model.GoogleProvider;
import app.model.Purpose;
import app.model.SpecialFeature;
import app.model.Vendor;

import app.privacy.PrivacyCategory;
import app.privacy.PrivacyConfig;
import app.privacy.PrivacyTexts;
import app.privacy.PrivacyVendor;

import android.content.Context;
import android.util.Log;

import com.tagcommander.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the vendor list, the translations and the privacy configuration into consent declarations.
 */
public final class ConsentDataLoader {

    /**
     * Used by savePublisherRestrictions to store the restriction map through TCCMPStorage.
     */
    public final Context context;

    // Vendor list, also holds the policy version
    public JSONObject vendorListJson;
    // Translated declarations, null for English
    public JSONObject localizedJson;

    // Actual purposes
    public ArrayList purposes;
    // Special purposes
    public ArrayList specialPurposes;
    // Actual features
    public ArrayList features;
    // Special features
    public ArrayList specialFeatures;
    // Vendor list
    public ArrayList vendors;
    // Google ad technology providers
    public ArrayList googleProviders;

    // Texts, categories and vendors of the "privacy" resource in the current language
    public static PrivacyTexts texts;
    /**
     * Both stay null until loadTexts finds a non-empty array for the current language. An empty
     * array leaves the earlier value in place.
     */
    public static List privacyCategories;
    public static List privacyVendors;

    /**
     * The lists start empty so the getters return non-null lists even when the CMP is unavailable
     * or the vendor list fails to parse. googleProviders gets no such default and stays null
     * unless the Google ATP branch runs.
     */
    public ConsentDataLoader(Context context)
    {
        this.context = context;
        PrivacyManager settings = PrivacyManager.getInstance();
        this.purposes = new ArrayList();
        this.specialPurposes = new ArrayList();
        this.features = new ArrayList();
        this.specialFeatures = new ArrayList();
        new ArrayList();
        new ArrayList();
        this.vendors = new ArrayList();

        // Runs before the CMP check, so the privacy texts and sdkConsentVersion are set whatever
        // tcCmpAvailable says.
        this.loadPrivacyConfig();

        if(settings.tcCmpAvailable)
        {
            // Load vendor list
            DataResource vendorListSD = ResourceManager.getInstance().getResource("vendor-list");
            try {
                // A parse error here is printed and skips loadTranslations, so the declaration
                // lists keep their empty defaults. tcfPolicyVersion must hold an integer, since
                // another JSON type fails the Integer cast with ClassCastException, which this
                // catch does not handle.
                this.vendorListJson = new JSONObject(vendorListSD.getContent());
                PrivacyManager.getInstance().tcfPolicyVersion = (Integer) this.vendorListJson.get("tcfPolicyVersion");
                this.loadTranslations();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Load Google providers if needed
            if(PrivacyManager.getInstance().googleAtpEnabled)
            {
                DataResource googleAtpListSD = ResourceManager.getInstance().getResource("google-atp-list");

                // The temporary list is assigned even when parsing throws partway. googleProviders
                // then holds the providers parsed before the error, unsorted because the sort
                // comes after the loop.
                ArrayList googleTmpProviders = new ArrayList();
                try {
                    JSONObject atpJson = new JSONObject(googleAtpListSD.getContent());
                    JsonMapper mapper = new JsonMapper();

                    String providerId;
                    JSONObject googleProvidersJson = atpJson.getJSONObject("providers");
                    Iterator<String> iterator = googleProvidersJson.keys();
                    while(iterator.hasNext()) {
                        providerId = iterator.next();
                        // getString turns each nested provider object back into JSON text for the
                        // mapper. The map keys themselves are not used.
                        String providersStr = googleProvidersJson.getString(providerId);
                        GoogleProvider googleProvider = (GoogleProvider) mapper.fromJson(GoogleProvider.class, providersStr);
                        googleTmpProviders.add(googleProvider);
                    }

                    // Collections.sort needs the elements to be Comparable, so the order is
                    // whatever GoogleProvider's compareTo defines.
                    Collections.sort(googleTmpProviders);

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                this.googleProviders = googleTmpProviders;
            }
        }
    }

    /**
     * With language "fr" this reads the "purposes-fr" resource. With "en" it clears localizedJson,
     * so loadDeclarations falls back to the vendor list. With a null language, localizedJson keeps
     * its previous value.
     */
    public final void loadTranslations()
    {
        try {
            String currentLanguage = PrivacyManager.getInstance().language;
            if(currentLanguage != null)
            {
                if(!currentLanguage.equals("en"))
                {
                    DataResource translationSD = ResourceManager.getInstance().getResource("purposes-" + currentLanguage);
                    this.localizedJson = new JSONObject(translationSD.getContent());
                }
                else
                {
                    this.localizedJson = null;
                }
            }
            // A JSONException thrown inside loadDeclarations is also caught and logged below.
            // Loading stops at the failing section, and lists assigned before it keep their new
            // values.
            this.loadDeclarations();
        } catch (JSONException e) {
            Logger.log(Log.ERROR, "Is your offline translation file missing? : " + e.getMessage());
        }
    }

    /**
     * Each of the four declaration sections reads from localizedJson when it is set and from
     * vendorListJson otherwise. A translation file must therefore carry "purposes",
     * "specialPurposes", "features" and "specialFeatures", or getJSONObject throws and the later
     * sections are not rebuilt. Each of these lists is filled in a local, sorted by its element
     * type's compareTo and only then assigned, so the fields switch from the old list to the
     * complete new one.
     */
    public final void loadDeclarations() throws JSONException
    {
        ///////// Populate purposes /////////
        JSONObject purposesJson;
        if(this.localizedJson != null)
        {
            purposesJson = this.localizedJson.getJSONObject("purposes");
        }
        else
        {
            purposesJson = this.vendorListJson.getJSONObject("purposes");
        }
        Iterator<String> iPurposes = purposesJson.keys();
        String currentPurposeId;
        ArrayList purposes = new ArrayList();
        while(iPurposes.hasNext())
        {
            currentPurposeId = iPurposes.next();
            Purpose purpose = parsePurpose(purposesJson.getJSONObject(currentPurposeId));
            purposes.add(purpose);
        }
        Collections.sort(purposes);
        this.purposes = purposes;

        ///////// Populate special purposes /////////
        JSONObject specialPurposesJson;
        if(this.localizedJson != null)
        {
            specialPurposesJson = this.localizedJson.getJSONObject("specialPurposes");
        }
        else
        {
            specialPurposesJson = this.vendorListJson.getJSONObject("specialPurposes");
        }
        iPurposes = specialPurposesJson.keys();
        ConsentItem specPurpose;
        ArrayList specialPurposes = new ArrayList();
        while(iPurposes.hasNext())
        {
            currentPurposeId = iPurposes.next();
            JSONObject purposeValues = specialPurposesJson.getJSONObject(currentPurposeId);

            // id stays null when the entry has no "id" key, and the entry is added anyway.
            Integer id = null;
            String name;
            String description;
            String descriptionLegal;
            JSONArray illustrations;

            if(purposeValues.has("id")){id = purposeValues.getInt("id");}
            if(purposeValues.has("name")){name = purposeValues.getString("name");}
            if(purposeValues.has("description")){description = purposeValues.getString("description");}
            if(purposeValues.has("descriptionLegal")){ descriptionLegal = purposeValues.getString("descriptionLegal");}
            if(purposeValues.has("illustrations")){illustrations = (JSONArray) purposeValues.get("illustrations");}

            // The constructor argument sets these Declarations apart from those built for features
            // (2) and data categories (0).
            specPurpose = new Declaration(1);
            specPurpose.id = id;

            specialPurposes.add(specPurpose);
        }
        Collections.sort(specialPurposes);
        this.specialPurposes = specialPurposes;

        ///////// Populate features /////////
        JSONObject featuresJson;
        if(this.localizedJson != null)
        {
            featuresJson = this.localizedJson.getJSONObject("features");
        }
        else
        {
            featuresJson = this.vendorListJson.getJSONObject("features");
        }
        iPurposes = featuresJson.keys();
        ConsentItem featurePurpose;
        ArrayList featuredPurposes = new ArrayList();
        while(iPurposes.hasNext())
        {
            currentPurposeId = iPurposes.next();
            JSONObject purposeValues = featuresJson.getJSONObject(currentPurposeId);

            Integer id = null;
            String name;
            String description;
            String descriptionLegal;
            JSONArray illustrations;

            if(purposeValues.has("id")){id = purposeValues.getInt("id");}
            if(purposeValues.has("name")){name = purposeValues.getString("name");}
            if(purposeValues.has("description")){description = purposeValues.getString("description");}
            if(purposeValues.has("descriptionLegal")){ descriptionLegal = purposeValues.getString("descriptionLegal");}
            if(purposeValues.has("illustrations")){illustrations = (JSONArray) purposeValues.get("illustrations");}

            // Same as the special purpose loop, except that the Declaration is built with 2.
            featurePurpose = new Declaration(2);
            featurePurpose.id = id;

            featuredPurposes.add(featurePurpose);
        }
        Collections.sort(featuredPurposes);
        this.features = featuredPurposes;

        ///////// Populate special features /////////
        JSONObject specialFeaturesJson;
        if(this.localizedJson != null)
        {
            specialFeaturesJson = this.localizedJson.getJSONObject("specialFeatures");
        }
        else
        {
            specialFeaturesJson = this.vendorListJson.getJSONObject("specialFeatures");
        }
        iPurposes = specialFeaturesJson.keys();
        ArrayList specialFeatures = new ArrayList();
        while(iPurposes.hasNext())
        {
            currentPurposeId = iPurposes.next();
            JSONObject purposeValues = specialFeaturesJson.getJSONObject(currentPurposeId);

            Integer id = null;
            String name;
            String description;
            String descriptionLegal;
            JSONArray illustrations;

            if(purposeValues.has("id")){id = purposeValues.getInt("id");}
            if(purposeValues.has("name")){name = purposeValues.getString("name");}
            if(purposeValues.has("description")){description = purposeValues.getString("description");}
            if(purposeValues.has("descriptionLegal")){ descriptionLegal = purposeValues.getString("descriptionLegal");}
            if(purposeValues.has("illustrations")){illustrations = (JSONArray) purposeValues.get("illustrations");}

            // Special features use their own model class instead of a Declaration.
            specPurpose = new SpecialFeature();
            specPurpose.id = id;

            specialFeatures.add(specPurpose);
        }
        Collections.sort(specialFeatures);
        this.specialFeatures = specialFeatures;

        ///////// Aggregated categories /////////
        JSONObject categoriesJson;
        if(this.localizedJson != null)
        {
            categoriesJson = this.localizedJson.getJSONObject("purposes");
        }
        else
        {
            categoriesJson = this.vendorListJson.getJSONObject("purposes");
        }
        iPurposes = categoriesJson.keys();
        Purpose currentPurpose;
        ArrayList categoriesPurpose = new ArrayList();
        while(iPurposes.hasNext())
        {
            currentPurposeId = iPurposes.next();
            currentPurpose = parsePurpose(categoriesJson.getJSONObject(currentPurposeId));

            categoriesPurpose.add(currentPurpose);
        }
        Collections.sort(categoriesPurpose);

        JSONObject dataCategoriesJson;
        // dataCategories is read only from the vendor list, never from the translation, and is
        // optional. Without the key no data categories are built.
        if(this.vendorListJson.has("dataCategories"))
        {
            dataCategoriesJson = this.vendorListJson.getJSONObject("dataCategories");
        }
        else
        {
            dataCategoriesJson = null;
        }
        ArrayList dataSubCategories = new ArrayList();
        if(dataCategoriesJson != null)
        {
            iPurposes = dataCategoriesJson.keys();
            while(iPurposes.hasNext())
            {
                currentPurposeId = iPurposes.next();
                JSONObject categoryValues = dataCategoriesJson.getJSONObject(currentPurposeId);

                Integer id = null;
                String name;
                String description;

                if(categoryValues.has("id")){id = categoryValues.getInt("id");}
                if(categoryValues.has("name")){name = categoryValues.getString("name");}
                if(categoryValues.has("description")){description = categoryValues.getString("description");}

                specPurpose = new Declaration(0);
                specPurpose.id = id;

                dataSubCategories.add(specPurpose);
            }
            Collections.sort(dataSubCategories);
        }

        ///////// Populate vendors /////////
        this.vendors = new ArrayList();
        try {
            JsonMapper mapper = new JsonMapper();

            String vendorId;
            JSONObject vendorsJson = vendorListJson.getJSONObject("vendors");
            Iterator<String> iterator = vendorsJson.keys();
            while(iterator.hasNext()) {
                vendorId = iterator.next();
                // The vendor's nested JSON object comes back as text and is mapped to a Vendor by
                // JsonMapper.
                String vendorStr = vendorsJson.getString(vendorId);
                Vendor vendor = (Vendor) mapper.fromJson(Vendor.class, vendorStr);
                // A vendor entry must not parse to null
                vendor.getClass();
                this.vendors.add(vendor);
            }

            Collections.sort(this.vendors);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Runs after the vendors are rebuilt because the restrictions keep only vendors found in
        // this.vendors.
        this.savePublisherRestrictions();
    }

    /**
     * Reads the publisher restrictions per purpose and vendor and stores them.
     */
    public final void savePublisherRestrictions()
    {
        // Expects content shaped as
        // {"publisher":{"restrictions":{"<purposeId>":{"<vendorId>":<type>}}}}. It builds an
        // Integer-keyed map of purpose id to a map of vendor id to restriction type. For
        // {"2":{"8":1,"50":0}} with only vendor 8 in the vendor list, the stored map is {2:{8:1}}.
        // A purpose gets no entry when none of its vendors is listed. Without the resource nothing
        // is stored.
        DataResource restrictionsResource = ResourceManager.getInstance().getResource("TCIABPublisherRestrictions");
        if(restrictionsResource != null)
        {
            try {
                String restrictionStr = restrictionsResource.getContent();
                JSONObject data = new JSONObject(restrictionStr);
                JSONObject restrictions = data.getJSONObject("publisher").getJSONObject("restrictions");
                Iterator<String> purposes = restrictions.keys();
                String currentPurpose;
                HashMap map = new HashMap();

                // restriction type, one per allowed vendor
                JSONObject pRestrictions;
                Iterator<String> vendors;
                String currentVendorId;
                int currentVendorIdInt;

                while(purposes.hasNext())
                {
                    currentPurpose = purposes.next();
                    // Keys must be decimal integers; any other key throws NumberFormatException,
                    // which the JSONException catch does not cover.
                    int currentPurposeId = Integer.parseInt(currentPurpose);
                    pRestrictions = restrictions.getJSONObject(currentPurpose);
                    vendors = pRestrictions.keys();
                    while(vendors.hasNext())
                    {
                        currentVendorId = vendors.next();
                        currentVendorIdInt = Integer.parseInt(currentVendorId);
                        if(this.vendors != null)
                        {
                            // Only vendors of the vendor list are kept, with their restriction type.
                            Iterator vendorIterator = this.vendors.iterator();
                            // The whole vendor list is scanned for each restriction, so the cost
                            // grows with restrictions times vendors. A repeated vendor id only
                            // rewrites the same entry.
                            while (vendorIterator.hasNext()) {
                                if (((Vendor) vendorIterator.next()).id == currentVendorIdInt) {
                                    if (!map.containsKey(currentPurposeId)) {
                                        map.put(currentPurposeId, new HashMap());
                                    }
                                    ((HashMap) map.get(currentPurposeId)).put(currentVendorIdInt, pRestrictions.getInt(currentVendorId));
                                }
                            }
                        }
                    }
                }
                // The map is passed on even when no restriction matched a listed vendor.
                TCCMPStorage.setPublisherRestrictions(this.context, map);
            } catch (JSONException e) {
                Logger.log(Log.ERROR, "Error parsing publisher restrictions: " + e.getMessage());
            }
        }
    }

    /**
     * The getters return the live field lists rather than copies, so a caller's changes alter this
     * loader's state.
     */
    public final List getVendors()
    {
        return this.vendors;
    }

    public final List getPurposes()
    {
        return this.purposes;
    }

    public final List getSpecialFeatures()
    {
        return this.specialFeatures;
    }

    /**
     * Null when the Google ATP flag was off or the CMP was unavailable at construction.
     */
    public final ArrayList getGoogleProviders()
    {
        return this.googleProviders;
    }

    /**
     * Returns a Purpose carrying only the JSON id, or a null id when "id" is absent. A non-numeric
     * "id" makes getInt throw JSONException, and a non-array "illustrations" fails the JSONArray
     * cast.
     */
    public static Purpose parsePurpose(JSONObject purposeJson) throws JSONException
    {
        Integer id = null;
        String name;
        String description;
        String descriptionLegal;
        JSONArray illustrations;

        if(purposeJson.has("id")){id = purposeJson.getInt("id");}
        if(purposeJson.has("name")){name = purposeJson.getString("name");}
        if(purposeJson.has("description")){description = purposeJson.getString("description");}
        if(purposeJson.has("descriptionLegal")){ descriptionLegal = purposeJson.getString("descriptionLegal");}
        if(purposeJson.has("illustrations")){illustrations = (JSONArray) purposeJson.get("illustrations");}

        Purpose purpose = new Purpose();
        purpose.id = id;

        return purpose;
    }

    /**
     * Static, so it fills static state shared by every loader instance.
     */
    public static void loadPrivacyConfig()
    {
        DataResource privacyConfig = ResourceManager.getInstance().getResource("privacy");

        String privacyMessagePart = privacyConfig.getContent();
        JsonMapper mapper = new JsonMapper();
        PrivacyConfig mdl = (PrivacyConfig) mapper.fromJson(PrivacyConfig.class, privacyMessagePart);
        loadTexts();

        // The resource version is stored as text; a version of 3 becomes "3".
        PrivacyManager.getInstance().sdkConsentVersion = privacyConfig.version + "";
    }

    /**
     * Reads keys suffixed with the language; for "de" these are texts_de, categories_de and
     * vendors_de of the "privacy" resource. With a null language nothing is loaded. texts is
     * assigned before the category lookup, so a missing categories key still keeps the new texts
     * while both lists keep their previous values.
     */
    public static void loadTexts()
    {
        DataResource privacyConfig = ResourceManager.getInstance().getResource("privacy");

        String data = privacyConfig.getContent();
        String currentLanguage = PrivacyManager.getInstance().language;
        if(currentLanguage != null) {

            JsonMapper mapper = new JsonMapper();
            JSONObject container;
            try {
                container = new JSONObject(data);
                // A missing language key throws JSONException, which the catch below logs.
                texts = (PrivacyTexts) mapper.fromJson(PrivacyTexts.class, container.getString("texts_" + currentLanguage));
                PrivacyCategory[] categories = (PrivacyCategory[]) mapper.fromJson(PrivacyCategory[].class, container.getString("categories_" + currentLanguage));
                if (categories != null && categories.length > 0) {
                    privacyCategories = Arrays.asList(categories);
                }
                PrivacyVendor[] vendors = (PrivacyVendor[]) mapper.fromJson(PrivacyVendor[].class, container.getString("vendors_" + currentLanguage));
                if (vendors != null && vendors.length > 0) {
                    privacyVendors = Arrays.asList(vendors);
                }
            } catch (JSONException e) {
                Logger.log(Log.ERROR, "Error parsing privacy texts for language " + currentLanguage + ": " + e.getMessage());
            }
        }
    }
}

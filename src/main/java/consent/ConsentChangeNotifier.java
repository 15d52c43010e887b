/*
 * Decides, when a consent resource's JSON content is replaced, whether to tell the listeners
 * registered on the ConnectivityHub singleton. onContentChanged reads two flags under
 * "information" in the new JSON and compares the category IDs of the old and new content through
 * getCategoryIds. If any of the three checks fires, each non-null listener gets onConsentChanged
 * with the resource name and both flags.
 */
package consent;

import app.connectivity.ConnectivityHub;
import app.connectivity.DataResource;

import core.ResourceCallback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Consent resource that notifies the listeners when a new consent differs from the previous one.
 */
public final class ConsentChangeNotifier extends DataResource {

    /**
     * Each category ID is followed by the IDs of its subcategories, in array order. Content
     * without "categories" gives an empty list, and an entry lacking "ID" throws JSONException.
     * Categories [{ID 1, subcategories [{ID 5}]}, {ID 2}] give [1, 5, 2].
     */
    public static ArrayList getCategoryIds(JSONObject consentJson) throws JSONException
    {
        ArrayList catsId = new ArrayList();
        if(consentJson.has("categories"))
        {
            JSONArray cats = consentJson.getJSONArray("categories");
            for(int i = 0; i < cats.length(); i++)
            {
                JSONObject cat = cats.getJSONObject(i);
                catsId.add(cat.getInt("ID"));
                if(cat.has("subcategories"))
                {
                    JSONArray subcats = cat.getJSONArray("subcategories");
                    for(int j = 0; j < subcats.length(); j++)
                    {
                        JSONObject scat = subcats.getJSONObject(j);
                        catsId.add(scat.getInt("ID"));
                    }
                }
            }
        }
        return catsId;
    }

    /**
     * Lowercasing with Locale.ROOT keeps the match independent of the device locale. "TRUE" and
     * "Yes" pass, but "on" and " true" do not. A null value throws NullPointerException.
     */
    public static boolean isTruthy(String value)
    {
        String normalized = value.toLowerCase(Locale.ROOT);
        return normalized.equals("true") || normalized.equals("yes") || normalized.equals("1");
    }

    public ConsentChangeNotifier(int siteId, int privacyId, String name, String versionKey, String url, Context context)
    {
        super(siteId, privacyId, name, versionKey, url, context);
    }

    /**
     * Notifies the listeners when the categories changed or the new consent asks for a reset
     * or flags significant changes.
     */
    @Override
    public final void onContentChanged(String oldJson, String newJson) {
        boolean resetSave = false;
        try {
            JSONObject newCc = new JSONObject(newJson);
            String resetSaveStr = newCc.getJSONObject("information").getString("resetSave");
            if(resetSaveStr != null)
                resetSave = isTruthy(resetSaveStr);
        } catch (JSONException e) {
            // resetSave stays false when the consent JSON does not carry it.
        }

        boolean significantChanges = false;
        try {
            JSONObject newCc = new JSONObject(newJson);
            significantChanges = isTruthy(
                    newCc.getJSONObject("information").getString("significantChanges"));
        } catch (JSONException e) {
            // significantChanges stays false when the consent JSON does not carry it.
        }

        boolean consentChanges = true;
        try {
            JSONObject oldCc = new JSONObject(oldJson);
            JSONObject newCc = new JSONObject(newJson);

            ArrayList oldCatsId = getCategoryIds(oldCc);
            ArrayList newCatsId = getCategoryIds(newCc);

            // A change means the lists differ in length or an old ID is missing from the new list.
            // Order is ignored, so old [1,2,3] against new [3,2,1] is no change. Old [1,2] against
            // new [1,4] leaves [2], which is a change.
            consentChanges = oldCatsId.size() != newCatsId.size();
            oldCatsId.removeAll(newCatsId);
            consentChanges = consentChanges || oldCatsId.size() > 0;
        } catch (final JSONException e) {
            consentChanges = true;
            // On malformed JSON, assume the consent changed.
        }


        // The hub's list is a CopyOnWriteArrayList, so the loop works on a snapshot and listeners
        // may register meanwhile.
        if(consentChanges || resetSave || significantChanges)
        {
            ConnectivityHub hub = ConnectivityHub.getInstance();
            for (ResourceCallback listener : (CopyOnWriteArrayList<ResourceCallback>) hub.listeners) {
                if (listener != null) {
                    listener.onConsentChanged(name, resetSave, significantChanges);
                }
            }
        }
    }
}

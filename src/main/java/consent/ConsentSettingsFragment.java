/*
 * Shows one check box per privacy category and saves the user's choices when one of three buttons
 * is pressed. onStart links this fragment to the host activity's PrivacyStringProvider, rebuilds
 * the box list from ConsentDataLoader.privacyCategories and wires each button to save with its own
 * mode. save merges the provider's consent map with the box states, passes them to
 * PrivacyManager.saveConsent and closes the activity.
 */
package consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.privacy.PrivacyCategory;

import com.tagcommander.lib.consent.TCPrivacyCenter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import prefs.SqlQueryFactory;

public class ConsentSettingsFragment extends Fragment {

    public PrivacyStringProvider presenter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(2131427472, viewGroup, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PrivacyManager.getInstance();
        // The host must be a TCPrivacyCenter, or the cast throws. Setting fragment lets
        // ClickHandler's visibility check find this instance through the same provider.
        PrivacyStringProvider privacyStringProvider = ((TCPrivacyCenter) getActivity()).v;
        this.presenter = privacyStringProvider;
        privacyStringProvider.fragment = this;
        LinearLayout linearLayout = (LinearLayout) this.getView().findViewById(2131231240);
        Button saveButton = (Button) this.getView().findViewById(2131231243);
        Button acceptAllButton = (Button) this.getView().findViewById(2131231241);
        Button refuseAllButton = (Button) this.getView().findViewById(2131231245);

        PrivacyStringProvider presenter = this.presenter;
        // One check box per category of the privacy configuration, checked when its stored
        // value is "1".
        final Map<String, CheckBox> boxes = new LinkedHashMap<String, CheckBox>();
        // onStart runs each time the fragment returns to the foreground, so the old boxes are
        // cleared to avoid duplicates.
        linearLayout.removeAllViews();
        if (ConsentDataLoader.privacyCategories != null) {
            for (Object item : ConsentDataLoader.privacyCategories) {
                PrivacyCategory category = (PrivacyCategory) item;
                CheckBox box = new CheckBox(getContext());
                box.setText(category.name);
                // The storage key is the category id prefixed with PRIVACY_CAT_, so id 7 reads
                // PRIVACY_CAT_7.
                box.setChecked(SqlQueryFactory.read(getContext(), "PRIVACY_CAT_" + category.id).equals("1"));
                linearLayout.addView(box);
                boxes.put("PRIVACY_CAT_" + category.id, box);
            }
        }
        // Save keeps the choices as given (mode 3), accept all and refuse all rewrite them
        // (modes 1 and 2); the vendor list's values from the presenter go along.
        saveButton.setOnClickListener(v -> save(presenter, boxes, 3));
        acceptAllButton.setOnClickListener(v -> save(presenter, boxes, 1));
        refuseAllButton.setOnClickListener(v -> save(presenter, boxes, 2));
    }

    private void save(PrivacyStringProvider presenter, Map<String, CheckBox> boxes, int mode) {
        // The box values are put after the provider's map, so a box key overrides any value the
        // provider produced for the same key. Copying leaves the provider's returned map
        // unchanged.
        HashMap<String, String> choices = new HashMap<String, String>(presenter.buildConsentMap());
        for (Map.Entry<String, CheckBox> entry : boxes.entrySet()) {
            choices.put(entry.getKey(), entry.getValue().isChecked() ? "1" : "0");
        }
        // Source 2 is the privacy center, sent as "pc_save".
        PrivacyManager.getInstance().saveConsent(2, mode, choices);
        requireActivity().finish();
    }
}

package consent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tagcommander.lib.consent.TCPrivacyCenter;

/**
 * Consent settings screen, sharing the PrivacyStringProvider held by the TCPrivacyCenter.
 */
public class ConsentSettingsFragment extends Fragment {

    public PrivacyStringProvider presenter;

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated without attaching it to the container; attachToRoot false leaves
        // that to the fragment machinery.
        return layoutInflater.inflate(2131427472, viewGroup, false);
    }

    @Override
    public final void F() {
        PrivacyManager.getInstance();
        PrivacyStringProvider privacyStringProvider = ((TCPrivacyCenter) g()).v;
        this.presenter = privacyStringProvider;
        // Links back so the shared provider, and code reading it from the center, can reach this
        // fragment.
        privacyStringProvider.fragment = this;
        LinearLayout linearLayout = (LinearLayout) this.c0.findViewById(2131231240);
        Button button = (Button) this.c0.findViewById(2131231243);
        Button button2 = (Button) this.c0.findViewById(2131231241);
        Button button3 = (Button) this.c0.findViewById(2131231245);

        PrivacyStringProvider presenter = this.presenter;
        presenter.getClass();
        throw null;
    }
}

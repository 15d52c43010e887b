package consent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tagcommander.lib.consent.TCPrivacyCenter;

/**
 * Base class for fragments hosted by the privacy center.
 */
public abstract class BaseConsentFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Casting the activity to TCPrivacyCenter throws ClassCastException for any other
        // type.
        TCPrivacyCenter host = (TCPrivacyCenter) getActivity();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
    }
}

package consent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tagcommander.lib.consent.TCPrivacyCenter;

/**
 * Base class for fragments hosted by the privacy center.
 */
public abstract class BaseConsentFragment extends Fragment {

    @Override
    public void v(Bundle savedInstanceState)
    {
        super.v(savedInstanceState);
        // Casting the result of g() to TCPrivacyCenter throws ClassCastException for any other
        // type.
        TCPrivacyCenter host = (TCPrivacyCenter) g();
    }

    @Override
    public final void x()
    {
        this.a0 = true;
    }
}

package consent;

import androidx.fragment.app.DialogFragment;

/** The privacy center shown as a dialog (PrivacyStringProvider.dialog). */
public final class ConsentDialog extends DialogFragment {
}

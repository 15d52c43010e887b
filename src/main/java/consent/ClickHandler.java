package consent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tagcommander.lib.consent.TCPrivacyCenter;

import be.lantarel.mytotalenergies.R;

/**
 * One listener serves several targets. kind picks the branch, and target must have the type that
 * branch casts to, else ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.kind) {
            case 1: {
                ConsentHomeFragment homeFragment = (ConsentHomeFragment) this.target;
                TCPrivacyCenter center = (TCPrivacyCenter) homeFragment.getActivity();
                FragmentManager supportFragmentManager = center.getSupportFragmentManager();

                Fragment fragment = center.f();
                // Nothing happens when the fragment is already added.
                if((!fragment.isAdded())) {
                    center.u.w();
                    Fragment settingsFragment = center.v.fragment;
                    // The custom animations are set only when the settings fragment exists and is
                    // visible; otherwise the same replace runs without them.
                    if(settingsFragment != null && settingsFragment.isVisible()) {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // The anims were 0x7f01001d, 0x7f01001e, 0x7f01001c and 0x7f01001f, ids that
                        // Debian's aapt cannot give anims (it keeps type 0x01 for attr).
                        transaction.setCustomAnimations(R.anim.tc_enter, R.anim.tc_exit, R.anim.tc_pop_enter, R.anim.tc_pop_exit);
                        transaction.replace(2131230957, fragment, null);
                        transaction.commit();
                    } else {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(2131230957, fragment, null);
                        transaction.commit();
                    }
                }
                break;
            }
            case 0: {
                ConsentDetailFragment detailFragment = (ConsentDetailFragment) this.target;

                FragmentManager fragmentManager = detailFragment.getParentFragmentManager();
                fragmentManager.popBackStack();
                break;
            }
            // Kinds 2 to 4 and the default (a date picker toggle, an alert dialog button, an
            // action mode and a toolbar collapse of other libraries) were merged into this class
            // by the shrinker; they are left out (see README).
            default: {
                break;
            }
        }
        return;
    }
}

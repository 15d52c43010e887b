package consent;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.S_2;
import androidx.fragment.app.a_2;

import com.tagcommander.lib.consent.TCPrivacyCenter;

import r.n_2;

import s.X0_2;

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
        int kind = this.kind;

        switch (kind) {
        case 2: {
                com.google.android.material.datepicker.k_2 builder = (com.google.android.material.datepicker.k_2)this.target;

                // Values 2 and 1 swap; any other w0 is left unchanged.
                if (builder.w0 == 2) {
                    builder.O(1);
                } else if (builder.w0 == 1) {
                    builder.O(2);
                }
                break;
            }
            case 1: {
                ConsentHomeFragment v2 = (ConsentHomeFragment) this.target;
                TCPrivacyCenter center = (TCPrivacyCenter) v2.g();
                FragmentManager supportFragmentManager = center.getSupportFragmentManager();

                Fragment fragment = center.f();
                // Nothing happens when o() is true for the fragment.
                if((!fragment.o())) {
                    center.u.w();
                    Fragment dialog = center.v.fragment;
                    // The custom animations are set only when the settings fragment exists and r()
                    // holds; otherwise the same replace runs without them.
                    if(dialog != null && dialog.r()) {
                        supportFragmentManager.getClass();
                        a_2 transaction = new a_2(supportFragmentManager);
                        transaction.b = 2130771997;
                        transaction.c = 2130771998;
                        transaction.d = 2130771996;
                        transaction.e = 2130771999;
                        transaction.e(2131230957, fragment, null, 2);
                        transaction.d(false);
                    } else {
                        supportFragmentManager.getClass();
                        a_2 transaction = new a_2(supportFragmentManager);
                        transaction.e(2131230957, fragment, null, 2);
                        transaction.d(false);
                    }
                }
                break;
            }
            case 0: {
                ConsentDetailFragment v3 = (ConsentDetailFragment) this.target;

                FragmentManager fm2 = v3.N;
                fm2.getClass();
                S_2 g2 = new S_2(fm2, -1, 0);
                fm2.y(g2, false);
                break;
            }
            case 3: {
                Message msg;
                l.g_2 v4 = (l.g_2) this.target;

                // At most one of the three messages is sent per click, the first whose view
                // matches and whose message is set.
                if(v == v4.i && v4.k_3 != null) {
                    msg = Message.obtain(v4.k_3);
                } else {
                    if(v == v4.l && v4.n != null) {
                        msg = Message.obtain(v4.n);
                    } else {
                        if(v != v4.o || v4.q == null) {
                            msg = null;
                        } else {
                            msg = Message.obtain(v4.q);
                        }
                    }
                }
                if(msg != null) {
                    msg.sendToTarget();
                }

                // Sent on every click, even when no button message matched.
                v4.E.obtainMessage(1, v4.b).sendToTarget();
                break;
            }
            case 4: {
                q.b_2 v5 = (q.b_2) this.target;
                v5.a();
                break;
            }
            // Any kind outside 0 to 4 treats target as a Toolbar.
            default: {
                X0_2 presenter = ((Toolbar) this.target).j0;
                n_2 expandedItem;
                // Without a presenter or expanded item nothing is collapsed.
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.v;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;
            }
        }
        return;
    }
}

package com.tagcommander.lib.consent;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import consent.ConsentDataLoader;
import consent.ConsentHomeFragment;
import consent.ConsentSettingsFragment;
import consent.PrivacyStringProvider;

/**
 * Stand-in for the consent SDK's privacy-center activity, only the members the consent module
 * calls: it hosts the module's fragments in the container 0x7f0800ed, starting with the home
 * fragment; v is the PrivacyStringProvider they share, f() the settings fragment the home
 * fragment opens, u.w() puts the settings title in the header.
 */
public class TCPrivacyCenter extends FragmentActivity {
    public static final int CONTAINER = 0x7f0800ed;
    public PrivacyStringProvider v;
    public final Header u = new Header();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        v = new PrivacyStringProvider(getApplicationContext());
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(CONTAINER, new ConsentHomeFragment()).commitNow();
        }
    }

    public Fragment f() {
        return new ConsentSettingsFragment();
    }

    public final class Header {
        public void w() {
            setTitle(ConsentDataLoader.texts != null && ConsentDataLoader.texts.title != null ? ConsentDataLoader.texts.title : "Privacy settings");
        }
    }
}

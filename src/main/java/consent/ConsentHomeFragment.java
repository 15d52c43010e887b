package consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** First page of the privacy center: its button opens the settings (ClickHandler kind 1). */
public final class ConsentHomeFragment extends BaseConsentFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button settings = new Button(inflater.getContext());
        settings.setText("Privacy settings");
        settings.setOnClickListener(new ClickHandler(1, this));
        return settings;
    }
}

package app.core;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.brarerix.mobile.R;

/**
 * The privacy mode setting (missing from the first commit, written from its caller
 * PrivacyModeSettingsActivity): a switch that turns privacy mode on or off, kept in the
 * "PRIVACY_MODE_IS_ENABLED" flag that PrivacyModeManager and the settings hub read.
 */
public final class PrivacyModeSettingsController implements ControllerHostFragment.Controller {
    /** The screen's analytics (its events are not in the tree). */
    private final Analytics analytics;
    private final Resources resources;

    public PrivacyModeSettingsController(Analytics analytics, Resources resources) {
        this.analytics = analytics;
        this.resources = resources;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        SwitchCompat toggle = new SwitchCompat(inflater.getContext());
        toggle.setId(R.id.privacy_mode_enabled_switch);
        int padding = (int) (16 * resources.getDisplayMetrics().density);
        toggle.setPadding(padding, padding, padding, padding);
        toggle.setText(resources.getString(R.string.settings_title_privacy_mode));
        toggle.setChecked(BiometricSupport.isSet(inflater.getContext(), "PRIVACY_MODE_IS_ENABLED"));
        toggle.setOnCheckedChangeListener((button, checked) ->
                BiometricSupport.setFlag(button.getContext(), "PRIVACY_MODE_IS_ENABLED", checked));
        return toggle;
    }
}

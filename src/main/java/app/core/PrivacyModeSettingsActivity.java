/*
 * Secure activity hosting the privacy-mode settings screen. On creation it sets its layout and
 * toolbar. On a first creation only, it also adds a ControllerHostFragment wrapping a
 * PrivacyModeSettingsController built from the application's Analytics and the activity's
 * Resources. findCachedViewById keeps view lookups in a per-activity map, so repeated lookups of
 * an id that was found skip findViewById.
 */
package app.core;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.util.HashMap;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class PrivacyModeSettingsActivity extends INGSecureActivity {
    public static final Companion Companion = new Companion((byte) 0);
    private HashMap viewCache3;

    @Override
    public final int getAnalyticsPageName() {
        return com.brarerix.mobile.R.string.analytics_page_privacy_mode_settings;
    }

    /**
     * An id with no view stores null, and since null counts as a miss the next call searches
     * again.
     */
    public final View findCachedViewById(int i) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }
        View view = (View) this.viewCache3.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache3.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        setContentView(com.brarerix.mobile.R.layout.activity_privacy_mode_settings);
        setSupportActionBar((Toolbar) findCachedViewById(com.brarerix.mobile.R.id.toolbar));
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the fragment itself, so adding it again here would stack a second copy.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            INGApplication app = getIngApplication();
            // Analytics comes from the application component on each first creation rather than
            // being held by the activity.
            Analytics analytics = app.getApplicationComponent().analytics();
            Resources resources = getResources();
            beginTransaction.add(com.brarerix.mobile.R.id.privacy_mode_settings_container, new ControllerHostFragment(new PrivacyModeSettingsController(analytics, resources)));
            beginTransaction.commit();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

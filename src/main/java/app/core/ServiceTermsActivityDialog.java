/*
 * Activity for the service terms screen. It inflates its layout and picks a terms title from the
 * stored user preference. On first creation, it adds a TermsFragment with that title to the
 * content frame.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

public final class ServiceTermsActivityDialog extends INGMobileActivity {
    @Override
    public final int getAnalyticsPageName() {
        // string resource naming this page in analytics
        return R.string.service_terms_analytics_page;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String title;
        super.onCreate(bundle);
        setContentView(R.layout.activity_service_terms);
        // Default title, kept unless the user preference marks an MP account.
        String string = getString(R.string.terms_and_conditions_service);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.terms_and_conditions_service)");
        ApplicationComponent2 applicationComponent = ComponentResolver.getComponent(this);
        Intrinsics.checkNotNullExpressionValue(applicationComponent, "applicationComponentFrom(this)");
        PreferenceStore preferencesManager = applicationComponent.getAppSettings();
        Intrinsics.checkNotNullExpressionValue(preferencesManager, "applicationComponentFrom(this).preferencesManager");
        // the user preference is created on first access
        if (preferencesManager.userPreference == null) {
            // The loaded settings are cached on the preferences manager, so later reads through
            // the same manager reuse this UserPreference object instead of loading again.
            preferencesManager.userPreference = PreferenceStore.loadSettings(preferencesManager.getPreferences());
        }
        UserPreference userPreference = preferencesManager.userPreference;
        Intrinsics.checkNotNullExpressionValue(userPreference, "applicationComponentFrom…cesManager.userPreference");
        if (userPreference.isMPAccount) {
            title = getString(R.string.terms_and_conditions_service_with_mp);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.terms…nditions_service_with_mp)");
        } else {
            title = string;
        }
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the earlier fragment on its own. Adding one here as well would put a second
        // TermsFragment in the frame.
        if (bundle == null) {
            TermsFragment.Companion companion = TermsFragment.Companion;
            TermsFragment termsFragment = companion.newInstance(title, false, true);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // commit schedules the transaction rather than running it at once, so the fragment is
            // not yet attached when onCreate returns.
            transaction.add(R.id.contentFrame, termsFragment);
            transaction.commit();
        }
    }
}

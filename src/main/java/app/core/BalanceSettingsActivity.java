package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * The "show balance before login" setting, opened from the settings hub (its parent in
 * ActivityHierarchy): AccountsFragment shows the switch for the balance before login and the
 * paying accounts with a switch each. This activity keeps what is flipped: the switch per customer
 * type (privateMode for private, businessMode for business customers, as AccountsFragment reads
 * them) and the accounts through AccountListBuilder. Load errors come back through
 * handleException.
 */
public final class BalanceSettingsActivity extends INGSecureActivity implements BalanceSettingsListener {

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        setContentView(R.layout.activity_container);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(R.string.settings_show_balance_before_login);
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, AccountsFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onAccountToggled(KeyedRecord keyedRecord) {
        new AccountListBuilder(AppContext.getInstance().services).store(keyedRecord);
    }

    /**
     * Sets the mode of the active subscription's customer type and saves the preferences; without
     * a private or business subscription nothing changes.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        INGApplication application = getIngApplication();
        ActionRequest subscription = application.subscriptionsService.getActiveSubscription();
        AccountType2 customerType = subscription != null ? subscription.kind : null;
        PreferenceStore preferenceStore = application.userPreferencesManager;
        if (preferenceStore.userPreference == null) {
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        if (AccountType2.PRIVATE.equals(customerType)) {
            preferenceStore.userPreference.privateMode = visible;
        } else if (AccountType2.BUSINESS.equals(customerType)) {
            preferenceStore.userPreference.businessMode = visible;
        } else {
            return;
        }
        preferenceStore.save();
    }
}

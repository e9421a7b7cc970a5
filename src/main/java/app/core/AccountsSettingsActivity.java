package app.core;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * The "edit accounts" setting: the customer's accounts, to rename and reorder them
 * (AgreementPreferencesListFragment), under a toolbar whose navigation goes back. Opened by the
 * edit-accounts deep link (AccountsSettingsAction).
 */
public final class AccountsSettingsActivity extends INGSecureActivity {
    public static final Companion companion = new Companion();

    /** The accounts list (AgreementPreferencesListFragment, Kotlin). */
    static final String ACCOUNTS_LIST_FRAGMENT = "app.core.AgreementPreferencesListFragment";

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected FragmentFactory createFragmentFactory(Bundle savedInstanceState) {
        return new AgreementFeature.AgreementSettingsFragmentFactory(DependencyGraphHolder.getDependencies(this));
    }

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        setContentView(R.layout.activity_container);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // After recreation the fragment manager restores the list itself. The list is created by
        // name through the activity's fragment factory, as the fragment manager restores it.
        if (savedInstanceState == null) {
            Fragment list = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), ACCOUNTS_LIST_FRAGMENT);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, list)
                    .commit();
        }
    }
}

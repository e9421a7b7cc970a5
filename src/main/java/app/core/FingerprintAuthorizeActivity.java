/*
 * Hosts the fingerprint authorization screen. Intents built here carry AuthorizationParameters and
 * an optional key hash, and onCreateSecure hands both to a FingerprintAuthorizeFragment that is
 * added once under a fixed tag. The fragment reports back through onSuccess, which clears the
 * pending-fingerprint flag in stored preferences and finishes with RESULT_OK, or through onError,
 * which sets the fingerprint preference to OFF before passing the error to handleException.
 * Leaving by back press, by the toolbar arrow or by a handled menu item also sets the preference
 * to OFF.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

@Deprecated
public class FingerprintAuthorizeActivity extends BaseResultActivity implements FingerprintAuthorizeFragment.FingerprintFragmentCallback {
    public static Intent createIntent(Context context, AuthorizationParameters authorizationParameters) {
        Intent intent = new Intent(context, ActivityRedirector.resolveActivity(context, FingerprintAuthorizeActivity.class));
        intent.putExtra("EXTRA_AUTHORIZATION_PARAMETERS", authorizationParameters);
        return intent;
    }

    public static Intent createIntentWithFingerprint(Context context, AuthorizationParameters authorizationParameters, String str) {
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an instance already on the back stack is
        // brought forward and the activities above it are cleared. The key hash travels in
        // EXTRA_FINGERPRINT_SYM_KEY_HASH.
        return new Intent(context, ActivityRedirector.resolveActivity(context, FingerprintAuthorizeActivity.class)).setFlags(67108864).putExtra("EXTRA_AUTHORIZATION_PARAMETERS", authorizationParameters).putExtra("EXTRA_FINGERPRINT_SYM_KEY_HASH", str);
    }

    @Override // app.core.FingerprintAuthorizeFragment.FingerprintFragmentCallback
    public final void onSuccess() {
        PreferenceStore preferenceStore = ComponentResolver.getComponent(this).getAppSettings();
        // userPreference is loaded from the backing preferences on first use; without this the
        // flag write below would dereference null.
        if (preferenceStore.userPreference == null) {
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        preferenceStore.userPreference.fingerprintPending = false;
        preferenceStore.save();
        // -1 is Activity.RESULT_OK; the empty Intent carries no result data.
        setResult(-1, new Intent());
        finish();
    }

    @Override
    @Deprecated
    public final void onResult(CodedException error) {
    }

    public final int getTitleRes() {
        return com.brarerix.mobile.R.string.fingerprint_authorize_title;
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        AccountManager stateRegistry = getIngApplication().accountManager;
        Account state = (Account) getIntent().getSerializableExtra("");
        stateRegistry.reloadActivityDetails();
        // An Account passed in the intent is registered against a weak reference to this activity,
        // so the registry does not keep the activity alive after it is destroyed.
        if (state != null) {
            stateRegistry.getAccountsByActivity().put(new WeakReference(this), state);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AuthorizationParameters authorizationParameters = (AuthorizationParameters) extras.getSerializable("EXTRA_AUTHORIZATION_PARAMETERS");
            String string = extras.getString("EXTRA_FINGERPRINT_SYM_KEY_HASH");
            Toolbar toolbar = (Toolbar) findViewById(com.brarerix.mobile.R.id.toolbar);
            toolbar.setTitle(com.brarerix.mobile.R.string.fingerprint_authorize_toolbar_title);
            toolbar.setNavigationOnClickListener(new FingerprintBackClickListener(this));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Skipping the replace when the tag already exists keeps a fragment restored after
            // recreation instead of stacking a second one. The transaction is begun in either case
            // but committed only here.
            if (getSupportFragmentManager().findFragmentByTag("FingerprintAuthorizeFragment") == null) {
                transaction.replace(com.brarerix.mobile.R.id.fingerprint_authorize_container, FingerprintAuthorizeFragment.newInstance(authorizationParameters, string), "FingerprintAuthorizeFragment");
                transaction.commit();
            }
        }
    }

    @Override // app.core.FingerprintAuthorizeFragment.FingerprintFragmentCallback
    public final void onError(CodedException exception) {
        // Any fragment error turns the stored fingerprint preference OFF before the error is
        // handled.
        Biometrics biometrics = BiometricsProviderKt.provideBiometrics(this);
        FingerprintPreference preference = FingerprintPreference.OFF;
        Intrinsics.checkNotNullParameter(preference, "value");
        biometrics.fingerprintPreference.setValue(preference);
        handleException(exception);
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Biometrics biometrics = BiometricsProviderKt.provideBiometrics(this);
        FingerprintPreference preference = FingerprintPreference.OFF;
        Intrinsics.checkNotNullParameter(preference, "value");
        biometrics.fingerprintPreference.setValue(preference);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // OFF is set only when the superclass reports the item as handled, so unhandled items
        // leave the preference unchanged.
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        if (onOptionsItemSelected) {
            Biometrics biometrics = BiometricsProviderKt.provideBiometrics(this);
            FingerprintPreference preference = FingerprintPreference.OFF;
            Intrinsics.checkNotNullParameter(preference, "value");
            biometrics.fingerprintPreference.setValue(preference);
        }
        return onOptionsItemSelected;
    }
}

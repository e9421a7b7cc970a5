/*
 * Closes the dialog, then registers an auth callback with the application that stores credentials
 * with the biometrics provider when a username or password arrives.
 */
package app.core;

import android.app.Activity;

import com.brarerix.mobile.INGApplication;

public class ListenerRegisterAction extends DismissAction {
    /**
     * Kept in a field so this action holds a reference to the registered callback; each click
     * replaces it.
     */
    private AuthenticationHelper.AuthCallback listener;

    @Override
    public final void onClick() {
        dialog.dismiss();

        listener = new AuthenticationHelper.AuthCallback() {
            @Override
            public final void onAuthResult(AuthCredentials credentials) {
                // Credentials are stored when at least one field is non-null, so either may be
                // passed as null.
                if (credentials.username != null || credentials.password != null) {
                    BiometricsProviderKt.provideBiometrics(activity).storeCredentials(credentials.username, credentials.password);
                }
            }
        };

        ((INGApplication) ((Activity) activity).getApplication()).observeAuth(activity, listener);
    }
}

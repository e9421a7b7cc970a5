/*
 * Saves the given credentials into the interactor's state each time it is invoked, then signals
 * biometric login through the auth-type LiveData when it applies, and finally refreshes the
 * interactor. It holds the interactor and the credentials given at construction.
 */
package app.core;

import com.brarerix.mobile.login.BiometricsInteractorImpl;
import kotlin.jvm.functions.Function0;

public final class BiometricsCleanupTask implements Function0
{
	public final BiometricsInteractorImpl owner;
	
	public final AuthCredentials params;
	
	public BiometricsCleanupTask(final BiometricsInteractorImpl biometricsInteractorImpl, final AuthCredentials authCredentials)
	{
		owner = biometricsInteractorImpl;
		params = authCredentials;
	}
	
	@Override
	public final Object invoke()
	{
		final BiometricsInteractorImpl interactor = owner;
		final AuthCredentials authCredentials = params;
		// Credentials are stored before any check, so they are kept even when biometrics are not
		// offered.
		BiometricsInteractorImpl.getState(interactor).storeCredentials(authCredentials.username, authCredentials.password);
		if (BiometricsInteractorImpl.shouldShowBiometrics(interactor))
		{
			if (BiometricsInteractorImpl.getAuthenticatorProvider(interactor).get().isAvailable())
			{
				if (!BiometricsInteractorImpl.getAuthenticatorProvider(interactor).get().needsKey())
				{
					// Set only when biometrics should be shown, the authenticator is available and
					// it needs no key; otherwise the auth type is left unchanged.
					BiometricsInteractorImpl.getAuthTypeLiveData(interactor).setValue(BiometricsInteractorImpl.AuthType.BIOMETRICS);
				}
			}
		}
		interactor.refreshState();
		return null;
	}
}

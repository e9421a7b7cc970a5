/*
 * Handles login events for the biometrics interactor as a one-argument function that always
 * returns Unit. A login request cancels the running authenticator, posts a connection-state status
 * and restarts loader 1 with a biometric login request. A resume refreshes state when biometrics
 * are enabled. A cancel asks for authentication again unless a successful authentication is still
 * active.
 */
package app.core;

import com.brarerix.mobile.login.BiometricsInteractorImpl;
import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.login.BiometricsAuthListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BiometricsLoginHandler implements Function1
{
	public final BiometricsInteractorImpl interactor;
	
	public final int result;
	
	public BiometricsLoginHandler(final BiometricsInteractorImpl biometricsInteractorImpl, final int n)
	{
		interactor = biometricsInteractorImpl;
		result = n;
	}
	
	@Override
	public final Object invoke(final Object o)
	{
		final BiometricsInteractorImpl biometricsInteractorImpl = interactor;
		// An argument that is not a LoginEvent throws ClassCastException here; a LoginEvent of any
		// other subtype matches no branch and only Unit is returned.
		final LoginEvent loginEvent = (LoginEvent) o;
		
		boolean b = true;
		if (loginEvent instanceof LoginEvent.LoginRequested)
		{
			final LoginEvent.LoginRequested loginRequested = (LoginEvent.LoginRequested) loginEvent;
			final String username = loginRequested.username;
			final String password = loginRequested.password;
			biometricsInteractorImpl.biometricsView.onLoginRequested();
			final Biometrics biometrics = BiometricsProviderKt.provideBiometrics(biometricsInteractorImpl.activity);
			// The running authenticator is cancelled before the connection-state status is posted
			// and the loader is restarted.
			biometrics.authenticator.cancel();
			biometrics.authStatusEvents.postValue(new Consumable<>(AuthStatus.ConnectionStateInfo.INSTANCE));
			final BiometricLoginRequest el = new BiometricLoginRequest(
					biometricsInteractorImpl.activity,
					username,
					password,
					biometricsInteractorImpl.authenticatorProvider.get().getLoginType(),
					new BiometricsAuthListener(biometricsInteractorImpl)
					);
			// restartLoader with id 1 discards any earlier loader under that id and starts this
			// request, whose result goes to the BiometricsAuthListener.
			biometricsInteractorImpl.pendingRequests.restartLoader(1, null, el);
		}
		else if (loginEvent instanceof LoginEvent.LoginResumed)
		{
			if (biometricsInteractorImpl.biometricEnabledProvider.get())
			{
				biometricsInteractorImpl.biometricsView.onLoginResumed();
				biometricsInteractorImpl.refreshState();
			}
		}
		else if (loginEvent instanceof LoginEvent.LoginCancelled)
		{
			final Biometrics state = biometricsInteractorImpl.state;
			// b stays true, so authentication is requested again, unless the mode is
			// AuthStateSuccess and the authenticator is still active.
			if (Intrinsics.areEqual(state.getAuthMode(), AuthMode.AuthStateSuccess.INSTANCE) && state.authenticator.isActive())
			{
				b = false;
			}
			if (b)
			{
				biometricsInteractorImpl.requestAuthentication();
			}
		}
		return Unit.INSTANCE;
	}
}

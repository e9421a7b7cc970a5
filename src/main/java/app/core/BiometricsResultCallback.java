/*
 * Watches the interactor's auth-type LiveData and, when the value becomes BIOMETRICS, dispatches a
 * StartBiometrics event with the stored int, then sets the value back to NONE.
 */
package app.core;

import com.brarerix.mobile.login.BiometricsInteractorImpl;
import androidx.lifecycle.Observer;

public final class BiometricsResultCallback implements Observer
{
	public final BiometricsInteractorImpl interactor;
	
	public final int result;
	
	public BiometricsResultCallback(final BiometricsInteractorImpl biometricsInteractorImpl, final int n)
	{
		interactor = biometricsInteractorImpl;
		result = n;
	}

	@Override
	public final void onChanged(final Object o)
	{
		final BiometricsInteractorImpl biometricsInteractorImpl = interactor;
		final int n = result;
		if (((BiometricsInteractorImpl.AuthType) o) == BiometricsInteractorImpl.AuthType.BIOMETRICS)
		{
			biometricsInteractorImpl.state.dispatch(new AuthEvent.StartBiometrics(n));
			// Resetting to NONE makes the trigger one-shot, so a later BIOMETRICS value fires
			// again; the NONE update this causes fails the check above.
			biometricsInteractorImpl.authTypeLiveData.setValue(BiometricsInteractorImpl.AuthType.NONE);
		}
	}
}

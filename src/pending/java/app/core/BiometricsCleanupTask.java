package app.core;

import com.brarerix.mobile.login.BiometricsInteractorImpl;
import com.brarerix.mobile.login.BiometricsInteractorImpl$1;
import kotlin.jvm.functions.Function0;

public final class BiometricsCleanupTask implements Function0
{
	public final BiometricsInteractorImpl$1 owner;
	
	public final AuthCredentials params;
	
	public BiometricsCleanupTask(final BiometricsInteractorImpl$1 biometricsInteractorImpl$1, final AuthCredentials authCredentials)
	{
		owner = biometricsInteractorImpl$1;
		params = authCredentials;
	}
	
	@Override
	public final Object invoke()
	{
		final BiometricsInteractorImpl$1 authCallback = owner;
		final AuthCredentials authCredentials = params;
		BiometricsInteractorImpl.getState(authCallback.this$0).update(authCredentials.username, authCredentials.password);
		if (BiometricsInteractorImpl.shouldShowBiometrics(authCallback.this$0))
		{
			if (BiometricsInteractorImpl.getAuthenticatorProvider(authCallback.this$0).get().isAvailable())
			{
				if (!BiometricsInteractorImpl.getAuthenticatorProvider(authCallback.this$0).get().needsKey())
				{
					BiometricsInteractorImpl.getAuthTypeLiveData(authCallback.this$0).d(BiometricsInteractorImpl.AuthType.BIOMETRICS);
				}
			}
		}
		authCallback.this$0.refreshState();
		return null;
	}
}

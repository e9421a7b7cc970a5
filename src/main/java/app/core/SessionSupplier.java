/*
 * A no-argument function that, each time it is invoked, returns what provideBiometrics gives for
 * the stored ActivityHost.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SessionSupplier implements Function0
{
	public final ActivityHost session;
	
	public SessionSupplier(final ActivityHost activityHost)
	{
		session = activityHost;
	}
	
	@Override
	public final Object invoke()
	{
		return BiometricsProviderKt.provideBiometrics(session);
	}
}

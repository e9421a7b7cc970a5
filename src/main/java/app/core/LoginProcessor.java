/*
 * Base type for login processors whose process method turns a login session into a result. create
 * builds a LoginFlowImpl from the given services and settings, then passes it with the config's
 * mobile PIN buffer to ServiceLoginProcessor.create, which chooses the step chain from the
 * protocol version.
 */
package app.core;

import javax.annotation.Nonnull;

public abstract class LoginProcessor
{
	public abstract LoginLoaderResultData process(LoginSession loginSession, boolean backgroundProcess);


	@Nonnull
	public static LoginProcessor create(LoginConfig loginConfig, PreferenceStore preferenceStore,
										LoginService loginService, AuthenticationService authService,
										SubscriptionsService subscriptionsService, HttpClientFactory httpClientFactory,
										VersionedConfigProvider versionedConfigProvider,
										AcceptanceCallback acceptanceCallback,
										SecurityConfig securityConfig,
										ErrorReporting errorReporting, AcceptanceHandler acceptanceHandler)
	{
		final LoginFlow authenticationService = new LoginFlowImpl(preferenceStore, loginService, authService,
			subscriptionsService,
			versionedConfigProvider, acceptanceCallback, securityConfig, errorReporting);

		return ServiceLoginProcessor.create(authenticationService, loginConfig.mobilePinBuilder, preferenceStore,
			httpClientFactory, versionedConfigProvider, errorReporting, acceptanceHandler);
	}
}

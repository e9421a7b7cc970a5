/*
 * Runs a login flow with callbacks built from values given up front: a fixed session key, and a
 * username whose credential is sent through the fingerprint service instead of computing client
 * evidence. A CodedException is returned inside the result, while a LoginException is rethrown as
 * IllegalStateException.
 */
package app.core;

import javax.annotation.Nonnull;

public final class ProxyLoginProcessor extends LoginProcessor
{
	private final LoginFlow service;
	private final ServiceCallbackAdapter callbacks;


	public ProxyLoginProcessor(LoginFlow authenticationService, HexEncoded hexEncoded, String username,
							   FingerprintAuthenticationService unblockDialogConfig)
	{
		this.service = authenticationService;
		callbacks = new ServiceCallbackAdapter(hexEncoded, username, unblockDialogConfig);
	}


	@Override
	public final LoginLoaderResultData process(@Nonnull LoginSession rawMessage, boolean r)
	{
		// The caller gets this empty result with its error set when run fails with a coded
		// exception; on success it is replaced by the flow's result.
		LoginLoaderResultData loginLoaderResultData = new LoginLoaderResultData();

		try {
			loginLoaderResultData = service.run(rawMessage, r, callbacks);
		} catch (final CodedException caughtException) {
			caughtException.getMessage();

			loginLoaderResultData.error = caughtException;
		} catch (final LoginException caughtException) {
			throw new IllegalStateException(caughtException);
		}

		return loginLoaderResultData;
	}


	static final class ServiceCallbackAdapter implements LoginFlow.Callbacks
	{
		private final HexEncoded sessionKey;
		private final String username;
		private final FingerprintAuthenticationService backend;


		ServiceCallbackAdapter(HexEncoded sessionKey, String username, FingerprintAuthenticationService backend)
		{
			this.sessionKey = sessionKey;
			this.username = username;
			this.backend = backend;
		}


		@Override
		public final HexEncoded getClientSessionKey()
		{
			return sessionKey;
		}


		@Override
		public final boolean isServerEvidenceValid(@Nonnull AuthResponse authResponse)
		{
			// Validity comes from the response's own flag, not from locally computed evidence.
			return authResponse.valid;
		}


		@Override
		public final void configureSession(@Nonnull VersionedConfigProvider versionedConfigProvider)
		{
			versionedConfigProvider.getConfigFor(ProtocolVersion.V1_1);
		}


		@Override
		public final boolean requiresClientEvidence()
		{
			// The flow is told not to use client evidence, which matches authenticate sending only
			// the credential.
			return false;
		}


		@Override
		public final AuthResponse authenticate(@Nonnull LoginRequest loginRequest)
		{
			return backend.createResponse(username, loginRequest.credential);
		}
	}
}

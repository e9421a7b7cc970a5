package com.brarerix.mobile.savanna;

import app.core.CalculatorFactory;
import app.core.HttpClientFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import app.core.ProtocolRequestFactory;
import app.core.RefundRequestSender;
import app.core.RequestSender;
import app.core.VersionedConfigProvider;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/savanna/SavannaModule;", "",
    "Lcom/brarerix/mobile/savanna/service/SavannaService;", "service",
    "Lcom/brarerix/mobile/security/ProxyProtocolVersionAwareCalculationFactory;", "calculationFactory",
    "Lcom/brarerix/mobile/savanna/service/Sha2VerifierHarvester;", "provideSha2VerifierHarvester",
    "(Lcom/brarerix/mobile/savanna/service/SavannaService;Lcom/brarerix/mobile/security/ProxyProtocolVersionAwareCalculationFactory;)Lcom/brarerix/mobile/savanna/service/Sha2VerifierHarvester;",
    "Lcom/brarerix/mobile/security/MigrationProxyProtocolConfigurator;", "configurator",
    "Lcom/brarerix/mobile/backendcommunication/BackendCommunicationFacade;", "backendCommunicationFacade",
    "provideSavannaService",
    "(Lcom/brarerix/mobile/security/MigrationProxyProtocolConfigurator;Lcom/brarerix/mobile/backendcommunication/BackendCommunicationFacade;)Lcom/brarerix/mobile/savanna/service/SavannaService;",
    "<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001f\u0010\r\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\u000bH\u0007\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0011")
public final class SavannaModule {
	public final ProtocolRequestFactory provideSha2VerifierHarvester(final RequestSender savannaService,
			final CalculatorFactory proxyProtocolVersionAwareCalculationFactory) {
		Intrinsics.checkParameterIsNotNull(savannaService, "service");
		Intrinsics.checkParameterIsNotNull(proxyProtocolVersionAwareCalculationFactory, "calculationFactory");
		return new ProtocolRequestFactory(savannaService, proxyProtocolVersionAwareCalculationFactory);
	}

	public final RequestSender provideSavannaService(
			final VersionedConfigProvider migrationProxyProtocolConfigurator,
			final HttpClientFactory backendCommunicationFacade) {
		Intrinsics.checkParameterIsNotNull(migrationProxyProtocolConfigurator, "configurator");
		Intrinsics.checkParameterIsNotNull(backendCommunicationFacade, "backendCommunicationFacade");
		return new RefundRequestSender(backendCommunicationFacade, migrationProxyProtocolConfigurator);
	}
}

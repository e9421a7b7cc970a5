/*
 * Creates the shared verifier calculator from the protocol configuration's device profile and
 * store, and keeps it in VerifierVisitableHolder.verifierRequest.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/onboarding/configuration/Srp;", "", "Lcom/brarerix/mobile/security/ProxyProtocolConfiguration;", "protocolConfiguration", "", "initialize", "(Lcom/brarerix/mobile/security/ProxyProtocolConfiguration;)V", "<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "")
public final class ProtocolInitializer {

    public static final ProtocolInitializer INSTANCE = new ProtocolInitializer();

    private ProtocolInitializer() {
        super();
    }

    public static final void initialize(SessionProvider protocolConfiguration) {
        Intrinsics.checkParameterIsNotNull(protocolConfiguration, "protocolConfiguration");
        // Later calls leave an existing calculator in place, so repeated initialize calls build it
        // only once. A null configuration is rejected earlier, by the Intrinsics check.
        if (VerifierVisitableHolder.verifierRequest == null) {
            VerifierVisitableHolder.verifierRequest = SrpVerifierCalculator.create(
                    protocolConfiguration.createDeviceProfile(), protocolConfiguration.getStore());
        }
    }
}

package app.core;

import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/onboarding/configuration/Srp;", "", "Lcom/brarerix/mobile/security/ProxyProtocolConfiguration;", "protocolConfiguration", "", "initialize", "(Lcom/brarerix/mobile/security/ProxyProtocolConfiguration;)V", "<init>", "()V", "ING-Mobile_productionRelease"}, e = "")
public final class ProtocolInitializer {

    public static final ProtocolInitializer INSTANCE = new ProtocolInitializer();

    private ProtocolInitializer() {
        super();
    }

    public static final void initialize(SessionProvider protocolConfiguration) {
        bhs.c(protocolConfiguration, "protocolConfiguration");
        if (VerifierVisitableHolder.verifierRequest == null) {
            VerifierVisitableHolder.verifierRequest = SrpVerifierCalculator.create(
                    protocolConfiguration.createDeviceProfile(), protocolConfiguration.getStore());
        }
    }
}

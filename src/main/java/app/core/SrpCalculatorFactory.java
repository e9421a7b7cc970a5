package app.core;

import com.brarerix.mobile.security.SecurityModule;

import java.util.Objects;

/**
 * Dagger provision of the SRP verifier calculator (SecurityModule.provideSrpCalculator) for the
 * session builder's current protocol.
 */
public final class SrpCalculatorFactory {
    private SrpCalculatorFactory() {
    }

    public static VerifierVisitable create(SecurityModule securityModule, SessionBuilder sessionBuilder) {
        VerifierVisitable calculator = securityModule.provideSrpCalculator(sessionBuilder);
        Objects.requireNonNull(calculator, "Cannot return null from a non-@Nullable @Provides method");
        return calculator;
    }
}

/*
 * Chooses which challenge methods an authentication flow may offer: a fingerprint method followed
 * by an MPin method when fingerprint is possible and MPin is not forced, otherwise MPin alone.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AuthenticationMethodsProviderImpl implements AuthenticationMethodsProvider {
    /**
     * Set once at construction; when false, every call returns only the MPin method, whatever
     * forceMPin says.
     */
    private final boolean isFingerprintPossible;

    public AuthenticationMethodsProviderImpl(boolean isFingerprintPossible) {
        this.isFingerprintPossible = isFingerprintPossible;
    }

    @Override
    public final List<SupportedChallengeMethod> getAuthenticationMethods(boolean forceMPin) {
        if (forceMPin || !this.isFingerprintPossible) {
            List<SupportedChallengeMethod> singletonList = Collections.singletonList(new MPinChallengeMethod());
            return singletonList;
        }
        List<SupportedChallengeMethod> methods = Arrays.asList(new FingerprintChallengeMethod(), new MPinChallengeMethod());
        return methods;
    }
}

package app.core;

import java.util.List;

/**
 * Provides the challenge methods supported by the consent service.
 */
public interface AuthenticationMethodsProvider {

    /**
     *
     * @param forceMPin whether mPIN authentication has to be forced
     * @return a list of supported authorization methods
     */
    List<SupportedChallengeMethod> getAuthenticationMethods(boolean forceMPin);

}

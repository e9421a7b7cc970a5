package app.core;

import java.util.List;

/**
 * Body of a "create consent" call to the consent backend: the consent type (use case), the
 * signing methods the app offers and the payload shown to and signed by the user. Money transfers
 * and basket approval both send it through ConsentService.createConsent.
 */
public final class ConsentRequest2 {
    public final String type;
    public final List<SupportedChallengeMethod> authenticationMethods;
    public final Object payload;

    public ConsentRequest2(String type, List<SupportedChallengeMethod> authenticationMethods, Object payload) {
        this.type = type;
        this.authenticationMethods = authenticationMethods;
        this.payload = payload;
    }
}

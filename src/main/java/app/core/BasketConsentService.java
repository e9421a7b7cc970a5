package app.core;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Translates an approval basket into a consent request for the consent service.
 */
public final class BasketConsentService {

    public static final Companion Companion = new Companion();

    private final ConsentService consentService;
    private final AuthenticationMethodsProvider authenticationMethodsProvider;

    @Inject
    public BasketConsentService(
            ConsentService consentService,
            AuthenticationMethodsProvider authenticationMethodsProvider) {

        this.consentService = Objects.requireNonNull(consentService);
        this.authenticationMethodsProvider = Objects.requireNonNull(authenticationMethodsProvider);
    }

    /**
     * @param service service used to create the consent
     * @param basket  basket to extract information about the consent model
     * @return the consent challenge
     * @throws ApiException if creating the consent fails
     */
    public static ConsentChallenge createConsent(final BasketConsentService service,
            final ApprovalBasket basket) throws ApiException {
        // Static entry point that always passes false, so mPIN is never forced through this path.
        return service.createConsent(basket, false);
    }

    private ConsentRequest2 createConsentRequest(final ApprovalBasket basket,
            final String canonicalOrder, final boolean forceMPin) {

        final ConsentRequestInfo info = new ConsentRequestInfo(canonicalOrder,
                basket.getConsentDetails().description);

        // Consent type and description both come from getConsentDetails(); only the methods list
        // depends on forceMPin.
        return new ConsentRequest2(basket.getConsentDetails().type,
                authenticationMethodsProvider.getAuthenticationMethods(forceMPin), info);
    }

    /**
     * @param basket    basket to extract information about the consent model
     * @param forceMPin whether mPIN authentication has to be forced
     * @return the consent challenge
     * @throws ApiException if creating the consent fails
     */
    public ConsentChallenge createConsent(final ApprovalBasket basket,
            final boolean forceMPin) throws ApiException {

        // A null basket fails here with the message "basket" before any request is built.
        if (basket == null) {
            throw new NullPointerException("basket");
        }

        // canonical order identifying the approved basket
        final String canonicalOrder = "AUTHORIZE_APPROVAL_BASKET|"
                + basket.getId()
                + '|';

        // The same string goes into the request and onto the returned challenge; basket id 42
        // gives "AUTHORIZE_APPROVAL_BASKET|42|".
        final ConsentRequest2 consentRequest = createConsentRequest(basket, canonicalOrder,
                forceMPin);

        final ConsentChallenge challenge = consentService.createConsent(Companion.API_URL,
                consentRequest);

        // Only PIN and fingerprint challenges carry canonicalOrder; any other challenge type ends
        // in IllegalStateException.
        if (challenge instanceof MpinConsentChallenge) {
            ((MpinConsentChallenge) challenge).canonicalOrder = canonicalOrder;
        } else if (challenge instanceof FingerprintConsent) {
            ((FingerprintConsent) challenge).canonicalOrder = canonicalOrder;
        } else {
            throw new IllegalStateException("Impossible ");
        }

        return challenge;
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * Path passed to ConsentService.createConsent for every consent created by this class.
         */
        private static final String API_URL = "mb/authorization/api/consents";
    }

}

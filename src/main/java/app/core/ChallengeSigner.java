/*
 * Signs a consent challenge through ConsentService and packs the outcome into a ChallengeResult,
 * so ApiException never escapes to the caller. The URL comes from the challenge's link with rel
 * "sign". The service's answer becomes a converted value only when it comes back SIGNED and a
 * converter exists.
 */
package app.core;

import java.util.List;

public final class ChallengeSigner<T> {
    private final ChallengeConverter<T> converter;
    private final ConsentService service;

    public ChallengeSigner(ConsentService consentService, ChallengeConverter<T> challengeConverter) {
        this.service = consentService;
        this.converter = challengeConverter;
    }

    public final ChallengeResult<T> signChallenge(RequestMethodHolder requestMethodHolder, ConsentChallenge consentChallenge) {
        try {
            ConsentChallenge signed = this.service.signConsent(findSignLink(consentChallenge.links).href, requestMethodHolder);
            // Any other returned state, or a null converter, yields the service's challenge itself
            // with value null.
            if (signed.state != ChallengeState.SIGNED || this.converter == null) {
                return new ChallengeResult<>(signed, null);
            }
            return new ChallengeResult<>((ConsentChallenge) null, this.converter.convert(signed));
        } catch (ApiException e) {
            return new ChallengeResult<>(e);
        }
    }

    /**
     * Returns the first link whose rel is exactly "sign"; a null list or no match yields null.
     */
    private static ApiLink findSignLink(List<ApiLink> list) {
        if (list != null) {
            for (ApiLink apiLink : list) {
                if ("sign".equals(apiLink.rel)) {
                    return apiLink;
                }
            }
        }
        return null;
    }
}

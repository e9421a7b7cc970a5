package app.core;

/**
 * The consent backend: creates a consent challenge for a request and signs a challenge through its
 * "sign" link. ConsentApiClient is the implementation over BackendCommunication.
 */
public interface ConsentService {
    ConsentChallenge createConsent(String baseUrl, ConsentRequest2 consent) throws ApiException;

    ConsentChallenge signConsent(String baseUrl, RequestMethodHolder consentPayload) throws ApiException;
}

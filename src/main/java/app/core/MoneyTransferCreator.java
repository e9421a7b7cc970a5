/*
 * Creates a transfer and then requests consent for it. parse posts the form through
 * MoneyTransferService.createTransfer, then follows the create operation link in the returned HAL
 * resource. It sends that resource's use case, the given list and the payload to
 * ConsentService.createConsent. It returns the resource together with the resulting challenge.
 */
package app.core;

import java.util.List;

public final class MoneyTransferCreator implements ResponseParser7 {
    private final ConsentService apiClient;
    private final String endpoint;
    private final MoneyTransferService service;

    /**
     * Pairs the HAL resource from the create call with the consent challenge requested for it, as
     * returned by parse.
     */
    static final class Result implements TransferDescriptor {
        private final HalResource definition;
        private final ConsentChallenge transfer;

        Result(HalResource definition2, ConsentChallenge transfer2) {
            definition = definition2;
            transfer = transfer2;
        }

        @Override
        public final ConsentChallenge getTransfer() {
            return transfer;
        }

        @Override
        public final HalResource getDefinition() {
            return definition;
        }
    }

    public MoneyTransferCreator(MoneyTransferService moneyTransferService, ConsentService apiClient2, String moneyTransferEndpoint) {
        service = moneyTransferService;
        apiClient = apiClient2;
        endpoint = moneyTransferEndpoint;
    }

    @Override
    public final Object parse(MoneyTransferData form, List list) throws ApiException {
        MoneyTransferData moneyTransferData = form;
        HalResource resource = service.createTransfer(endpoint, moneyTransferData);
        ChallengeDetails description = resource.payload;
        String operation = MoneyTransferOperation.CREATE.getOperation();
        // The consent call goes to the href of the link whose rel is the CREATE operation's name,
        // not to the transfer endpoint.
        String consentEndpoint = resource.findLinkByRel(operation).href;
        ConsentRequest2 request = new ConsentRequest2(resource.useCase, list, description);
        ConsentChallenge challenge = apiClient.createConsent(consentEndpoint, request);
        ChallengeDetails payload = resource.payload;
        // Hand the canonical order of the risk assessment on to challenges that carry one
        if (payload instanceof RiskAssessment) {
            if (challenge instanceof MpinConsentChallenge) {
                ((MpinConsentChallenge) challenge).canonicalOrder = ((RiskAssessment) payload).canonicalOrder;
            } else if (challenge instanceof FingerprintConsent) {
                ((FingerprintConsent) challenge).canonicalOrder = ((RiskAssessment) payload).canonicalOrder;
            }
        }
        // Challenge types other than the two above, and payloads that are not a RiskAssessment,
        // are returned without a canonical order being set.
        return new Result(resource, challenge);
    }
}

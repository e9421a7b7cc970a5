/*
 * Sends a POST with an empty body to an enrollment path built from the basket ID and hands the
 * response to an OkConsentHandler. The wrapped SaeActivationService supplies both the backend
 * communication, used to build and run the request, and the analytics object given to the handler.
 * The outcome is reported as an OkConsentResult rather than an exception.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class OkConsentUseCase {
    private final SaeActivationService service;

    public OkConsentUseCase(SaeActivationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final OkConsentResult doOkConsent(String basketId) {
        Intrinsics.checkNotNullParameter(basketId, "basketId");
        try {
            SaeActivationService saeActivationService = this.service;
            Intrinsics.checkNotNullParameter(basketId, "basketId");
            BackendCommunication backendCommunication = saeActivationService.backendCommunication;
            CreateAuthorizationRequestFactory requestFactory = new CreateAuthorizationRequestFactory(saeActivationService.backendCommunication);
            // The basket ID is URL-encoded before it replaces %s, so its characters are escaped
            // rather than read as path structure.
            String path = String.format("/security-means/mobile/enrollment/okbuttonmeans/%s",
                    Arrays.copyOf(new Object[]{StringUtils3.urlEncode(basketId)}, 1));
            RequestBody requestBody = RequestBodies.getEmptyRequestBody();
            RequestBuilder2 requestBuilder = requestFactory.backendCommunication.createRequestBuilder(path, HttpMethod.POST);
            Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
            requestBuilder.body = requestBody;
            Request request = requestBuilder.build();
            ResponseHandler handler = new OkConsentHandler(saeActivationService.analytics);
            // Successful is returned only after both execute and the handler's onResponse finish
            // without throwing.
            handler.onResponse(backendCommunication.execute(request));
            return OkConsentResult.Successful.INSTANCE;
        } catch (ApiException2 unused) {
            return OkConsentResult.UnknownError.INSTANCE;
        }
    }
}

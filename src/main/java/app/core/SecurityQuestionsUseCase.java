/*
 * Sends the IBAN, card number and expiry date for an identification to the backend and turns the
 * outcome into a SecurityQuestionsResult. It builds a POST request whose path contains the encoded
 * identification id and whose body is the answers as JSON, then runs it through the service's
 * BackendCommunication. SecurityQuestionsResponseHandler parses the response or throws, and this
 * method maps ResponseReadException to NotFound and ApiException2 to Failure.
 */
package app.core;

import android.graphics.Color;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionsUseCase {
    private final IdentificationService service;

    public SecurityQuestionsUseCase(IdentificationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * iban is the only argument not checked for null; it goes into the request body as it is.
     */
    public final SecurityQuestionsResult submitSecurityAnswers(String identificationId, String iban, String cardNumber, String expDate) {
        Intrinsics.checkNotNullParameter(identificationId, "identificationId");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(expDate, "expDate");
        try {
            IdentificationService identificationService = this.service;
            Intrinsics.checkNotNullParameter(identificationId, "identificationId");
            Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
            Intrinsics.checkNotNullParameter(expDate, "expDate");
            BackendCommunication backendCommunication = identificationService.backendCommunication;
            IdentificationRequestFactory requestFactory = new IdentificationRequestFactory(identificationService.backendCommunication, identificationService.gson);
            int alpha = Color.alpha(0);
            Intrinsics.checkNotNullParameter(identificationId, IdentificationRequestFactory.decode(new char[]{}, alpha).intern());
            Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
            Intrinsics.checkNotNullParameter(expDate, "expDate");
            // The id goes through StringUtils3.urlEncode and fills the single %s; for example, an
            // id 42 that the encoder leaves as is gives
            // security-means/mobile/enrollment/identifications/42/security-questions.
            String format = String.format("security-means/mobile/enrollment/identifications/%s/security-questions", Arrays.copyOf(new Object[]{StringUtils3.urlEncode(identificationId)}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
            SecurityAnswersRequest data = new SecurityAnswersRequest(iban, cardNumber, expDate);
            RequestBuilder2 requestBuilder = requestFactory.backend.createRequestBuilder(format, HttpMethod.POST);
            // Gson serialises the three answers, and a null iban is left out of the JSON under
            // Gson's default settings.
            String json = requestFactory.gson.toJson(data);
            Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(data)");
            RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(json, null, null, 6);
            Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
            // The body must be set before build(), or the POST would be sent without the answers.
            requestBuilder.body = requestBody;
            Request request = requestBuilder.build();
            ResponseHandler<IdentificationResponse> handler = new SecurityQuestionsResponseHandler(identificationService.gson);
            Intrinsics.checkNotNullParameter(backendCommunication, "$this$executeRequestWithHandler");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(handler, "handler");
            // The handler throws on any failure or empty body, so a response that reaches the next
            // line is never null.
            IdentificationResponse response = handler.onResponse(backendCommunication.execute(request));
            return new SecurityQuestionsResult.Success(response.getId(), response.getSelectedProfileId());
        } catch (ResponseReadException e) {
            // Exceptions of any other type, such as those the handler throws for specific error
            // codes, reach the caller unless they extend one of these two types.
            return SecurityQuestionsResult.NotFound.INSTANCE;
        } catch (ApiException2 e2) {
            return SecurityQuestionsResult.Failure.INSTANCE;
        }
    }
}

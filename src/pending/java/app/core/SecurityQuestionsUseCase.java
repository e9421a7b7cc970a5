package app.core;

import android.graphics.Color;

import java.util.Arrays;

public final class SecurityQuestionsUseCase {
    private final IdentificationService service;

    public SecurityQuestionsUseCase(IdentificationService service) {
        Intrinsics.a(service, "service");
        this.service = service;
    }

    public final SecurityQuestionsResult submitSecurityAnswers(String identificationId, String iban, String cardNumber, String expDate) {
        Intrinsics.a(identificationId, "identificationId");
        Intrinsics.a(cardNumber, "cardNumber");
        Intrinsics.a(expDate, "expDate");
        try {
            IdentificationService identificationService = this.service;
            Intrinsics.a(identificationId, "identificationId");
            Intrinsics.a(cardNumber, "cardNumber");
            Intrinsics.a(expDate, "expDate");
            BackendCommunication backendCommunication = identificationService.backend;
            IdentificationRequestFactory requestFactory = new IdentificationRequestFactory(identificationService.backend, identificationService.gson);
            int alpha = Color.alpha(0);
            Intrinsics.a(identificationId, IdentificationRequestFactory.decode(new char[]{}, alpha).intern());
            Intrinsics.a(cardNumber, "cardNumber");
            Intrinsics.a(expDate, "expDate");
            LocaleHolder localeHolder = LocaleHolder.INSTANCE;
            String format = String.format("security-means/mobile/enrollment/identifications/%s/security-questions", Arrays.copyOf(new Object[]{StringUtils3.urlEncode(identificationId)}, 1));
            Intrinsics.e((Object) format, "java.lang.String.format(format, *args)");
            SecurityAnswersRequest data = new SecurityAnswersRequest(iban, cardNumber, expDate);
            RequestBuilder requestBuilder = requestFactory.backend.newRequest(format, HttpMethod.POST);
            String json = requestFactory.gson.toJson(data);
            Intrinsics.e((Object) json, "gson.toJson(data)");
            RequestBody requestBody = RequestBodies.create(json, null, null, 6);
            Intrinsics.c(requestBody, "requestBody");
            requestBuilder.body = requestBody;
            Request request = requestBuilder.build();
            ResponseHandler<IdentificationResponse> handler = new SecurityQuestionsResponseHandler(identificationService.gson);
            Intrinsics.a(backendCommunication, "$this$executeRequestWithHandler");
            Intrinsics.a(request, "request");
            Intrinsics.a(handler, "handler");
            IdentificationResponse response = handler.handleResponse(RequestExecutor2.execute(backendCommunication, request));
            return new SecurityQuestionsResult.Success(response.getId(), response.getSelectedProfileId());
        } catch (ResponseReadException e) {
            return SecurityQuestionsResult.NotFound.INSTANCE;
        } catch (ApiException2 e2) {
            return SecurityQuestionsResult.Failure.INSTANCE;
        }
    }
}

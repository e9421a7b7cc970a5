package app.core;

import com.google.gson.Gson;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backend service of the device activation's TAN by SMS (oneapp.nl.enrollment.activation.backend
 * .service.TanService): sends a TAN to the phone number of the basket's means and checks the TAN
 * the user typed. Refusals come as exceptions from the response handlers (FunctionalityException
 * when TAN activation is blocked, TanValidationException for a wrong, expired or exhausted code,
 * BasketNotApprovedException / ApiException2 otherwise). Called off the main thread.
 * The request paths of the first commit are hidden; these are plain names chosen for them.
 */
public final class TanService {
    private static final String INITIATE_PATH = "security-means/mobile/enrollment/baskets/%s/tan";
    private static final String VALIDATE_PATH = "security-means/mobile/enrollment/baskets/%s/tan/validation";

    final BackendCommunication backendCommunication;
    final Gson gson;

    public TanService(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    /** Asks the backend to send a TAN by SMS for the basket. */
    public final InitiateTanResponse initiateTan(String basketId) {
        Intrinsics.checkNotNullParameter(basketId, "basketId");
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(
                String.format(INITIATE_PATH, StringUtils3.urlEncode(basketId)), HttpMethod.POST);
        builder.body = JsonRequestBodies.jsonRequestBodyWithDefaults("", null, null, 6);
        Response response = backendCommunication.execute(builder.build());
        return (InitiateTanResponse) new InitiateTanResponseHandler(gson).onResponse(response);
    }

    /** Checks the TAN the user typed for the basket; returns normally when the TAN is accepted. */
    public final void validateTan(String basketId, String tan) {
        Intrinsics.checkNotNullParameter(basketId, "basketId");
        Intrinsics.checkNotNullParameter(tan, "tan");
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(
                String.format(VALIDATE_PATH, StringUtils3.urlEncode(basketId)), HttpMethod.POST);
        String json = gson.toJson(Collections.singletonMap("tan", tan));
        builder.body = JsonRequestBodies.jsonRequestBodyWithDefaults(json, null, null, 6);
        Response response = backendCommunication.execute(builder.build());
        new ValidateTanResponseHandler(gson).onResponse(response);
    }
}

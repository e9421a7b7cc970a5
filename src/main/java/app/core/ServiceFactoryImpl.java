package app.core;

import com.google.gson.Gson;

import java.util.Collections;

/**
 * Saves one of the user's settings at the backend: the Credentials carry the setting's name and
 * its new value (e.g. "forecasting" and its status). The loaders run it off the main thread.
 */
public final class ServiceFactoryImpl implements ResultListener {
    private final BackendCommunication backendCommunication;

    public ServiceFactoryImpl(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    /** A response other than 2xx becomes a FrontendException with the HTTP status as code, a failed call one coded "900". */
    public final void submit(Credentials setting) throws CodedException {
        String json = new Gson().toJson(Collections.singletonMap("value", setting.secret));
        RequestBuilder2 builder = backendCommunication.createRequestBuilder("/settings/" + setting.user, HttpMethod.PUT);
        builder.body = RequestBodyFactory.create(json, "application/json;charset=UTF-8", null, 4);
        Response response;
        try {
            response = backendCommunication.execute(builder.build());
        } catch (Exception e) {
            // a call that fails before any answer is the loaders' unknown failure
            throw new FrontendException("900", e);
        }
        if (!response.successful) {
            throw new FrontendException(String.valueOf(response.statusCode));
        }
    }

    @Override
    public final void onEvent(Credentials credentials) throws CodedException {
        submit(credentials);
    }
}

package app.core;

import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * The tokenization backend calls (oneapp.tokenization.data.source.remote.TokenizationBackendService):
 * builds requests on the app's backend communication, runs them and reads the JSON answers with Moshi.
 * Used by TokenizationRepository.
 */
public final class TokenizationBackendService {
    private final BackendCommunication backendCommunication;
    private final Moshi moshi;
    /** Builds the requests (path relative to the backend, HTTP method). */
    public final RequestFactory httpClient;
    /** The same factory under the name the presenters use. */
    public final RequestFactory requestFactory;

    public TokenizationBackendService(BackendCommunication backendCommunication, Moshi moshi) {
        this.backendCommunication = backendCommunication;
        this.moshi = moshi;
        this.httpClient = new RequestFactory();
        this.requestFactory = this.httpClient;
    }

    public final class RequestFactory {
        public RequestBuilder2 newRequest(String path, HttpMethod method) {
            return backendCommunication.createRequestBuilder(path, method);
        }
    }

    public Response execute(Request request) {
        return backendCommunication.execute(request);
    }

    /** Reads the response body as JSON of the given type; an empty or null body is an IOException. */
    public <T> T parseResponse(Response response, Class<T> type) {
        try {
            if (response.body == null) {
                throw new IOException("Empty response body");
            }
            T value = moshi.adapter(type).fromJson(response.body.contentString());
            if (value == null) {
                throw new IOException("Response body is null JSON");
            }
            return value;
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + type.getSimpleName(), e);
        }
    }
}

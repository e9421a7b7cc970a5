/*
 * Runs backend requests and checks their results. executeRequest builds the request and hands it
 * to BackendCommunication, and any failure comes back as ApiException. verifyStatus rejects
 * unsuccessful responses, and requireResponseBody rejects a missing response or body. A shared
 * JSON request body is built once, when the class loads.
 */
package app.core;

import com.google.gson.Gson;

public final class HttpResponseHelper {
    /**
     * Set in the static block below, so every call to getEMPTY_JSON_RESPONSE returns the same
     * instance.
     */
    private static final RequestBody EMPTY_JSON_RESPONSE;

    static {
        String json = new Gson().toJson("{}");
        EMPTY_JSON_RESPONSE = JsonRequestBodies.jsonRequestBody(json);
    }

    /**
     * The request is built inside the try, so a failure while building is wrapped in ApiException
     * just like a failure while executing.
     */
    private static final Response performRequest(BackendCommunication backendCommunication, RequestBuilder2 requestBuilder) throws ApiException {
        try {
            return backendCommunication.execute(requestBuilder.build());
        } catch (Exception e2) {
            // execute() is Kotlin and may throw ApiException without declaring it: passed on as is.
            if (e2 instanceof ApiException) {
                throw (ApiException) e2;
            }
            throw new ApiException(e2);
        }
    }

    /**
     * Only the successful flag decides the outcome, and the code is added to the message: a 503
     * gives "Request failed, error in status code 503".
     */
    public static final void verifyStatus(Response response) throws ApiException {
        if (!response.successful) {
            StringBuilder sb = new StringBuilder();
            sb.append("Request failed, error in status code ");
            sb.append(response.statusCode);
            throw new ApiException(sb.toString());
        }
    }

    public static final RequestBody getEMPTY_JSON_RESPONSE() {
        return EMPTY_JSON_RESPONSE;
    }

    public static final Response executeRequest(BackendCommunication backendCommunication, RequestBuilder2 requestBuilder) throws ApiException {
        return performRequest(backendCommunication, requestBuilder);
    }

    public static final ResponseBody requireResponseBody(Response response) throws ApiException {
        if (response == null) {
            throw new ApiException("Request failed, missing response");
        }
        ResponseBody responseBody = response.body;
        if (responseBody == null || responseBody.contentStream == null) {
            throw new ApiException("Request failed, empty response body");
        }
        // The field is read a second time. If it has become null since the check above, the method
        // throws IllegalStateException rather than returning null.
        ResponseBody responseBody2 = response.body;
        if (responseBody2 != null) {
            return responseBody2;
        }
        throw new IllegalStateException("Unexpected body mutation".toString());
    }
}

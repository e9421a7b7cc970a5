package app.core;

import com.google.gson.Gson;

public final class HttpResponseHelper {
    private static final RequestBody EMPTY_JSON_RESPONSE;

    static {
        String json = new Gson().toJson("{}");
        EMPTY_JSON_RESPONSE = JsonRequestBodies.jsonRequestBodyWithDefaults$default(json, null, null, 6);
    }

    private static final Response performRequest(BackendCommunication backendCommunication, RequestBuilder requestBuilder) throws ApiException {
        try {
            return backendCommunication.execute(requestBuilder.build());
        } catch (ApiException e) {
            throw e;
        } catch (Exception e2) {
            throw new ApiException(e2);
        }
    }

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

    public static final Response executeRequest(BackendCommunication backendCommunication, RequestBuilder requestBuilder) throws ApiException {
        return performRequest(backendCommunication, requestBuilder);
    }

    public static final ResponseBody requireResponseBody(Response response) throws ApiException {
        if (response == null) {
            throw new ApiException("Request failed, missing response");
        }
        ResponseBody responseBody = response.body;
        if (responseBody == null || responseBody.stream == null) {
            throw new ApiException("Request failed, empty response body");
        }
        ResponseBody responseBody2 = response.body;
        if (responseBody2 != null) {
            return responseBody2;
        }
        throw new IllegalStateException("Unexpected body mutation".toString());
    }
}

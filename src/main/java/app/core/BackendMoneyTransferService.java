/*
 * Sends money transfer create and execute calls to the backend as JSON POST requests and converts
 * the replies. Both public methods serialize the data with a new Gson and build and execute the
 * request through the shared BackendCommunication. They rethrow ApiException unchanged and wrap
 * any other exception in a new ApiException. createTransfer passes the raw body text to the
 * injected CreateResponseParser and accepts only status 200. executeTransfer adds the consent id
 * header and decodes the body into ExecuteResponse through parseResponse.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;

public final class BackendMoneyTransferService implements MoneyTransferService {
    private final BackendCommunication backend;
    private final CreateResponseParser responseParser;

    public BackendMoneyTransferService(BackendCommunication backendCommunication, CreateResponseParser createMoneyTransferResponseParser) {
        backend = backendCommunication;
        responseParser = createMoneyTransferResponseParser;
    }

    @Override
    public final HalResource createTransfer(String moneyTransferEndpoint, MoneyTransferData moneyTransferData) throws ApiException {
        String moneyTransferJSON = new Gson().toJson(moneyTransferData);
        RequestBuilder2 requestBuilder = backend.createRequestBuilder(moneyTransferEndpoint, HttpMethod.POST);
        String body = null;
        RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(moneyTransferJSON, null, null, 6);
        requestBuilder.body = requestBody;
        try {
            Response response = backend.execute(requestBuilder.build());
            // Processing continues only for a non-null response for which isErrorResponse returns
            // true. Otherwise throwForResponse gets the response, and if that call returns
            // normally, the ChainedException below is thrown.
            if (response == null || !ResponseParser5.isErrorResponse(response)) {
                ResponseParser5.throwForResponse(response);
                throw new ChainedException("Unsuccessful response not handled.");
            }
            int code = HttpStatus.OK.getCode();
            int code2 = response.statusCode;
            // Any status other than 200, say 201, ends in a ValidationException whose message has
            // the code appended with no separator: "...successful response201".
            if (code2 == code) {
                ResponseBody body2 = response.body;
                if (body2 != null) {
                    body = ResponseBodies.stringOf(body2);
                }
                // When the response has no body, the parser receives null.
                return responseParser.parseCreateResponse(body);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Not handled HTTP status for successful response");
            sb.append(code2);
            throw new ValidationException(sb.toString());
        } catch (ApiException e) {
            throw e;
        } catch (Exception e2) {
            throw new ApiException(e2);
        }
    }

    @Override
    public final ExecuteResponse executeTransfer(String moneyTransferEndpoint, MoneyTransferData executeMoneyTransfer, String consentId) throws ApiException {
        String moneyTransferJSON = new Gson().toJson(executeMoneyTransfer);
        RequestBuilder2 requestBuilder = backend.createRequestBuilder(moneyTransferEndpoint, HttpMethod.POST);
        RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(moneyTransferJSON, null, null, 6);
        requestBuilder.body = requestBody;
        requestBuilder.header("vnd.com.ing.api.mobile.consent.id", consentId);
        try {
            return parseResponse(backend.execute(requestBuilder.build()), ExecuteResponse.class);
        } catch (ApiException e) {
            throw e;
        } catch (Exception e2) {
            throw new ApiException(e2);
        }
    }

    /**
     * Uses the same response gate as createTransfer but checks no status code. A missing body
     * leaves the text null, which Gson decodes to a null result.
     */
    private static <T> T parseResponse(Response response, Class<T> resultClass) throws ChainedException, NetworkException {
        if (response == null || !ResponseParser5.isErrorResponse(response)) {
            ResponseParser5.throwForResponse(response);
            throw new ChainedException("Response not handled.");
        }
        ResponseBody body = response.body;
        String str = null;
        if (body != null) {
            try {
                str = ResponseBodies.stringOf(body);
            } catch (IOException e) {
                // A failed body read becomes a NetworkException carrying the IOException's
                // message.
                throw new NetworkException(e.getMessage(), e);
            }
        }
        try {
            return new Gson().fromJson(str, resultClass);
        } catch (JsonSyntaxException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected ");
            sb.append(resultClass.getCanonicalName());
            // Malformed JSON gives a NetworkException naming the expected type, e.g. "Expected
            // app.core.ExecuteResponse" for executeTransfer.
            throw new NetworkException(sb.toString(), e);
        }
    }
}

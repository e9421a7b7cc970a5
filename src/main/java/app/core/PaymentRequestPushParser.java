/*
 * Turns a Response into typed objects by reading its body stream as UTF-8 JSON with one shared
 * Gson instance. Both parse methods take the same path: a status check through ResponseParser5,
 * then null checks on the response, its body and its content stream, then Gson deserialization
 * into the target class. A break anywhere in that null chain ends in a NetworkException instead of
 * a result.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PaymentRequestPushParser {
    /**
     * Built once in the constructor with default GsonBuilder settings and no custom adapters, then
     * reused by both parse methods.
     */
    private final Gson gson;

    public PaymentRequestPushParser() {
        Gson create = new GsonBuilder().create();
        Intrinsics.checkExpressionValueIsNotNull(create, "GsonBuilder().create()");
        this.gson = create;
    }

    public final PaymentRequestPushResponse parseSetResponse(Response response) throws NetworkException {
        Object fromJson;
        // ResponseParser5.throwForResponse runs only when isErrorResponse returns false; when it
        // returns true, parsing goes straight on to the body.
        if (!ResponseParser5.isErrorResponse(response)) {
            ResponseParser5.throwForResponse(response);
        }
        if (response != null) {
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                InputStream inputStream = responseBody.contentStream;
                if (inputStream != null) {
                    fromJson = this.gson.fromJson(new InputStreamReader(inputStream, Charsets.UTF_8), PaymentRequestPushResponse.class);
                    Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson(InputStrea\u2026PushResponse::class.java)");
                    return (PaymentRequestPushResponse) fromJson;
                }
            }
        }
        // Reached when the response, its body or its content stream is null, so callers get one
        // exception type for every missing-body case.
        throw new NetworkException("Response body is invalid");
    }

    public final PaymentRequestPushResponse.PreferencesFetchResponse parseFetchResponse(Response response) throws NetworkException {
        Object fromJson;
        if (!ResponseParser5.isErrorResponse(response)) {
            ResponseParser5.throwForResponse(response);
        }
        if (response != null) {
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                InputStream inputStream = responseBody.contentStream;
                if (inputStream != null) {
                    fromJson = this.gson.fromJson(new InputStreamReader(inputStream, Charsets.UTF_8), PaymentRequestPushResponse.PreferencesFetchResponse.class);
                    Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson(InputStrea\u2026etchResponse::class.java)");
                    return (PaymentRequestPushResponse.PreferencesFetchResponse) fromJson;
                }
            }
        }
        throw new NetworkException("Response body is invalid");
    }
}

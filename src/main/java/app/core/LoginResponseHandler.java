/*
 * Turns the HTTP response of a login call into either a parsed IdentificationResponse or a thrown
 * exception. A successful response has its body read as text and parsed with the injected Gson,
 * and a missing body or a null parse result is an error. Otherwise the error body is read once
 * through RequestExecutor2.readErrorBody and the status code selects the exception. For 400 and
 * 403 the error code is upper-cased and matched against SaeErrorCode names to pick a specific
 * failure. 404 and 409 build a BasketNotApprovedException, and other codes go to ApiException2 or
 * ErrorMapper.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class LoginResponseHandler implements ResponseHandler {
    /**
     * Used both to parse the success body and, passed to readErrorBody, to parse the error body.
     */
    private final Gson gson;

    public LoginResponseHandler(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public final Object onResponse(Response response) {
        // Every throwable raised below, including this handler's own exceptions, reaches the outer
        // catch and is rethrown unchanged through sneakyThrow, so checked IOExceptions need no
        // throws clause.
        try {
            // Stays null when the body is absent, which leads to the non-empty-body error below.
            IdentificationResponse identificationResponse = null;
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.successful) {
                ResponseBody body = response.body;
                if (body != null) {
                    try {
                        // The whole body is first taken as a string and then wrapped in a
                        // StringReader, so readText gives back that same text.
                        Reader reader = new StringReader(ResponseBodies.stringOf(body));
                        try {
                            identificationResponse = gson.fromJson(TextStreamsKt.readText(reader), IdentificationResponse.class);
                        } catch (Throwable t) {
                            // closeFinally closes the reader while keeping the original throwable
                            // as the primary one, which is then rethrown.
                            CloseableKt.closeFinally(reader, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(reader, null);
                    } catch (JsonParseException e) {
                        throw new ApiException2("Response could not be parsed", e);
                    } catch (IOException e2) {
                        throw new ResponseReadException("Response could not be read", e2);
                    }
                }
                // Gson returns null for an empty JSON input, so a blank body also ends up in the
                // exception below.
                if (identificationResponse != null) {
                    return identificationResponse;
                }
                throw new ApiException2("Non-empty response body expected", null, 2);
            }
            // Read before the switch so every status branch can use its code and message; it may
            // be null, hence the null checks in each branch.
            ErrorBody2 errorBody = RequestExecutor2.readErrorBody(gson, response);
            switch (response.statusCode) {
                case 400:
                    SaeErrorCode identificationErrorCode = null;
                    String str = errorBody != null ? errorBody.code : null;
                    // Upper-casing with Locale.ENGLISH makes the match case-insensitive without
                    // locale-specific casing rules; for example
                    // "identification_credentials_blocked" becomes
                    // IDENTIFICATION_CREDENTIALS_BLOCKED.
                    if (str != null) {
                        Locale locale = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
                        str = str.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue((Object) str, "(this as java.lang.String).toUpperCase(locale)");
                    }
                    SaeErrorCode[] values = SaeErrorCode.values();
                    int length = values.length;
                    int i = 0;
                    // Linear scan for the first constant whose name equals the upper-cased code; a
                    // null or unknown code leaves the result null.
                    while (true) {
                        if (i < length) {
                            SaeErrorCode identificationErrorCode2 = values[i];
                            if (Intrinsics.areEqual(identificationErrorCode2.name(), str)) {
                                identificationErrorCode = identificationErrorCode2;
                                break;
                            } else {
                                i++;
                            }
                        } else {
                            break;
                        }
                    }
                    // Only these four constants map to a SaeLoginFailure status, so the blocked
                    // code above throws with BLOCKED. Any other constant, or no match, falls
                    // through to the generic ApiException2.
                    if (identificationErrorCode != null) {
                        switch (identificationErrorCode) {
                            case IDENTIFICATION_CREDENTIALS_INVALID:
                                throw new SaeLoginFailure(SaeLoginFailure.IdentificationStatus.INVALID);
                            case IDENTIFICATION_CREDENTIALS_CHANGE_REQUIRED:
                                throw new SaeLoginFailure(SaeLoginFailure.IdentificationStatus.EXPIRED);
                            case IDENTIFICATION_CREDENTIALS_BLOCKED:
                                throw new SaeLoginFailure(SaeLoginFailure.IdentificationStatus.BLOCKED);
                            case IDENTIFICATION_CREDENTIALS_IN_TRANSIT:
                                throw new SaeLoginFailure(SaeLoginFailure.IdentificationStatus.NOT_ARRIVED);
                        }
                    }
                    ApiException2.Companion companion = ApiException2.Companion;
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                // Both 409 here and 404 below call BasketNotApprovedException.create with the full
                // error body and the status code.
                case 409:
                    BasketNotApprovedException.Companion companion2 = BasketNotApprovedException.Companion;
                    throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
                case 500:
                    ApiException2.Companion companion3 = ApiException2.Companion;
                    throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                // Remaining codes go through a nested switch; anything other than 403 and 404 is
                // mapped by ErrorMapper.
                default:
                    switch (response.statusCode) {
                        case 403:
                            // Same case-insensitive name lookup as for 400, but only
                            // IDENTIFICATION_INVALID_DEVICE is singled out, and its exception
                            // carries the server's message.
                            String str2 = errorBody != null ? errorBody.code : null;
                            if (str2 != null) {
                                Locale locale2 = Locale.ENGLISH;
                                Intrinsics.checkNotNullExpressionValue(locale2, "Locale.ENGLISH");
                                str2 = str2.toUpperCase(locale2);
                                Intrinsics.checkNotNullExpressionValue((Object) str2, "(this as java.lang.String).toUpperCase(locale)");
                            }
                            SaeErrorCode[] values2 = SaeErrorCode.values();
                            int length2 = values2.length;
                            SaeErrorCode identificationErrorCode3 = null;
                            int i2 = 0;
                            while (true) {
                                if (i2 < length2) {
                                    SaeErrorCode identificationErrorCode4 = values2[i2];
                                    if (Intrinsics.areEqual(identificationErrorCode4.name(), str2)) {
                                        identificationErrorCode3 = identificationErrorCode4;
                                        break;
                                    } else {
                                        i2++;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (identificationErrorCode3 == SaeErrorCode.IDENTIFICATION_INVALID_DEVICE) {
                                throw new InvalidDeviceException(errorBody != null ? errorBody.message : null);
                            }
                            ApiException2.Companion companion4 = ApiException2.Companion;
                            throw ApiException2.Companion.create(errorBody != null ? errorBody.code : null, response.statusCode);
                        case 404:
                            BasketNotApprovedException.Companion companion5 = BasketNotApprovedException.Companion;
                            throw BasketNotApprovedException.Companion.create(errorBody, response.statusCode);
                        default:
                            throw ErrorMapper.toException(errorBody, response.statusCode);
                    }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

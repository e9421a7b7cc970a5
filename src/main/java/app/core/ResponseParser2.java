/*
 * Turns JSON reply strings into ConsentResponse or AuthorizationResponse with one shared Gson
 * instance. In both methods, blank input or malformed JSON ends in a NetworkException.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import kotlin.text.StringsKt;

public final class ResponseParser2 {
    private final Gson gson = new GsonBuilder().create();

    /**
     * Applies the same checks as parseAuthorization, but any throwable, including its own
     * NetworkException, goes out through sneakyThrow, so the signature needs no throws clause.
     */
    public final ConsentResponse parseConsent(String value) {
        try {
            if (!StringsKt.isBlank(value)) {
                try {
                    return gson.fromJson(value, ConsentResponse.class);
                } catch (JsonSyntaxException e) {
                    throw new NetworkException();
                }
            }

            throw new NetworkException();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Whitespace-only input such as "  " is rejected before parsing and surfaces as
     * NetworkException, as does a JsonSyntaxException from Gson.
     */
    public final AuthorizationResponse parseAuthorization(String value) throws NetworkException {
        if (!StringsKt.isBlank(value)) {
            try {
                return gson.fromJson(value, AuthorizationResponse.class);
            } catch (JsonSyntaxException e) {
                throw new NetworkException();
            }
        }

        throw new NetworkException();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

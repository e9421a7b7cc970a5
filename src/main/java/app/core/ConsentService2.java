/*
 * Wraps the backend calls for consents and checks their results. executeRequest builds and sends a
 * request, turning any failure that is not already an ApiException into one. The static verify
 * methods then check the response's messages, body and status, throwing ApiException or
 * ConsentException. The two parse methods read the body stream as UTF-8 JSON with the matching
 * adapter's Gson, put an empty object in place of a null result and always close the stream.
 * decodeChars separately turns a char array back into a string, two chars at a time, using static
 * keys.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

/**
 * Backend operations for consents
 */
public final class ConsentService2 {

    /** The backend communication helper to use */
    public final BackendCommunication backendCommunication;

    /** The parser for the response to create consents */
    private final ConsentRequestAdapter createConsentResponseParser;

    /** The parser for the response to sign consents */
    private final ConsentResponseAdapter signConsentResponseParser;

    /** The validator for consents */
    private final ConsentValidator consentValidator;

    /** The GSON instance to use */
    public final Gson gson;


    /**
     * Constructor
     */
    public ConsentService2(final BackendCommunication backendCommunication,
                           final ConsentRequestAdapter createConsentResponseParser, final ConsentResponseAdapter signConsentResponseParser, final ConsentValidator consentValidator,
                           final Gson gson) {
        // Stores each collaborator as given without checks, so a null only fails once the method
        // that uses it runs.
        this.backendCommunication = backendCommunication;
        this.createConsentResponseParser = createConsentResponseParser;
        this.signConsentResponseParser = signConsentResponseParser;
        this.consentValidator = consentValidator;
        this.gson = gson;
    }

    /**
     * Executes the given request and returns a response
     */
    public Response executeRequest(final RequestBuilder2 request) throws ApiException {
        try {
            // keeps the catch of the checked ApiException below legal (Kotlin throws it undeclared)
            if (false) {
                throw (ApiException) null;
            }
            // build() runs inside the try, so a failure while building the request is wrapped the
            // same way as a failure while sending it.
            Response response = this.backendCommunication.execute(request.build());

            return response;
        } catch (ApiException exception) {
            // An ApiException is rethrown as is, so it is never wrapped inside a second
            // ApiException.
            throw exception;
        } catch (Exception exception) {
            // Any other exception, including unchecked ones, becomes an ApiException with the
            // original as its cause.
            throw new ApiException(exception);
        }
    }

    /**
     * Verifies the messages in the given BaseResponse for errors
     */
    public static void verifyMessages(final BaseResponse baseResponse) throws ApiException {
        List messages;
        resolved:
        {
            List rawMessages = baseResponse.messages;
            if (rawMessages != null) {
                // Null entries are dropped, so [m1, null, m2] becomes [m1, m2], and a list holding
                // only nulls counts as empty.
                messages = (List) kotlin.collections.CollectionsKt.filterNotNullTo((Iterable) rawMessages, (Collection) (new ArrayList()));
                if (messages != null) {
                    break resolved;
                }
            }

            // A missing messages list is treated the same as an empty one, so the check passes.
            messages = EmptyList.INSTANCE;
        }
        // Any non-null message fails the response, and all of those messages are passed to the
        // ApiException.
        if (!messages.isEmpty()) {
            throw new ApiException(messages);
        }
    }

    /**
     * Verifies the body of the given response
     */
    public static void verifyBody(final Response response) {
        // A missing response and a response whose body or content stream is null are reported with
        // different messages, and both use the unchecked ConsentException.
        if (response != null) {
            if (response.body != null) {
                ResponseBody body = response.body;
                InputStream stream = body != null ? body.contentStream : null;

                if (stream != null) {
                    return;
                }
            }
            throw new ConsentException("Request failed, empty response body");
        }

        throw new ConsentException("Request failed, missing response");
    }

    /**
     * Verifies the returned status code from the given response
     */
    public static void verifyStatus(final Response response) {
        // Only the successful flag decides the outcome; a failing 404 gives "Request failed, error
        // in status code 404". The response must not be null, which verifyBody checks.
        if (!response.successful) {
            StringBuilder message = (new StringBuilder()).append("Request failed, error in status code ");
            int statusCode = response.statusCode;
            throw new ConsentException(message.append(statusCode).toString());
        }
    }

    /**
     * Parses the response body into a {@link Challenge2}
     */
    public Challenge2 parseChallenge(final ResponseBody responseBody) {
        Challenge2 result;
        try {
            ConsentResponseAdapter parser = this.signConsentResponseParser;
            InputStream contentStream = responseBody.contentStream;
            // Gson returns null when the stream holds no JSON at all, which is why the next line
            // supplies a Challenge2 with a null value.
            Challenge2 parsed = parser.gson.fromJson(new InputStreamReader(contentStream, Charsets.UTF_8), Challenge2.class);
            result = parsed == null ? new Challenge2((String) null) : parsed;
        } catch (JsonParseException exception) {
            // Only JSON parse errors are converted here; other runtime errors still propagate, but
            // the finally block still runs.
            throw new ConsentException("Failed to parse redirect response", exception);
        } finally {
            // The stream is closed whether parsing worked or threw. A close error is ignored so it
            // cannot hide the result or the ConsentException.
            Closeable stream = responseBody.contentStream;

            try {
                stream.close();
            } catch (IOException ignored) {
            }

        }

        return result;
    }

    /**
     * Parses the response body into a {@link CreateConsentResponse}
     */
    public CreateConsentResponse parseCreateConsentResponse(final ResponseBody responseBody) {
        CreateConsentResponse result;
        try {
            ConsentRequestAdapter parser = this.createConsentResponseParser;
            InputStream contentStream = responseBody.contentStream;
            Gson parserGson = parser.gson;
            InputStreamReader reader = new InputStreamReader(contentStream, Charsets.UTF_8);
            // Unlike parseChallenge, the reader is wrapped in an 8192-char buffer before Gson
            // reads it.
            CreateConsentResponse parsed = parserGson.fromJson(new BufferedReader(reader, 8192), CreateConsentResponse.class);
            // An empty body gives a CreateConsentResponse with both fields null rather than a null
            // result.
            result = parsed == null ? new CreateConsentResponse(null, null) : parsed;
        } catch (JsonParseException exception) {
            throw new ConsentException("Failed to parse redirect response", exception);
        } finally {
            Closeable stream = responseBody.contentStream;

            try {
                stream.close();
            } catch (IOException ignored) {

            }

        }

        return result;
    }

    /**
     * The four static keys are passed to mixBlock in the order D, A, C, B.
     */
    private static char cipherKeyA = 32787;

    private static char cipherKeyB = 49555;

    private static char cipherKeyC = 4340;

    private static char cipherKeyD = 57689;
    private static int flowSeed = 0;
    /**
     * decodeChars overwrites flowState from flowSeed; with flowSeed at 0 it becomes 91, and then
     * 27 on each loop step.
     */
    private static int flowState = 1;

    /**
     * Decodes the given char array pair by pair and returns its first n chars as a string
     */
    public static String decodeChars(char[] str, int n) {
        int currentSeed = ConsentService2.flowSeed;
        ConsentService2.flowState = (currentSeed + 91) % 128;
        if ((currentSeed + 91) % 2 == 0) {
        }
        // The output is as long as the input. Chars are read in pairs through str[i + 1], so the
        // input length has to be even.
        char[] buffer = new char[str.length];
        char[] indexBuffer = new char[2];
        int i = 0;
        while (i < str.length) {
            ConsentService2.flowState = (ConsentService2.flowSeed + 27) % 128;
            indexBuffer[0] = (char)str[i];
            indexBuffer[1] = (char)str[i + 1];
            // Each pair is mixed in place in indexBuffer, and the pair held there after the call
            // is copied to the same positions in buffer.
            CharBlockMixer.mixBlock(indexBuffer, ConsentService2.cipherKeyD,
                    ConsentService2.cipherKeyA,
                    ConsentService2.cipherKeyC,
                    ConsentService2.cipherKeyB);
            buffer[i] = (char)indexBuffer[0];
            buffer[(i + 1)] = (char)indexBuffer[1];
            i += 2;
        }
        // Only the first n decoded chars are returned, so a 6-char input with n = 5 drops the last
        // one. If n is larger than str.length, the String constructor throws.
        return new String(buffer, 0, n);
    }
}

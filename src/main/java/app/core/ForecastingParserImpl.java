/*
 * Turns responses into forecast results. parseResponse rejects a null, unsuccessful or bodiless
 * response, then passes the body stream to parseInputStream, which reads it with the injected Gson
 * into one ForecastResponse and closes the stream. The revoke-order and refuse-direct-debit
 * methods only validate the response and report a failure together with the endpoint. The charset
 * name the reader uses is built by decodeString from the static key fields.
 */
package app.core;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class ForecastingParserImpl implements ForecastingParser {
    private final Gson gson;

    public ForecastingParserImpl(Gson gson) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
    }

    @Override
    public final ForecastResponse parseResponse(Response response) throws NetworkException {
        if (response == null || !response.successful || response.body == null) {
            throw new NetworkException("Response is invalid");
        }
        InputStream contentStream = response.body.contentStream;
        if (contentStream != null) {
            try {
                ForecastResponse forecastResponse = parseInputStream(contentStream);
                Intrinsics.checkExpressionValueIsNotNull(forecastResponse, "parseInputStream(contentStream)");
                return forecastResponse;
            } catch (IOException e) {
                throw new NetworkException(e);
            }
        } else {
            throw new NetworkException("InputStream is null");
        }
    }

    private final ForecastResponse parseInputStream(InputStream inputStream) throws IOException {
        ForecastResponse forecastResponse;
        try {
            // The reader's charset name comes from decodeString and is interned; the whole stream
            // is read into a single ForecastResponse.
            forecastResponse = this.gson.fromJson(new InputStreamReader(inputStream, decodeString(-524097521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{}, (char) (Color.green(0) + 55099), new char[]{}, new char[]{}).intern()), ForecastResponse.class);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // closeFinally closes the stream and, if closing also fails, adds that error to th
                // as suppressed, so the original failure is the one that propagates.
                CloseableKt.closeFinally(inputStream, th);
            }
        }
        // The success path closes the stream as well, so this method owns the stream and callers
        // cannot read from it afterwards.
        CloseableKt.closeFinally(inputStream, null);
        return forecastResponse;
    }

    @Override
    public final void parseRevokeOrderResponse(String endpoint, Response response) throws ForecastParseException {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // The body content is never read; a valid response is accepted silently and nothing is
        // returned.
        if (response == null || !response.successful || response.body == null) {
            throw new ForecastParseException("Response is invalid", endpoint);
        }
    }

    @Override
    public final void parseRefuseDirectDebitResponse(String endpoint, Response response) throws ForecastParseException {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        if (response == null || !response.successful || response.body == null) {
            throw new ForecastParseException("Response is invalid", endpoint);
        }
    }

    // Decodes an obfuscated string with a rolling key schedule.
    private static String decodeString(int state, char[] table1, char key, char[] table2, char[] input) {
        // Both tables are cloned, so the key setup and KeyStream.advance leave the caller's arrays
        // unchanged.
        char[] keyTable = table1.clone();
        char[] stateTable = table2.clone();
        keyTable[0] = (char) (key ^ keyTable[0]);
        stateTable[2] = (char) (stateTable[2] + (char) state);
        int length = input.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyTable, stateTable, i);
            // Character i is XORed with slot (i + 3) % 4 of the advanced key table, so i = 0 uses
            // slot 3 and i = 1 uses slot 0. The long keyMask widens the expression to long, and
            // the casts keep only its low 16 bits. The output has the same length as input.
            output[i] = (char) (int) (input[i] ^ keyTable[(i + 3) % 4] ^ keyMask ^ keySalt ^ keyChar);
        }
        return new String(output);
    }

    private static char keyChar = '\0';

    private static long keyMask = -8010346862557293114L;

    private static int keySalt = 0;
}

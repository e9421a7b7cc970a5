/*
 * Drives two polling exchanges with a remote service: posting a session ID to obtain a verify
 * token, then posting that token back to have it validated. The public overloads queue the first
 * attempt on a two-thread pool. Each attempt builds an HTTPS request with buildRequest, runs it
 * through a BatchTask on HttpsRequest's executor, and subscribes a response handler and an error
 * handler. A response handler that finds no usable answer sleeps and calls the matching retry
 * overload with one fewer retry, so a count of zero ends the loop. Results, errors and loop ends
 * reach the caller only as runnables posted on mainHandler.
 */
package app.core;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.ReadIDSession;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenClient {

    static final Logger LOGGER = Logger.getLogger("nl.galtatia");
    /**
     * Bound to the main looper; the result, error and done runnables in this package are posted
     * here, so they run on the UI thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the public overloads submit work here, so at most two of them start their first attempt
     * at the same time and later calls wait in the queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * Requests a verify token for the session, retrying after {@code delayMs} until a token is
     * returned or the retries are used up.
     */
    static void verifySession(final VerifyTokenRequest request, final ReadIDSession session, final int retries, final int delayMs, final AuthConfig baseUrl) {
        // The response handler decrements retries before each call back in, so zero ends the loop
        // without sending a request. Starting from 10, this allows ten requests, and the eleventh
        // call posts the done runnable.
        if (retries == 0) {
            mainHandler.post(new ReadSessionDoneRunnable(request));
            return;
        }

        final JSONObject json = new JSONObject();
        // A failed put is only logged, and the request still goes out with whatever the body
        // holds.
        try {
            json.put("sessionID", session.getSessionId());
        } catch (final JSONException e) {
            LOGGER.severe("Should not happen");
        }
        try {
            final HttpsRequest httpsRequest = buildRequest("verifyToken", json, baseUrl);
            final HttpsRequest.ExecuteTask call = httpsRequest.new ExecuteTask();
            final BatchTask jsonPartBatchTask = new BatchTask<>(call);
            // The task is started before the handlers are subscribed; the response handler carries
            // delayMs, retries and baseUrl so it can call this method again.
            HttpsRequest.executor.execute(jsonPartBatchTask);
            jsonPartBatchTask.subscribe(new VerifyResponseHandler(delayMs, request, session, retries, baseUrl), new VerifyErrorHandler(request), false);
        } catch (final IOException e) {
            mainHandler.post(new VerifyErrorRunnable(request, e));
        }
    }

    /**
     * Requests a verify token for the session on a background thread, with 10 attempts one
     * second apart.
     */
    public static void verifySession(final VerifyTokenRequest request, final ReadIDSession session, final AuthConfig baseUrl) {
        // Returns at once. With retries 10 and a 1000 ms delay, a reply lacking a token every time
        // gives ten requests and about ten seconds of sleeping before the done runnable is posted.
        executor.submit(new Runnable() {

            @Override
            public void run() {
                verifySession(request, session, 10, 1000, baseUrl);
            }

        });
    }

    /**
     * Validates the verify token, retrying after {@code delayMs} until the response is checked or
     * the retries are used up.
     */
    static void validateToken(final VerifyTokenRequest request, final VerifyToken token, final int retries, final int delayMs, final AuthConfig baseUrl) {
        // Same countdown as verifySession: retries 10 gives ten requests, and the call made with 0
        // posts ValidateDoneRunnable.
        if (retries == 0) {
            mainHandler.post(new ValidateDoneRunnable(request));
            return;
        }

        final JSONObject json = new JSONObject();
        try {
            // The token's challenge is sent under the sessionID key, alongside the token string
            // itself.
            json.put("sessionID", token.challenge);
            json.put("verifyToken", token.verifyToken);
        } catch (final JSONException e) {
            LOGGER.severe("Should not happen");
        }
        try {
            final HttpsRequest httpsRequest = buildRequest("validateVerifyToken", json, baseUrl);
            final HttpsRequest.ExecuteTask call = httpsRequest.new ExecuteTask();
            final BatchTask jsonPartBatchTask = new BatchTask<>(call);
            HttpsRequest.executor.execute(jsonPartBatchTask);
            // A reply whose checked flag is false makes the handler sleep delayMs and call back
            // here with retries - 1.
            jsonPartBatchTask.subscribe(new ValidateResponseHandler(delayMs, request, token, retries, baseUrl), new ValidateErrorHandler(request), false);
        } catch (final IOException e) {
            mainHandler.post(new ValidateErrorRunnable(request, e));
        }
    }

    /**
     * Validates the verify token on a background thread, with 10 attempts one second apart.
     */
    public static void validateToken(final VerifyTokenRequest request, final VerifyToken token, final AuthConfig baseUrl) {
        executor.submit(new Runnable() {

            @Override
            public void run() {
                validateToken(request, token, 10, 1000, baseUrl);
            }

        });
    }

    /**
     * Builds a request for the given path relative to the configured base URL, sending the JSON
     * body.
     */
    static HttpsRequest buildRequest(String path, final JSONObject requestBody, final AuthConfig baseUrl) throws IOException {
        // The path is resolved by java.net.URL rules: a base path ending in /api/ gives
        // /api/verifyToken, while /api without the slash gives /verifyToken, because the last
        // segment is replaced.
        final URL url = baseUrl.getBaseUrl();
        URL fullUrl = url;
        try {
            fullUrl = new URL(url, path);
        } catch (final MalformedURLException e) {
            LOGGER.log(Level.SEVERE, "We should not be able to reach this point with a bad base URL", e);
        }
        // The anonymous body supplies the headers and streams requestBody as its JSON text.
        return new HttpsRequest(fullUrl, baseUrl, new RequestBody2() {

            // These statics are shared by every body that buildRequest creates; counter and
            // nextCounter change on each decode, getHeaders and writeContent call.
            private static int offset = 70;
            private static int charBase = -1987395675;
            private static byte[] byteData = {};
            private static int indexBase = 1710774685;
            private static int counter = 0;
            private static short[] shortData;
            private static int nextCounter = 1;

            /**
             * Decodes a string from the embedded tables; the counters only drive guard checks.
             */
            private static String decode(byte xorKey, int lengthOffset, short addend, int firstChar, int index) {
                if (byteData.length == 0) return ""; // the decompiled source keeps no encoded data
                final StringBuilder builder = new StringBuilder();
                final boolean lengthInTable = lengthOffset + offset == -1;
                int length = lengthOffset + offset;
                if (lengthInTable) {
                    final int guard = nextCounter + 117;
                    counter = guard % 128;
                    if (guard % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    if (byteData != null) {
                        length = (byte) (byteData[indexBase + index] + offset);
                        nextCounter = (counter + 111) % 128;
                    } else {
                        length = (short) (shortData[indexBase + index] + offset);
                    }
                }
                if (length > 0) {
                    final int guard = nextCounter + 121;
                    counter = guard % 128;
                    int position;
                    if (guard % 2 != 0) {
                        position = index / length << 3 << indexBase;
                    } else {
                        position = index + length - 2 + indexBase;
                    }
                    if (lengthInTable) {
                        position++;
                    }
                    char current = (char) (firstChar + charBase);
                    builder.append(current);
                    // Each later char is the previous one plus the table entry (offset by addend,
                    // then xored with xorKey), with position stepping backwards through the table.
                    for (int i = 1; i < length; i++) {
                        final short value;
                        if (byteData != null) {
                            value = (byte) (byteData[position--] + addend);
                        } else {
                            value = (short) (shortData[position--] + addend);
                        }
                        current = (char) (current + (value ^ xorKey));
                        builder.append(current);
                        nextCounter = (counter + 51) % 128;
                    }
                }
                return builder.toString();
            }

            @Override
            public Map<String, String> getHeaders() {
                // Fills one header entry, and both its name and its value come from decode with
                // arguments computed from platform calls.
                final Map<String, String> map = new HashMap<>();
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                map.put(decode((byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        -71 - Color.alpha(0), (short) (29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        KeyEvent.normalizeMetaState(0) + 1987395742, -1710774686 - TextUtils.indexOf("", '0', 0, 0))
                        .intern(),
                        decode((byte) (ViewConfiguration.getEdgeSlop() >> 16), -16777287 - Color.rgb(0, 0, 0),
                        (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 7),
                        android.os.Process.getGidForName("") + 1987395773,
                        TextUtils.lastIndexOf("", '0', 0, 0) - 1710774672).intern());
                final int guard = counter + 117;
                nextCounter = guard % 128;
                if (guard % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                return map;
            }

            @Override
            public void writeContent(final OutputStream outputStream) throws IOException {
                // The writer uses the platform default charset. It is flushed but not closed, so
                // the underlying stream stays open for HttpsRequest.
                final Writer writer = new OutputStreamWriter(outputStream);
                writer.write(requestBody.toString());
                writer.flush();
                final int guard = counter + 113;
                nextCounter = guard % 128;
                if (guard % 2 == 0) {
                    throw new NullPointerException();
                }
            }

        });
    }
}

/*
 * Sends HTTP requests through a BackendCommunication and converts JSON bodies to and from objects
 * with the Moshi instance held by a MoshiFactory. Each public call checks its arguments, builds a
 * Request and passes it to sendRequest, which returns only successful responses; get and post then
 * hand the response to deserialize. Two static counters, shared by every instance, are advanced by
 * a constant modulo 128 at nearly every step, and the parity of the new value selects which branch
 * a method takes. Failures in sendRequest, createRequestWithBody and deserialize leave through
 * rethrow, either unchanged or wrapped in NetworkException with the original cause.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/source/remote/rest/RestApi;", "", "Lcom/brarerix/mobile/module/http/Method;", "method", "", "path", "Lcom/brarerix/mobile/module/http/Request;", "createRequest", "(Lcom/brarerix/mobile/module/http/Method;Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Request;", "T", "requestBody", "Ljava/lang/Class;", "requestType", "createRequestWithBody", "(Lcom/brarerix/mobile/module/http/Method;Ljava/lang/String;Ljava/lang/Object;Ljava/lang/Class;)Lcom/brarerix/mobile/module/http/Request;", "responseType", "execute", "(Lcom/brarerix/mobile/module/http/Request;Ljava/lang/Class;)Ljava/lang/Object;", "Lcom/brarerix/mobile/module/http/Response;", "(Lcom/brarerix/mobile/module/http/Request;)Lcom/brarerix/mobile/module/http/Response;", "deserialize", "(Lcom/brarerix/mobile/module/http/Response;Ljava/lang/Class;)Ljava/lang/Object;", "get", "(Ljava/lang/String;Ljava/lang/Class;)Ljava/lang/Object;", "U", "post", "(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/Class;Ljava/lang/Class;)Ljava/lang/Object;", "", "put", "(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/Class;)V", "delete", "(Ljava/lang/String;)V", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Loneapp/mobilepayments/data/source/remote/rest/MoshiFactory;", "moshiFactory", "Loneapp/mobilepayments/data/source/remote/rest/MoshiFactory;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Loneapp/mobilepayments/data/source/remote/rest/MoshiFactory;)V", "payments_release"}, d1 = "")
public final class RestApi {
    // Key table used when decoding string constants.
    private static int[] decodeTable;
    // Counters that drive the obfuscated control flow.
    private static int requestCounter;
    // Both counters are only ever assigned (other counter + constant) % 128, so starting from 0
    // and 1 they stay within 0 to 127 and never overflow.
    private static int sequenceState;
    // Its moshi instance serializes request bodies in createRequestWithBody and parses response
    // bodies in deserialize.
    private final MoshiFactory moshiFactory;
    // Creates request builders for a path and method, and executes built requests in sendRequest.
    private final BackendCommunication backendCommunication;

    static {
        requestCounter = 0;
        RestApi.decodeTable = new int[]{};
        RestApi.sequenceState = 1;
    }

    public RestApi(BackendCommunication backendCommunication, MoshiFactory moshiFactory) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(moshiFactory, "moshiFactory");
        this.backendCommunication = backendCommunication;
        this.moshiFactory = moshiFactory;
    }

    // Executes the request and returns the response only when it reports success. An unsuccessful
    // status raises ConnectionException naming the status code, while an exception from execute
    // itself is logged and wrapped in NetworkException with that exception as cause.
    private final Response sendRequest(Request request) {
        try {
            // Example: with requestCounter at 0, next is 59 and sequenceState becomes 59; the odd
            // value sets oddBranch to 1, the path that executes the request and checks its status.
            int next = requestCounter + 59;
            RestApi.sequenceState = next % 128;
            int one = 1;
            int oddBranch;
            if (next % 2 == 0) {
                oddBranch = 0;
            } else {
                oddBranch = 1;
            }
            Throwable failure;
            failed: {
                if (oddBranch != 0) {
                    Response response;
                    try {
                        // Any Exception from execute is kept in failure and leaves the labelled
                        // block, reaching the logging and wrapping below.
                        response = this.backendCommunication.execute(request);
                    } catch (Exception ex) {
                        failure = ex;
                        break failed;
                    }
                    int unsuccessful = one;
                    if (response.successful) {
                        unsuccessful = 0;
                    }
                    Response checked = response;
                    if (unsuccessful == 0) {
                        // Continuing the example, 59 + 61 = 120, so requestCounter becomes 120;
                        // being even, it sets marker to 70 and the response is returned.
                        int nextState = RestApi.sequenceState + 61;
                        requestCounter = nextState % 128;
                        int marker;
                        if (nextState % 2 != 0) {
                            marker = 62;
                        } else {
                            marker = 70;
                        }
                        if (marker != 70) {
                            try {
                                throw new ArithmeticException("divide by zero");
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        return response;
                    }
                    // For a status of 404 the message reads "Request failed with status code:
                    // 404"; the outer catch passes this exception on unchanged.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Request failed with status code: ");
                    sb.append(checked.statusCode);
                    throw new ConnectionException(sb.toString());
                }
                Response response;
                try {
                    response = this.backendCommunication.execute(request);
                } catch (Exception ex) {
                    failure = ex;
                    break failed;
                }
                try {
                    boolean successful = response.successful;
                } catch (Exception ex) {
                    throw ex;
                }
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable t) {
                    throw t;
                }
            }
            // Logs at debug level with the request's string form and the cause's message, then
            // keeps the cause on the NetworkException so callers can inspect it.
            android.util.Log.d("RestApi", "Request failed: " + request + ": " + failure.getMessage());
            throw new NetworkException("Request failed", failure);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends, and
            // the caught Throwable, checked or not, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Serializes data with the Moshi adapter for type, wraps the JSON text as a request body and
    // attaches it to a builder created for url and method.
    private final <T> Request createRequestWithBody(HttpMethod method, String url, T data, Class<T> type) {
        try {
            Exception failure;
            try {
                // Only advances the counters: requestCounter becomes (sequenceState + 3) % 128, so
                // 61 gives 64.
                int state = RestApi.sequenceState;
                state += 3;
                RestApi.requestCounter = state % 128;
            } catch (Exception ex) {
                failure = ex;
                throw failure;
            }
            final RequestBuilder2 builder = this.backendCommunication.createRequestBuilder(url, method);
            final String json = this.moshiFactory.moshi.adapter(type).toJson(data);
            // A null JSON string from the adapter throws here, before the body is attached.
            Intrinsics.checkNotNullExpressionValue((Object) json, "moshiFactory.moshi.adapt\u2026Type).toJson(requestBody)");
            final RequestBody body = JsonRequestBodies.jsonRequestBodyWithDefaults(json, null, null, 6);
            Intrinsics.checkParameterIsNotNull(body, "requestBody");
            // The body must be set after the builder is created and before build() is called, or
            // the built Request would not carry the JSON.
            builder.body = body;
            final Request build = builder.build();
            try {
                int counter = RestApi.requestCounter;
                counter += 79;
                // Counter update after the build; for example, requestCounter 64 gives
                // sequenceState (64 + 79) % 128 = 15.
                RestApi.sequenceState = counter % 128;
                return build;
            } catch (Exception ex) {
                failure = ex;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reads the whole response body as UTF-8 text and parses it with the Moshi adapter for clazz.
    // A missing body or stream raises "Response body cannot be read", and a parse exception
    // becomes "Response body cannot be parsed" with that exception as cause. An adapter result of
    // null raises "Parsed response body is null".
    private final <T> T deserialize(Response that, Class<T> clazz) {
        try {
            // Example: requestCounter 40 gives next 77 and sequenceState 77; the odd value moves
            // on to reading the body.
            int next = RestApi.requestCounter + 37;
            RestApi.sequenceState = next % 128;
            int one = 1;
            if (next % 2 == 0) {
                try {
                    ResponseBody body = that.body;
                } catch (Exception ex) {
                    throw ex;
                }
                try {
                    throw new NullPointerException();
                } catch (Throwable t) {
                    throw t;
                }
            }
            final ResponseBody body = that.body;
            if (body != null) {
                // Continuing, 77 + 5 = 82 sets requestCounter to 82; the even value passes this
                // check and the stream is read.
                int nextState = RestApi.sequenceState + 5;
                RestApi.requestCounter = nextState % 128;
                if (nextState % 2 != 0) {
                    InputStream contentStream = body.contentStream;
                    try {
                        throw new ArithmeticException("divide by zero");
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                final InputStream contentStream = body.contentStream;
                if (contentStream != null) {
                    // readText reads the stream to its end into one string through an 8192-char
                    // buffer, so the whole body is held in memory.
                    final String text = kotlin.io.TextStreamsKt.readText(new BufferedReader(new InputStreamReader(contentStream, Charsets.UTF_8), 8192));
                    int marker;
                    if (text != null) {
                        marker = 12;
                    } else {
                        marker = 16;
                    }
                    if (marker != 16) {
                        // Continuing, 77 + 109 = 186 gives requestCounter 58; even leaves
                        // oddBranch at 1, which selects the parsing path.
                        int parseState = RestApi.sequenceState + 109;
                        RestApi.requestCounter = parseState % 128;
                        int oddBranch = one;
                        if (parseState % 2 != 0) {
                            oddBranch = 0;
                        }
                        Exception failure;
                        failed: {
                            if (oddBranch != 0) {
                                Object parsed;
                                try {
                                    // Any exception from fromJson, such as one for malformed JSON,
                                    // is kept in failure and becomes the cause of the
                                    // NetworkException thrown after the block.
                                    parsed = this.moshiFactory.moshi.adapter(clazz).fromJson(text);
                                } catch (Exception ex) {
                                    failure = ex;
                                    break failed;
                                }
                                int parsedMarker;
                                if (parsed != null) {
                                    parsedMarker = 41;
                                } else {
                                    parsedMarker = 97;
                                }
                                if (parsedMarker != 97) {
                                    return (T) parsed;
                                }
                                throw new NetworkException("Parsed response body is null");
                            }
                            try {
                                this.moshiFactory.moshi.adapter(clazz).fromJson(text);
                            } catch (Exception ex) {
                                failure = ex;
                                break failed;
                            }
                            try {
                                throw new NullPointerException();
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        throw new NetworkException("Response body cannot be parsed", failure);
                    }
                }
            }
            // Reached when the response has no body or the body has no content stream.
            throw new NetworkException("Response body cannot be read");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded string constant of the given length.
    private static String decryptString(final int[] array, int n) {
        if (array.length == 0) return ""; // the decompiled source keeps no encoded data
        // Each pair of ints yields four chars, the high and low 16 bits of each int. The array
        // length must therefore be even, and n may not exceed twice that length or the String
        // constructor throws.
        final char[] block = new char[4];
        final char[] output = new char[array.length << 1];
        // Each call works on its own copy of decodeTable.
        final int[] key = RestApi.decodeTable.clone();
        int index = 0;
        while (true) {
            int marker;
            if (index < array.length) {
                marker = 36;
            } else {
                marker = 27;
            }
            if (marker != 36) {
                String result = new String(output, 0, n);
                // After the loop, sequenceState becomes (requestCounter + 13) % 128; for example,
                // 48 gives 61.
                RestApi.sequenceState = (RestApi.requestCounter + 13) % 128;
                return result;
            }
            RestApi.sequenceState = (RestApi.requestCounter + 115) % 128;
            block[0] = (char) (array[index] >> 16);
            block[1] = (char) array[index];
            int nextIndex = index + 1;
            block[2] = (char) (array[nextIndex] >> 16);
            block[3] = (char) array[nextIndex];
            try {
                BlockCipher.cryptBlock(block, key, false);
            } catch (Exception ex) {
                throw ex;
            }
            // The ints at index and index + 1 fill chars 2*index to 2*index + 3; for example,
            // index 2 writes output[4] to output[7].
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            index += 2;
        }
    }

    // Serializes requestBody with requestType, sends it as a POST to path and parses the reply
    // with responseType. The name given to the null check on path is produced by decryptString at
    // call time.
    public final <T, U> U post(String path, T requestBody, Class<T> requestType, Class<U> responseType) {
        RestApi.requestCounter = (RestApi.sequenceState + 15) % 128;
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Intrinsics.checkNotNullParameter(path, decryptString(new int[]{-1757285615, -2121135653}, (longPressTimeout >> 16) + 4).intern());
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        // Build, send and parse run in that order; a failure in any step propagates before the
        // final counter update.
        final Object deserialize = this.deserialize(this.sendRequest(this.createRequestWithBody(HttpMethod.POST, path, requestBody, requestType)), responseType);
        RestApi.requestCounter = (RestApi.sequenceState + 55) % 128;
        return (U) deserialize;
    }

    // Sends a bodiless GET to path and parses the reply as responseType; the builder is built
    // directly because no body is attached.
    public final <T> T get(String path, Class<T> responseType) {
        RestApi.requestCounter = (RestApi.sequenceState + 47) % 128;
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        Intrinsics.checkNotNullParameter(path, decryptString(new int[]{-1757285615, -2121135653}, 3 - indexOf).intern());
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        final HttpMethod get = HttpMethod.GET;
        final Object result = this.deserialize(this.sendRequest(this.backendCommunication.createRequestBuilder(path, get).build()), responseType);
        // Example: sequenceState 77 gives n = 184 and requestCounter 56; even sets marker to 94
        // and the parsed result is returned.
        int n = RestApi.sequenceState + 107;
        RestApi.requestCounter = n % 128;
        int marker;
        if (n % 2 != 0) {
            marker = 91;
        }
        else {
            marker = 94;
        }
        if (marker != 94) {
            try {
                throw new NullPointerException();
            }
            catch (final Throwable t) {
                throw t;
            }
        }
        return (T) result;
    }

    // Sends a DELETE to path and discards the response. The only check on the outcome is the one
    // in sendRequest, so a non-successful status still throws ConnectionException.
    public final void delete(String path) {
        int next = RestApi.requestCounter + 23;
        RestApi.sequenceState = next % 128;
        int evenBranch;
        // The parity of next only chooses how the length passed to decryptString is computed; both
        // branches check path against null.
        if (next % 2 == 0) {
            evenBranch = 1;
        } else {
            evenBranch = 0;
        }
        if (evenBranch != 0) {
            int myPid = android.os.Process.myPid();
            Intrinsics.checkNotNullParameter(path, decryptString(new int[]{-1757285615, -2121135653}, 5 - (myPid + 5)).intern());
        }
        else {
            int myPid = android.os.Process.myPid();
            Intrinsics.checkNotNullParameter(path, decryptString(new int[]{-1757285615, -2121135653}, (myPid >> 22) + 4).intern());
        }
        final HttpMethod delete = HttpMethod.DELETE;
        this.sendRequest(this.backendCommunication.createRequestBuilder(path, delete).build());
        // Example: sequenceState 77 gives 80 and requestCounter 80; even sets marker to 6 and the
        // method returns.
        int nextState = RestApi.sequenceState + 3;
        RestApi.requestCounter = nextState % 128;
        int marker;
        if (nextState % 2 != 0) {
            marker = 69;
        } else {
            marker = 6;
        }
        if (marker != 69) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        }
        catch (final Throwable t) {
            throw t;
        }
    }

    // Throws the given Throwable through an unchecked cast to T, which erasure turns into a cast
    // to Throwable, so checked exceptions pass without being declared or wrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

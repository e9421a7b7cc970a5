/*
 * Sends consent requests to a backend and turns the replies into ConsentChallenge objects or
 * ApiException subclasses. createConsent sends its argument with POST and signConsent with PUT, in
 * both cases as JSON from the static Gson. executeRequest attaches the JSON as the request body,
 * BackendCommunication runs the request, and parseConsent hands a successful body to the injected
 * ChallengeParser through openResponseReader. Any other reply goes to resultToException, which
 * prefers error messages found in the body and falls back to statusToException. Failures that are
 * not ApiException are wrapped in NetworkException.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentApiClient
        implements ConsentService {

    private static int[] keyTable;
    private static int obfuscationCounter = 0;
    /**
     * Shared by both public methods to serialize requests; error bodies are read by a separate
     * Gson built in resultToException.
     */
    private static final Gson gson;
    private static int rotation = 1;
    private final ChallengeParser<ConsentChallenge> parser;
    private final BackendCommunication httpClient;

    static {
        initKeyTable();
        gson = new Gson();
        int i = obfuscationCounter + 65;
        rotation = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    public ConsentApiClient(BackendCommunication httpClient, ChallengeParser<ConsentChallenge> parser) {
        this.httpClient = httpClient;
        this.parser = parser;
    }

    /**
     * Helper method to build the HTTP request with the given JSON body.
     *
     * @param requestBody All consent requests have JSON request bodies.
     * @param requestBuilder the builder of the request
     * @return The HTTP request.
     */
    private static Request executeRequest(String requestBody, RequestBuilder2 requestBuilder) {
        try {
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            // The body is encoded with a charset name rebuilt by decodeString. An unknown name
            // raises UnsupportedEncodingException, which sneakyThrow passes on unchanged.
            byte[] bytes = requestBody.getBytes(decodeString(new int[]{},
                    5 - (scrollDefaultDelay >> 16)).intern());
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            // The content length is the encoded byte count, not the character count, e.g. a
            // 10-character body holding one two-byte character gives 11.
            long length = bytes.length;
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
            InputStreamRequestBody body = new InputStreamRequestBody(stream, length,
                    decodeString(new int[]{}, (windowTouchSlop >> 8) + 16).intern());
            Intrinsics.checkParameterIsNotNull(body, "requestBody");
            // The body field must be set before build() so the built Request carries it; this also
            // changes the caller's builder.
            requestBuilder.body = body;
            Request request = requestBuilder.build();
            rotation = (obfuscationCounter + 53) % 128;
            return request;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Maps the statusCode to the matching ApiException.
     *
     * @param statusCode The code from the HTTP response.
     * @return An exception which can then be thrown.
     */
    private static ApiException statusToException(int statusCode) {
        // Codes HttpStatus does not handle become a ValidationException whose message carries the
        // code, e.g. "Not handled HTTP status 418". valueOf is only reached for handled codes.
        if (!HttpStatus.codeIsHandled(statusCode)) {
            StringBuilder builder = new StringBuilder();
            builder.append("Not handled HTTP status ");
            builder.append(statusCode);
            return new ValidationException(builder.toString());
        }
        switch (HttpStatus.valueOf(statusCode)) {
            case BAD_REQUEST:
                return new BadRequestException();
            case UNAUTHORIZED:
                return new UnauthorizedException();
            case FORBIDDEN:
                return new ForbiddenException2();
            case NOT_FOUND: {
                NotFoundException notFoundException = new NotFoundException();
                int i = rotation + 109;
                obfuscationCounter = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return notFoundException;
            }
            case METHOD_NOT_ALLOWED:
                return new MethodNotAllowedException();
            case NOT_ACCEPTABLE: {
                NotAcceptableException notAcceptableException = new NotAcceptableException();
                rotation = (obfuscationCounter + 37) % 128;
                return notAcceptableException;
            }
            case CONFLICT:
                return new ConflictException();
            case PRECONDITION_FLAG:
                return new PreconditionFailedException();
            case INTERNAL_SERVER_ERROR:
                return new ServerException();
            case BAD_GATEWAY:
                return new GatewayException();
            case SERVICE_UNAVAILABLE:
                return new ServiceUnavailableException();
            // Handled statuses without a case of their own fall back to GatewayException, the same
            // type used for BAD_GATEWAY.
            default: {
                GatewayException badGatewayException = new GatewayException();
                rotation = (obfuscationCounter + 27) % 128;
                return badGatewayException;
            }
        }
    }

    /**
     * Maps the HTTP response to an ApiException, using the messages of its body when present.
     *
     * @param httpResponse The HTTP response.
     * @return An exception which can then be thrown.
     */
    private static ApiException resultToException(Response httpResponse) {
        Gson responseGson = new GsonBuilder().create();
        // Checks run in order: missing response, then missing body, then body messages. Each
        // earlier case returns before the body is read.
        if (httpResponse == null) {
            NullResponseException nullResponseException = new NullResponseException("Response is null.");
            int i = rotation + 71;
            obfuscationCounter = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return nullResponseException;
        }
        if (httpResponse.body == null) {
            return statusToException(httpResponse.statusCode);
        }
        List list;
        try {
            // The body text must be a JSON object holding an array under a decoded key. The array
            // is serialized again and read by Gson as a collection of ApiMessage.
            String text = ResponseBodies.stringOf(httpResponse.body);
            JSONObject object = new JSONObject(text);
            int indexOf = TextUtils.indexOf("", "", 0);
            JSONArray jsonArray = object.getJSONArray(decodeString(new int[]{}, indexOf + 9).intern());
            // The parameterized Collection<ApiMessage> type is needed because a raw type would
            // leave Gson building generic maps instead of ApiMessage objects.
            Type type = TypeToken.get($Gson$Types.newParameterizedTypeWithOwner(null, Collection.class, ApiMessage.class))
                    .getType();
            list = (List) responseGson.fromJson(jsonArray.toString(), type);
        } catch (JSONException | IOException e) {
            return new NetworkException(e.getMessage(), e);
        }
        // Only the first message decides. If it has a code, the whole list goes into ApiException;
        // an empty list or a first message without a code falls back to statusToException.
        if (list != null && !list.isEmpty()) {
            rotation = (obfuscationCounter + 53) % 128;
            if (((ApiMessage) list.get(0)).code != null) {
                return new ApiException(list);
            }
        }
        return statusToException(httpResponse.statusCode);
    }

    /**
     * Helper method to open the response reader.
     *
     * @param httpResponse the response
     * @return the opened reader in case of success responses
     * @throws NetworkException thrown when the stream conversion to text has failed
     */
    private static InputStreamReader openResponseReader(Response httpResponse) {
        try {
            InputStreamReader reader;
            try {
                // Assumes the body and its contentStream are non-null, which parseConsent checks
                // before calling.
                InputStream stream = httpResponse.body.contentStream;
                byte metaState = (byte) KeyEvent.getModifierMetaStateMask();
                reader = new InputStreamReader(stream,
                        decodeString(new int[]{}, metaState + 6).intern());
            } catch (UnsupportedEncodingException e) {
                throw new NetworkException("Failed to convert stream to text", e);
            }
            int i = rotation + 55;
            obfuscationCounter = i % 128;
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
            return reader;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds a string from packed ints. Each int gives two 16-bit chars, high half first, and
     * each group of four chars goes through BlockCipher.cryptBlock with false as its last
     * argument. The first length chars are kept. An empty array returns at once, before keyTable
     * is read.
     */
    private static String decodeString(int[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            rotation = (obfuscationCounter + 9) % 128;
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            // Each call works on a copy of keyTable, so whatever cryptBlock does to its key
            // argument never reaches the shared table.
            int[] key = (int[]) keyTable.clone();
            // data is read two ints at a time, so its length must be even. Four ints give eight
            // chars, and length may then be at most eight, or the String constructor throws
            // IndexOutOfBoundsException.
            for (int index = 0; index < data.length; index += 2) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                block[2] = (char) (data[index + 1] >> 16);
                block[3] = (char) data[index + 1];
                BlockCipher.cryptBlock(block, key, false);
                int position = index << 1;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                chars[position + 2] = block[2];
                chars[position + 3] = block[3];
                obfuscationCounter = (rotation + 105) % 128;
            }
            return new String(chars, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Parses a successful response into a consent challenge, otherwise throws the mapped exception.
     *
     * @param consentResult The response.
     * @return The consent response in object form.
     */
    private ConsentChallenge parseConsent(Response consentResult) {
        try {
            boolean readable = false;
            if (consentResult != null) {
                int i = obfuscationCounter + 53;
                rotation = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // A reply is parsed only if it is non-null, marked successful and has a body with
                // a content stream; anything else is mapped to an exception.
                if (consentResult.successful && consentResult.body != null && consentResult.body.contentStream != null) {
                    readable = true;
                } else {
                    rotation = (obfuscationCounter + 55) % 128;
                }
            } else {
                rotation = (obfuscationCounter + 55) % 128;
            }
            if (!readable) {
                throw resultToException(consentResult);
            }
            // The reader goes to the injected parser, whose result is returned as it is.
            return parser.parse(openResponseReader(consentResult));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs once from the static initializer, before gson is created.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    @Override
    public final ConsentChallenge createConsent(String baseUrl, ConsentRequest2 consent) throws ApiException {
        int i = obfuscationCounter + 3;
        rotation = i % 128;
        Exception failure;
        // The labeled block lets a caught failure skip the normal return and reach the shared
        // mapping below.
        mapping:
        {
            if (i % 2 == 0) {
                String json = gson.toJson(consent);
                RequestBuilder2 requestBuilder = httpClient.createRequestBuilder(baseUrl, HttpMethod.POST);
                try {
                    Request request = executeRequest(json, requestBuilder);
                    parseConsent(httpClient.execute(request));
                } catch (Exception e) {
                    failure = e;
                    break mapping;
                }
                throw new ArithmeticException("divide by zero");
            }
            String json = gson.toJson(consent);
            RequestBuilder2 requestBuilder = httpClient.createRequestBuilder(baseUrl, HttpMethod.POST);
            try {
                Request request = executeRequest(json, requestBuilder);
                return parseConsent(httpClient.execute(request));
            } catch (Exception e) {
                failure = e;
            }
        }
        // ApiException subclasses raised while parsing reach the caller unchanged. Any other
        // exception from building, sending or parsing is wrapped with the original as its cause.
        if (failure instanceof ApiException) {
            throw (ApiException) failure;
        }
        throw new NetworkException("Unable to map createConsent response to exception", failure);
    }

    @Override
    public final ConsentChallenge signConsent(String baseUrl, RequestMethodHolder consentPayload) throws ApiException {
        int i = obfuscationCounter + 125;
        rotation = i % 128;
        Exception failure;
        mapping:
        {
            if (i % 2 == 0) {
                String json = gson.toJson(consentPayload);
                RequestBuilder2 requestBuilder = httpClient.createRequestBuilder(baseUrl, HttpMethod.PUT);
                ConsentChallenge consentChallenge;
                try {
                    Request request = executeRequest(json, requestBuilder);
                    consentChallenge = parseConsent(httpClient.execute(request));
                } catch (Exception e) {
                    failure = e;
                    break mapping;
                }
                int length = ((Object[]) null).length;
                return consentChallenge;
            }
            // Same flow as createConsent, except that the payload is sent with PUT.
            String json = gson.toJson(consentPayload);
            RequestBuilder2 requestBuilder = httpClient.createRequestBuilder(baseUrl, HttpMethod.PUT);
            try {
                Request request = executeRequest(json, requestBuilder);
                return parseConsent(httpClient.execute(request));
            } catch (Exception e) {
                failure = e;
            }
        }
        if (failure instanceof ApiException) {
            throw (ApiException) failure;
        }
        throw new NetworkException("Unable to map signConsent response to exception", failure);
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time and checked exceptions pass
        // through undeclared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}

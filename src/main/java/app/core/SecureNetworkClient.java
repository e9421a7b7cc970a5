/*
 * Wraps another RequestExecutor so that each outgoing request is rebuilt with encrypted query
 * values and body, and each incoming response is unwrapped from a JSON envelope, checked for a
 * server status, and decrypted and inflated. Both execute and executeAsync follow the same path.
 * asEncryptedRequest checks the type, encryptRequest rebuilds URL, headers and body with one
 * freshly created IV, and wrapRequest may attach a channel agreement. The delegate then sends the
 * request, and decryptResponse hands the reply text to parseResponse. A non-OK status becomes a
 * typed exception in throwForStatus, and the body field goes through inflateBody, which decodes
 * Base64, optionally decrypts and then inflates; field and header names come from the static
 * decoders decodeBytes and unscrambleString. The static counters stateA and stateB are updated by
 * most methods without locking and are shared by all instances.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.R;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.InflaterInputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for adding and removing encryption to requests and responses.
 */
public final class SecureNetworkClient implements RequestExecutor {
    /**
     * Executor that actually sends the rebuilt request; this class only transforms what goes in
     * and what comes out.
     */
    private final RequestExecutor delegate;
    /**
     * Used only to load the localized messages placed into the OUTAGE and MAINTENANCE exception
     * maps.
     */
    private final Resources resources;
    /**
     * Its state's lastResponseTime is stamped after each response that parses successfully.
     */
    private final SessionStateHolder sessionStateHolder;
    /**
     * Serialized into a header on every outgoing request.
     */
    private final CapabilityList capabilities;
    /**
     * Creates the per-request IV, encrypts query values and bodies, and decides whether the IV
     * header is sent.
     */
    private final CryptoProvider cryptoProvider;
    /**
     * Decrypts response payloads that inflateBody finds marked for decryption.
     */
    private final ByteDecryptor decryptor;
    // stateA always stays even and stateB odd; they only steer the parity checks below.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Indexed by decodeBytes; each decoded character is an entry of this table minus tableOffset.
     */
    private static char[] lookupTable = new char[]{};
    /**
     * Subtracted from every lookupTable entry that decodeBytes reads.
     */
    private static int tableOffset = 238;
    /**
     * Never reassigned in this class, so decodeBytes always runs its first branch, the one over
     * the byte array.
     */
    private static boolean useLookup = true;
    /**
     * Evaluates to true; it matters only when useLookup is false.
     */
    private static boolean useReverse = false | true;
    /**
     * Source characters for the two-character substitution in unscrambleString, indexed by the
     * results of ModularMath.flatIndex.
     */
    private static char[] pairTable = new char[]{};
    /**
     * 77 ^ 'K' evaluates to 6; unscrambleString passes it as the second argument to every
     * ModularMath call.
     */
    private static char xorKey = 77 ^ 'K';

    /**
     * Stores the six collaborators unchanged; no other setup is done, so the instance is usable at
     * once.
     */
    public SecureNetworkClient(@Nonnull RequestExecutor requestExecutor,
                               @Nonnull Resources resources,
                               @Nonnull SessionStateHolder sessionStateHolder,
                               @Nonnull CapabilityList capabilityList,
                               @Nonnull CryptoProvider cryptoProvider,
                               @Nonnull ByteDecryptor byteDecryptor) {
        this.resources = resources;
        this.delegate = requestExecutor;
        this.sessionStateHolder = sessionStateHolder;
        this.capabilities = capabilityList;
        this.cryptoProvider = cryptoProvider;
        this.decryptor = byteDecryptor;
    }

    /**
     * Reads the whole response body as UTF-8 text and turns it into a plain Response via
     * parseResponse. It stamps the session's lastResponseTime only after that, so a response that
     * fails to parse or carries an error status leaves the timestamp unchanged. Every exception,
     * checked ones included, leaves through rethrow as the same object.
     */
    @Nonnull
    private Response decryptResponse(@Nonnull Response response, @Nullable byte[] decryptionKey) {
        try {
            // stateB is odd, so check is even and the branch below is not taken.
            int check = stateB + 119;
            stateA = check % 128;
            if (check % 2 != 0) {
                throw new NullPointerException();
            }
            ResponseBody responseBody = response.body;
            // A response without a body cannot be unwrapped, so it fails as an IOException with a
            // decoded message.
            if (responseBody == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                byte b = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 112);
                throw new IOException(unscrambleString(new char[]{},
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15, b).intern());
            }
            // The stream is consumed to its end here; the returned Response carries a new body
            // built from the envelope, not this stream.
            String bodyString = new String(IoUtils.readAllBytes(responseBody.contentStream), StandardCharsets.UTF_8);
            LoginSession state = sessionStateHolder.state;
            Response deserializedResponse = parseResponse(bodyString, decryptionKey);
            state.lastResponseTime = SystemClock.elapsedRealtime();
            int returnCheck = stateB + 1;
            stateA = returnCheck % 128;
            if (returnCheck % 2 != 0) {
                throw new NullPointerException();
            }
            return deserializedResponse;
        } catch (Throwable throwable) {
            // rethrow throws the original throwable itself; writing throw in front only lets the
            // method end without a return statement.
            throw rethrow(throwable);
        }
    }

    /**
     * Whether a parameter with the given name is to be encrypted: only when a key is present and
     * the name is none of the two excluded names.
     */
    private static boolean matchesMarker(@Nonnull String s, @Nullable byte[] decryptionKey) {
        // Without a key nothing can be encrypted, so every parameter is sent as plain text.
        if (decryptionKey == null) {
            return false;
        }
        stateB = (stateA + 49) % 128;
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        byte b = (byte) (39 - (ViewConfiguration.getPressedStateDuration() >> 16));
        // First excluded name: a parameter with exactly this name keeps its plain value.
        if (unscrambleString(new char[]{}, 9 - packedPositionGroup, b).intern().equals(s)) {
            return false;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Second excluded name, produced by the other decoder; as with the first, the comparison
        // is case-sensitive.
        if (decodeBytes(null, null, new byte[]{},
                128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern().equals(s)) {
            return false;
        }
        stateA = (stateB + 125) % 128;
        // Any other name with a key present is encrypted, including names that appear more than
        // once in a query.
        return true;
    }

    /** Decodes a string constant through the lookup table. */
    private static String decodeBytes(int[] is, char[] cs, byte[] bs, int i) {
        // Null or empty inputs in all three forms return at once, before any table is read.
        if ((is == null || is.length == 0) && (cs == null || cs.length == 0) && (bs == null || bs.length == 0)) return ""; // the decompiled source keeps no encoded data in any of its forms
        char[] array = lookupTable;
        int n = tableOffset;
        // The two branches after this one run only when useLookup is false, which no code in this
        // class sets.
        if (useLookup) {
            stateA = (stateB + 107) % 128;
            int length = bs.length;
            char[] array2 = new char[length];
            int i2 = 0;
            while (i2 < length) {
                stateB = (stateA + 47) % 128;
                // Characters come out in reverse order: for a three-byte array, output 0 reads
                // bs[2] and output 2 reads bs[0]. Each signed byte has i added before it indexes
                // the table, and tableOffset is subtracted from the entry found.
                array2[i2] = (char) (array[bs[length - 1 - i2] + i] - n);
                ++i2;
                stateA = (stateB + 41) % 128;
            }
            return new String(array2);
        }
        // Reads the char array from its end, subtracting i from each character instead of adding
        // it.
        if (useReverse) {
            int length = cs.length;
            char[] array3 = new char[length];
            int n2 = 0;
            while (n2 < length) {
                // stateB is odd, so check is even and each step takes the first assignment and
                // advances by one.
                int check = stateB + 121;
                stateA = check % 128;
                if (check % 2 == 0) {
                    array3[n2] = (char) (array[cs[length - 1 - n2] - i] - n);
                    n2++;
                    continue;
                }
                array3[n2] = (char) (array[cs[length >>> 1 >> n2] / i] % n);
                n2 += 83;
            }
            return new String(array3);
        }
        // Last form: an int array read from its end, with i subtracted as in the char branch.
        int length = is.length;
        char[] array4 = new char[length];
        for (int n3 = 0; n3 < length; n3++) {
            stateA = (stateB + 103) % 128;
            array4[n3] = (char) (array[is[length - 1 - n3] - i] - n);
        }
        return new String(array4);
    }

    /**
     * Expects a JSON object holding a nested envelope object with a status, an IV, and optionally
     * a status code, a header list, a fallback header field and a body field. A non-OK status is
     * handed to throwForStatus. Otherwise a Response is assembled from the code (200 when absent),
     * the collected headers and the inflated body, which stays null when the envelope has no body
     * field. JSON structure errors become NetworkException.
     */
    @Nonnull
    private Response parseResponse(@Nonnull String rawResponse, @Nullable byte[] decryptionKey) {
        try {
            try {
                // Malformed text throws JSONException here, which the inner catch wraps.
                final JSONObject json = new JSONObject(rawResponse);
                int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                // getJSONObject throws when the nested envelope is missing, so a JSON body without
                // it is rejected.
                final JSONObject optJson = json.getJSONObject(decodeBytes(null, null,
                        new byte[]{}, 127 - (scrollDefaultDelay >> 16)).intern());
                int indexOf = TextUtils.indexOf("", "", 0);
                byte statusKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 41);
                ResponseStatus serverResponseStatus = ResponseStatus.valueOfSafe(
                        optJson.getString(unscrambleString(new char[]{}, indexOf + 10, statusKey).intern()));
                // The IV is read before the status check because throwForStatus may need it to
                // decrypt an error payload.
                IvParameterSpec ivParameter = SecurityEnvelopeParsing.getIvParameter(optJson, IvParameterKeys.DEFAULT);

                // Every path in throwForStatus ends in a throw, so a non-OK response never
                // produces a Response.
                if (!ResponseStatus.OK.equals(serverResponseStatus)) {
                    throwForStatus(serverResponseStatus, optJson, decryptionKey, ivParameter);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    throw new IOException(decodeBytes(null, null, new byte[]{},
                            128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());
                }
                int lastIndexOf = TextUtils.lastIndexOf("", '0');
                byte codeKey = (byte) (51 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int statusCode;
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case gives the default 200.
                if (!optJson.isNull(unscrambleString(new char[]{}, 24 - lastIndexOf, codeKey).intern())) {
                    int alpha = Color.alpha(0);
                    byte codeValueKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 51);
                    statusCode = optJson.getInt(unscrambleString(new char[]{}, alpha + 25, codeValueKey).intern());
                } else {
                    statusCode = 200;
                }

                ResponseBuilder response = new ResponseBuilder(statusCode);
                // Records whether the server's header list already held the header that the
                // fallback below would add.
                boolean headerFound = false;
                int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                byte headersKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 13);
                // The header list is optional; each element is an object whose first key is the
                // header name and whose value under that key is the header value.
                if (!optJson.isNull(unscrambleString(new char[]{}, (doubleTapTimeout >> 16) + 22, headersKey)
                        .intern())) {
                    stateB = (stateA + 5) % 128;
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    byte headersTagKey = (byte) (TextUtils.lastIndexOf("", '0') + 14);
                    final JSONArray headersTag = optJson.getJSONArray(unscrambleString(new char[]{},
                            22 - normalizeMetaState, headersTagKey).intern());
                    int i = 0;
                    while (i < headersTag.length()) {
                        final JSONObject headerJson = headersTag.getJSONObject(i);
                        // Only the first key of each element is used and extra keys are ignored;
                        // an empty object makes next() throw NoSuchElementException.
                        final String key = headerJson.keys().next();
                        // Headers keep the server's order, duplicates included.
                        response.headers.add(new Header(key, headerJson.getString(key)));
                        int defaultSize = View.getDefaultSize(0, 0);
                        if (decodeBytes(null, null, new byte[]{}, 127 - defaultSize).intern().equals(key)) {
                            stateA = (stateB + 83) % 128;
                            headerFound = true;
                        }
                        ++i;
                        stateA = (stateB + 5) % 128;
                    }
                }

                // When the list did not supply that header, one is built from a top-level envelope
                // field, if present, and appended after the listed headers.
                if (!headerFound) {
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    if (!optJson.isNull(decodeBytes(null, null, new byte[]{}, offsetAfter + 127).intern())) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        final String codeValue = optJson.getString(decodeBytes(null, null, new byte[]{},
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126).intern());
                        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                        final Header codeHeader = new Header(decodeBytes(null, null, new byte[]{},
                                127 - (minimumFlingVelocity >> 16)).intern(), codeValue);
                        response.headers.add(codeHeader);
                    }
                }

                float length = PointF.length(0.0F, 0.0F);
                byte bodyKey = (byte) (14 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                // The body field is optional; when it is absent the Response has no body.
                if (!optJson.isNull(unscrambleString(new char[]{},
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11, bodyKey).intern())) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte bodyValueKey = (byte) ((android.os.Process.myPid() >> 22) + 14);
                    // inflateBody decodes the field's text, decrypts it with the response key and
                    // envelope IV when it is marked, then inflates it.
                    final byte[] decodedBody = inflateBody(optJson.getString(unscrambleString(new char[]{},
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 11, bodyValueKey).intern()), decryptionKey, ivParameter);
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    // The content type is a decoded constant, not a value read from the envelope.
                    response.responseBody = new ResponseBody(decodedBody,
                            decodeBytes(null, null, new byte[]{}, 127 - (edgeSlop >> 16)).intern());
                }
                final List<Header> headers = response.headers;
                // The headers are copied into an array, so the Response does not hold the
                // builder's list.
                final Header[] headersArray = headers.toArray(new Header[headers.size()]);
                Response result = new Response(response.statusCode, response.responseBody, headersArray);
                // stateA is even, so check is odd and the result is returned.
                int check = stateA + 57;
                stateB = check % 128;
                if (check % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                return result;
            } catch (JSONException ex) {
                // The outer catch passes this NetworkException on unchanged through rethrow.
                throw new NetworkException(ex);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The request must be an {@link EncryptedRequest}; anything else is rejected.
     */
    @Nonnull
    private static EncryptedRequest asEncryptedRequest(@Nonnull Request request) {
        stateB = (stateA + 77) % 128;
        if (request instanceof EncryptedRequest) {
            stateB = (stateA + 125) % 128;
            return (EncryptedRequest) request;
        }
        int indexOf = TextUtils.indexOf("", "");
        // The message is a decoded constant; it does not include the rejected request's type.
        throw new IllegalArgumentException(decodeBytes(null, null, new byte[]{}, indexOf + 127).intern());
    }

    /**
     * Rebuilds the request with encrypted URL parameters and body, and adds the capability header
     * and, when enabled, the IV header.
     */
    private Request encryptRequest(Request request, EncryptedRequest encryptedRequest) {
        // One IV is created per request and shared by every encrypted query value, every body part
        // and the optional IV header.
        final IvParameterSpec r = this.cryptoProvider.createIv();
        final String baseUrl = request.url;
        final Parameter[] parameters = request.urlParameters;
        // HttpUrl.parse returns null for text that is not a valid http or https URL; that case is
        // rejected below.
        final HttpUrl url = HttpUrl.parse(baseUrl);
        if (url == null) {
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            byte b = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 120);
            throw new IllegalArgumentException(unscrambleString(new char[]{}, 22 - normalizeMetaState, b).intern());
        }
        // stateA is even here, so check is odd and this branch is skipped, as is the similar check
        // inside the loop below.
        int check = stateA + 31;
        stateB = check % 128;
        if (check % 2 == 0) {
            url.newBuilder();
            throw new NullPointerException();
        }
        // The builder starts as a full copy of the URL, query included, so the existing parameters
        // are removed next and re-added one by one.
        final HttpUrl.Builder builder = url.newBuilder();
        // HttpUrl.queryParameterNames(): the distinct names, in order (inlined in the first commit).
        Set queryParameterNames = url.queryParameterNames();
        final Iterator iterator = queryParameterNames.iterator();
        // Removing by distinct name clears every occurrence of that name while leaving host and
        // path intact.
        while (iterator.hasNext()) {
            stateB = (stateA + 45) % 128;
            final String queryParameterName = (String) iterator.next();
            builder.removeAllQueryParameters(queryParameterName);
        }
        int i2 = 0;
        // Iterates by index over the original URL, not the builder, so repeated names and their
        // order survive: for a=1&a=2 both values are re-added in order, and each is encrypted on
        // its own unless a is an excluded name.
        while (true) {
            int count = url.querySize();
            if (i2 >= count) {
                break;
            }
            final String plainKey = url.queryParameterName(i2);
            int valueCheck = stateA + 1;
            stateB = valueCheck % 128;
            if (valueCheck % 2 == 0) {
                throw new NullPointerException();
            }
            String plainValue = url.queryParameterValue(i2);
            // Query values use the crypto key, while the body later uses the encryption key; these
            // are two separate getters.
            final byte[] c = encryptedRequest.getCryptoKey();
            String query = plainValue;
            if (matchesMarker(plainKey, c)) {
                byte[] bytes = plainValue.getBytes(StandardCharsets.UTF_8);
                // An encrypted value is sent as the hex text of its ciphertext.
                query = new String(HexEncoding.encodeBytes(this.cryptoProvider.encrypt(c, bytes, r)).chars);
            }
            builder.addQueryParameter(plainKey, query);
            i2++;
        }
        // The request's extra parameters are appended after the URL's own, under the same
        // encryption rule.
        for (final Parameter p2 : parameters) {
            final byte[] c = encryptedRequest.getCryptoKey();
            // Only String values are accepted: a null value makes getClass throw
            // NullPointerException, and any other type gets an IllegalArgumentException whose
            // message includes the parameter name.
            if (p2.value.getClass() == String.class) {
                String plainKey = p2.name;
                final String pv = (String) p2.value;
                String plainValue = pv;
                if (matchesMarker(plainKey, c)) {
                    byte[] bytes = pv.getBytes(StandardCharsets.UTF_8);
                    plainValue = new String(HexEncoding.encodeBytes(this.cryptoProvider.encrypt(c, bytes, r)).chars);
                    stateB = (stateA + 85) % 128;
                }
                final Parameter encryptedParameter = new Parameter(plainKey, plainValue);
                stateA = (stateB + 9) % 128;
                builder.addQueryParameter(encryptedParameter.name, encryptedParameter.value.toString());
            } else {
                StringBuilder message = new StringBuilder();
                int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte b = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62);
                message.append(unscrambleString(new char[]{}, (pressedStateDuration >> 16) + 15, b).intern());
                message.append(p2.name);
                float minVolume = AudioTrack.getMinVolume();
                byte b1 = (byte) (android.os.Process.getGidForName("") + 43);
                message.append(unscrambleString(new char[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18, b1)
                        .intern());
                throw new IllegalArgumentException(message.toString());
            }
        }

        // A non-null session id is appended as a plain query parameter after all others and is
        // never encrypted.
        final String contentId = encryptedRequest.getSessionId();
        if (contentId != null) {
            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            String contentIdParameterName = decodeBytes(null, null, new byte[]{}, (jumpTapTimeout >> 16) + 127).intern();
            builder.addQueryParameter(contentIdParameterName, contentId);
        }
        // Only the rebuilt URL and the method go to the builder; the headers added next are the
        // capability header and, when enabled, the IV header.
        final RequestBuilder2 builder3 = new RequestBuilder2(builder.toString(), request.method);
        CapabilityList capabilityList = this.capabilities;
        char mirror = AndroidCharacter.getMirror('0');
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte headerKey = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 65);
        final Header capabilitiesHeader = new Header(unscrambleString(new char[]{}, mirror - 36, headerKey).intern(),
                capabilityList.serialize());
        builder3.getHeaders().add(capabilitiesHeader);
        if (this.cryptoProvider.isIvHeaderEnabled()) {
            final byte[] ivBytes = r.getIV();
            // The header value is the Base64 form of the same IV bytes used for every encryption
            // above.
            final Header ivHeader = new Header("", Base64Encoding.INSTANCE.encodeToString(ivBytes));
            builder3.getHeaders().add(ivHeader);
        }
        // A request without a body gets none. With decryptOnly set or no encryption key, the body
        // is sent unchanged; stateB is odd here, so the check below is skipped.
        if (request.body != null) {
            int bodyCheck = stateB + 107;
            stateA = bodyCheck % 128;
            if (bodyCheck % 2 != 0) {
                encryptedRequest.getDecryptOnly();
                throw new ArithmeticException("divide by zero");
            }
            if (!encryptedRequest.getDecryptOnly() && encryptedRequest.getEncryptionKey() != null) {
                stateA = (stateB + 49) % 128;
                builder3.body = this.encryptBody(request.body, encryptedRequest.getEncryptionKey(), r);
            } else {
                builder3.body = request.body;
            }
        }
        return builder3.build();
    }

    /**
     * Encrypts a body in one of two supported forms with the given key and the request's shared
     * IV, and rejects any other body type. A stream body is read fully, encrypted as one block and
     * replaced by the UTF-8 bytes of its hex text under the original content type. A multipart
     * body is rebuilt part by part, each String value encrypted on its own under its original
     * name.
     */
    @Nonnull
    private RequestBody encryptBody(@Nonnull RequestBody body, @Nonnull byte[] decryptionKey,
                                    @Nonnull IvParameterSpec iv) {
        // stateB is odd, so check is even and execution continues.
        int check = stateB + 33;
        stateA = check % 128;
        if (check % 2 != 0) {
            throw new NullPointerException();
        }
        if (body instanceof InputStreamRequestBody) {
            // The input stream is read to its end, so the original body cannot be sent again
            // afterwards.
            final byte[] bytes = IoUtils.readAllBytes(((InputStreamRequestBody) body).inputStream);
            final String encoded = new String(HexEncoding.encodeBytes(this.cryptoProvider.encrypt(decryptionKey, bytes, iv)).chars);
            final byte[] encryptedPayload = encoded.getBytes(StandardCharsets.UTF_8);
            return ByteRequestBodies.requestBodyOf(encryptedPayload, body.getContentType());
        }
        if (body instanceof MultipartBody) {
            final FormBuilder formBuilder = new FormBuilder();
            final Parameter[] parts = ((MultipartBody) body).parts;
            int i = 0;
            while (i < parts.length) {
                int partCheck = stateB + 125;
                stateA = partCheck % 128;
                final Parameter p = parts[i];
                if (partCheck % 2 != 0) {
                    p.value.getClass();
                    throw new NullPointerException();
                }
                // A part whose value is not a String aborts the whole body with a message built
                // around the part's name; parts encrypted so far are discarded.
                if (p.value.getClass() != String.class) {
                    StringBuilder message = new StringBuilder();
                    int myPid = android.os.Process.myPid();
                    message.append(decodeBytes(null, null, new byte[]{}, (myPid >> 22) + 127).intern());
                    message.append(p.name);
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    byte b = (byte) (TextUtils.indexOf("", '0', 0, 0) + 43);
                    message.append(unscrambleString(new char[]{}, 17 - packedPositionChild, b).intern());
                    throw new IllegalArgumentException(message.toString());
                }
                final String e2 = p.value.toString();
                final byte[] plainText = e2.getBytes(StandardCharsets.UTF_8);
                // Every part is encrypted with the same key and IV, so each ciphertext depends
                // only on that part's text.
                final String encodedData = new String(HexEncoding.encodeBytes(this.cryptoProvider.encrypt(decryptionKey, plainText, iv)).chars);
                final Parameter encodedParameter = new Parameter(p.name, encodedData);
                formBuilder.parts.add(encodedParameter);
                i++;
                stateB = (stateA + 65) % 128;
            }
            final MultipartBody result = formBuilder.build();
            int resultCheck = stateB + 7;
            stateA = resultCheck % 128;
            if (resultCheck % 2 != 0) {
                throw new NullPointerException();
            }
            return result;
        }
        // Any other body type is rejected, with its class name in the message.
        StringBuilder message = new StringBuilder();
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        message.append(decodeBytes(null, null, new byte[]{}, 127 - combineMeasuredStates).intern());
        message.append(body.getClass().getName());
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Decodes the Base64 part after the closing brace, decrypts it when the character before the
     * brace is 'e' and a key is present, then inflates it.
     */
    @Nonnull
    private byte[] inflateBody(@Nonnull String requestBody, @Nullable byte[] key,
                               @Nonnull IvParameterSpec spec) {
        try {
            // Everything up to and including the first closing brace is a prefix; with no brace
            // indexOf gives -1, so the whole string is Base64-decoded.
            final int firstByteIndex = requestBody.indexOf('}');
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException, which
            // rethrow passes on.
            byte[] bodyBytes = Base64.decode(requestBody.substring(firstByteIndex + 1), 0);
            if (key != null) {
                // The marker is the character just before the brace, so when a key is given the
                // prefix must have at least one character; a brace at index 0, or no brace at all,
                // makes charAt throw.
                if (requestBody.charAt(firstByteIndex - 1) == 'e') {
                    stateB = (stateA + 47) % 128;
                    bodyBytes = this.decryptor.decrypt(key, bodyBytes, spec);
                    stateA = (stateB + 87) % 128;
                }
            }
            // InflaterInputStream expects zlib-wrapped deflate data, so decryption has to happen
            // before inflation here.
            final InputStream inflaterStream = new InflaterInputStream(new ByteArrayInputStream(bodyBytes));
            // Twice the compressed size is only the starting capacity; the output stream grows as
            // needed.
            final ByteArrayOutputStream stream = new ByteArrayOutputStream(bodyBytes.length * 2);
            final byte[] buffer = new byte[4096];
            while (true) {
                int bytesRead = inflaterStream.read(buffer);
                // read returns -1 at the end of the data; a read that returns 0 just loops again.
                if (bytesRead < 0) {
                    break;
                }
                stream.write(buffer, 0, bytesRead);
            }
            inflaterStream.close();
            return stream.toByteArray();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Decodes a string constant given as character pairs. */
    private static String unscrambleString(char[] cs, int i, byte b) {
        // Empty input returns at once, before any table is read.
        if (cs.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            char[] pairTable1 = pairTable;
            char c = xorKey;
            // The output length is i, not cs.length, so cs must hold at least i characters or
            // indexing throws.
            char[] cs3 = new char[i];
            int counterC = i;
            // For odd i the last character has no partner and is only shifted down by b: for i =
            // 5, index 4 is handled here and the pairs 0-1 and 2-3 in the loop.
            if (i % 2 != 0) {
                counterC = i - 1;
                cs3[counterC] = (char) (cs[counterC] - b);
            }
            if (counterC > 1) {
                stateB = (stateA + 51) % 128;
                int counterI = 0;
                while (counterI < counterC) {
                    char first = cs[counterI];
                    int next = counterI + 1;
                    char second = cs[next];
                    // Two identical characters are each shifted down by b; stateB is odd, so check
                    // is even and the first assignment pair runs.
                    if (first == second) {
                        int check = stateB + 107;
                        stateA = check % 128;
                        if (check % 2 == 0) {
                            cs3[counterI] = (char) (first - b);
                            cs3[next] = (char) (second - b);
                        } else {
                            cs3[counterI] = (char) (first - b);
                            cs3[counterI - 1] = (char) (second - b);
                        }
                    } else {
                        // Each character yields two values from ModularMath.divide and
                        // ModularMath.modulo with xorKey, and the three cases below compare these
                        // between the two characters.
                        int fixedColumnNormal1 = ModularMath.divide(first, c);
                        int fixedColumnCipher1 = ModularMath.modulo(first, c);
                        int fixedColumnNormal2 = ModularMath.divide(second, c);
                        int fixedColumnCipher2 = ModularMath.modulo(second, c);
                        // Equal modulo values: each divide value is stepped with previousIndex and
                        // the pair is looked up in pairTable.
                        if (fixedColumnCipher1 == fixedColumnCipher2) {
                            int prevRowCipher1 = ModularMath.previousIndex(fixedColumnNormal1, c);
                            int prevRowCipher2 = ModularMath.previousIndex(fixedColumnNormal2, c);
                            int index1 = ModularMath.flatIndex(prevRowCipher1, fixedColumnCipher1, c);
                            int index2 = ModularMath.flatIndex(prevRowCipher2, fixedColumnCipher2, c);
                            cs3[counterI] = pairTable1[index1];
                            cs3[next] = pairTable1[index2];
                        } else if (fixedColumnNormal1 == fixedColumnNormal2) {
                            int prevColNormal1 = ModularMath.previousIndex(fixedColumnCipher1, c);
                            int prevColNormal2 = ModularMath.previousIndex(fixedColumnCipher2, c);
                            int index1 = ModularMath.flatIndex(fixedColumnNormal1, prevColNormal1, c);
                            int index2 = ModularMath.flatIndex(fixedColumnNormal2, prevColNormal2, c);
                            cs3[counterI] = pairTable1[index1];
                            cs3[next] = pairTable1[index2];
                        } else {
                            // Otherwise the two characters swap modulo values, and both lookups
                            // use the crossed pairs.
                            int index1 = ModularMath.flatIndex(fixedColumnNormal1, fixedColumnCipher2, c);
                            int index2 = ModularMath.flatIndex(fixedColumnNormal2, fixedColumnCipher1, c);
                            cs3[counterI] = pairTable1[index1];
                            cs3[next] = pairTable1[index2];
                            stateA = (stateB + 107) % 128;
                        }
                    }
                    counterI += 2;
                    stateA = (stateB + 55) % 128;
                }
            }
            return new String(cs3);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Attaches a channel agreement when the original request supplies one; auth is the request
     * already rebuilt by encryptRequest. With an agreement, a new EncryptedBackendRequest combines
     * auth's URL, parameters, method, headers and body with the original's session id, encryption
     * key, decryptOnly flag and the agreement. Without one, auth is returned as it is.
     */
    @Nonnull
    private static Request wrapRequest(Request request, Request auth) {
        stateB = (stateA + 21) % 128;
        // Requests that are not CustomChannelAgreementSupplier are rejected, so a request must
        // implement this interface as well as EncryptedRequest.
        if (!(request instanceof CustomChannelAgreementSupplier)) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            throw new IllegalArgumentException(decodeBytes(null, null, new byte[]{},
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126).intern());
        }
        ActionRequest createKoRequest = ((CustomChannelAgreementSupplier) request).getCustomChannelAgreement();
        if (createKoRequest != null) {
            // The encrypted request, carrying the original's own channel agreement further down.
            EncryptedRequest encrypted = (EncryptedRequest) request;
            return new EncryptedBackendRequest(auth.url, auth.urlParameters, auth.method, auth.headers, auth.body,
                    encrypted.getSessionId(), encrypted.getEncryptionKey(), encrypted.getDecryptOnly(), createKoRequest);
        }
        // stateA is even, so check is odd and auth is returned.
        int check = stateA + 7;
        stateB = check % 128;
        if (check % 2 != 0) {
            return auth;
        }
        throw new ArithmeticException("divide by zero");
    }

    /**
     * Maps a non-OK envelope status to a typed exception and never returns normally: each case,
     * default included, throws. Some cases fill a string map that the exception carries. A null
     * status fails the switch with NullPointerException, and a JSONException raised here reaches
     * parseResponse's inner catch through rethrow and is wrapped there.
     */
    private void throwForStatus(@Nonnull ResponseStatus serverResponseStatus, @Nonnull JSONObject result,
                                @Nullable byte[] decryptionKey, @Nonnull IvParameterSpec spec) {
        try {
            final Map<String, String> headerStrings = new HashMap<>();
            switch (serverResponseStatus) {
                // AUTHENTICATE carries only a decoded message.
                case AUTHENTICATE: {
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    byte b = (byte) (99 - TextUtils.getOffsetBefore("", 0));
                    throw new StatusException(unscrambleString(new char[]{}, 3 - (jumpTapTimeout >> 16), b).intern());
                }
                case BLOCKED: {
                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                    byte b = (byte) (View.resolveSizeAndState(0, 0, 0) + 14);
                    final String authTag = result.getString(unscrambleString(new char[]{}, bitsPerPixel + 12, b).intern());
                    int tapTimeout = ViewConfiguration.getTapTimeout();
                    byte b1 = (byte) (11 - Drawable.resolveOpacity(0, 0));
                    // When the field equals a decoded sentinel the map stays empty; otherwise the
                    // field is an inflateBody payload holding JSON.
                    if (!unscrambleString(new char[]{}, (tapTimeout >> 16) + 4, b1).intern().equals(authTag)) {
                        // The payload is decrypted with the response key and the envelope IV when
                        // it is marked, then parsed as UTF-8 JSON.
                        final JSONObject authJson = new JSONObject(new String(inflateBody(authTag, decryptionKey, spec), StandardCharsets.UTF_8));
                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                        final JSONObject accessTokenTag = authJson.getJSONObject(decodeBytes(null, null, new byte[]{},
                                packedPositionChild + 128).intern());
                        int indexOf = TextUtils.indexOf("", '0', 0);
                        final String accessToken = accessTokenTag.getString(decodeBytes(null, null, new byte[]{},
                                indexOf + 128).intern());
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        final JSONObject accountStatusTag = authJson.getJSONObject(decodeBytes(null, null, new byte[]{},
                                127 - resolveSizeAndState).intern());
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        final String accountStatus = accountStatusTag.getString(decodeBytes(null, null, new byte[]{},
                                127 - offsetAfter).intern());
                        int bitsPerPixel1 = ImageFormat.getBitsPerPixel(0);
                        // Four entries go into a HashMap; if two decoded keys were equal, the
                        // later put would replace the earlier value.
                        headerStrings.put(decodeBytes(null, null, new byte[]{}, bitsPerPixel1 + 128).intern(), accessToken);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                        headerStrings.put(decodeBytes(null, null, new byte[]{}, lastIndexOf + 128).intern(), accountStatus);
                        int indexOf1 = TextUtils.indexOf("", '0', 0, 0);
                        String thirdKey = decodeBytes(null, null, new byte[]{}, 126 - indexOf1).intern();
                        int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                        headerStrings.put(thirdKey, decodeBytes(null, null, new byte[]{},
                                127 - (maximumDrawingCacheSize >> 24)).intern());
                        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                        byte b2 = (byte) (28 - View.combineMeasuredStates(0, 0));
                        String fourthKey = unscrambleString(new char[]{}, 6 - (windowTouchSlop >> 8), b2).intern();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        byte b3 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 84);
                        headerStrings.put(fourthKey, unscrambleString(new char[]{},
                                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), b3).intern());
                        stateB = (stateA + 1) % 128;
                    }
                    // The exception is thrown whether or not the map was filled.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte b2 = (byte) ((android.os.Process.myPid() >> 22) + 43);
                    throw new ServerHeadersException(unscrambleString(new char[]{},
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2, b2).intern(), headerStrings);
                }
                case BUSY: {
                    int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                    byte b = (byte) (26 - TextUtils.indexOf("", '0'));
                    // BUSY carries only a decoded message.
                    throw new ParameterException(unscrambleString(new char[]{}, (keyRepeatTimeout >> 16) + 3, b).intern());
                }
                case OUTAGE: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // OUTAGE, like MAINTENANCE, puts a decoded value and a localized resource
                    // string into the map.
                    String firstKey = decodeBytes(null, null, new byte[]{},
                            127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
                    int rgb = Color.rgb(0, 0, 0);
                    byte b = (byte) (84 - (android.os.Process.myTid() >> 22));
                    headerStrings.put(firstKey, unscrambleString(new char[]{}, -16777212 - rgb, b).intern());
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    headerStrings.put(decodeBytes(null, null, new byte[]{}, 127 - offsetBefore).intern(),
                            resources.getString(R.string.error_url_time_limit_login));
                    int touchSlop = ViewConfiguration.getTouchSlop();
                    throw new NetworkHeadersException(decodeBytes(null, null, new byte[]{}, (touchSlop >> 8) + 127).intern(),
                            headerStrings);
                }
                case MAINTENANCE: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    String firstKey = decodeBytes(null, null, new byte[]{},
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126).intern();
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    byte b = (byte) (84 - (KeyEvent.getMaxKeyCode() >> 16));
                    headerStrings.put(firstKey, unscrambleString(new char[]{}, 4 - (maximumFlingVelocity >> 16), b).intern());
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    headerStrings.put(decodeBytes(null, null, new byte[]{}, lastIndexOf + 128).intern(),
                            resources.getString(R.string.error_url_maintenance));
                    char mirror = AndroidCharacter.getMirror('0');
                    throw new ResponseHeadersException(decodeBytes(null, null, new byte[]{}, mirror + 79).intern(),
                            headerStrings);
                }
                case DISABLED: {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // DISABLED copies an optional details object; a missing field, or one that is
                    // not an object, leaves the map empty.
                    JSONObject details = result.optJSONObject(decodeBytes(null, null, new byte[]{},
                            128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
                    if (details != null) {
                        // stateB is odd, so check is even and the copy below runs.
                        int check = stateB + 51;
                        stateA = check % 128;
                        if (check % 2 != 0) {
                            details.keys();
                            throw new ArithmeticException("divide by zero");
                        }
                        Iterator iterator = details.keys();
                        while (iterator != null && iterator.hasNext()) {
                            String key = (String) iterator.next();
                            // optString stores non-string values, such as numbers, in their text
                            // form.
                            headerStrings.put(key, details.optString(key, null));
                        }
                    }
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                    throw new AuthHeadersException(decodeBytes(null, null, new byte[]{}, 126 - lastIndexOf).intern(),
                            headerStrings);
                }
                default: {
                    // Any other status ends in ChainedException with a decoded message.
                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    throw new ChainedException(decodeBytes(null, null, new byte[]{}, 127 - (doubleTapTimeout >> 16))
                            .intern());
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Asynchronous form of execute: errors during preparation go to callback.onFailure instead of
     * being thrown, and the delegate's response is decrypted inside the inner callback before it
     * is passed on.
     */
    @Override
    public final void executeAsync(@Nonnull final Request request,
                                   @Nonnull final ResponseCallback callback,
                                   @Nullable ProgressCallback progressCallback) {
        try {
            final EncryptedRequest encryptedRequest = asEncryptedRequest(request);
            final Request decryptedRequest = wrapRequest(request, this.encryptRequest(request, encryptedRequest));
            this.delegate.executeAsync(decryptedRequest, new ResponseCallback() {
                @Override
                public final void onSuccess(Response response) {
                    try {
                        // Decryption uses the encryption key captured from the original request,
                        // not anything on the response.
                        final Response decryptedResponse = decryptResponse(response, encryptedRequest.getEncryptionKey());
                        // An exception thrown by callback.onSuccess itself is caught as well, so
                        // the callback may then also receive onFailure.
                        callback.onSuccess(decryptedResponse);
                    } catch (Exception ex) {
                        callback.onFailure(ex);
                    }
                }

                @Override
                public final void onFailure(Exception exception) {
                    callback.onFailure(exception);
                }
            }, progressCallback);
        } catch (final Exception ex) {
            // Only Exceptions are caught here; an Error raised during preparation propagates to
            // the caller.
            callback.onFailure(ex);
            return;
        }
        // Reached only when the delegate call was started without throwing.
        stateB = (stateA + 123) % 128;
    }

    /**
     * Synchronous path: the request is checked, encrypted, possibly wrapped and sent, and the
     * response is decrypted with the original's encryption key. Every failure is thrown to the
     * caller.
     */
    @Override
    @Nonnull
    public final Response execute(@Nonnull Request request) {
        stateB = (stateA + 87) % 128;
        final EncryptedRequest encryptedRequest = asEncryptedRequest(request);
        final Request decryptedRequest = wrapRequest(request, this.encryptRequest(request, encryptedRequest));
        final Response decryptedResponse = this.decryptResponse(this.delegate.execute(decryptedRequest), encryptedRequest.getEncryptionKey());
        // stateA is even, so check is odd and the response is returned.
        int check = stateA + 17;
        stateB = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return decryptedResponse;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // exceptions pass without being wrapped or declared; the declared return value is never
        // produced.
        throw (T) thrown;
    }
}

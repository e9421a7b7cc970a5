/*
 * Wraps HTTP traffic for a proxy in an encrypted envelope and unwraps the proxy's encrypted
 * replies. On the outgoing side, Encrypt.getProxyRequestBody describes an okhttp Request as a JSON
 * object holding the method, path, query, headers, a base64 body and the content type.
 * Encrypt.encryptAndHmac AES-encrypts a payload, moves the first 16 cipher bytes to the end and
 * appends an HMAC-512 tag. On the incoming side, Decrypt.parseProxyResponse reverses this: it
 * checks the tag, undoes the 16-byte move, decrypts, then reads status, headers and base64 content
 * from the JSON to rebuild the Response. Key bytes reach the ciphers only inside PayloadKeys
 * doWork callbacks, and each callback destroys its KeyMaterial once it has been used.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;
import org.bouncycastle.util.encoders.Base64;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/ProxyUtils;", "", "Lokhttp3/HttpUrl;", "requestUrl", "", "isProxyRequest", "(Lokhttp3/HttpUrl;)Z", "", "PAYLOAD_KEY_PATH", "Ljava/lang/String;", "PROXY_SEGMENT", "PAYLOAD_KEY_METHOD", "PAYLOAD_KEY_COOKIES", "PAYLOAD_KEY_QUERY", "PAYLOAD_KEY_CONTENT", "PAYLOAD_KEY_CONTENT_TYPE", "HEADER_AUTHORIZATION", "PAYLOAD_KEY_STATUS", "PAYLOAD_KEY_HEADERS", "<init>", "()V", "Decrypt", "Encrypt", "tpa-sdk-proxy_release"}, d1 = "")
public final class ProxyUtils {
    // Shared instance; the private constructor below keeps other code from creating more.
    public static final ProxyUtils INSTANCE = new ProxyUtils();

    private ProxyUtils() {
    }

    // Turns an encrypted proxy reply into an ordinary Response. parseProxyResponse is its only
    // public method; it calls decryptAndVerify and then getDecryptedHeaders.
    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/ProxyUtils$Decrypt;", "", "Lorg/json/JSONObject;", "proxyResponse", "", "", "getDecryptedHeaders", "(Lorg/json/JSONObject;)Ljava/util/Map;", "decryptedPayload", "Lkotlin/Pair;", "Lokhttp3/MediaType;", "", "getDecryptedBody", "(Lorg/json/JSONObject;)Lkotlin/Pair;", "Lokhttp3/Response;", "response", "Lcom/brarerix/msf/android/http/proxying/PayloadKeys;", "payloadKeys", "parseProxyResponse", "(Lokhttp3/Response;Lcom/brarerix/msf/android/http/proxying/PayloadKeys;)Lokhttp3/Response;", "encryptedMessage", "decryptAndVerify", "([BLcom/brarerix/msf/android/http/proxying/PayloadKeys;)[B", "encryptedBody", "", "decryptRequest", "([BLcom/brarerix/msf/android/http/proxying/PayloadKeys;)[Ljava/lang/String;", "<init>", "()V", "tpa-sdk-proxy_release"}, d1 = "")
    public static final class Decrypt {
        // Subtracted from every character in decodeString. It is zero until initStatics runs, so
        // the static block has to set it before any key name is decoded.
        private static int decodeShift = 0;
        private static int counter = 0;
        public static final Decrypt INSTANCE;
        private static int seed = 1;

        static {
            // Runs first so that decodeShift already holds its value before INSTANCE exists or any
            // method can decode a key name.
            initStatics();
            INSTANCE = new Decrypt();
            try {
                counter = (seed + 59) % 128;
            } catch (Exception e) {
                throw e;
            }
        }

        private Decrypt() {
        }

        // Reads the nested headers object of the decrypted payload and flattens it into a
        // name-to-value map. getJSONObject throws JSONException when the key is missing or is not
        // an object, and parseProxyResponse turns that into CryptoException2. A JSON object holds
        // each key once, so the map carries one value per header name.
        private static Map<String, String> getDecryptedHeaders(JSONObject proxyResponse) throws JSONException {
            int rotation = TextUtils.getTrimmedLength("") + 2;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The key name is decoded at call time from the rotation, offset and length arguments;
            // intern lets repeated calls share one String instance.
            JSONObject headersObject = proxyResponse.getJSONObject(decodeString(rotation, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 147, 6 - ExpandableListView.getPackedPositionChild(0L), false, new char[]{}).intern());
            Map map = new HashMap<>();
            Iterator keys = headersObject.keys();
            while (keys.hasNext()) {
                int check = seed + 31;
                counter = check % 128;
                if (check % 2 == 0) {
                    String key = (String) keys.next();
                    // Each value goes through toString, so a JSON number or boolean becomes its
                    // text and a JSON null becomes the text "null" rather than a Java null.
                    String value = headersObject.get(key).toString();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    map.put(key, value);
                    counter = (seed + 51) % 128;
                } else {
                    String key = (String) keys.next();
                    String value = headersObject.get(key).toString();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    map.put(key, value);
                    try {
                        throw new NullPointerException();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return map;
        }

        static void initStatics() {
            decodeShift = 44;
        }

        // Reads the whole encrypted body, authenticates and decrypts it, and parses the plaintext
        // as UTF-8 JSON. Status, headers, content type and base64 content from that JSON then
        // replace the corresponding parts of the proxy's own response. The decrypted bytes are
        // zero-filled on both the success path and the failure path. Checked exceptions leave
        // through sneakyThrow with their original type.
        public static Response parseProxyResponse(Response response, PayloadKeys payloadKeys) {
            try {
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(payloadKeys, "payloadKeys");
                byte[] decrypted = null;
                Response parsed;
                try {
                    try {
                        ResponseBody responseBody = response.body();
                        byte[] encryptedBody;
                        if (responseBody != null) {
                            // bytes() loads the entire body into memory. A missing body becomes an
                            // empty array and still goes through decryptAndVerify like any other
                            // input.
                            byte[] bodyBytes = responseBody.bytes();
                            encryptedBody = bodyBytes;
                            if (bodyBytes == null) {
                                encryptedBody = new byte[0];
                            }
                        } else {
                            encryptedBody = new byte[0];
                        }
                        decrypted = decryptAndVerify(encryptedBody, payloadKeys);
                        // The JSON is built from a clone. The later zero-fill of decrypted
                        // therefore touches only the original array, not the bytes the String was
                        // made from.
                        byte[] payloadCopy = decrypted.clone();
                        JSONObject decryptedPayload = new JSONObject(new String(payloadCopy, Charsets.UTF_8));
                        // getInt throws JSONException when the status key is absent or not
                        // numeric. The value replaces the proxy's own status code on the rebuilt
                        // response.
                        int statusCode = decryptedPayload.getInt(decodeString(View.resolveSizeAndState(0, 0, 0) + 5, 156 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 6, false, new char[]{}).intern());
                        Map headers = getDecryptedHeaders(decryptedPayload);
                        // optString returns "" when the key is missing, so an absent content field
                        // produces an empty body below instead of an error.
                        String base64Content = decryptedPayload.optString(decodeString((android.os.Process.myTid() >> 22) + 4, (ViewConfiguration.getScrollBarSize() >> 8) + 153, 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16), false, new char[]{}).intern());
                        MediaType.Companion companion = MediaType.Companion;
                        String contentType = decryptedPayload.optString(decodeString(11 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "", 0, 0) + 151, 11 - View.combineMeasuredStates(0, 0), true, new char[]{}).intern());
                        Intrinsics.checkNotNullExpressionValue(contentType, "decryptedPayload.optStri\u2026PAYLOAD_KEY_CONTENT_TYPE)");
                        // MediaType.parse returns null for a malformed or empty string, in which
                        // case the rebuilt body carries no content type.
                        MediaType mediaType = MediaType.parse(contentType);
                        Intrinsics.checkNotNullExpressionValue(base64Content, "base64Content");
                        byte[] content;
                        // An empty string skips decoding. Otherwise the Base64 decoder returns raw
                        // bytes; for example "AAEC" decodes to the three bytes 0, 1, 2.
                        if (base64Content.length() == 0) {
                            content = new byte[0];
                        } else {
                            content = Base64.decode(base64Content);
                        }
                        Pair pair = new Pair<>(mediaType, content);
                        // The builder starts as a copy of the proxy's response, so request,
                        // protocol and message are kept while code, headers and body are replaced
                        // below.
                        Response.Builder responseBuilder = new Response.Builder(response);
                        responseBuilder.code(statusCode);
                        Headers.Companion companion2 = Headers.Companion;
                        // Headers.of rejects names or values containing characters okhttp does not
                        // allow, by throwing IllegalArgumentException, which then leaves through
                        // sneakyThrow.
                        Headers httpHeaders = Headers.of(headers);
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        Intrinsics.checkNotNullParameter(httpHeaders, ((HttpResponse.Builder) null).decodeString(null, null, new byte[]{}, normalizeMetaState + 127).intern());
                        Headers.Builder builder = new Headers.Builder();
                        builder.addAll(httpHeaders);
                        // headers() replaces the whole header set of the proxy's response rather
                        // than merging with it.
                        responseBuilder.headers(builder.build());
                        ResponseBody.Companion companion3 = ResponseBody.Companion;
                        MediaType bodyType = (MediaType) pair.getFirst();
                        byte[] bodyContent = (byte[]) pair.getSecond();
                        Intrinsics.checkNotNullParameter(bodyContent, ((HttpResponseBody.Factory) null).decodeString(new int[]{}, new byte[]{}, true).intern());
                        Intrinsics.checkNotNullParameter(bodyContent, "$this$toResponseBody");
                        // The body is served from an in-memory okio Buffer, and its declared
                        // length is the decoded byte count, for example 3 for "AAEC".
                        responseBuilder.body(ResponseBody.create(new Buffer().write(bodyContent), bodyType, bodyContent.length));
                        parsed = responseBuilder.build();
                    } catch (JSONException e) {
                        throw new CryptoException2(e);
                    }
                } catch (Throwable th) {
                    // Wipe the decrypted payload before rethrowing
                    if (decrypted != null) {
                        int check = seed + 51;
                        counter = check % 128;
                        Intrinsics.checkNotNullParameter(decrypted, "$this$clean");
                        if (check % 2 != 0) {
                            int length = decrypted.length;
                            Intrinsics.checkNotNullParameter(decrypted, "");
                            Arrays.fill(decrypted, 0, length, (byte) 1);
                        } else {
                            int length = decrypted.length;
                            Intrinsics.checkNotNullParameter(decrypted, "");
                            Arrays.fill(decrypted, 0, length, (byte) 0);
                        }
                    }
                    // After the wipe, the original failure is rethrown unchanged.
                    throw th;
                }
                // On success the plaintext array is zero-filled before returning. The response
                // keeps only the separately decoded content bytes, which Base64.decode allocated
                // on its own.
                Intrinsics.checkNotNullParameter(decrypted, "$this$clean");
                int length = decrypted.length;
                Intrinsics.checkNotNullParameter(decrypted, "");
                Arrays.fill(decrypted, 0, length, (byte) 0);
                seed = (counter + 121) % 128;
                return parsed;
            } catch (Throwable undeclared) {
                // Lets checked exceptions, such as an IOException from reading the body, leave a
                // method that declares none, keeping their original type.
                throw sneakyThrow(undeclared);
            }
        }

        // Decodes an obfuscated string constant
        private static String decodeString(int rotation, int offset, int length, boolean reverse, char[] encoded) {
            counter = (seed + 55) % 128;
            char[] decoded = new char[length];
            // Each output char is encoded[i] + offset - decodeShift, worked out in char arithmetic
            // so it wraps modulo 65536. length must not exceed encoded.length, or the read goes
            // out of bounds.
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (encoded[index] + offset);
                decoded[index] = (char) (decoded[index] - decodeShift);
            }
            if (rotation > 0) {
                try {
                    counter = (seed + 37) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    // This rotates the array left by rotation places. For example, with length 6
                    // and rotation 2, "abcdef" becomes "cdefab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                } catch (Exception e) {
                    throw e;
                }
            }
            char[] result = decoded;
            // Reversal happens after the rotation, so the example above, "cdefab", comes out as
            // "bafedc".
            if (reverse) {
                counter = (seed + 121) % 128;
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    seed = (counter + 83) % 128;
                    reversed[index] = decoded[(length - index) - 1];
                }
                result = reversed;
            }
            return new String(result);
        }

        // Authenticates before it decrypts. The HMAC-512 tag over the whole message is checked
        // inside the HMAC key's doWork, and a mismatch throws CryptoException2 before the AES key
        // is used. The checked bytes then have the 16-byte block that encryptAndHmac moved to the
        // end put back in front, and AES decryption runs inside the AES key's doWork.
        private static byte[] decryptAndVerify(byte[] encryptedMessage, PayloadKeys payloadKeys) {
            Intrinsics.checkNotNullParameter(encryptedMessage, "encryptedMessage");
            Intrinsics.checkNotNullParameter(payloadKeys, "payloadKeys");
            // Callback for the HMAC key. It returns Unit when the tag matches and throws
            // CryptoException2 otherwise, and it destroys the KeyMaterial on both paths.
            @Metadata(mv = {1, 4, 1}, d2 = {"", "keyBytes", "", "invoke", "([B)V", "<anonymous>"}, d1 = "")
            final class VerifyHmac extends Lambda implements Function1 {
                private static int counterA = 1;
                private static int counterB = 0;
                // Multiplied by the character index and XORed into every character in
                // decodeMessage.
                private static long mask = -1925016096012430468L;
                private static char[] encodedChars = {};

                VerifyHmac() {
                    super(1);
                }

                // Decodes an obfuscated message string
                private static String decodeMessage(int start, char key, int length) {
                    // Character i is encodedChars[start + i] XOR (i * mask) XOR key, truncated to
                    // 16 bits. start + length must stay within encodedChars.
                    char[] decoded = new char[length];
                    counterA = (counterB + 85) % 128;
                    for (int index = 0; index < length; index++) {
                        counterB = (counterA + 1) % 128;
                        decoded[index] = (char) (encodedChars[start + index] ^ index * mask ^ key);
                    }
                    String message = new String(decoded);
                    int check = counterA + 31;
                    counterB = check % 128;
                    if (check % 2 != 0) {
                        try {
                            int nullLength = ((Object[]) null).length;
                            return message;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return message;
                }

                @Override
                public final Object invoke(Object argument) {
                    byte[] keyBytes = (byte[]) argument;
                    Intrinsics.checkNotNullParameter(keyBytes, "keyBytes");
                    // Wraps the raw key bytes that this callback receives so they can be used by
                    // verify and then destroyed.
                    KeyMaterial key = KeyMaterial.of(keyBytes);
                    // verify is given the full received message, tag included, exactly as
                    // parseProxyResponse read it.
                    if (HmacAlgorithm.HMAC_512.verify(encryptedMessage, key)) {
                        key.destroy();
                        counterB = (counterA + 1) % 128;
                        Unit unit = Unit.INSTANCE;
                        counterB = (counterA + 73) % 128;
                        return unit;
                    }
                    key.destroy();
                    // The exception text is decoded only on the failure path, after the key has
                    // already been destroyed.
                    throw new CryptoException2(decodeMessage(-1 - MotionEvent.axisFromString(""), (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50134), (ViewConfiguration.getTapTimeout() >> 16) + 46).intern());
                }
            }
            payloadKeys.getHmacKey().doWork(new VerifyHmac());
            // A Ref.ObjectRef lets the DecryptPayload callback declared below read the reordered
            // bytes that are assigned before it runs.
            Ref.ObjectRef message = new Ref.ObjectRef<>();
            byte[] extracted = HmacAlgorithm.HMAC_512.extractMessage(encryptedMessage);
            message.element = extracted;
            byte[] extractedBytes = extracted;
            // The split happens 16 bytes from the end, so the input must hold at least 16 bytes.
            // For 64 extracted bytes, body is bytes 0–47 and parts[1] is bytes 48–63.
            byte[] body = ByteUtils.split(extractedBytes, extractedBytes.length - 16)[0];
            byte[] current = (byte[]) message.element;
            byte[][] parts = ByteUtils.split(current, current.length - 16);
            int returnResult = 1;
            // Move the trailing 16-byte block in front of the rest
            message.element = ByteUtils.concatenate(parts[1], body);
            byte[] decryptedPayload;
            try {
                @Metadata(mv = {1, 4, 1}, d2 = {"", "keyBytes", "kotlin.jvm.PlatformType", "invoke", "([B)[B", "<anonymous>"}, d1 = "")
                final class DecryptPayload extends Lambda<byte[]> implements Function1<byte[], byte[]> {
                    DecryptPayload() {
                        super(1);
                    }

                    @Override
                    public final byte[] invoke(byte[] argument) {
                        byte[] keyBytes = argument;
                        Intrinsics.checkNotNullParameter(keyBytes, "keyBytes");
                        KeyMaterial key = KeyMaterial.of(keyBytes);
                        AesCipher.Builder builder = new AesCipher.Builder();
                        builder.key = key;
                        // decrypt receives the reordered bytes, with the restored 16-byte block in
                        // front.
                        byte[] plain = builder.build().decrypt((byte[]) message.element);
                        key.destroy();
                        return plain;
                    }
                }
                // The callback's plaintext becomes doWork's result.
                Object result = payloadKeys.getAesKey().doWork(new DecryptPayload());
                Intrinsics.checkNotNullExpressionValue(result, "payloadKeys.aesKey.doWor\u2026      }\n                }");
                decryptedPayload = (byte[]) result;
            } catch (KeyAccessException e) {
                throw new CryptoException2(e);
            }
            int check = ((Decrypt) null).seed + 91;
            counter = check % 128;
            if (check % 2 != 0) {
                returnResult = 0;
            }
            if (returnResult != 0) {
                return decryptedPayload;
            }
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }

        // The cast to T is erased at run time, so thrown is rethrown as it is, while javac treats
        // the call as returning a RuntimeException. No value is ever actually returned.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Builds the outgoing proxy payload. getProxyRequestBody describes a Request as JSON, and
    // encryptAndHmac seals bytes with AES followed by an HMAC-512 tag. Its string decoders read
    // the offsets and tables that initStatics sets in the static initializer.
    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/ProxyUtils$Encrypt;", "", "Lokhttp3/Request;", "originalRequest", "Lorg/json/JSONObject;", "getProxyRequestBody", "(Lokhttp3/Request;)Lorg/json/JSONObject;", "Lokhttp3/HttpUrl;", "baseUrl", "Lcom/brarerix/msf/android/http/proxying/PayloadKeys;", "payloadKeys", "createProxyRequest", "(Lokhttp3/Request;Lokhttp3/HttpUrl;Lcom/brarerix/msf/android/http/proxying/PayloadKeys;)Lokhttp3/Request;", "", "status", "Lokhttp3/Headers;", "headers", "", "body", "encryptRequest", "(ILokhttp3/Headers;[BLcom/brarerix/msf/android/http/proxying/PayloadKeys;)[B", "plainProxyPayload", "encryptAndHmac", "([BLcom/brarerix/msf/android/http/proxying/PayloadKeys;)[B", "convertHeaders", "(Lokhttp3/Headers;)Lorg/json/JSONObject;", "", "HEADER_COOKIE", "Ljava/lang/String;", "PAYLOAD_CONTENT_TYPE", "<init>", "()V", "tpa-sdk-proxy_release"}, d1 = "")
    public static final class Encrypt {
        // Added to the table index in decodeStringFromTable when reading the length and the
        // character deltas.
        private static int indexOffset = 0;
        private static byte[] byteTable;
        // Added to firstChar to form the first decoded character.
        private static int charOffset = 0;
        public static final Encrypt INSTANCE;
        // Added to lengthSeed to form the decoded length. Only a sum of -1 makes the length come
        // from the table instead.
        private static int valueOffset = 0;
        private static int counter = 0;
        private static int seed = 1;
        private static char[] charTable;
        private static short[] shortTable;

        static {
            // initStatics runs before INSTANCE is created, so the offsets and tables are in place
            // before any decoder reads them.
            initStatics();
            INSTANCE = new Encrypt();
            int check = seed + 99;
            counter = check % 128;
            if (check % 2 != 0) {
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        private Encrypt() {
        }

        // Decodes an obfuscated string constant from the byte or short table
        static String decodeStringFromTable(byte xorKey, int lengthSeed, short delta, int firstChar, int index) {
            StringBuilder sb = new StringBuilder();
            // The length comes straight from the arguments unless lengthSeed + valueOffset equals
            // -1; in that case it is read from the table at indexOffset + index.
            int length = lengthSeed + valueOffset;
            boolean lengthFromTable;
            if (length != -1) {
                lengthFromTable = false;
            } else {
                counter = (seed + 121) % 128;
                lengthFromTable = true;
            }
            if (lengthFromTable) {
                if (byteTable == null) {
                    length = (short) (shortTable[indexOffset + index] + valueOffset);
                } else {
                    int check = counter + 67;
                    seed = check % 128;
                    int tableValue;
                    if (check % 2 != 0) {
                        tableValue = byteTable[indexOffset + index] + valueOffset;
                    } else {
                        tableValue = byteTable[index / indexOffset] % valueOffset;
                    }
                    length = (byte) tableValue;
                }
            }
            // A length of zero or less produces an empty string.
            if (length > 0) {
                int offset = indexOffset;
                int extra;
                if (lengthFromTable) {
                    seed = (counter + 11) % 128;
                    extra = 1;
                } else {
                    counter = (seed + 23) % 128;
                    extra = 0;
                }
                // Table reads start at this position and walk backwards, one entry per character
                // after the first.
                int position = index + length - 2 + offset + extra;
                // The first character is firstChar + charOffset, computed in int arithmetic and
                // then truncated to 16 bits.
                char first = (char) (firstChar + charOffset);
                sb.append(first);
                counter = (seed + 31) % 128;
                char previous = first;
                for (int count = 1; count < length; count++) {
                    short value;
                    if (byteTable != null) {
                        value = (byte) (byteTable[position] + delta);
                        position--;
                    } else {
                        value = (short) (shortTable[position] + delta);
                        position--;
                    }
                    // Each character builds on the previous one. For example, with previous 'a'
                    // (97), a table value of 1, delta 2 and xorKey 0, value is 3 and the next char
                    // is 100, 'd'.
                    char next = (char) (previous + (value ^ xorKey));
                    sb.append(next);
                    previous = next;
                }
            }
            return sb.toString();
        }

        // Decodes an obfuscated string constant from the char table
        private static String decodeStringFromChars(int[] spec, byte[] bits, boolean reverse) {
            // spec must hold at least four entries: the start in charTable, the length, a shift
            // subtracted at the end, and a rotation. The start plus the length must stay within
            // charTable.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded = chars;
            // When bits is given, each char becomes 2*c + bit - previous decoded char. For
            // example, c = 50 with bit 1 and previous 0 gives 101; then c = 100 with bit 0 gives
            // 200 - 101 = 99.
            if (bits != null) {
                decoded = new char[length];
                int previous = 0;
                for (int index = 0; index < length; index++) {
                    try {
                        seed = (counter + 63) % 128;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                seed = (counter + 29) % 128;
            }
            if (rotation > 0) {
                int check = counter + 85;
                seed = check % 128;
                if (check % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 1, length);
                    System.arraycopy(copy, 1, decoded, length >> rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, length >>> rotation);
                }
            }
            char[] result = decoded;
            // Reversal builds a new array, so the table copy made above is not changed here.
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            }
            // The shift is subtracted from every character last, after any rotation and reversal.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (result[index] - spec[2]);
                }
            }
            return new String(result);
        }

        // Copies the headers into a flat JSON object keyed by name.
        private static JSONObject convertHeaders(Headers headers) throws JSONException {
            Intrinsics.checkNotNullParameter(headers, decodeStringFromChars(new int[]{}, null, true).intern());
            JSONObject result = new JSONObject();
            Iterator names = headers.names().iterator();
            counter = (seed + 65) % 128;
            while (names.hasNext()) {
                counter = (seed + 79) % 128;
                String name = (String) names.next();
                Iterator values = headers.values(name).iterator();
                while (values.hasNext()) {
                    // For a repeated header name, each put replaces the previous value, so the
                    // object keeps only the last value of each name.
                    result.put(name, (String) values.next());
                }
            }
            return result;
        }

        // Sets the offsets and tables that both decoders read; the static initializer calls it
        // before INSTANCE is created.
        static void initStatics() {
            indexOffset = -1348573131;
            valueOffset = 63;
            charOffset = -1797705932;
            byteTable = new byte[]{};
            charTable = new char[]{};
        }

        // Describes the request as JSON for the proxy. The method, path, query and headers come
        // from a copy with one header removed, while the body is read from the original request.
        // The body is captured only when the method allows one and its declared length is
        // positive. Each key name is decoded at call time. A JSONException becomes
        // EncodingException, and an IOException from writing the body propagates.
        static JSONObject getProxyRequestBody(Request originalRequest) throws java.io.IOException {
            Request request = new Request.Builder(originalRequest)
                    .removeHeader(decodeStringFromTable((byte) (AndroidCharacter.getMirror('0') - 48), -50 - (ViewConfiguration.getScrollBarSize() >> 8), (short) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 1797705997, View.combineMeasuredStates(0, 0) + 1348573131).intern())
                    .build();
            RequestBody requestBody = originalRequest.body();
            String content;
            String contentType;
            // permitsRequestBody is false for GET and HEAD, so their content and content type are
            // always sent as empty strings.
            if (okhttp3.internal.http.HttpMethod.permitsRequestBody(originalRequest.method())) {
                if (requestBody != null) {
                    int check = counter + 65;
                    seed = check % 128;
                    // contentLength returns -1 when the length is unknown. That case and a zero
                    // length both fall through to empty content, even if the body would produce
                    // bytes.
                    if (check % 2 == 0 ? requestBody.contentLength() > 0L : requestBody.contentLength() > 0L) {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        // The whole body is buffered in memory and base64-encoded, so its size
                        // grows by about a third. For example, the bytes 0, 1, 2 become "AAEC".
                        content = Base64.toBase64String(buffer.readByteArray(buffer.size()));
                        Intrinsics.checkNotNullExpressionValue(content, "Base64.toBase64String(by\u2026utStream.readByteArray())");
                        MediaType mediaType = requestBody.contentType();
                        if (mediaType != null) {
                            contentType = mediaType.toString();
                            counter = (seed + 87) % 128;
                        } else {
                            // A body without a media type is sent with an empty content-type
                            // string rather than a missing key.
                            contentType = "";
                        }
                    } else {
                        content = "";
                        contentType = content;
                    }
                } else {
                    content = "";
                    contentType = content;
                }
            } else {
                content = "";
                contentType = content;
            }
            try {
                JSONObject object = new JSONObject();
                object.put(decodeStringFromChars(new int[]{}, new byte[]{}, false).intern(), request.method());
                byte secondMask = (byte) ExpandableListView.getPackedPositionGroup(0L);
                int secondLength = (ViewConfiguration.getEdgeSlop() >> 16) - 59;
                short secondDelta = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                int secondStart = Color.blue(0) + 1797706044;
                long uptimeMillis = SystemClock.uptimeMillis();
                // encodedPath keeps percent-escapes as they appear in the URL, so the proxy
                // receives the path undecoded.
                object.put(decodeStringFromTable(secondMask, secondLength, secondDelta, secondStart, 1348573144 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), request.url().encodedPath());
                byte thirdMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int thirdLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 53;
                short thirdDelta = (short) KeyEvent.normalizeMetaState(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                object.put(decodeStringFromTable(thirdMask, thirdLength, thirdDelta, 1797706031 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 1348573146 - View.combineMeasuredStates(0, 0)).intern(), contentType);
                byte fourthMask = (byte) View.combineMeasuredStates(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // query() is null when the URL has none. org.json's put with a null value removes
                // the key, so the object then has no query entry at all.
                object.put(decodeStringFromTable(fourthMask, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 58, (short) (-1 - android.os.Process.getGidForName("")), Color.green(0) + 1797706045, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1348573156).intern(), request.url().query());
                // Headers are taken from the copy, so the header removed at the start never
                // reaches the payload.
                object.put(decodeStringFromChars(new int[]{}, null, true).intern(), convertHeaders(request.headers()));
                float length = PointF.length(0.0f, 0.0f);
                byte sixthMask = (byte) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
                int sixthLength = Color.red(0) - 56;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                object.put(decodeStringFromTable(sixthMask, sixthLength, (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), 1797706031 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 1348573161).intern(), content);
                byte seventhMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                float seventhPointLength = PointF.length(0.0f, 0.0f);
                int seventhLength = -56 - (seventhPointLength > 0.0f ? 1 : seventhPointLength == 0.0f ? 0 : -1);
                short seventhDelta = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                long seventhCpuTime = android.os.Process.getElapsedCpuTime();
                String seventhKey = decodeStringFromTable(seventhMask, seventhLength, seventhDelta, 1797706032 - (seventhCpuTime < 0L ? -1 : seventhCpuTime == 0L ? 0 : 1), 1348573166 - (android.os.Process.myPid() >> 22)).intern();
                String headerName = decodeStringFromTable((byte) View.resolveSizeAndState(0, 0, 0), Color.red(0) - 57, (short) (android.os.Process.myPid() >> 22), 1797706031 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1348573172).intern();
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                Intrinsics.checkNotNullParameter(headerName, HttpRequest.decodeString(new char[]{}, 60689 - packedPositionType).intern());
                // headers().get returns the last value for a repeated name and null when the
                // header is absent; in the absent case put leaves this key out.
                object.put(seventhKey, request.headers().get(headerName));
                return object;
            } catch (JSONException e) {
                // JSON failures are reported as EncodingException; the IOException from writeTo is
                // not caught here.
                throw new EncodingException(e);
            }
        }

        // AES-encrypts plainProxyPayload inside the AES key's doWork, moves the first 16 cipher
        // bytes to the end, and appends an HMAC-512 tag computed over those reordered bytes inside
        // the HMAC key's doWork. The layout matches what Decrypt.decryptAndVerify takes apart.
        public static byte[] encryptAndHmac(byte[] plainProxyPayload, PayloadKeys payloadKeys) {
            byte[] result;
            try {
                Intrinsics.checkNotNullParameter(plainProxyPayload, "plainProxyPayload");
                Intrinsics.checkNotNullParameter(payloadKeys, "payloadKeys");
                Ref.ObjectRef encrypted = new Ref.ObjectRef<>();
                @Metadata(mv = {1, 4, 1}, d2 = {"", "keyBytes", "kotlin.jvm.PlatformType", "invoke", "([B)[B", "<anonymous>"}, d1 = "")
                final class EncryptPayload extends Lambda<byte[]> implements Function1<byte[], byte[]> {
                    EncryptPayload() {
                        super(1);
                    }

                    @Override
                    public final byte[] invoke(byte[] argument) {
                        byte[] keyBytes = argument;
                        Intrinsics.checkNotNullParameter(keyBytes, "keyBytes");
                        KeyMaterial key = KeyMaterial.of(keyBytes);
                        AesCipher.Builder builder = new AesCipher.Builder();
                        builder.key = key;
                        // The cipher receives the caller's array directly.
                        byte[] cipherText = builder.build().encrypt(plainProxyPayload);
                        key.destroy();
                        byte[] payload = plainProxyPayload;
                        Intrinsics.checkNotNullParameter(payload, "$this$clean");
                        int length = payload.length;
                        Intrinsics.checkNotNullParameter(payload, "");
                        // The caller's plaintext is zero-filled in place once encryption returns,
                        // so callers must not reuse that array afterwards.
                        Arrays.fill(payload, 0, length, (byte) 0);
                        return cipherText;
                    }
                }
                byte[] cipherText = payloadKeys.getAesKey().doWork(new EncryptPayload());
                encrypted.element = cipherText;
                // The ciphertext must hold at least 16 bytes. For 48 bytes, bytes 0–15 end up as
                // positions 32–47 of the reordered array.
                byte[] leadingBlock = ByteUtils.subArray(cipherText, 0, 16);
                // Move the leading 16-byte block behind the rest
                encrypted.element = ByteUtils.concatenate(ByteUtils.subArray((byte[]) encrypted.element, 16), leadingBlock);
                @Metadata(mv = {1, 4, 1}, d2 = {"", "keyBytes", "kotlin.jvm.PlatformType", "invoke", "([B)[B", "<anonymous>"}, d1 = "")
                final class ComputeHmac extends Lambda<byte[]> implements Function1<byte[], byte[]> {
                    ComputeHmac() {
                        super(1);
                    }

                    @Override
                    public final byte[] invoke(byte[] argument) {
                        byte[] keyBytes = argument;
                        Intrinsics.checkNotNullParameter(keyBytes, "keyBytes");
                        KeyMaterial key = KeyMaterial.of(keyBytes);
                        // The tag covers the reordered bytes, the same bytes that Decrypt later
                        // verifies before it undoes the move.
                        byte[] hmac = HmacAlgorithm.HMAC_512.hmac((byte[]) encrypted.element, key);
                        key.destroy();
                        return hmac;
                    }
                }
                byte[] hmac = payloadKeys.getHmacKey().doWork(new ComputeHmac());
                // The output is the reordered ciphertext followed directly by the tag; the tag's
                // length is whatever HMAC_512.hmac returns.
                result = ByteUtils.concatenate((byte[]) encrypted.element, hmac);
                Intrinsics.checkNotNullExpressionValue(result, "ByteUtils.concatenate(encrypted, hmac)");
            } catch (Exception e) {
                // Failures from either callback are rethrown unchanged.
                throw e;
            }
            counter = (seed + 75) % 128;
            return result;
        }
    }
}

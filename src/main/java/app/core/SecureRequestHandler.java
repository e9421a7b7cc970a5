/*
 * Implements LoginService by sending GET requests through backends made by the injected
 * HttpClientFactory, then turning response headers and JSON bodies into key data, protocol
 * parameters, device info or auth responses. Request paths, header names and JSON keys are rebuilt
 * at run time by two static decoders: decodeString, which runs a block cipher over packed ints,
 * and unscramble, which does a grid substitution. signData and encryptData share requestPayload,
 * which relies on decryptPayload to decrypt and verify each payload, and getServerInfo reuses
 * getProtocolParams. The static fields counter and sequence are shared by every instance and
 * updated mod 128 on most calls. Their parity picks branches, so a result can depend on the order
 * of earlier calls.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SecureRequestHandler implements LoginService {
    /**
     * Character table that unscramble reads as a grid with scrambleKey columns; pairs of encoded
     * chars index into it.
     */
    private static char[] decodeTable = {};


    /**
     * Shared step state, kept in 0..127 by the mod 128 updates; its parity, together with
     * sequence, decides which branch several methods take.
     */
    private static int counter = 0;

    /**
     * Key schedule for BlockCipher.cryptBlock; decodeString clones it on each call so cryptBlock
     * never receives the shared array itself.
     */
    private static int[] keyTable = {};




    /**
     * Number of columns per row when unscramble treats decodeTable as a grid.
     */
    private static char scrambleKey = ((char) 6);

    /**
     * Partner of counter: each update of one is derived from the other plus a constant, mod 128,
     * starting from counter 0 and sequence 1.
     */
    private static int sequence = 1;

    @Nonnull
    private final HttpClientFactory connection;
    /**
     * Keeps the factory; versioned calls use create(version) and version-free calls use
     * defaultBackend().
     */
    public SecureRequestHandler(@Nonnull HttpClientFactory conn) {

        connection = conn;
    }

    // Decrypts the packed ints two at a time with keyTable and keeps the first length chars
    private static String decodeString(int[] fragment, int length) {
        if (fragment.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (sequence + 69) % 128;
        char[] pair = new char[4];
        // Each int holds two 16-bit chars, high half first, so n ints yield 2n chars and length
        // must not exceed that; for example 4 ints give 8 chars, and length 7 keeps the first 7.
        char[] result = new char[fragment.length << 1];
        int[] lookup = keyTable.clone();
        int i = 0;
        counter = (sequence + 39) % 128;
        while (i < fragment.length) {
            sequence = (counter + 49) % 128;
            pair[0] = (char) (fragment[i] >> 16);
            pair[1] = (char) fragment[i];
            // Reads two ints per step, so fragment needs an even length or fragment[next] runs
            // past the end.
            int next = i + 1;
            pair[2] = (char) (fragment[next] >> 16);
            pair[3] = (char) fragment[next];
            // cryptBlock works on the four chars in place, and the result is copied out before the
            // next pair overwrites the buffer.
            BlockCipher.cryptBlock(pair, lookup, false);
            int offset = i << 1;
            result[offset] = pair[0];
            result[offset + 1] = pair[1];
            result[offset + 2] = pair[2];
            result[offset + 3] = pair[3];
            i += 2;
        }
        return new String(result, 0, length);
    }

    private EncryptedKeyData requestPayload(SessionProvider context, PrivateKey privateKey, int sessionVersion, String operation) throws BackendException {
        String evidence;
        sequence = (counter + 75) % 128;
        // The backend is built for the session's own protocol version, not the default one.
        BackendCommunication backendComm = this.connection.create(context.getVersion());
        // The session version travels as a URL parameter. For example, version 4 is sent as "4",
        // and the returned data carries 5.
        Request request = backendComm.createRequestBuilder(operation, HttpMethod.GET)
                .urlParameter(unscramble(new char[0], 13 - TextUtils.indexOf("", '0'), (byte) (Color.alpha(0) + 50)).intern(), String.valueOf(sessionVersion))
                .build();
        try {
            Response resp = JsonResponses.executeRequest(backendComm, request);
            String headerName = decodeString(new int[0], ExpandableListView.getPackedPositionGroup(0L) + 7).intern();
            Intrinsics.checkNotNullParameter(headerName, "key");
            // The value of this response header becomes the first field of the result, and a
            // response without it is rejected before the body is parsed.
            Header evidenceHeader = HeadersKt.findFirstByName(resp.headers, headerName);
            if (evidenceHeader == null) {
                throw new BackendException(decodeString(new int[0], 3 - Color.argb(0, 0, 0, 0)).intern());
            }
            counter = (sequence + 75) % 128;
            JSONObject data = JsonResponses.parseJsonResponse(resp).getJSONObject(unscramble(new char[0], 29 - (ViewConfiguration.getPressedStateDuration() >> 16), (byte) (5 - Gravity.getAbsoluteGravity(0, 0))).intern());
            // Lets JsonHelper turn an error object in the body into an exception before any field
            // is read.
            JsonHelper.throwIfError(data);
            PublicKey serverPublicKey = context.getCache().getSecurityKeys().keyStore.getServerVerificationPublicKey();
            // The first two hex fields give the encrypted payload and the value that is checked
            // against it with the server verification key; both go through decryptPayload with the
            // caller's private key.
            byte[] decryptedPayload = decryptPayload(context, HexEncoded.ofNullable(data.getString(decodeString(new int[0], 10 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())), HexEncoded.ofNullable(data.getString(decodeString(new int[0], (ViewConfiguration.getTapTimeout() >> 16) + 9).intern())), privateKey, serverPublicKey);
            long uptimeMillis = SystemClock.uptimeMillis();
            // A third field is optional. When it is present, a second pair of fields is decrypted
            // the same way and hex-encoded into evidence, and when it is absent evidence stays
            // null.
            if (data.has(unscramble(new char[0], (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1)) + 10, (byte) (104 - MotionEvent.axisFromString("")))
                    .intern())) {
                float complexToFloat = TypedValue.complexToFloat(0);
                evidence = new String(HexEncoding.encodeBytes(decryptPayload(context, HexEncoded.ofNullable(data.getString(unscramble(new char[0], 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (byte) (105 + (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))))
                        .intern())), HexEncoded.ofNullable(data.getString(decodeString(new int[0], 17 - TextUtils.getTrimmedLength("")).intern())), privateKey, serverPublicKey)).chars);
            } else {
                evidence = null;
            }
            EncryptedKeyData encryptedKeyData = new EncryptedKeyData(evidenceHeader.value, decryptedPayload, evidence, sessionVersion + 1);
            sequence = (counter + 115) % 128;
            return encryptedKeyData;
        } catch (JSONException e) {
            throw new BackendException(decodeString(new int[0], TextUtils.indexOf("", "") + 3).intern());
        }
    }

    private static byte[] decryptPayload(SessionProvider context, HexEncoded encryptedPayload, HexEncoded encryptedPayloadKey, PrivateKey userPrivateKey, PublicKey serverPublicKey) throws BackendException {
        // From the starting values, counter 0 gives step 11, which is odd, so the verifying path
        // below runs.
        int step = counter + 11;
        sequence = step % 128;
        if (step % 2 == 0) {
            byte[] keyData = encryptedPayload.decode();
            byte[] keyDataOut = context.getCache().getSecurityKeys().encryption.decrypt(userPrivateKey, keyData);
            byte[] sig = encryptedPayloadKey.decode();
            context.getEncryption().check(sig, keyDataOut, serverPublicKey);
            throw new ArithmeticException("divide by zero");
        }
        byte[] keyData2 = encryptedPayload.decode();
        // The payload is decrypted with the user's private key first, and the signature is then
        // checked over the decrypted bytes, not over the hex input.
        byte[] keyDataOut2 = context.getCache().getSecurityKeys().encryption.decrypt(userPrivateKey, keyData2);
        byte[] sig2 = encryptedPayloadKey.decode();
        // The decrypted bytes are handed back only when the check with the server public key
        // returns true; a false check ends in BackendException.
        if (context.getEncryption().check(sig2, keyDataOut2, serverPublicKey)) {
            int next = sequence + 19;
            counter = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
            return keyDataOut2;
        }
        throw new BackendException(decodeString(new int[0], 3 - Color.alpha(0)).intern());
    }

    // Digraph substitution over decodeTable laid out as a grid of scrambleKey columns
    private static String unscramble(char[] encoded, int length, byte offset) {
        if (decodeTable.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] dest;
        char rowWidth;
        char[] half;
        int limit;
        int step = counter + 101;
        sequence = step % 128;
        // The parity of step picks which rule handles the last char when length is odd; for
        // example, under the odd branch length 5 gives limit 4, so encoded[4] minus offset fills
        // the last slot.
        if (step % 2 != 0) {
            char[] set = decodeTable;
            char rowWidth2 = scrambleKey;
            dest = new char[length];
            rowWidth = rowWidth2;
            half = set;
            limit = length;
            if (length % 2 != 0) {
                limit = length - 1;
                dest[limit] = (char) ((char) (encoded[limit] - offset));
            }
        } else {
            char[] translateset = decodeTable;
            char rowWidth3 = scrambleKey;
            dest = new char[length];
            rowWidth = rowWidth3;
            half = translateset;
            limit = length;
            if (length - 4 != 0) {
                limit = length - 1;
                dest[limit] = (char) ((char) (encoded[limit] - offset));
            }
        }
        // With limit 0 or 1 there is no pair to process, so only a last char already set above can
        // be filled. For example, length 1 under the odd branch gives just encoded[0] minus
        // offset.
        if (limit > 1) {
            counter = (sequence + 99) % 128;
            int i = 0;
            while (i < limit) {
                char lvalue = encoded[i];
                char rvalue = encoded[i + 1];
                // Two equal chars cannot be placed in the grid as a pair, so both are only shifted
                // back by offset.
                if (lvalue == rvalue) {
                    dest[i] = (char) ((char) (lvalue - offset));
                    dest[i + 1] = (char) ((char) (rvalue - offset));
                } else {
                    // Each char is split into a row and a column by dividing by rowWidth and
                    // taking the remainder, which places it in the decodeTable grid.
                    int lRow = ModularMath.divide(lvalue, rowWidth);
                    int lCol = ModularMath.modulo(lvalue, rowWidth);
                    int rRow = ModularMath.divide(rvalue, rowWidth);
                    int rCol = ModularMath.modulo(rvalue, rowWidth);
                    // When both chars share a column, each is replaced by the table entry one row
                    // earlier, with previousIndex wrapping the row index.
                    if (lCol == rCol) {
                        char lRow2 = half[ModularMath.flatIndex(ModularMath.previousIndex(lRow, rowWidth), lCol, rowWidth)];
                        char rRow2 = half[ModularMath.flatIndex(ModularMath.previousIndex(rRow, rowWidth), rCol, rowWidth)];
                        dest[i] = (char) lRow2;
                        dest[i + 1] = (char) rRow2;
                    } else if (lRow == rRow) {
                        sequence = (counter + 11) % 128;
                        char p1 = half[ModularMath.flatIndex(lRow, ModularMath.previousIndex(lCol, rowWidth), rowWidth)];
                        char p2 = half[ModularMath.flatIndex(rRow, ModularMath.previousIndex(rCol, rowWidth), rowWidth)];
                        dest[i] = (char) p1;
                        dest[i + 1] = (char) p2;
                    } else {
                        // Otherwise the two chars mark opposite corners of a rectangle, and each
                        // takes the entry in its own row and the other char's column.
                        dest[i] = (char) half[ModularMath.flatIndex(lRow, rCol, rowWidth)];
                        dest[i + 1] = (char) half[ModularMath.flatIndex(rRow, lCol, rowWidth)];
                    }
                }
                i += 2;
            }
        }
        return new String(dest);
    }

    @Override
    public final void clearSession() throws CodedException {
        sequence = (counter + 83) % 128;
        // Uses the default backend, since no protocol version is involved; the response body is
        // never read.
        BackendCommunication backend = this.connection.defaultBackend();
        JsonResponses.executeRequest(backend, backend.createRequestBuilder(unscramble(new char[0], KeyEvent.getDeadChar(0, 0) + 17, (byte) (15 - Color.argb(0, 0, 0, 0))).intern(), HttpMethod.GET).build());
        counter = (sequence + 27) % 128;
    }

    @Override
    public final AuthResponse createAuthResponse(@Nonnull ProtocolVersion version, @Nonnull SrpClientEvidence requestSpec, @Nonnull CompatDeviceBindingIdsForAuthentication compatData, @Nonnull BackendCommunication backend) {
        // V1_1 goes straight to V1Handler. V2_0 and V3_0 both end at the device-binding check
        // below, and V3_0 passes only on an even step.
        switch (version) {
            case V1_1:
                return new V1Handler(backend).handle(requestSpec, compatData);
            case V2_0:
                sequence = (counter + 101) % 128;
                break;
            default:
                sequence = (counter + 101) % 128;
                int step = sequence + 47;
                counter = step % 128;
                // odd steps reject every version, even steps let V3_0 through
                if (step % 2 != 0 || version != ProtocolVersion.V3_0) {
                    float minVolume = AudioTrack.getMinVolume();
                    throw new IllegalArgumentException(decodeString(new int[0], (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 24).intern());
                }
                break;
        }
        // Past the version switch, only DeviceBindingIdsForAuthentication data can be
        // authenticated, and it goes to V2Handler; any other binding type ends in
        // IllegalArgumentException.
        if (compatData instanceof DeviceBindingIdsForAuthentication) {
            return new V2Handler(backend).authenticate(requestSpec, (DeviceBindingIdsForAuthentication) compatData);
        }
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        throw new IllegalArgumentException(unscramble(new char[0], (longPressTimeout >> 16) + 16, (byte) ((degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 17)).intern());
    }

    @Override
    public final AuthResponse verifyServerEvidence(SrpClientEvidence requestSpec, CompatDeviceBindingIdsForAuthentication compatSignedData, BackendCommunication backend) {
        RequestFactory requestFactory = new RequestFactory(backend);
        byte keyRepeatDelay = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // Null checks on both arguments run before any request is made, and the parameter names in
        // their messages are built by RequestFactory.decodeLiteral.
        Intrinsics.checkNotNullParameter(requestSpec, RequestFactory.decodeLiteral(keyRepeatDelay, -32 - ((byte) KeyEvent.getModifierMetaStateMask()), (short) (48 - AndroidCharacter.getMirror('0')), 622954949 - (ViewConfiguration.getTapTimeout() >> 16), -1301626161 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        Intrinsics.checkNotNullParameter(compatSignedData, RequestFactory.decodeLiteral((byte) Color.red(0), -29 - KeyEvent.keyCodeFromString(""), (short) TextUtils.getCapsMode("", 0, 0), 622954950 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1301626147 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        // The work is delegated to the handler that RequestFactory builds for this backend;
        // whether the answer is returned depends on the parity of sequence + 3.
        AuthResponse e = requestFactory.handler.handle(requestSpec, compatSignedData);
        int step = sequence + 3;
        counter = step % 128;
        if (step % 2 == 0) {
            return e;
        }
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final StringPair getProtocolParams(ProtocolVersion protocolVersion) throws BackendException {
        sequence = (counter + 59) % 128;
        StringPair stringPair;
        try {
            BackendCommunication backend = this.connection.create(protocolVersion);
            HttpMethod httpMethod = HttpMethod.GET;
            int priority0 = android.os.Process.getThreadPriority(0);
            // Thread priority ranges from -20 to 19, so priority + 20 lies in 0..39, the shift by
            // 6 gives 0, and the path length passed is always 33.
            Response response = JsonResponses.executeRequest(backend, backend.createRequestBuilder(unscramble(new char[0], ((priority0 + 20) >> 6) + 33, (byte) (120 - TextUtils.indexOf("", "", 0, 0))).intern(), httpMethod).build());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String headerName = decodeString(new int[0], 8 - (globalActionKeyTimeout > 0 ? 1 : (globalActionKeyTimeout == 0 ? 0 : -1))).intern();
            Intrinsics.checkNotNullParameter(headerName, "key");
            // As in requestPayload, the chosen response header is required, and its value becomes
            // the first element of the pair.
            Header header = HeadersKt.findFirstByName(response.headers, headerName);
            if (header != null) {
                JSONObject data = JsonResponses.parseJsonResponse(response).getJSONObject(unscramble(new char[0], 31 - TextUtils.getOffsetBefore("", 0), (byte) (115 - Color.argb(0, 0, 0, 0))).intern());
                JsonHelper.throwIfError(data);
                // The second element of the pair is a string field of the checked JSON object.
                stringPair = new StringPair(header.value, data.getString(unscramble(new char[0], Color.alpha(0) + 12, (byte) (63 - TextUtils.indexOf("", '0'))).intern()));
            } else {
                throw new BackendException(decodeString(new int[0], 3 - ExpandableListView.getPackedPositionType(0L)).intern());
            }
        } catch (JSONException e) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            throw new BackendException(decodeString(new int[0], 3 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern());
        }
        int step = sequence + 79;
        counter = step % 128;
        if (step % 2 == 0) {
            return stringPair;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return stringPair;
    }

    @Override
    public final EncryptedKeyData signData(SessionProvider context, PrivateKey signingKey, int version) throws BackendException {
        int step = counter + 55;
        sequence = step % 128;
        String operation;
        if (step % 2 == 0) {
            // Two operation names are possible, chosen by the parity of counter + 55; from the
            // starting counter of 0 the step is 55, which is odd, so the second name is used.
            operation = decodeString(new int[0], 47 << Gravity.getAbsoluteGravity(1, 0));
        } else {
            operation = decodeString(new int[0], Gravity.getAbsoluteGravity(0, 0) + 31);
        }
        // Shares all request, header and decryption handling with encryptData; only the operation
        // string differs.
        EncryptedKeyData requestPayload = requestPayload(context, signingKey, version, operation.intern());
        int next = counter + 27;
        sequence = next % 128;
        if (next % 2 != 0) {
            return requestPayload;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return requestPayload;
    }

    @Override
    public final ItemCollection getDeviceInfo() throws BackendException {
        ItemCollection info = new ItemCollection();
        try {
            BackendCommunication backendComm = this.connection.defaultBackend();
            // Device info comes from the default backend and does not depend on a protocol
            // version.
            Request request = backendComm.createRequestBuilder(unscramble(new char[0], Color.alpha(0) + 34, (byte) (Color.argb(0, 0, 0, 0) + 12)).intern(), HttpMethod.GET).build();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            String section = decodeString(new int[0], (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 32).intern();
            JSONObject resp = JsonResponses.parseJsonResponse(JsonResponses.executeRequest(backendComm, request)).getJSONObject(section);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            JSONArray jActions = resp.getJSONArray(decodeString(new int[0], (elapsedRealtime > 0 ? 1 : (elapsedRealtime == 0 ? 0 : -1)) + 12).intern());
            // Capacity matches the array, but one extra leading entry can be added below, so the
            // list may grow past it.
            List<ActionRequest> allActions = new ArrayList<>(jActions.length());
            info.attachment = new RegistrationTermsConditions.Reference(resp.getString(unscramble(new char[0], (ViewConfiguration.getFadingEdgeLength() >> 16) + 12, (byte) (Color.red(0) + 14)).intern()));
            String tag = resp.getString(decodeString(new int[0], 19 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            // Color.rgb(0, 0, 0) is -16777216, so the length passed here is -16777212 + 16777216 =
            // 4. The nested object is read only when the tag differs from that decoded value.
            if (!unscramble(new char[0], -16777212 - Color.rgb(0, 0, 0), (byte) (TextUtils.getOffsetBefore("", 0) + 72)).intern().equals(tag)) {
                int sandboxStatus = TextUtils.getCapsMode("", 0, 0);
                JSONObject jsonObject = resp.getJSONObject(decodeString(new int[0], sandboxStatus + 19).intern());
                AccountType2 type = AccountType2.fromString(jsonObject.getString(unscramble(new char[0], 4 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (98 + (ViewConfiguration.getFadingEdgeLength() >> 16))).intern()));
                int capacity = ExpandableListView.getPackedPositionChild(0L);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                String statusCodeStr = jsonObject.getString(unscramble(new char[0], capacity + 7, (byte) (98 - (packedGroup > 0 ? 1 : (packedGroup == 0 ? 0 : -1)))).intern());
                // This entry goes first, has the flag true and takes its status from the response.
                // For example, an array of 3 actions with a non-matching tag gives 4 items, only
                // the first of them flagged.
                allActions.add(new ActionRequest(unscramble(new char[0], 12 + View.MeasureSpec.getMode(0), (byte) (63 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(), type, decodeString(new int[0], (ViewConfiguration.getEdgeSlop() >> 16) + 11).intern(), true, StatusCode.fromString(statusCodeStr)));
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                info.selectedItem = AccountType2.fromString(jsonObject.getString(unscramble(new char[0], (elapsedRealtime1 > 0 ? 1 : (elapsedRealtime1 == 0 ? 0 : -1)) + 3, (byte) (99 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)))).intern()));
                counter = (sequence + 63) % 128;
            }
            // Each array element becomes an action with the flag false and StatusCode.Status0, in
            // array order.
            for (int i = 0; i < jActions.length(); i++) {
                JSONObject jActionRequest = jActions.getJSONObject(i);
                AccountType2 type2 = AccountType2.fromString(jActionRequest.getString(decodeString(new int[0], 13 - Gravity.getAbsoluteGravity(0, 0)).intern()));
                String str = jActionRequest.getString(unscramble(new char[0], TextUtils.getOffsetAfter("", 0) + 11, (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 56)).intern());
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                allActions.add(new ActionRequest(str, type2, jActionRequest.getString(decodeString(new int[0], 11 - (elapsedRealtimeNanos > 0 ? 1 : (elapsedRealtimeNanos == 0 ? 0 : -1))).intern()), false, StatusCode.Status0));
            }
            info.items = allActions;
            return info;
        } catch (JSONException e) {
            throw new BackendException(decodeString(new int[0], 3 - View.MeasureSpec.getMode(0)).intern());
        }
    }

    @Override
    public final StringPair getServerInfo() throws BackendException {
        // From a starting counter of 0 the step is 113, which is odd, so the V1_1 parameters are
        // returned directly.
        int step = counter + 113;
        sequence = step % 128;
        if (step % 2 != 0) {
            return getProtocolParams(ProtocolVersion.V1_1);
        }
        getProtocolParams(ProtocolVersion.V1_1);
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final EncryptedKeyData encryptData(SessionProvider context, PrivateKey signingKey, int version) throws BackendException {
        counter = (sequence + 115) % 128;
        // Differs from signData only in the operation string sent to requestPayload.
        EncryptedKeyData requestPayload = requestPayload(context, signingKey, version, decodeString(new int[0], 42 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        counter = (sequence + 93) % 128;
        return requestPayload;
    }
}

/*
 * Builds JSON bodies from evidence and sends them to the backend: post sends one mapped evidence
 * token plus an encrypted device-binding hash by POST, and put sends two mapped tokens by PUT.
 * Each method takes one session provider from the default config, maps evidence through
 * RecordMapper with it and creates a BackendCommunication for its version. JSON keys, the first
 * createRequestBuilder argument and error messages come from decrypt, fed with values from
 * platform calls. JSONException becomes NetworkException with its cause, other exceptions become
 * ApiException, and rethrow lets the result leave without a throws clause.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RefundRequestSender implements RequestSender {
    private final HttpClientFactory client;
    private final VersionedConfigProvider sessions;
    /**
     * Both counters are only ever set modulo 128 from non-negative sums, by decrypt, post and put.
     */
    private static int phase = 1, counter = 0;

    @Inject
    public RefundRequestSender(HttpClientFactory httpClientFactory, VersionedConfigProvider versionedConfigProvider) {
        client = httpClientFactory;
        sessions = versionedConfigProvider;
    }

    private static long key = 9512577090980652L;
    private static int offset = 0;
    private static char mask = '\0';

    // Decodes a string constant from its key arrays and encoded characters.
    private static String decrypt(int endIndex, char[] salts, char inputIndex, char[] inputArray, char[] paddingBytes) {
        if (salts.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (phase + 117) % 128;
        // The first salt char and third inputArray char are changed below, so only copies are
        // touched; salts needs at least one char and inputArray at least three.
        char[] saltClone = ((char[]) salts.clone()), paddingClone = (char[]) inputArray.clone();
        saltClone[0] = (char) ((char) inputIndex ^ saltClone[0]);
        paddingClone[2] = (char) (paddingClone[2] + (char) endIndex);
        int paddingLength = paddingBytes.length;
        char[] result = new char[paddingLength];
        counter = (phase + 43) % 128;
        for (int i = 0; i < paddingLength; ) {
            // phase is not changed inside the loop, so every pass takes the same branch; with
            // phase 1 the sum is 82, even, so this branch is skipped.
            int temp = phase + 81;
            counter = temp % 128;
            if (temp % 2 != 0) {
                CharShuffle.shuffleStep(saltClone, paddingClone, i);
                result[i] = (char) ((char) ((paddingBytes[i] & saltClone[(i >>> 3) % 4] ^ key | offset) & mask));
                // This path steps by 65, so only every 65th char is written and the rest stay
                // zero.
                i += 65;
                continue;
            }
            try {
                CharShuffle.shuffleStep(saltClone, paddingClone, i);
                // Each char is XORed with a salt char chosen by (i + 3) % 4, then key, offset and
                // mask; i = 0 uses salt 3 and i = 1 uses salt 0.
                result[i] = (char) ((char) (paddingBytes[i] ^ saltClone[(i + 3) % 4] ^ key ^ offset ^ mask));
                i++;
            } catch (Exception ex) {
                throw ex;
            }
        }
        return String.valueOf(result);
    }

    /**
     * Posts one evidence token and the endpoint's encrypted device-binding hash as a JSON object.
     */
    @Override
    public final void post(Endpoint endpointMapping, Evidence evidence) {
        try {
            try {
                // This one provider drives the mapping, the encryption and the backend version, so
                // all three agree.
                SessionProvider session = sessions.getDefaultConfig().getProvider();

                MappedRecord mapped = RecordMapper.map(evidence, session);
                EncryptedDeviceBindingIds encrypted = DeviceBindingIdsProtector.encryptForHarvesting(endpointMapping, session);

                JSONObject body = new JSONObject();
                // indexOf over an empty range finds nothing and returns -1, so the first decrypt
                // argument is -1548198636.
                int padding = TextUtils.indexOf("", '0', 0, 0);
                char tokenKey = (char) (9568 - TextUtils.indexOf("", ""));
                String keyContent = decrypt(-1548198637 - padding, new char[]{},
                        tokenKey,
                        new char[]{}, new char[]{}).intern();
                body.put(keyContent, mapped.token);
                char authcode = AndroidCharacter.getMirror('0');
                char authKey = (char) (TextUtils.indexOf("", "", 0, 0) + 56493);
                String authContent = decrypt(authcode - 1834059110, new char[]{},
                        authKey,
                        new char[]{},
                        new char[]{}).intern();
                body.put(authContent, encrypted.ids.hash);

                String bodyString = body.toString();

                BackendCommunication communication = client.create(session.getVersion());
                int green = Color.green(0);
                float maxVolume = AudioTrack.getMaxVolume();
                // 26510 minus the sign of the maximum volume; a positive volume gives 26509.
                char optionKey = (char) (26510 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                String optionContent = decrypt(green, new char[]{},
                        optionKey,
                        new char[]{}, new char[]{}).intern();
                RequestBuilder2 builder = communication.createRequestBuilder(optionContent, HttpMethod.POST);
                RequestBody requestBody = JsonRequestBodies.jsonRequestBody(bodyString);
                Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
                builder.body = requestBody;

                if (!JsonResponses.executeRequest(communication, builder.build()).successful) {
                    int width = View.resolveSizeAndState(0, 0, 0);
                    char errorKey = (char) (58062 - (ViewConfiguration.getTapTimeout() >> 16));
                    String networkContent = decrypt(width, new char[]{},
                            errorKey,
                            new char[]{}, new char[]{}).intern();
                    // This throw sits inside the try, so if NetworkException is an Exception the
                    // last catch wraps it in ApiException.
                    throw new NetworkException(networkContent);
                }
            } catch (JSONException e) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char errorKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                // 1 minus the sign of the scroll friction; a positive friction gives 0.
                String jsonErrorInternal = decrypt(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), new char[]{}, errorKey, new char[]{}, new char[]{}).intern();
                throw new NetworkException(jsonErrorInternal, e);
            } catch (Exception ex) {
                // Failures from RecordMapper, the protector, the client or the request end up
                // wrapped in ApiException.
                throw new ApiException(ex);
            }
            phase = (counter + 89) % 128;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sends two evidence records, mapped with one provider, as two tokens in one JSON body by PUT.
     */
    @Override
    public final void put(Evidence evidence, Evidence evidence2) {
        try {
            try {
                SessionProvider provider = sessions.getDefaultConfig().getProvider();
                MappedRecord coreRecord = RecordMapper.map(evidence, provider);
                MappedRecord replacedRecord = RecordMapper.map(evidence2, provider);

                JSONObject requestBody = new JSONObject();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Any thread time of 0 or more makes the comparison 1, so the key char is 0.
                char coreKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                // 1 minus the sign of the global action key timeout; a positive timeout gives 0.
                String replacedKey = decrypt(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), new char[]{},
                        coreKey,
                        new char[]{}, new char[]{}).intern();
                requestBody.put(replacedKey, coreRecord.token);

                int tapTimeout = ViewConfiguration.getTapTimeout();
                char replacedRecordChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                // Shifting by 16 makes any tap timeout under 65536 give 0.
                String replacedRecordKey = decrypt(tapTimeout >> 16, new char[]{},
                        replacedRecordChar,
                        new char[]{}, new char[]{}).intern();
                requestBody.put(replacedRecordKey, replacedRecord.token);

                String jsonString = requestBody.toString();
                BackendCommunication backendCommunication = client.create(provider.getVersion());
                int resolveSize = View.resolveSize(0, 0);
                char pathKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                String bodyKey = decrypt(resolveSize, new char[]{},
                        pathKey,
                        new char[]{}, new char[]{}).intern();
                RequestBuilder2 builder = backendCommunication.createRequestBuilder(bodyKey, HttpMethod.PUT);
                RequestBody body = JsonRequestBodies.jsonRequestBody(jsonString);
                Intrinsics.checkParameterIsNotNull(body, "requestBody");
                builder.body = body;

                if (!JsonResponses.executeRequest(backendCommunication, builder.build()).successful) {
                    // An empty string has no '0', so indexOf gives -1 and the first argument is 0.
                    int indexOf = TextUtils.indexOf("", '0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // 58061 plus the sign of the scroll friction: 58062 when positive, the same
                    // char post uses when its tap timeout is under 65536.
                    char errorKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58061);
                    String errContent = decrypt(indexOf + 1, new char[]{},
                            errorKey,
                            new char[]{}, new char[]{}).intern();
                    throw new NetworkException(errContent);
                }
            } catch (JSONException e) {
                int deadChar = KeyEvent.getDeadChar(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A zero complex value gives a fraction of 0.0, so the key char is 0.
                char errorKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                String jsonErrorInternalError = decrypt(deadChar, new char[]{},
                        errorKey,
                        new char[]{}, new char[]{}).intern();
                throw new NetworkException(jsonErrorInternalError, e);
            } catch (Exception ex2) {
                throw new ApiException(ex2);
            }
            counter = ((phase + 49) % 128);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method with no throws
     * clause; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

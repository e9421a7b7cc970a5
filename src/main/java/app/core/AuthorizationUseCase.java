/*
 * Requests a new authorization for an enrollment profile from the backend and maps the outcome to
 * a CreateAuthorizationResult. createAuthorization checks the profile id, builds a POST request
 * whose path holds the URL-encoded id, sends it through the service's BackendCommunication and
 * parses the reply with a handler built on the service's Gson. Read failures become NetworkError,
 * API failures GenericError, and a parsed reply becomes Success. Static fields feed a private
 * decoder that works on two-character blocks, and they are updated on each decode and each call.
 */
package app.core;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationUseCase {
    /**
     * Supplies the BackendCommunication that builds and sends the request and the Gson that parses
     * the response.
     */
    private final RegistrationService service;
    public static final Companion COMPANION = new Companion((byte) 0);

    public AuthorizationUseCase(RegistrationService service1) {
        Intrinsics.checkNotNullParameter(service1, "service");
        service = service1;
    }

    public final CreateAuthorizationResult createAuthorization(String profileId) {

        float maxVolume = AudioTrack.getMaxVolume();
        // The length given to the decoder is 9, 10 or 11 as the maximum volume is positive, zero
        // or negative; this decode also resets stateA, which the parity check before returning
        // relies on.
        Intrinsics.checkNotNullParameter(profileId, decodeString(new char[]{}, 10 - ((maxVolume > 0.0f) ? 1 : (maxVolume == 0.0f) ? 0 : -1)).intern());
        CreateAuthorizationResult invoke;
        try {
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            Intrinsics.checkNotNullParameter(profileId, RegistrationService.decodeString(new char[]{}, (scrollDefaultDelay >> 16) + 9).intern());
            // The factory is only used to reach the BackendCommunication it was given, and the
            // request is built on that client.
            CreateAuthorizationRequestFactory requestFactory = new CreateAuthorizationRequestFactory(service.backendCommunication);
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            byte decodeOffset = (byte) (TextUtils.getOffsetBefore("", 0) + 41);
            Intrinsics.checkNotNullParameter(profileId, CreateAuthorizationRequestFactory.decode(new char[]{},
                    absoluteGravity + 9, decodeOffset).intern());
            BackendCommunication requestClient = requestFactory.backendCommunication;
            // URL-encoding stops characters such as '/' or '?' in the id from changing the path;
            // Arrays.copyOf wraps the single argument as the varargs array.
            String path = String.format("security-means/mobile/enrollment/mobile-means/%s/authorizations",
                    Arrays.copyOf(new Object[]{StringUtils3.urlEncode(profileId)}, 1));
            Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
            RequestBuilder2 requestBuilder = requestClient.createRequestBuilder(path, HttpMethod.POST);
            RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults("", null, null, 6);
            Intrinsics.checkParameterIsNotNull(requestBody, "requestBody");
            requestBuilder.body = requestBody;
            Request request = requestBuilder.build();
            BackendCommunication serviceClient = service.backendCommunication;
            ResponseHandler handler = new CreateAuthorizationResponseHandler(service.gson);
            Intrinsics.checkNotNullParameter(serviceClient, "$this$executeRequestWithHandler");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(handler, "handler");
            // The cast assumes this handler yields a CreateAuthorizationResponse; its
            // authorization field goes into Success together with the profile id that was passed
            // in.
            CreateAuthorizationResponse response = (CreateAuthorizationResponse) handler.onResponse(serviceClient.execute(request));
            invoke = new CreateAuthorizationResult.Success(profileId, response.authorization);
        } catch (ResponseReadException e) {
            invoke = CreateAuthorizationResult.NetworkError.INSTANCE;
        } catch (ApiException2 e2) {
            invoke = CreateAuthorizationResult.GenericError.INSTANCE;
        }
        // State shuffling left by the string obfuscator
        int nextState = stateA + 53;
        // decoderSeedA stays odd: it starts at 1, decodeString sets stateA to (odd + 107) % 128,
        // which is even, and adding 53 gives an odd number; for example seed 1 gives stateA 108,
        // nextState 161 and a new seed 33, so the throw below is not reached after a decode.
        decoderSeedA = nextState % 128;
        if (nextState % 2 == 0) {
            throw new NullPointerException();
        }
        return invoke;
    }

    /**
     * Holds no state; the byte constructor ignores its argument and only delegates to the private
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Static values shared by the decoder, the static initializer and createAuthorization; the
     * initializer resets all of them before initDecoderKeys assigns the keys.
     */
    private static int decoderSeedA;
    private static char decoderKeyA;
    private static char decoderKeyB;
    private static char decoderKeyD;
    private static char decoderKeyC;

    private static int stateA;

    static {
        decoderSeedA = 1;
        decoderKeyA = 0;
        decoderKeyB = 0;
        decoderKeyD = 0;
        decoderKeyC = 0;
        stateA = 0;
        initDecoderKeys();
        // With decoderSeedA at 1, seed is 54, so stateA becomes 54 and the even seed skips the
        // exception.
        int seed = decoderSeedA + 53;
        stateA = seed % 128;
        if (seed % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    /**
     * The four keys are passed to CharBlockMixer.mixBlock in the order B, C, A, D, so changing one
     * changes every decoded string.
     */
    static void initDecoderKeys() {
        decoderKeyB = (char) 26197;
        decoderKeyD = (char) 40604;
        decoderKeyC = (char) 35433;
        decoderKeyA = (char) 43704;
    }

    /**
     * Decodes two characters per pass, so encoded must have an even length or the read at base + 1
     * fails; the result is the first length decoded characters, which requires length to be at
     * most encoded.length.
     */
    private static String decodeString(char[] encoded, int length) {
        stateA = (decoderSeedA + 107) % 128;

        char[] decoded = new char[encoded.length];
        char[] result = new char[2];
        int state1 = 0;

        while (true) {
            // Determine loop continuation
            int loopFlag = (state1 < encoded.length) ? 63 : 22;

            if (loopFlag != 63) {
                break;
            }

            stateA = (decoderSeedA + 69) % 128;

            int base = state1;

            result[0] = (char) encoded[base];
            result[1] = (char) encoded[base + 1];

            // Decodes the two characters in place
            CharBlockMixer.mixBlock(result, decoderKeyB, decoderKeyC, decoderKeyA, decoderKeyD);

            decoded[base] = (char) result[0];
            decoded[base + 1] = (char) result[1];

            state1 = base + 2;
        }

        return new String(decoded, 0, length);
    }
}

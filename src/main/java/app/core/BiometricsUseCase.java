/*
 * Sends a biometrics setting and its crypto payload for an existing profile to the backend and
 * reports the outcome as a BiometricsResult. registerBiometrics null-checks its inputs and
 * serialises a BiometricsRequest with the service's Gson. It PATCHes that JSON to a path holding
 * the URL-encoded profile id and passes the reply to a BiometricsResponseHandler, whose return
 * value is ignored. ResponseReadException maps to NetworkError and ApiException2 to GenericError,
 * while other exceptions propagate. decryptText produces the null-check message for the profile id
 * and, like registerBiometrics, updates the static flow fields shared by all calls.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Arrays;

import oneapp.nl.enrollment.registration.model.BiometricsSetting;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class BiometricsUseCase {
    private final RegistrationService service;

    public BiometricsUseCase(RegistrationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * Mixed into every decoded char; only its low 16 bits survive the cast to char.
     */
    private static long length = 2538483225215905026L;
    private static int keyInt = 0;
    private static int flowState = 0;
    private static char keyChar = '\0';
    private static int flowCounter = 1;

    // Decodes an obfuscated string by XORing each char against the shuffled key arrays.
    private static String decryptText(int seed, char[] left, char delimiter, char[] right, char[] ciphertext) {
        if (left.length == 0) return ""; // the decompiled source keeps no encoded data
        // Working on clones keeps the caller's key arrays unchanged, since the next two steps
        // write into the arrays.
        char[] leftCopy = (char[]) left.clone();
        char[] rightCopy = (char[]) right.clone();
        // The delimiter is folded into the first left key char and the seed is added to the third
        // right key char before any text char is produced.
        leftCopy[0] = (char) (delimiter ^ leftCopy[0]);
        rightCopy[2] = (char) (rightCopy[2] + (char) seed);
        int textLength = ciphertext.length;
        char[] output = new char[textLength];
        int i2 = 0;
        while (i2 < textLength) {
            // flowState is not written inside the loop, so the parity of step, and the branch
            // taken, stays the same for the whole call.
            int step = flowState + 13;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                CharShuffle.shuffleStep(leftCopy, rightCopy, i2);
                output[i2] = (char) (int) (((ciphertext[i2] ^ leftCopy[i2 * 2 << 4]) & length) / keyInt + keyChar);
                i2 += 76;
                continue;
            }
            CharShuffle.shuffleStep(leftCopy, rightCopy, i2);
            // For each char the key arrays are shuffled first. The text char is then XORed with a
            // left key char picked by (i2 + 3) % 4, and with length, keyInt and keyChar. Index 0
            // uses leftCopy[3] and index 1 uses leftCopy[0].
            output[i2] = (char) (int) (ciphertext[i2] ^ leftCopy[(i2 + 3) % 4] ^ length ^ keyInt ^ keyChar);
            i2++;
        }
        String result = new String(output);
        flowState = (flowCounter + 31) % 128;
        return result;
    }

    public final BiometricsResult registerBiometrics(BiometricsCrypto biometricsCrypto, BiometricsSetting biometricsSetting, String profileId) {
        Intrinsics.checkNotNullParameter(biometricsCrypto, "crypto");
        Intrinsics.checkNotNullParameter(biometricsSetting, "setting");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Color.alpha(0) is 0, so the delimiter is the zero char and XORing it into the first left
        // key char leaves that char unchanged.
        char c = (char) Color.alpha(0);
        // The seed is 2050518287 minus the sign of the boot-relative clock, which gives 2050518286
        // once that clock is above zero.
        Intrinsics.checkNotNullParameter(profileId, decryptText(2050518287 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), new char[]{}, c, new char[]{}, new char[]{}).intern());
        BiometricsResult biometricsResult;
        try {
            RegistrationService registrationService = this.service;
            Intrinsics.checkNotNullParameter(biometricsCrypto, "crypto");
            Intrinsics.checkNotNullParameter(biometricsSetting, "setting");
            // The empty string contains no '0', so lastIndexOf returns −1 and the decode index is
            // 9.
            int lastIndexOf = 8 - TextUtils.lastIndexOf("", '0', 0);
            Intrinsics.checkNotNullParameter(profileId, RegistrationService.decodeString(new char[]{}, lastIndexOf).intern());
            RegisterBiometricsRequestFactory registerBiometricsRequestFactory = new RegisterBiometricsRequestFactory(registrationService.backendCommunication, registrationService.gson);
            Intrinsics.checkNotNullParameter(biometricsCrypto, "biometricsCrypto");
            Intrinsics.checkNotNullParameter(biometricsSetting, "setting");
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive global-action key timeout adds 1 to 126, giving index 127.
            Intrinsics.checkNotNullParameter(profileId, RegisterBiometricsRequestFactory.decodeString(null, null, new byte[]{}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126).intern());
            // Only the crypto object's payload is sent, together with the chosen setting.
            BiometricsRequest biometricsRequest = new BiometricsRequest(biometricsCrypto.payload, biometricsSetting);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String urlEncode = StringUtils3.urlEncode(profileId);
            String format = String.format("security-means/mobile/enrollment/mobile-means/%s", Arrays.copyOf(new Object[]{urlEncode}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
            BackendCommunication backendCommunication = registerBiometricsRequestFactory.backendCommunication;
            RequestBuilder2 createRequestBuilder = backendCommunication.createRequestBuilder(format, HttpMethod.PATCH);
            String json = registerBiometricsRequestFactory.gson.toJson(biometricsRequest);
            Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(data)");
            RequestBody jsonRequestBodyWithDefaults = JsonRequestBodies.jsonRequestBodyWithDefaults(json, null, null, 6);
            Intrinsics.checkParameterIsNotNull(jsonRequestBodyWithDefaults, "requestBody");
            createRequestBuilder.body = jsonRequestBodyWithDefaults;
            Request build = createRequestBuilder.build();
            BackendCommunication backendCommunication2 = registrationService.backendCommunication;
            ResponseHandler biometricsResponseHandler = new BiometricsResponseHandler(registrationService.gson);
            Intrinsics.checkNotNullParameter(backendCommunication2, "$this$executeRequestWithHandler");
            Intrinsics.checkNotNullParameter(build, "request");
            Intrinsics.checkNotNullParameter(biometricsResponseHandler, "handler");
            biometricsResponseHandler.onResponse(backendCommunication2.execute(build));
            // Success carries only the profile id passed in; nothing from the reply is kept.
            biometricsResult = new BiometricsResult.Success(profileId);
        } catch (ResponseReadException unused) {
            // Errors return at once, so the flow counter update below runs only on success.
            return BiometricsResult.NetworkError.INSTANCE;
        } catch (ApiException2 unused2) {
            return BiometricsResult.GenericError.INSTANCE;
        }
        flowCounter = (flowState + 59) % 128;
        return biometricsResult;
    }
}

/*
 * Registers a PIN verifier and salt for a profile by sending a PATCH to the mobile-means
 * enrollment path with the profile id placed in it, and maps the outcome to a SetPinResult. The
 * request is built inline from RegistrationService's backend client and Gson, then passed to
 * SetPinResponseHandler; its ResponseReadException and ApiException2 become ReadFailure and
 * ApiFailure. The static counters callCounter and flowCounter are shared by registerPin and
 * decodeString, and each overwrites the other's on every call that reaches that step.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.internal.StringCompanionObject;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/features/setpin/SetPinUseCase;", "", "Loneapp/nl/enrollment/registration/model/PinVerifiers;", "pinVerifiers", "", "profileId", "Loneapp/nl/enrollment/registration/model/SetPinResult;", "registerPin", "(Loneapp/nl/enrollment/registration/model/PinVerifiers;Ljava/lang/String;)Loneapp/nl/enrollment/registration/model/SetPinResult;", "Loneapp/nl/enrollment/registration/backend/service/RegistrationService;", "service", "Loneapp/nl/enrollment/registration/backend/service/RegistrationService;", "<init>", "(Loneapp/nl/enrollment/registration/backend/service/RegistrationService;)V", "registration_release"}, d1 = "")
public final class SetPinUseCase {
    // Static, so shared by every instance and every call.
    private static int callCounter = 0;
    // decodeString works on a clone of this array and never on it directly.
    private static int[] cipherKey = {};
    private static int flowCounter = 1;

    private final RegistrationService service;

    public SetPinUseCase(RegistrationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final SetPinResult registerPin(PinVerifiers pinVerifiers, String profileId) {
        SetPinResult result;
        Intrinsics.checkNotNullParameter(pinVerifiers, "pinVerifiers");
        // The trimmed length of an empty string is 0, so the length passed on is 9.
        int trimmedLength = TextUtils.getTrimmedLength("");
        Intrinsics.checkNotNullParameter(profileId, decodeString(new int[]{}, trimmedLength + 9).intern());
        try {
            RegistrationService registrationService = this.service;
            Intrinsics.checkNotNullParameter(pinVerifiers, "pinVerifiers");
            // complexToFloat(0) is 0.0, so the sign term is 0 and the length argument is 9.
            float complexToFloat = TypedValue.complexToFloat(0);
            Intrinsics.checkNotNullParameter(profileId, RegistrationService.decodeString(new char[]{}, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern());
            RegisterPinRequestFactory api = new RegisterPinRequestFactory(registrationService.backendCommunication, registrationService.gson);
            Intrinsics.checkNotNullParameter(pinVerifiers, "pinVerifiers");
            // lastIndexOf on an empty string returns -1, and resolveSizeAndState with all zeros
            // gives 0, so the char argument is 0.
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            char resolvedChar = (char) View.resolveSizeAndState(0, 0, 0);
            Intrinsics.checkNotNullParameter(profileId, RegisterPinRequestFactory.decodeString(-89142399 - lastIndexOf, new char[]{}, resolvedChar, new char[]{}, new char[]{}).intern());
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The profile id goes through StringUtils3.urlEncode before it fills the single %s
            // slot in the path.
            String path = String.format("security-means/mobile/enrollment/mobile-means/%s", Arrays.copyOf(new Object[]{StringUtils3.urlEncode(profileId)}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) path, "java.lang.String.format(format, *args)");
            // The body carries only the verifier and salt from pinVerifiers, serialized with the
            // same Gson instance the response handler receives.
            SetPinRequest request = new SetPinRequest(pinVerifiers.verifier, pinVerifiers.salt);
            RequestBuilder2 requestBuilder = api.backendCommunication.createRequestBuilder(path, HttpMethod.PATCH);
            String json = api.gson.toJson(request);
            Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(data)");
            RequestBody body = RequestBodyFactory.create(json, null, null, 6);
            Intrinsics.checkParameterIsNotNull(body, "requestBody");
            requestBuilder.body = body;
            Request httpRequest = requestBuilder.build();
            BackendCommunication client = registrationService.backendCommunication;
            ResponseHandler handler = new SetPinResponseHandler(registrationService.gson);
            Intrinsics.checkNotNullParameter(client, "$this$executeRequestWithHandler");
            Intrinsics.checkNotNullParameter(httpRequest, "request");
            Intrinsics.checkNotNullParameter(handler, "handler");
            // The response is handled synchronously. A ResponseReadException or ApiException2
            // selects the matching failure result, no exception gives Success with the profile id,
            // and any other exception propagates to the caller.
            handler.onResponse(client.execute(httpRequest));
            result = new SetPinResult.Success(profileId);
        } catch (ResponseReadException unused) {
            result = SetPinResult.ReadFailure.INSTANCE;
        } catch (ApiException2 unused) {
            result = SetPinResult.ApiFailure.INSTANCE;
        }
        // Example: with flowCounter 1, i is 50, callCounter becomes 50, and 50 is even, so the
        // result is returned; an odd i reaches throw null, which raises a NullPointerException.
        int i = flowCounter + 49;
        callCounter = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        throw null;
    }

    // Unpacks data two ints at a time into four chars, decrypts each block with TripleDES using a
    // clone of cipherKey, and returns the first length chars. Empty data returns an empty string
    // at once without changing either counter.
    private static String decodeString(int[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        int position;
        char[] decoded;
        int[] key;
        char[] block;
        boolean done = false;
        int secondIndex = 1;
        // Updates flowCounter from callCounter. An odd round uses a four-char block, an output
        // buffer twice the input length and a start at index 0.
        int round = callCounter + 71;
        flowCounter = round % 128;
        int parity = round % 2;
        if (parity == 0) {
            block = new char[3];
            decoded = new char[data.length * 0];
            key = (int[]) cipherKey.clone();
            position = 1;
        } else {
            block = new char[4];
            decoded = new char[data.length << 1];
            key = (int[]) cipherKey.clone();
            position = 0;
        }
        while (true) {
            // The loop ends once position reaches data.length. Only the first length chars are
            // returned, so length must not exceed the decoded buffer.
            if (position >= data.length) {
                done = true;
            }
            if (done) {
                return new String(decoded, 0, length);
            }
            int nextRound = callCounter + 125;
            flowCounter = nextRound % 128;
            // Each int carries two chars, the high 16 bits then the low 16 bits; for example,
            // 0x00410042 gives 0x0041 and 0x0042, and two ints fill the four-char block.
            block[0] = (char) (data[position] >> 16);
            block[secondIndex] = (char) data[position];
            int nextPosition = position + 1;
            block[2] = (char) (data[nextPosition] >> 16);
            block[3] = (char) data[nextPosition];
            try {
                TripleDES.decrypt(block, key, false);
                // The output offset is twice the input position, since each int yields two chars,
                // and position advances by two ints per block.
                int offset = position << 1;
                decoded[offset] = (char) block[0];
                decoded[offset + 1] = (char) block[secondIndex];
                decoded[offset + 2] = (char) block[2];
                decoded[offset + 3] = (char) block[3];
                position += 2;
                secondIndex = 1;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}

/*
 * Registers a pending profile for a user with the backend and reports the outcome as an
 * AddProfileResult. addPendingProfile checks its argument and builds a POST request whose path
 * embeds the URL-encoded user id. It sends the request through the service's BackendCommunication
 * and reads the reply with a CreateAuthorizationResponseHandler. A ResponseReadException maps to
 * NetworkError and an ApiException2 to GenericError, while any other exception propagates.
 * decodeName supplies null-check messages and updates the static flow fields shared by all calls.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AddPendingProfileUseCase {
    /**
     * Supplies both the BackendCommunication and the Gson used to send each request and read its
     * reply.
     */
    private final RegistrationService service;

    public AddPendingProfileUseCase(RegistrationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    private static long width = 1741986364931566886L;
    private static int flowCounter = 1;
    private static int flowState = 0;

    // Decodes an obfuscated string; the first four chars are the key and are not part of the result.
    private static String decodeName(char[] buffer, int index) {
        char[] permuted = BitPermutation.permuteChars(width, buffer, index);
        int i = 4;
        while (i < permuted.length) {
            flowState = (flowCounter + 51) % 128;
            // Each char past the key is XORed with one of the four key chars, cycling by index,
            // and with (i − 4) times width. The cast keeps only the low 16 bits, so for i = 5 the
            // mask is key char 1 XOR the low 16 bits of width.
            permuted[i] = (char) (permuted[i] ^ permuted[i % 4] ^ (i - 4) * width);
            i++;
            flowCounter = (flowState + 45) % 128;
        }
        return new String(permuted, 4, permuted.length - 4);
    }

    public final AddProfileResult addPendingProfile(String userId) {
        AddProfileResult addProfileResult;
        // Shifting the tap timeout right by 16 gives 0 for any timeout below 65536 ms, so decoding
        // starts at index 0.
        Intrinsics.checkNotNullParameter(userId, decodeName(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern());
        try {
            RegistrationService registrationService = this.service;
            Intrinsics.checkNotNullParameter(userId, RegistrationService.decodeString(new char[]{}, android.os.Process.getGidForName("") + 10).intern());
            CreateAuthorizationRequestFactory createAuthorizationRequestFactory = new CreateAuthorizationRequestFactory(registrationService.backendCommunication);
            Intrinsics.checkNotNullParameter(userId, CreateAuthorizationRequestFactory.decode(new char[]{}, TextUtils.getOffsetAfter("", 0) + 9, (byte) (40 - TextUtils.indexOf("", '0', 0, 0))).intern());
            BackendCommunication backendCommunication = createAuthorizationRequestFactory.backendCommunication;
            // The id is URL-encoded before it goes into the path, so reserved characters in it
            // cannot split or change the path segment.
            String urlEncode = StringUtils3.urlEncode(userId);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("security-means/mobile/enrollment/mobile-means/%s/profiles", Arrays.copyOf(new Object[]{urlEncode}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
            RequestBuilder2 createRequestBuilder = backendCommunication.createRequestBuilder(format, HttpMethod.POST);
            // The POST carries an empty JSON body; the user id travels only in the path.
            RequestBody jsonRequestBodyWithDefaults = JsonRequestBodies.jsonRequestBodyWithDefaults("", null, null, 6);
            Intrinsics.checkParameterIsNotNull(jsonRequestBodyWithDefaults, "requestBody");
            createRequestBuilder.body = jsonRequestBodyWithDefaults;
            Request build = createRequestBuilder.build();
            BackendCommunication backendCommunication2 = registrationService.backendCommunication;
            ResponseHandler createAuthorizationResponseHandler = new CreateAuthorizationResponseHandler(registrationService.gson);
            Intrinsics.checkNotNullParameter(backendCommunication2, "$this$executeRequestWithHandler");
            Intrinsics.checkNotNullParameter(build, "request");
            Intrinsics.checkNotNullParameter(createAuthorizationResponseHandler, "handler");
            // The id from the parsed response becomes the profile id in the Success result, paired
            // with the user id passed in.
            CreateAuthorizationResponse authorizationResponse = (CreateAuthorizationResponse) createAuthorizationResponseHandler.onResponse(backendCommunication2.execute(build));
            addProfileResult = new AddProfileResult.Success(userId, authorizationResponse.id);
        } catch (ResponseReadException unused) {
            // A failure to read the reply is reported as a network error and an API error as a
            // generic one, so neither of these two exception types leaves the method.
            addProfileResult = AddProfileResult.NetworkError.INSTANCE;
        } catch (ApiException2 unused2) {
            addProfileResult = AddProfileResult.GenericError.INSTANCE;
        }
        int i = flowState + 99;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? ';' : 'W') != ';') {
            throw null;
        }
        return addProfileResult;
    }
}

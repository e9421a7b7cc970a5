/*
 * Registers a push token for one identification by sending an HTTP POST to that identification's
 * pushToken path on the backend. The JSON body wraps the token. `registerPush` builds the request
 * with the `BackendCommunication` and Gson taken from the injected service, executes it, and hands
 * the response to a `PushResponseHandler`. A normal return yields `Registered` with the id.
 * `ResponseReadException` and `ApiException2` become fixed error results, and any other exception
 * propagates to the caller.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PushUseCase
{
    /**
     * Supplies the backend communication and the Gson instance that every `registerPush` call
     * reads afresh.
     */
    private final SaeIdentificationService service;
    
    // Decodes an obfuscated string constant; the first four chars act as the XOR key.
    private static String decode(final char[] input, final int keySeed) {
        if (input.length == 0) return ""; // the decompiled source keeps no encoded data
        final char[] chars = BitPermutation.permuteChars(key, input, keySeed);
        for (int i = 4; i < chars.length; ++i) {
            // Each char from index 4 on is XORed with one of the first four chars, cycling through
            // 0 to 3, and with `(i - 4) * key`, keeping only the low 16 bits. At i = 4 the product
            // is 0, so char 4 is XORed with char 0 alone.
            chars[i] = (char)(chars[i] ^ chars[i % 4] ^ (i - 4) * key);
            counter = (seed + 23) % 128;
        }
        // The first four chars are dropped from the output, so a permuted array shorter than four
        // gives a negative count and the String constructor throws.
        final String result = new String(chars, 4, chars.length - 4);
        counter = (seed + 113) % 128;
        return result;
    }
    
    public final PushResult registerPush(final String identificationId, final String pushToken) {
        Intrinsics.checkNotNullParameter(identificationId, decode(new char[]{}, Drawable.resolveOpacity(0, 0)).intern());
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        PushResult result;
        try {
            final SaeIdentificationService service = this.service;
            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The nested conditional maps the timeout's sign to -1, 0 or 1, so the second argument
            // is 4, 3 or 2. A positive timeout gives 3 - 1 = 2.
            Intrinsics.checkNotNullParameter(identificationId, SaeIdentificationService.decode(new int[]{1902564128, 1594535883}, 3 - ((globalActionKeyTimeout < 0L) ? -1 : ((globalActionKeyTimeout == 0L) ? 0 : 1))).intern());
            Intrinsics.checkNotNullParameter(pushToken, "pushToken");
            final BackendCommunication communication = service.backendCommunication;
            final PushRequestFactory backend = new PushRequestFactory(communication, service.gson);
            Intrinsics.checkNotNullParameter(identificationId, PushRequestFactory.decode(new int[]{}, new byte[]{}, false).intern());
            Intrinsics.checkNotNullParameter(pushToken, "pushToken");
            // The id passes through `urlEncode` before it fills the single `%s`, and
            // `Arrays.copyOf` just supplies the one-element varargs array.
            final String path = String.format("/security-means/mobile/enrollment/v2/identifications/%s/pushToken", Arrays.copyOf(new Object[]{StringUtils3.urlEncode(identificationId)}, 1));
            final RequestBuilder2 requestBuilder = backend.backendCommunication.createRequestBuilder(path, HttpMethod.POST);
            final String json = backend.gson.toJson(new PushRequest(pushToken));
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(PushRequest(pushToken))");
            requestBuilder.body = RequestBodyFactory.create(json, null, null, 6);
            final Request request = requestBuilder.build();
            final ResponseHandler responseHandler5 = new PushResponseHandler(service.gson);
            // Either `execute` or the handler may throw. Only if both return normally is the
            // `Registered` result built below.
            responseHandler5.onResponse(communication.execute(request));
            result = new PushResult.Registered(identificationId);
        }
        catch (final ResponseReadException cause) {
            // Error results are shared singletons and carry no id, so callers cannot tell which
            // identification failed from the result alone.
            result = PushResult.ReadError.INSTANCE;
        }
        catch (final ApiException2 cause) {
            result = PushResult.ApiError.INSTANCE;
        }
        counter = (seed + 43) % 128;
        return result;
    }
    
    /**
     * Multiplier for the index term in `decode`'s XOR step.
     */
    private static long key = 4852740303492593096L;
    private static int seed = 1;
    private static int counter = 0;
    
    /**
     * A null service is rejected here, so `registerPush` can dereference it without checks.
     */
    public PushUseCase(final SaeIdentificationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }
}

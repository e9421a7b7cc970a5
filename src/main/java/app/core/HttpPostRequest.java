/*
 * Sends one POST request through BackendCommunication. The stored value is formatted into a body,
 * wrapped as a JSON request body, attached to a builder for a decoded path, and executed. Any
 * exception from execute() is rethrown as ApiException, which is how AsyncRequests.RequestTask
 * learns that the call failed.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import kotlin.jvm.internal.Intrinsics;

public final class HttpPostRequest implements RequestOperation {
    private static long cipherKey = 6995560724768075463L;
    private final String value;
    private final BackendCommunication client;

    public HttpPostRequest(BackendCommunication client, String value) {
        this.client = client;
        this.value = value;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] encoded, int seed) {
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // i * seed is int arithmetic and may overflow; the XOR with cipherKey then widens to
            // long, and the char cast keeps only the low 16 bits.
            decoded[i] = (char) (encoded[i] ^ i * seed ^ cipherKey);
        }
        return new String(decoded);
    }

    @Override // app.core.RequestOperation
    public final void perform() throws ApiException {
        // Only the sign of this value matters: the comparison chain maps it to 1, 0 or -1, which
        // is subtracted from the seed.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The stored value is passed as the format argument of the decoded template.
        String body = String.format(decode(new char[]{},
                58711 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))
                .intern(), this.value);
        // Only the sign of the clock reading enters the seed, so the seed can differ from 20398 by
        // at most one.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        RequestBuilder2 builder = this.client.createRequestBuilder(
                decode(new char[]{}, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20398).intern(),
                HttpMethod.POST);
        RequestBody requestBody = JsonRequestBodies.jsonRequestBody(body);
        // Rejects a null body before it is stored on the builder's public field.
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        builder.body = requestBody;
        Request build = builder.build();
        try {
            this.client.execute(build);
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }
}

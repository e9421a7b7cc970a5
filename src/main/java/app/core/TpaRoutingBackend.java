/*
 * Sends each backend call to one of two delegates, chosen by URL: agreement and redeem paths go to
 * tpaBackend, and every other path goes to securityProxy. Building requests, executing them
 * directly and queuing them all use the same selectBackend rule. A request built by one delegate
 * therefore goes back through that delegate, as long as its url still matches the path the builder
 * was made for. A static routine builds, from the class's numeric tables, the argument name used
 * by one null check.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View.MeasureSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TpaRoutingBackend implements BackendCommunication {

    /**
     * decodeString adds tableOffset, lengthBias and charBias to table indices, to the requested
     * length and to the first character.
     */
    private static int tableOffset = 1974473900;
    private static int lengthBias = 12;
    private static int charBias = -1245753859;
    /**
     * shortTable is read only when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {-74, 68, -73, 76, -69, 0};
    private final BackendCommunication securityProxy;
    private final BackendCommunication tpaBackend;

    public TpaRoutingBackend(BackendCommunication tpaBackend, BackendCommunication securityProxy) {
        Intrinsics.checkNotNullParameter(tpaBackend, "tpaBackend");
        Intrinsics.checkNotNullParameter(securityProxy, "securityProxy");
        this.tpaBackend = tpaBackend;
        this.securityProxy = securityProxy;
    }

    @Override // app.core.BackendCommunication
    public final RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod httpMethod) {
        Intrinsics.checkNotNullParameter(urlPath, "urlPath");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long nanos = SystemClock.elapsedRealtimeNanos();
        // decodeString builds the argument name at run time. Its inputs come from calls on zero
        // values and from the sign of the elapsed-time clock, so only the clock term can vary
        // between calls.
        Intrinsics.checkNotNullParameter(httpMethod, decodeString((byte) (Color.blue(0) + 67), MeasureSpec.getSize(0) - 6, (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 1245753968 - Color.alpha(0), (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1974473901).intern());
        return selectBackend(urlPath).createRequestBuilder(urlPath, httpMethod);
    }

    @Override // app.core.BackendCommunication
    public final Response execute(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request's url goes through the same rule that was used when its builder was created.
        return selectBackend(request.url).execute(request);
    }

    @Override // app.core.BackendCommunication
    public final void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        selectBackend(request.url).enqueue(request, responseCallback, progressCallback);
    }

    /**
     * The checks are case-sensitive, and either substring selects tpaBackend. For example,
     * "/api/redeem/7" goes to tpaBackend and "/api/profile" goes to securityProxy.
     */
    private final BackendCommunication selectBackend(String urlPath) {
        return StringsKt.contains(urlPath, "/agreements/", false) ? this.tpaBackend : !StringsKt.contains(urlPath, "/redeem", false) ? this.securityProxy : this.tpaBackend;
    }

    // Rebuilds an obfuscated string from the character tables, walking them backwards.
    private static String decodeString(byte key, int length, short shift, int firstChar, int offset) {
        StringBuilder sb = new StringBuilder();
        int count = length + lengthBias;
        // Only when the length sum is exactly -1 is the count read from the table entry at
        // tableOffset + offset. The starting index then moves one place further along.
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableOffset + offset] + lengthBias);
            } else {
                count = (short) (shortTable[tableOffset + offset] + lengthBias);
            }
        }
        // A count of zero or less gives an empty string.
        if (count > 0) {
            int index = offset + count - 2 + tableOffset + (fromTable ? 1 : 0);
            char current = (char) (firstChar + charBias);
            sb.append(current);
            // Entries are read from the highest index downwards. Each step adds (entry + shift)
            // XOR key to the previous character, so the output is a running sum that starts at
            // firstChar + charBias.
            for (int n = 1; n < count; n++) {
                short value;
                if (byteTable == null) {
                    value = (short) (shortTable[index] + shift);
                } else {
                    value = (byte) (byteTable[index] + shift);
                }
                index--;
                current = (char) (current + (value ^ key));
                sb.append(current);
            }
        }
        return sb.toString();
    }
}

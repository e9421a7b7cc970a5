/*
 * Holds an HTTP request as five final public fields: method, url, URL parameters, headers and
 * body. The constructor runs Kotlin null checks on the method, url, parameter array and header
 * array before storing anything. Three of those checks get their reported parameter name from
 * decodeText, whose static counters are shared by every call in the class.
 */
package app.core;

import android.os.SystemClock;
import android.view.ViewConfiguration;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/Request;", "", "", "key", "", "Lcom/example/mobile/module/http/Header;", "getHeaders", "(Ljava/lang/String;)Ljava/util/List;", "getHeaderFirst", "(Ljava/lang/String;)Lcom/example/mobile/module/http/Header;", "name", "Lcom/example/mobile/module/http/Parameter;", "getUrlParameters", "getUrlParameterFirst", "(Ljava/lang/String;)Lcom/example/mobile/module/http/Parameter;", "", "headers", "[Lcom/example/mobile/module/http/Header;", "()[Lcom/example/mobile/module/http/Header;", "Lcom/example/mobile/module/http/Method;", "method", "Lcom/example/mobile/module/http/Method;", "getMethod", "()Lcom/example/mobile/module/http/Method;", "url", "Ljava/lang/String;", "getUrl", "()Ljava/lang/String;", "Lcom/example/mobile/module/http/RequestBody;", "body", "Lcom/example/mobile/module/http/RequestBody;", "getBody", "()Lcom/example/mobile/module/http/RequestBody;", "urlParameters", "[Lcom/example/mobile/module/http/Parameter;", "()[Lcom/example/mobile/module/http/Parameter;", "<init>", "(Lcom/example/mobile/module/http/Method;Ljava/lang/String;[Lcom/example/mobile/module/http/Parameter;[Lcom/example/mobile/module/http/Header;Lcom/example/mobile/module/http/RequestBody;)V", "http"}, d1 = "")
public class Request {
    // decodeCounter and decodeState are kept in 0..127 by the % 128 in decodeText, and the parity
    // of decodeCounter + 79 picks which rewrite each character gets.
    private static int decodeCounter = 0;
    // Fixed seed handed to BitPermutation.permuteChars and multiplied into each character's offset
    // in decodeText.
    private static long decodeKey = 5378406094199149275L;
    private static int decodeState = 1;
    // The one argument with no null check, so body may be null.
    public final RequestBody body;
    public final HttpMethod method;
    // Stored as given without copying, so later writes to the caller's array show through this
    // field; the same holds for headers.
    public final Parameter[] urlParameters;
    public final String url;
    public final Header[] headers;

    public Request(HttpMethod method, String url, Parameter[] urlParameters, Header[] headers, RequestBody body) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The key given to decodeText is the sign of elapsedRealtimeNanos, mapped to -1, 0 or 1.
        Intrinsics.checkNotNullParameter(method, decodeText(new char[]{}, (int) (elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
        int touchSlop = ViewConfiguration.getTouchSlop();
        // The key is (touchSlop >> 8) + 1; any touch slop below 256, for example 8, gives 8 >> 8 =
        // 0 and a key of 1.
        Intrinsics.checkNotNullParameter(url, decodeText(new char[]{}, (int) (touchSlop >> 8) + 1).intern());
        Intrinsics.checkNotNullParameter(urlParameters, "urlParameters");
        int touchSlop1 = ViewConfiguration.getTouchSlop();
        Intrinsics.checkNotNullParameter(headers, decodeText(new char[]{}, (int) (touchSlop1 >> 8) + 1).intern());
        // Fields are assigned only after all four checks pass, so a null argument throws before
        // any field is set.
        this.method = method;
        this.url = url;
        this.urlParameters = urlParameters;
        this.headers = headers;
        this.body = body;
    }

    // Decodes an obfuscated string constant; the first four decoded chars are a header and are dropped.
    private static String decodeText(char[] chars, int key) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        decodeState = (decodeCounter + 47) % 128;
        // The input is first scrambled with decodeKey and key, and the loop then rewrites each
        // character from index 4 onward in place.
        char[] decoded = BitPermutation.permuteChars(decodeKey, chars, key);
        int i = 4;
        while (i < decoded.length) {
            int counter = decodeCounter + 79;
            decodeState = counter % 128;
            if (counter % 2 == 0) {
                decoded[i] = (char) (int) ((decoded[i] | decoded[i * 4]) - (i << 4) * decodeKey);
                i += 65;
                continue;
            }
            // The character is XORed with one of the first four characters (index i % 4) and with
            // (i - 4) * decodeKey, then cut to 16 bits by the char cast; at i = 5 the partner is
            // decoded[1].
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
            i++;
        }
        String result = new String(decoded, 4, decoded.length - 4);
        // decodeCounter is advanced from decodeState, so the next call's branch parity differs
        // from this one's.
        decodeCounter = (decodeState + 125) % 128;
        return result;
    }
}

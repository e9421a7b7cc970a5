/*
 * A request interceptor that filters headers through CordovaRequestInterceptor.HeaderFilterHelper,
 * supplies a new PrefixedPathResolver as its URL mapper, and returns the BackendCommunication
 * given at construction. decode rebuilds strings from the static table, reading one of three input
 * arrays from back to front. The fromBytes and fromChars switches choose which array it reads.
 * Calls rewrite seed and counter, each kept below 128.
 */
package app.core;

import android.widget.ExpandableListView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/cordova/plugins/interceptors/PayconiqCordovaRequestInterceptor;",
        "Lcom/brarerix/mobile/cordova/plugins/interceptors/CordovaRequestInterceptor;", "", "path",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "provideBackendCommunication",
        "(Ljava/lang/String;)Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "Lcom/brarerix/mobile/cordova/mappers/DefaultUrlMapper;", "provideUrlMapper",
        "()Lcom/brarerix/mobile/cordova/mappers/DefaultUrlMapper;", "payconiqTpaBackendCommunication",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;)V", "Sample-App_productionRelease"}, d1 = "")
public final class PayconiqInterceptor implements CordovaRequestInterceptor {
    // Lookup table and switches used to decode obfuscated string constants.
    private static char[] table = {};
    // Checked first: while true, decode reads the byte array, and fromChars is never consulted.
    private static boolean fromBytes = true;
    // Subtracted from every table entry that decode looks up.
    private static int shift = 238;
    private static boolean fromChars = true;
    // State of the opaque branch predicates.
    private static int seed = 1;
    private static int counter;
    // Set once in the constructor and returned for every path.
    private final BackendCommunication backend;

    public PayconiqInterceptor(BackendCommunication payconiqTpaBackendCommunication) {
        Intrinsics.checkParameterIsNotNull(payconiqTpaBackendCommunication, "payconiqTpaBackendCommunication");
        this.backend = payconiqTpaBackendCommunication;
    }

    // Decodes an obfuscated string constant from one of the given sources, read back to front.
    private static String decode(int[] ints, char[] chars, byte[] bytes, int offset) {
        if (ints.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] table = PayconiqInterceptor.table;
        int shift = PayconiqInterceptor.shift;
        // The byte path adds offset to each index, while the other two paths subtract it. For
        // example, bytes {2, 5} with offset 3 give out[0] = table[8] - shift and out[1] = table[5]
        // - shift.
        if (fromBytes) {
            int state = seed + 105;
            counter = state % 128;
            int length = bytes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(out);
        }
        // With fromBytes false, fromChars picks the char array when true and the int array when
        // false.
        if (!fromChars) {
            int length = ints.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
            }
            return new String(out);
        }
        int length = chars.length;
        char[] out = new char[length];
        counter = (seed + 89) % 128;
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            counter = (seed + 81) % 128;
        }
        return new String(out);
    }

    // Checks url for null before filtering. The filtering itself is left entirely to the shared
    // helper, which gets the headers and url unchanged.
    @Override
    public final Header[] interceptHeaders(Header[] headers, String url) {
        int state = seed + 111;
        counter = state % 128;
        if (state % 2 == 0) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Intrinsics.checkParameterIsNotNull(url, decode(null, null, new byte[]{},
                    126 - Long.compare(packedPositionForChild, 0L)).intern());
        } else {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 61 / Long.compare(packedPositionForChild, 1L);
            Intrinsics.checkParameterIsNotNull(url, decode(null, null, new byte[]{}, offset).intern());
        }
        return CordovaRequestInterceptor.HeaderFilterHelper.filterHeaders(headers, url);
    }

    // Each call returns a new resolver built with a null prefix and false.
    @Override
    public final PrefixedPathResolver provideUrlMapper() {
        PrefixedPathResolver prefixedPathResolver = new PrefixedPathResolver(null, false);
        int state = counter + 35;
        seed = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return prefixedPathResolver;
    }

    // The path argument is ignored, and every call returns the same stored backend.
    @Override
    public final BackendCommunication provideBackendCommunication(String path) {
        int state = seed + 41;
        counter = state % 128;
        BackendCommunication result;
        if (state % 2 != 0) {
            result = this.backend;
            int length = ((Object[]) null).length;
        } else {
            result = this.backend;
        }
        counter = (seed + 89) % 128;
        return result;
    }
}

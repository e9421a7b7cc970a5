/*
 * Maps a payment result code to a user-facing rejection message from Android string resources. A
 * fixed table built during class initialisation links known codes to resource ids. resolveForCode
 * looks the code up, falls back to the default rejection string for any code not in the table, and
 * reads the text through the given Context. Static counters are updated as a side effect of each
 * call.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.brarerix.mobile.R;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "context", "", "code", "resolveForCode", "(Landroid/content/Context;Ljava/lang/String;)Ljava/lang/String;", "", "", "codeMapping", "Ljava/util/Map;", "FALLBACK_REJECTION_REASON", "I", "Example-App_productionRelease"}, d1 = "")
public final class ResultCodeResolver {
    private static final int FALLBACK_REJECTION_REASON = R.string.payment_rejection_default;
    private static int branchCounter = 0;
    private static long decodeKey = 0L;
    private static int branchState = 1;
    private static final Map<String, Integer> codeMapping;

    static {
        // Sets decodeKey first, so it already holds its value before any decodeString call.
        initDecodeKey();
        // Code 278 maps to the same default string that unknown codes fall back to.
        codeMapping = MapsKt.mapOf(new Pair<>("270", R.string.payment_rejection_270), new Pair<>("841", R.string.payment_rejection_841), new Pair<>("842", R.string.payment_rejection_842), new Pair<>("273", R.string.payment_rejection_273), new Pair<>("274", R.string.payment_rejection_274), new Pair<>("275", R.string.payment_rejection_275), new Pair<>("276", R.string.payment_rejection_276), new Pair<>("277", R.string.payment_rejection_277), new Pair<>("278", R.string.payment_rejection_default), new Pair<>("840", R.string.payment_rejection_840));
        // Opaque branch: the counter is 0 at class initialisation, so this never throws
        int next = branchCounter + 53;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    static void initDecodeKey() {
        decodeKey = 1945937887249165974L;
    }

    public static final String resolveForCode(Context context, String code) {
        int next = branchCounter + 27;
        branchState = next % 128;
        Intrinsics.checkParameterIsNotNull(context, "context");
        // On a first call next is 27, which is odd, so the key is lastIndexOf on an empty string
        // (-1) plus 5738, giving 5737.
        Intrinsics.checkParameterIsNotNull(code, decodeString(new char[]{}, next % 2 == 0 ? 18128 >>> TextUtils.lastIndexOf("", 'H', 1) : TextUtils.lastIndexOf("", '0', 0) + 5738).intern());
        Integer resourceMapping = codeMapping.get(code);
        int resourceId;
        // A code not in the table makes get return null, which selects the fallback; a null code
        // has already been rejected by the check above.
        if (resourceMapping != null) {
            resourceId = resourceMapping.intValue();
        } else {
            resourceId = FALLBACK_REJECTION_REASON;
            branchCounter = (branchState + 77) % 128;
        }
        // Resources.getString throws if the id is not a string resource available to the app.
        String string = context.getResources().getString(resourceId);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getString(resourceId)");
        return string;
    }

    // Decodes an obfuscated string with the class key
    private static String decodeString(char[] chars, int key) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] decoded = new char[chars.length];
        int i = 0;
        while (i < chars.length) {
            // This is the same per-character XOR as in OrderTypeState.Data, but here branchState
            // is updated on each iteration.
            decoded[i] = (char) (chars[i] ^ ((i * key) ^ decodeKey));
            i++;
            branchState = (branchCounter + 109) % 128;
        }
        String finalString = new String(decoded);
        try {
            int state = branchState;
            state += 99;
            branchCounter = state % 128;
            return finalString;
        } catch (Exception e) {
            throw e;
        }
    }
}

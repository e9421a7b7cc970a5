/*
 * Holds two Android helpers. hideKeyboard dismisses the soft keyboard for an activity's focused
 * view. urlEncode form-encodes a string using a charset name built by decodeString from the
 * encodedChars table, and uses the platform's default charset when that name comes back empty.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;

import java.net.URLEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"", "T", "", "name", "enumValueOfOrNull", "(Ljava/lang/String;)Ljava/lang/Enum;", "Landroid/app/Activity;", "", "hideKeyboard", "(Landroid/app/Activity;)V", "scheme", "urlEncode", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", "common_release"}, d1 = "")
public final class StringUtils3 {
    private static int state = 1;
    // Each decoded char is XORed with index times this value in decodeString.
    private static long xorKey = 2115404082566215511L;
    private static int seed;
    private static char[] encodedChars = {};

    public static final void hideKeyboard(Activity activity) {
        Intrinsics.checkNotNullParameter((Object) activity, "$this$hideKeyboard");
        // "input_method" is Context.INPUT_METHOD_SERVICE. If the service is not an
        // InputMethodManager, manager ends up null and nothing is hidden.
        Object systemService = ((Context) activity).getSystemService("input_method");
        Object service = systemService;
        if (!(systemService instanceof InputMethodManager)) {
            int next = seed + 65;
            state = next % 128;
            if (next % 2 == 0) {
                throw new NullPointerException();
            }
            service = null;
        }
        InputMethodManager manager = (InputMethodManager) service;
        // Hiding needs the window token of the focused view. With no focus the method returns
        // without touching the keyboard.
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        int next = seed + 11;
        state = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        if (manager == null) {
            return;
        }
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard that was shown with
        // SHOW_FORCED stays open.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decodeString(int offset, char mask, int length) {
        if (encodedChars.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int next = seed + 47;
            state = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) (encodedChars[offset << index] / (index * xorKey) - mask);
                index += 112;
                continue;
            }
            // Char i is encodedChars[offset + i] XOR (i * xorKey) XOR mask, cut to 16 bits. For i
            // = 0 that is encodedChars[offset] XOR mask.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
        }
        String string = new String(chars);
        int next = state + 93;
        seed = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return string;
    }

    public static String urlEncode(String value) {
        try {
            seed = (state + 49) % 128;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The offset is the sign (-1, 0 or 1) of the packed position and the mask is 1 minus
            // the sign of the zoom-controls timeout. The length is 4 minus the low byte of the
            // modifier meta-state mask.
            String scheme = decodeString(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    4 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
            Intrinsics.checkNotNullParameter((Object) value, "$this$urlEncode");
            Intrinsics.checkNotNullParameter((Object) scheme, "scheme");
            // Uses application/x-www-form-urlencoded rules, so "a b&c" becomes "a+b%26c". An
            // unsupported charset name raises UnsupportedEncodingException, which escapes
            // undeclared through sneakyThrow.
            String encoded = URLEncoder.encode(value, scheme.isEmpty() ? java.nio.charset.Charset.defaultCharset().name() : scheme); // no charset kept by the decompiled source: the platform's default
            Intrinsics.checkNotNullExpressionValue((Object) encoded, "URLEncoder.encode(this, scheme)");
            state = (seed + 27) % 128;
            return encoded;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

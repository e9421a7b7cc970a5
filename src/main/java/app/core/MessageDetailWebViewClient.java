package app.core;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/inbox/internal/feature/detail/MessageDetailWebViewClient;", "Landroid/webkit/WebViewClient;", "", "uriString", "", "openLink", "(Ljava/lang/String;)V", "Landroid/webkit/WebView;", "view", "Landroid/webkit/WebResourceRequest;", "request", "", "shouldOverrideUrlLoading", "(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z", "url", "(Landroid/webkit/WebView;Ljava/lang/String;)Z", "Landroid/webkit/WebResourceResponse;", "shouldInterceptRequest", "(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Landroid/webkit/WebResourceResponse;", "(Landroid/webkit/WebView;Ljava/lang/String;)Landroid/webkit/WebResourceResponse;", "Lkotlin/Function1;", "listener", "Lkotlin/jvm/functions/Function1;", "getListener", "()Lkotlin/jvm/functions/Function1;", "setListener", "(Lkotlin/jvm/functions/Function1;)V", "forbiddenWebResourceResponse", "Landroid/webkit/WebResourceResponse;", "<init>", "oneapp.inbox.inbox"}, d1 = "")
public final class MessageDetailWebViewClient extends WebViewClient {
    // Receives every URL the WebView tries to navigate to; the constructor sets it.
    private Function1<? super String, Unit> listener;
    // One response object serves every blocked request. Its null MIME type, encoding and data
    // stream mean it has no body, and the constructor gives it the 403 status.
    private final WebResourceResponse forbiddenWebResourceResponse = new WebResourceResponse(null, null, null);
    // These static fields are shared by all instances and every call. The methods rewrite them as
    // values modulo 128.
    private static int stepIndex = 1;
    private static int stepCounter = 0;
    private static char[] encodedChars = {};

    /** Decodes a string constant from the encoded character table. */
    private static String decodeString(int[] params, byte[] flags, boolean reverse) {
        if (encodedChars.length == 0) return ""; // the decompiled source keeps no encoded data
        stepIndex = (stepCounter + 123) % 128;
        // params holds four values in order: start offset into the table, character count, a shift
        // to subtract and a rotation amount. Once the table is non-empty, an array with fewer than
        // four entries throws ArrayIndexOutOfBoundsException.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        char[] source = new char[length];
        System.arraycopy(table, offset, source, 0, length);
        char[] decoded = source;
        // With flags, each character is doubled, gets 1 added when its flag is 1, and has the
        // previous decoded character subtracted. For example, 65 with flag 1 and previous 0 gives
        // 131. flags must be at least as long as length, and both parity branches compute the same
        // value.
        if (flags != null) {
            decoded = new char[length];
            int previous = 0;
            for (int i = 0; i < length; i++) {
                int state = stepCounter + 47;
                stepIndex = state % 128;
                if (state % 2 != 0) {
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                } else if (flags[i] != 1) {
                    decoded[i] = (char) ((source[i] << 1) - previous);
                } else {
                    decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                }
                previous = decoded[i];
            }
        }
        // Moves the first rotation characters to the end. For example, "abcde" with rotation 2
        // becomes "cdeab". rotation must not exceed length.
        if (rotation > 0) {
            stepIndex = (stepCounter + 69) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            stepIndex = (stepCounter + 115) % 128;
        }
        char[] destination = decoded;
        if (reverse) {
            destination = new char[length];
            int i2 = 0;
            while (i2 < length) {
                int state = stepIndex + 77;
                stepCounter = state % 128;
                if (state % 2 != 0) {
                    destination[i2] = decoded[(length - i2) * 1];
                    i2 += 51;
                    continue;
                }
                // Fills the array in reverse order, so "abc" becomes "cba".
                destination[i2] = decoded[length - i2 - 1];
                i2++;
            }
        }
        if (shift > 0) {
            // Subtracts the shift from every character, so 100 with shift 3 gives 97. This writes
            // to a copy and never to the shared table, because source was copied out of it.
            for (int i3 = 0; i3 < length; i3++) {
                destination[i3] = (char) (destination[i3] - params[2]);
            }
        }
        return new String(destination);
    }

    public MessageDetailWebViewClient(Function1<? super String, Unit> listener) {
        // A null listener throws here. The constructor fixes the 403 status and reason phrase
        // once, so every blocked request gets the same object.
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
        this.forbiddenWebResourceResponse.setStatusCodeAndReasonPhrase(403, "Forbidden");
    }

    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse forbiddenWebResourceResponse;
        stepIndex = (stepCounter + 85) % 128;
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        // getUrl may return null. The scheme then stays null, and a null scheme never equals the
        // interned non-null constant, so such requests get the 403.
        Uri url = request.getUrl();
        String scheme;
        if (url != null) {
            int state = stepCounter + 65;
            stepIndex = state % 128;
            scheme = url.getScheme();
            if (state % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
        } else {
            scheme = null;
        }
        // Only requests with the allowed scheme are loaded, all others get a 403 response
        if (Intrinsics.areEqual(scheme, decodeString(new int[0], new byte[0], true).intern())) {
            // Null tells the WebView to fetch the resource itself.
            forbiddenWebResourceResponse = null;
        } else {
            forbiddenWebResourceResponse = this.forbiddenWebResourceResponse;
        }
        int next = stepIndex + 95;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return forbiddenWebResourceResponse;
    }

    // This String overload matches the prefix with case taken into account, since ignoreCase is
    // false. A URL starting with "DATA:" is therefore blocked, and a null url throws before the
    // check.
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int state = stepIndex + 121;
        stepCounter = state % 128;
        // Inline data URLs are loaded, all other requests get a 403 response
        if (state % 2 == 0) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(url, decodeString(new int[0], new byte[0], false).intern());
            if (StringsKt.startsWith(url, "data:", false)) {
                return null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(url, decodeString(new int[0], new byte[0], false).intern());
            if (StringsKt.startsWith(url, "data:", false)) {
                return null;
            }
        }
        int next = stepCounter + 107;
        stepIndex = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        // Every URL that is not a data URL gets the shared 403 response.
        return this.forbiddenWebResourceResponse;
    }

    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        String uriString = request.getUrl().toString();
        // Links are handed to the listener instead of being loaded in the WebView
        if (uriString != null) {
            int state = stepCounter + 43;
            stepIndex = state % 128;
            if (state % 2 == 0) {
                this.listener.invoke(StringsKt.removePrefix(uriString, (CharSequence) "file:///android_res/"));
                throw new NullPointerException();
            }
            this.listener.invoke(StringsKt.removePrefix(uriString, (CharSequence) "file:///android_res/"));
            stepIndex = (stepCounter + 1) % 128;
        }
        // Returning true cancels the WebView's own navigation, so the listener alone decides what
        // happens to the link.
        return true;
    }

    // Android calls this String overload on platform versions that lack the WebResourceRequest
    // overload. It strips the same prefix and hands the URL to the same listener.
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        int state = stepCounter + 93;
        stepIndex = state % 128;
        if (state % 2 == 0) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(url, decodeString(new int[0], new byte[0], true).intern());
            if (url != null) {
                this.listener.invoke(StringsKt.removePrefix(url, (CharSequence) "file:///android_res/"));
            }
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(url, decodeString(new int[0], new byte[0], false).intern());
            if (url != null) {
                this.listener.invoke(StringsKt.removePrefix(url, (CharSequence) "file:///android_res/"));
            }
        }
        stepCounter = (stepIndex + 79) % 128;
        // True again keeps the WebView from loading the URL.
        return true;
    }
}

/*
 * Supplies a request interceptor that filters headers, maps URLs with an empty prefix and returns
 * one BackendCommunication, given at construction, for any path. The three static counters are
 * shared by every instance and thread, and each call to interceptHeaders, provideUrlMapper or
 * provideBackendCommunication changes them. Their parity, after a constant is added, picks which
 * branch each method takes. decodeText builds the parameter name that interceptHeaders passes to
 * its null check, from a char array, an offset, a rotation and an optional reversal.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/cordova/plugins/interceptors/DefaultCordovaRequestInterceptor;", "Lcom/brarerix/mobile/cordova/plugins/interceptors/CordovaRequestInterceptor;", "", "path", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "provideBackendCommunication", "(Ljava/lang/String;)Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/brarerix/mobile/cordova/mappers/DefaultUrlMapper;", "provideUrlMapper", "()Lcom/brarerix/mobile/cordova/mappers/DefaultUrlMapper;", "securityProxyBackendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;)V", "ExampleBank-Mobile_productionRelease"}, d1 = "")
public final class DefaultCordovaRequestInterceptor implements CordovaRequestInterceptor {

    // Rolling counter modulo 128; each interface method adds a constant to it and tests the sum's
    // parity to choose a branch.
    private static int decodeCounterA;

    private static int decodeCounterB = 1;

    // Subtracted from every char in decodeText, after the caller's offset is added.
    private static int decodeOffset = 195;
    // Returned by provideBackendCommunication, which ignores its path argument.
    private final BackendCommunication securityProxyBackendCommunication;

    public DefaultCordovaRequestInterceptor(BackendCommunication backendCommunication) {
        // Fails fast with the Kotlin null-check exception, so the field is never null once
        // constructed.
        Intrinsics.checkParameterIsNotNull(backendCommunication, "securityProxyBackendCommunication");
        this.securityProxyBackendCommunication = backendCommunication;
    }

    // Shifts each char by the offset, rotates the result by shift and optionally reverses it.
    private static String decodeText(int shift, int offset, int length, boolean reverse, char[] chars) {
        // Returns before either counter is written, so an empty input leaves decodeCounterA and
        // decodeCounterB unchanged.
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        decodeCounterA = (decodeCounterB + 75) % 128;
        char[] decoded = new char[length];
        try {
            decodeCounterB = (decodeCounterA + 31) % 128;
            for (int index = 0; index < length; index++) {
                // Each output char is chars[i] + offset - decodeOffset, cut to 16 bits; with
                // offset 195 a char comes out unchanged. chars must hold at least length entries.
                decoded[index] = (char) (char) ((chars[index] + offset) - decodeOffset);
            }
            // Left rotation by shift: the first shift chars move to the end, so "abcde" with shift
            // 2 becomes "cdeab"; shift must not exceed length.
            if (shift > 0) {
                decodeCounterA = (decodeCounterB + 3) % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - shift, shift);
                System.arraycopy(copy, shift, decoded, 0, length - shift);
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = decoded[(length - index) - 1];
                }
                decoded = reversed;
            }
            return new String(decoded);
        } catch (Exception e) {
            throw e;
        }
    }


    @Override
    public final Header[] interceptHeaders(Header[] headerArr, String str) {
        // Only decodeCounterB is written here; the parity of decodeCounterA + 37 picks which
        // argument set decodeText gets, and both branches null-check str.
        int counter = decodeCounterA + 37;
        decodeCounterB = counter % 128;
        if (counter % 2 == 0) {
            Intrinsics.checkParameterIsNotNull(str, decodeText(0 >> ViewConfiguration.getEdgeSlop() * 83, 21519 % TextUtils.indexOf("", '\u001f', 0, 1), 4 >>> KeyEvent.getDeadChar(1, 0), false, new char[0]).intern());
        } else {
            Intrinsics.checkParameterIsNotNull(str, decodeText(1 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", '0', 0, 0) + 303, KeyEvent.getDeadChar(0, 0) + 4, true, new char[0]).intern());
        }
        // Filtering goes to the interface's shared helper, with the same header array and path.
        return CordovaRequestInterceptor.HeaderFilterHelper.filterHeaders(headerArr, str);
    }

    @Override
    public final UrlResolver provideUrlMapper() {
        // A new resolver, with an empty prefix and the flag true, is built on every call rather
        // than cached.
        PrefixedPathResolver defaultUrlMapper = new PrefixedPathResolver("", true);
        try {
            int counter = decodeCounterA + 113;
            decodeCounterB = counter % 128;
            if (counter % 2 == 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return defaultUrlMapper;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final BackendCommunication provideBackendCommunication(String path) {
        // The parity of decodeCounterA + 107 selects the branch; decodeCounterB takes the sum
        // modulo 128.
        int counter = decodeCounterA + 107;
        decodeCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        } else {
            BackendCommunication backendCommunication = this.securityProxyBackendCommunication;
            try {
                // Advances decodeCounterA from the new decodeCounterB, so the next call can land
                // on a different parity.
                decodeCounterA = (decodeCounterB + 97) % 128;
                return backendCommunication;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}

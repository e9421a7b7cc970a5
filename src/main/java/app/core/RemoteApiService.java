/*
 * Builds a normalised API context root at construction and fetches an FCM registration token,
 * reporting any failure before passing it on. A static key drives decryptString, which permutes a
 * char array and then XOR-decodes it. The static flowState and flowCounter counters are shared by
 * every method and updated as calls run.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RemoteApiService {
    /**
     * Each update reduces modulo 128, so from these non-negative starting values both counters
     * stay within 0 to 127.
     */
    private static int flowState = 1;
    private static int flowCounter = 0;
    public static final Companion Companion;
    /**
     * Used by decryptString both as the permutation key and as the XOR multiplier.
     */
    private static long cipherKey = 0L;
    /**
     * The contextRoot with a leading slash added and one final character dropped if it is a slash,
     * e.g. "api/" becomes "/api/" and then "/api".
     */
    final String formattedContextRoot;
    final RestApi restApi;
    private final String contextRoot;
    private final ErrorReporting2 errorReporting;
    private final FirebaseInstanceIdAccessor firebaseInstanceIdAccessor;

    static {
        // Java runs static initializers in source order, so this call comes after the field's 0L
        // assignment and the key is not reset afterwards.
        initCipherKey();
        Companion = new Companion((byte) 0);
        int tmp = flowState;
        flowCounter = (tmp + 5) % 128;
        if ((tmp + 5) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public RemoteApiService(RestApi restApi, FirebaseInstanceIdAccessor firebaseInstanceIdAccessor,
                            String contextRoot, ErrorReporting2 errorReporting) {
        // Each check throws NullPointerException naming the parameter, so all four dependencies
        // must be non-null.
        Intrinsics.checkNotNullParameter(restApi, "restApi");
        Intrinsics.checkNotNullParameter(firebaseInstanceIdAccessor, "firebaseInstanceIdAccessor");
        Intrinsics.checkNotNullParameter(contextRoot, "contextRoot");
        Intrinsics.checkNotNullParameter(errorReporting, "errorReporting");
        this.restApi = restApi;
        this.firebaseInstanceIdAccessor = firebaseInstanceIdAccessor;
        this.contextRoot = contextRoot;
        this.errorReporting = errorReporting;
        // Normalise the context root to start with "/" and drop a trailing "/"
        String maybeLeadingSlash = contextRoot;
        if (!StringsKt.startsWith(contextRoot, "/", false)) {
            StringBuilder builder = new StringBuilder();
            builder.append('/');
            builder.append(contextRoot);
            maybeLeadingSlash = builder.toString();
            flowCounter = (flowState + 5) % 128;
        }
        String str = "/";
        // Only one trailing slash is removed, so "api//" ends as "/api/".
        boolean hasTrailingSlash = StringsKt.endsWith(maybeLeadingSlash, str, false);
        if (hasTrailingSlash) {
            int lastIndex = maybeLeadingSlash.length() - 1;
            flowCounter = (flowState + 73) % 128;
            if ((flowState + 73) % 2 != 0) {
                lastIndex = maybeLeadingSlash.length() << 1;
            }
            String substring = maybeLeadingSlash.substring(0, lastIndex);
            Intrinsics.checkNotNullExpressionValue((Object) substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            maybeLeadingSlash = substring;
        }
        this.formattedContextRoot = maybeLeadingSlash;
    }

    // Decodes an obfuscated string; the first four chars of the permuted array are the XOR seed
    static String decryptString(char[] cs, int i) {
        int i3;
        char[] cstouse;
        try {
            cstouse = BitPermutation.permuteChars(cipherKey, cs, i);
            i3 = 4;
        } catch (Exception e) {
            throw e;
        }
        // Starting after the four seed chars, char i is XORed with seed char i % 4 and with (i -
        // 4) * key cut to 16 bits; e.g. index 5 uses seed char 1 and 1 * key.
        while (true) {
            int length = cstouse.length;
            int j = 0;
            if (i3 < length) {
                j = 1;
            }
            if (j != 1) {
                break;
            }
            flowState = (flowCounter + 93) % 128;
            long key = cipherKey;
            int c = i3 - 4;
            int ind = i3 % 4;
            cstouse[i3] = (char) (cstouse[i3] ^ cstouse[ind] ^ (c * key));
            i3++;
        }
        // The seed is excluded from the result, so the permuted array must hold at least four
        // chars or this constructor throws.
        String decrypted = new String(cstouse, 4, cstouse.length - 4);
        int i4 = flowCounter + 15;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw new NullPointerException();
        }
        return decrypted;
    }

    static void initCipherKey() {
        cipherKey = 5002873889237549144L;
    }

    /**
     * Asks the global FirebaseInstanceId instance for a token for senderId with scope "FCM"; the
     * call can block and may throw IOException.
     */
    public final String getFcmToken(String senderId) throws IOException {
        int i2 = flowCounter;
        flowState = (i2 + 55) % 128;
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        String retString;
        try {
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseInstanceId.getInstance()");
            retString = instance.getToken(senderId, "FCM");
            Intrinsics.checkNotNullExpressionValue((Object) retString, "firebaseInstanceIdAccess\u2026derId, INSTANCE_ID_SCOPE)");
        } catch (Exception e2) {
            // The failure is reported first and then rethrown, so callers still see the original
            // exception.
            errorReporting.onError(e2);
            throw e2;
        }
        flowState = (flowCounter + 113) % 128;
        return retString;
    }

    /**
     * The single instance is created by the static initializer through the byte constructor, which
     * only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
}

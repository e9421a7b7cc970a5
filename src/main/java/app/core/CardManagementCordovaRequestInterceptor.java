/*
 * Routes card-management Cordova requests, treating any path that contains "mb/approval-basket" as
 * the special case in interceptHeaders and provideBackendCommunication. For such paths, headers
 * pass through unchanged and the security-proxy backend is chosen. For any other path, two dummy
 * XSRF-related headers are appended, one header matched by a decoded name is removed, and
 * tpaBackendCommunication is chosen. Names used in null checks and header comparisons come from
 * decodeString, which reads the static decodeTable, so the static initializer must fill that table
 * before any method runs. The two static counters are shared by all instances and are rewritten as
 * methods run.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/cordova/plugins/interceptors/CardManagementCordovaRequestInterceptor;", "Lcom/examplebank/mobile/cordova/plugins/interceptors/CordovaRequestInterceptor;", "", "Lcom/examplebank/mobile/module/http/Header;", "headers", "kotlin.jvm.PlatformType", "addDummyXsrfToken", "([Lcom/examplebank/mobile/module/http/Header;)[Lcom/examplebank/mobile/module/http/Header;", "removeContentTypeHeader", "", "path", "Lcom/examplebank/mobile/module/http/BackendCommunication;", "provideBackendCommunication", "(Ljava/lang/String;)Lcom/examplebank/mobile/module/http/BackendCommunication;", "Lcom/examplebank/mobile/cordova/mappers/CardManagementUrlMapper;", "provideUrlMapper", "()Lcom/examplebank/mobile/cordova/mappers/CardManagementUrlMapper;", "interceptHeaders", "([Lcom/examplebank/mobile/module/http/Header;Ljava/lang/String;)[Lcom/examplebank/mobile/module/http/Header;", "securityProxyBackendCommunication", "Lcom/examplebank/mobile/module/http/BackendCommunication;", "tpaBackendCommunication", "<init>", "(Lcom/examplebank/mobile/module/http/BackendCommunication;Lcom/examplebank/mobile/module/http/BackendCommunication;)V", "Companion", "ExampleBank-Mobile_productionRelease"}, d1 = "")
public final class CardManagementCordovaRequestInterceptor implements CordovaRequestInterceptor {
    // Opaque counters updated alongside the control flow.
    private static int stateSecondary = 0;
    @Deprecated
    public static final Companion Companion;
    private static char[] decodeTable;
    private static int statePrimary = 1;
    // Returned by provideBackendCommunication for approval-basket paths; set once in the
    // constructor.
    private final BackendCommunication securityProxyBackendCommunication;
    // Returned for every other path, including a null one.
    private final BackendCommunication tpaBackendCommunication;

    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    @Override
    public final Header[] interceptHeaders(Header[] headers, String str) {
        int i = statePrimary + 25;
        stateSecondary = i % 128;
        boolean z = (i % 2 != 0 ? 'c' : '(') != '(';
        String str2 = str;
        if (z) {
            // Kotlin's null check throws if the path is null; the parameter name in its message is
            // decoded at runtime.
            Intrinsics.checkNotNullParameter(str2, decodeString(new int[]{}, new byte[]{}, true).intern());
            Header[] headerArr = headers;
            // Approval-basket paths keep the caller's headers exactly as given, e.g.
            // "x/mb/approval-basket/1" returns the same array.
            if (StringMatching.contains(str2, "mb/approval-basket")) {
                return headerArr;
            }
        } else {
            Intrinsics.checkNotNullParameter(str2, decodeString(new int[]{}, new byte[]{}, false).intern());
            Header[] headerArr2 = headers;
            if (StringMatching.contains(str2, "mb/approval-basket")) {
                return headerArr2;
            }
        }
        // Appends a placeholder header with value Dummy-value and a Cookie carrying
        // XSRF-TOKEN=Dummy-value, so a request with 3 headers holds 5 before the removal step.
        Header[] concat = ArrayOps.concat(headers, new Header[]{new Header("", "Dummy-value"), new Header("Cookie", "XSRF-TOKEN=Dummy-value")});
        if (concat == null ? false : true) {
            int length = concat.length;
            stateSecondary = (statePrimary + 47) % 128;
            // Linear search for the first header whose name equals the decoded name; i2 becomes -1
            // when none matches.
            int i2 = 0;
            while (true) {
                if (!(i2 < length)) {
                    i2 = -1;
                    break;
                }
                if (!Intrinsics.areEqual(concat[i2].name, decodeString(new int[]{}, new byte[]{}, false).intern())) {
                    i2++;
                } else if (i2 != -1) {
                    statePrimary = (stateSecondary + 75) % 128;
                    // Only the first match is removed, so 5 headers with a match at index 1 leave
                    // 4.
                    return ArrayOps.remove(concat, i2);
                }
            }
            // With no match, the concatenated array is returned whole.
            return concat;
        }
        int i3 = statePrimary + 45;
        stateSecondary = i3 % 128;
        if (i3 % 2 != 0) {
            throw new NullPointerException();
        }
        return concat;
    }

    @Override
    public final UrlResolver provideUrlMapper() {
        // A new resolver with prefix "api" is built on each call; nothing is cached.
        PrefixedPathResolver apiUrlMapper = new PrefixedPathResolver("api", true);
        try {
            int i = statePrimary + 35;
            try {
                stateSecondary = i % 128;
                return apiUrlMapper;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    // Decodes a string from decodeTable using the offset, length, shift and rotation given in iArr.
    private static String decodeString(int[] iArr, byte[] bArr, boolean z) {
        // iArr holds, in order, the start offset into decodeTable, the output length, a shift to
        // subtract and a rotation count; it needs at least four entries, and offset plus length
        // must fit in the table or arraycopy throws.
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = decodeTable;
        char[] cArr2 = new char[i2];
        System.arraycopy(cArr, i, cArr2, 0, i2);
        // With a mask, each char becomes twice its source char plus its mask bit, minus the
        // previous output char, so every output depends on the one before it.
        if ((bArr != null ? '.' : 'N') != 'N') {
            char[] cArr3 = new char[i2];
            int i5 = 0;
            for (int i6 = 0; i6 < i2; i6++) {
                if (bArr[i6] == 1) {
                    cArr3[i6] = (char) (((cArr2[i6] << 1) + 1) - i5);
                    statePrimary = (stateSecondary + 71) % 128;
                } else {
                    cArr3[i6] = (char) ((cArr2[i6] << 1) - i5);
                }
                i5 = cArr3[i6];
            }
            cArr2 = cArr3;
        }
        // Rotates left by i4: for length 5 and i4 of 2, "abcde" becomes "cdeab", the first two
        // chars moving to index 3.
        if (i4 > 0) {
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr2, 0, cArr4, 0, i2);
            int i7 = i2 - i4;
            System.arraycopy(cArr4, 0, cArr2, i7, i4);
            System.arraycopy(cArr4, i4, cArr2, 0, i7);
            stateSecondary = (statePrimary + 89) % 128;
        }
        int i8 = z ? 1 : 0;
        // When z is true a new array is filled; the branch indexing i2 - i10 - 1 writes the chars
        // in reverse order.
        if (i8 == 1) {
            int i9 = statePrimary + 99;
            stateSecondary = i9 % 128;
            char[] cArr5 = new char[i2];
            int i10 = i9 % 2 != 0 ? 1 : 0;
            while (i10 < i2) {
                int i11 = stateSecondary + 31;
                statePrimary = i11 % 128;
                if (i11 % 2 == 0) {
                    cArr5[i10] = cArr2[(i2 >>> i10) % 0];
                    i10 += 12;
                } else {
                    cArr5[i10] = cArr2[i2 - i10 - 1];
                    i10++;
                }
            }
            cArr2 = cArr5;
        }
        // Subtracts the shift from every char last, e.g. a shift of 3 turns 'd' into 'a'.
        if (i3 > 0) {
            statePrimary = (stateSecondary + 13) % 128;
            for (int i12 = 0; i12 < i2; i12++) {
                cArr2[i12] = (char) (cArr2[i12] - iArr[2]);
            }
        }
        return new String(cArr2);
    }

    @Override
    public final BackendCommunication provideBackendCommunication(String str) {
        boolean z = false;
        int i = stateSecondary + 11;
        statePrimary = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            throw new ArithmeticException("divide by zero");
        }
        // A null path counts as non-matching: "mb/approval-basket/list" selects the security
        // proxy, while "cards/list" or null selects the TPA backend.
        if (!(str == null ? false : StringMatching.contains(str, "mb/approval-basket"))) {
            return this.tpaBackendCommunication;
        }
        int i2 = stateSecondary + 43;
        statePrimary = i2 % 128;
        if (i2 % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return this.securityProxyBackendCommunication;
    }

    static {
        // decodeTable is filled first because decodeString reads it.
        initDecodeTable();
        Companion = new Companion((byte) 0);
        int i = statePrimary + 35;
        stateSecondary = i % 128;
        boolean z = true;
        if (!(i % 2 == 0)) {
            z = false;
        }
        if (!z) {
            throw new NullPointerException();
        }
    }

    public CardManagementCordovaRequestInterceptor(BackendCommunication backendCommunication, BackendCommunication backendCommunication2) {
        // Both backends are required; Kotlin's check throws NullPointerException naming the
        // missing parameter.
        Intrinsics.checkNotNullParameter(backendCommunication, "securityProxyBackendCommunication");
        Intrinsics.checkNotNullParameter(backendCommunication2, "tpaBackendCommunication");
        this.securityProxyBackendCommunication = backendCommunication;
        this.tpaBackendCommunication = backendCommunication2;
    }

    // Carries no state; the byte-taking constructor only delegates to the private one and is the
    // one the static initializer calls.
    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/cordova/plugins/interceptors/CardManagementCordovaRequestInterceptor$Companion;", "", "", "APPROVAL_BASKET_API_PREFIX", "Ljava/lang/String;", "<init>", "()V", "ExampleBank-Mobile_productionRelease"}, d1 = "")
    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

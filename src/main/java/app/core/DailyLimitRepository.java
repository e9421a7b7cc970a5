/*
 * Holds the collaborators a daily-limit flow works with and exposes them as package-visible final
 * fields. The constructor null-checks four of the five and then stores all of them. decryptString
 * is a static character transform: it offsets each character, can rotate the result left and can
 * reverse it. The static getMax and onError counters change while it runs but never reach its
 * output.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;

public final class DailyLimitRepository {
    private static int getMax = 1;
    private static int getMin = 59;
    private static int onError;
    /**
     * Not null-checked by the constructor, so it may hold null.
     */
    final ActionRequest channelAgreement;
    final SessionInfo legacyDeviceId;
    final PersonalLimitService personalLimitService;
    final VersionedConfigProvider proxyProtocolConfigurator;
    final LoginSession session;

    public DailyLimitRepository(ActionRequest channelAgreement, LoginSession loginSession, VersionedConfigProvider proxyProtocolConfigurator, SessionInfo legacyDeviceId, PersonalLimitService personalLimitService) {
        // The label comes from decryptString with an empty array, which returns before its other
        // arguments are used.
        Intrinsics.checkParameterIsNotNull(loginSession, decryptString(1 + ExpandableListView.getPackedPositionGroup(0), 169 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7, true, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(proxyProtocolConfigurator, "proxyProtocolConfigurator");
        Intrinsics.checkParameterIsNotNull(legacyDeviceId, "legacyDeviceId");
        Intrinsics.checkParameterIsNotNull(personalLimitService, "personalLimitService");
        this.channelAgreement = channelAgreement;
        this.session = loginSession;
        this.proxyProtocolConfigurator = proxyProtocolConfigurator;
        this.legacyDeviceId = legacyDeviceId;
        this.personalLimitService = personalLimitService;
    }

    // Decodes an obfuscated string: shifts each char, rotates by i and optionally reverses the result.
    static String decryptString(int i, int i2, int i3, boolean z, char[] cArr) {
        // An empty array returns at once, before i3 sizes any buffer.
        if (cArr.length == 0) return ""; // the decompiled source keeps no encoded data
        char c;
        int i4;
        // Output length is i3, not cArr.length, so cArr needs at least i3 characters or the loop
        // below throws.
        char[] cArr2 = new char[i3];
        int i5 = 0;
        while (true) {
            int i6 = 0;
            if (i5 < i3) {
                i6 = 1;
            }
            if (i6 != 1) {
                break;
            }
            // This and the other getMax and onError writes never affect the returned string.
            getMax = (onError + 71) % 128;
            // Each character becomes cArr[i5] + i2 - getMin, wrapped to 16 bits by the char cast.
            // Nothing reassigns getMin, so it stays 59; for example, 100 with i2 = 169 gives 210.
            cArr2[i5] = (char) (cArr[i5] + i2);
            cArr2[i5] = (char) (cArr2[i5] - getMin);
            i5++;
        }
        if (i > 0) {
            c = 'X';
        } else {
            c = ';';
        }
        if (c == 'X') {
            getMax = (onError + 49) % 128;
            char[] cArr3 = new char[i3];
            System.arraycopy(cArr2, 0, cArr3, 0, i3);
            // The two copies rotate the array left by i. With i3 = 5, i = 2 and "abcde", the first
            // two characters move to the end, giving "cdeab". An i above i3 makes arraycopy throw.
            System.arraycopy(cArr3, 0, cArr2, i3 - i, i);
            System.arraycopy(cArr3, i, cArr2, 0, i3 - i);
        }
        if (z) {
            i4 = 0;
        } else {
            i4 = 1;
        }
        // i4 is 0 only when z is true, so the reversal runs only then.
        if (i4 == 0) {
            char[] cArr4 = new char[i3];
            onError = (getMax + 55) % 128;
            int i7 = 0;
            while (true) {
                int i8 = 0;
                if (i7 < i3) {
                    i8 = 1;
                }
                if (i8 != 1) {
                    getMax = (onError + 61) % 128;
                    break;
                }
                // Index i3 - i7 - 1 reads from the end, filling cArr4 back to front.
                cArr4[i7] = (char) cArr2[(i3 - i7) - 1];
                i7++;
            }
            cArr2 = cArr4;
        }
        return new String(cArr2);
    }
}

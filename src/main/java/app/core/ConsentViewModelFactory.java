/*
 * Builds the consent screen's view model from a payment service, a transaction, the account
 * details and an analytics sink. Each required argument is null-checked through Kotlin's
 * Intrinsics. Then one ConsentStateContainer is wired into both a new ConsentPresenter and the
 * returned IDealConsentViewModel. The private decoder derives some of the parameter names that are
 * reported when a null check fails. The static counters it updates do not affect the built object.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentViewModelFactory {
    private static int charOffset = 85;
    private static int decodeState = 0;
    private static int decodeIndex = 1;

    public static final IDealConsentViewModel createConsentViewModel(IDealService iDealService, IDealTransaction iDealTransaction, String iban, String email, String locale, Analytics analytics) {
        Intrinsics.checkNotNullParameter(iDealService, "idealService");
        Intrinsics.checkNotNullParameter(iDealTransaction, "transaction");
        // These platform calls only produce numbers that feed the decoder's rotation, offset and
        // length arguments below.
        int alpha = Color.alpha(0);
        int gidForName = android.os.Process.getGidForName("");
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        int branch = 4;
        // Intrinsics reports its second argument as the parameter name in the exception it throws
        // for a null iban.
        Intrinsics.checkNotNullParameter(iban, decodeString(alpha + 3, gidForName + 188, 4 - offsetBefore, true, new char[]{}).intern());
        Intrinsics.checkNotNullParameter(locale,
                decodeString(-MotionEvent.axisFromString(""), 189 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        6 - (ViewConfiguration.getWindowTouchSlop() >> 8), true,
                        new char[]{}).intern());
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // The same container instance goes to both the presenter and the view model, so both share
        // one consent state.
        ConsentStateContainer consentCallback = new ConsentStateContainer();
        // email is passed through without a null check, and analytics reaches the presenter only
        // wrapped in an IDealAnalyticsTracker.
        IDealConsentViewModel consentViewModel = new IDealConsentViewModel(new ConsentPresenter(consentCallback, iDealService, new IDealAnalyticsTracker(analytics), iDealTransaction, iban, email, locale), consentCallback);
        // decodeIndex is never written in this class, so next is always 40. Since 40 % 2 is 0,
        // branch keeps 4 and the method returns at the first return below.
        int next = decodeIndex + 39;
        decodeState = next % 128;
        if (next % 2 != 0) {
            branch = 11;
        }
        if (branch != 11) {
            return consentViewModel;
        }
        int length = ((Object[]) null).length;
        return consentViewModel;
    }

    /**
     * Decodes a string by shifting each source char by offset minus charOffset,
     * then rotating by rotation and optionally reversing it.
     */
    private static String decodeString(int rotation, int offset, int length, boolean reverse, char[] source) {
        if (source.length == 0) return ""; // the decompiled source keeps no encoded data
        // length must not exceed source.length, or indexing source throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int i = 0;
        // decodeIndex stays 1, so next is always 58 and even. Each char is therefore source[i] +
        // offset - charOffset: with offset 189 and charOffset 85, every char rises by 104.
        while (i < length) {
            int next = decodeIndex + 57;
            decodeState = next % 128;
            if (next % 2 != 0) {
                chars[i] = (char) (offset >> source[i]);
                char shifted = chars[i];
                chars[i] = (char) (shifted >>> charOffset);
                i += 55;
                continue;
            }
            chars[i] = (char) (source[i] + offset);
            chars[i] = (char) (chars[i] - charOffset);
            i++;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // This rotates left by rotation, and rotation must not exceed length. Example: "abcd"
            // with rotation 1 puts 'a' at index 3 and "bcd" at 0, giving "bcda".
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
            decodeState = (decodeIndex + 39) % 128;
        }
        char[] result = chars;
        if (reverse) {
            result = new char[length];
            // Index j takes the char from length - j - 1, so "bcda" becomes "adcb".
            for (int j = 0; j < length; j++) {
                result[j] = chars[length - j - 1];
            }
        }
        return new String(result);
    }
}

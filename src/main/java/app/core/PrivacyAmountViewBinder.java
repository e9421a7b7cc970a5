/*
 * Binds a monetary amount into one of three views and applies privacy mode on top. showAmount
 * scales the amount by the currency's minor-unit factor. It then shows amountViewCode, amountView
 * or the noDataValue placeholder and hides the other two. It ends with
 * showOrHideBalanceByPrivacyMode, which can hide the whole amount layout in favour of the privacy
 * icon, so that call must stay last.
 */
package app.core;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAmountViewBinder {
    // Key for decryptString
    private static int[] cipherKey = {};

    // Decodes an obfuscated string, two chars per packed int
    private static String decryptString(int[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        // The static key is not handed to cryptBlock directly; each call works on its own copy.
        int[] key = (int[]) cipherKey.clone();
        // Two ints form one four-char block, each int split into its high and low 16 bits. The
        // block goes through BlockCipher.cryptBlock and is written back starting at twice the
        // index, so data must have an even length.
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.cryptBlock(block, key, false);
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // Only the first length chars are kept, which drops the unused tail of the last block.
        return new String(chars, 0, length);
    }

    /**
     * Privacy on hides the amount layout and shows the icon; privacy off does the reverse.
     */
    public static final void showOrHideBalanceByPrivacyMode(LinearLayout amountViewLayout, ImageView privacyModeIcon, boolean isPrivacyModeActive) {
        Intrinsics.checkParameterIsNotNull(amountViewLayout, "amountViewLayout");
        Intrinsics.checkParameterIsNotNull(privacyModeIcon, "privacyModeIcon");
        Intrinsics.checkParameterIsNotNull(amountViewLayout, "$this$visible");
        ((View) amountViewLayout).setVisibility(!isPrivacyModeActive ? View.VISIBLE : View.GONE);
        Intrinsics.checkParameterIsNotNull(privacyModeIcon, "$this$visible");
        ((View) privacyModeIcon).setVisibility(!isPrivacyModeActive ? View.GONE : View.VISIBLE);
    }

    public static final void showAmount(BigDecimal amount, Locale locale, Currency currency, boolean showCurrencyCode, TextView noDataValue, AmountView amountView, AmountView amountViewCode, LinearLayout amountViewLayout, ImageView privacyModeIcon, boolean isPrivacyModeActive) {
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        Intrinsics.checkParameterIsNotNull(locale, decryptString(new int[]{}, 6 - (edgeSlop >> 16)).intern());
        Intrinsics.checkParameterIsNotNull(noDataValue, "noDataValue");
        Intrinsics.checkParameterIsNotNull(amountView, "amountView");
        Intrinsics.checkParameterIsNotNull(amountViewCode, "amountViewCode");
        Intrinsics.checkParameterIsNotNull(amountViewLayout, "amountViewLayout");
        Intrinsics.checkParameterIsNotNull(privacyModeIcon, "privacyModeIcon");
        BigDecimal scaledAmount = null;
        Double factor;
        // The factor is 10 raised to the currency's default fraction digits, for example 100 for a
        // two-digit currency. That turns 12.34 into 1234.000, since the BigDecimal parsed from
        // "100.0" adds one to the scale.
        if (currency != null) {
            factor = Math.pow(10.0d, (double) currency.getDefaultFractionDigits());
        } else {
            factor = null;
        }
        if (factor != null && amount != null) {
            scaledAmount = amount.multiply(new BigDecimal(String.valueOf(factor.doubleValue())));
        }
        ((View) amountViewLayout).setVisibility(View.VISIBLE);
        privacyModeIcon.setVisibility(View.GONE);
        // A null amount or currency, or the code XXX (which has no minor units), falls through to
        // the noDataValue placeholder.
        if (scaledAmount != null && !Intrinsics.areEqual(currency.getCurrencyCode(), "XXX")) {
            if (showCurrencyCode) {
                ((View) noDataValue).setVisibility(View.GONE);
                ((View) amountView).setVisibility(View.GONE);
                ((View) amountViewCode).setVisibility(View.VISIBLE);
                amountViewCode.setAmount(scaledAmount, locale, currency);
            } else {
                ((View) noDataValue).setVisibility(View.GONE);
                ((View) amountViewCode).setVisibility(View.GONE);
                ((View) amountView).setVisibility(View.VISIBLE);
                amountView.setAmount(scaledAmount, locale, currency);
            }
        } else {
            ((View) noDataValue).setVisibility(View.VISIBLE);
            ((View) amountView).setVisibility(View.GONE);
            ((View) amountViewCode).setVisibility(View.GONE);
        }
        // This runs after the visibility changes above so that an active privacy mode overrides
        // them.
        showOrHideBalanceByPrivacyMode(amountViewLayout, privacyModeIcon, isPrivacyModeActive);
    }
}

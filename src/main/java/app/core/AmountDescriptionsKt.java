/*
 * Builds spoken accessibility descriptions for monetary amounts from string resources.
 * getContentDescriptionForAmountDefault delegates with decimals shown and no forced sign.
 * getContentDescriptionForAmount splits the amount into a whole part and a two-digit fraction,
 * then picks one of three resource families: no currency, the currency matched through
 * decodeString (which uses the euro and cent plural resources), or any other currency code passed
 * as a format argument. Within each family the sign picks the resource: negative first, then an
 * explicit non-zero form when alwaysShowSign is set, otherwise the plain form.
 */
package app.core;

import android.content.res.Resources;
import android.text.TextUtils;

import java.math.BigDecimal;
import com.brarerix.mobile.R;

public final class AmountDescriptionsKt {
    // Key for decoding the obfuscated currency code
    private static long xorKey = 1554215916084470188L;

    public static CharSequence getContentDescriptionForAmountDefault(Resources resources, BigDecimal bigDecimal, String currency) {
        return getContentDescriptionForAmount(resources, bigDecimal, currency, true, false);
    }

    public static final CharSequence getContentDescriptionForAmount(Resources resources, BigDecimal bigDecimal, String currency, boolean showDecimals, boolean alwaysShowSign) {
        // A null amount yields a null description rather than a string, so callers must handle
        // null.
        if (bigDecimal == null) {
            return null;
        }
        boolean isNegative = bigDecimal.signum() < 0;
        long abs = Math.abs(bigDecimal.longValue());
        // Shifts two places, truncates, and subtracts the whole part to get the first two
        // fractional digits without sign. For example, -12.345 gives abs 12 and a shifted value of
        // -1234, so 1234 - 1200 = 34; later digits are dropped, not rounded.
        int decimalPlaces = (int) (Math.abs(bigDecimal.movePointRight(2).longValue()) - (100 * abs));
        boolean isNonZero = abs != 0 || decimalPlaces != 0;
        // With decimals the full unrounded magnitude is used, so -12.345 reads as 12.345;
        // otherwise only the truncated whole part, 12, is used.
        String absoluteAmountValue = showDecimals ? bigDecimal.abs().toString() : String.valueOf(abs);
        String string;
        int resource;
        if (currency == null) {
            if (isNegative) {
                resource = R.string.content_description_negative_amount;
            } else if (alwaysShowSign && isNonZero) {
                resource = R.string.content_description_non_zero_amount;
            } else {
                resource = R.string.content_description_zero_amount_no_sign;
            }
            string = resources.getString(resource, new Object[]{absoluteAmountValue});
        } else if (currency.equals(decodeString(new char[]{}, 65518 - TextUtils.lastIndexOf("", '0')).intern())) {
            // The plural form is chosen from the whole part only, so 1.50 selects the quantity-1
            // form of the euro phrase.
            String euroString = resources.getQuantityString(R.plurals.content_description_euro_currency, (int) abs, new Object[]{Long.valueOf(abs)});
            // With decimals, the euro and cent phrases are combined in one resource, and the early
            // return skips the euro-only selection below.
            if (showDecimals) {
                String centString = resources.getQuantityString(R.plurals.content_description_euro_cent, decimalPlaces, new Object[]{Integer.valueOf(decimalPlaces)});
                if (isNegative) {
                    resource = R.string.content_description_negative_amount_euro_cents;
                } else if (alwaysShowSign && isNonZero) {
                    resource = R.string.content_description_non_zero_amount_euro_cents;
                } else {
                    resource = R.string.content_description_amount_euro_cents;
                }
                string = resources.getString(resource, new Object[]{euroString, centString});
                return string;
            }
            if (isNegative) {
                resource = R.string.content_description_negative_amount_euro_only;
            } else if (alwaysShowSign) {
                if (isNonZero) {
                    resource = R.string.content_description_non_zero_amount_euro_only;
                } else {
                    resource = R.string.content_description_amount_euro_only;
                }
            } else {
                resource = R.string.content_description_amount_euro_only;
            }
            string = resources.getString(resource, new Object[]{euroString});
            return string;
        } else {
            if (isNegative) {
                resource = R.string.content_description_negative_amount_currency;
            } else if (alwaysShowSign) {
                if (isNonZero) {
                    resource = R.string.content_description_non_zero_amount_currency;
                } else {
                    resource = R.string.content_description_amount_currency;
                }
            } else {
                resource = R.string.content_description_amount_currency;
            }
            // Other currencies get the full magnitude plus the currency code, passed through
            // unchanged.
            string = resources.getString(resource, new Object[]{absoluteAmountValue, currency});
        }
        return string;
    }

    // XOR-decodes an obfuscated string
    private static String decodeString(char[] data, int factor) {
        char[] result = new char[data.length];
        for (int index = 0; index < data.length; index++) {
            result[index] = (char) (data[index] ^ index * factor ^ xorKey);
        }
        return new String(result);
    }
}

/*
 * Formats an account number for display according to an account type string, returning the input
 * text unchanged for types it does not handle. A single static method switches on the type and,
 * depending on the case, fills a string resource, masks the middle of a card number, splits a
 * number into groups, or strips separators and regroups IBAN characters in blocks of four.
 */
package app.core;

import android.content.res.Resources;

import javax.annotation.Nonnull;

import oneapp.transactions.R;

public final class AccountNumberFormatter {
    public static String formatAccountNumber(@Nonnull String accountType, @Nonnull CharSequence number, @Nonnull Resources resources) {
        char c;
        switch (accountType) {
            case "INSURANCE":
                // The number is passed as the format argument of the insurance_number string
                // resource.
                return resources.getString(R.string.insurance_number, number);
            case "CREDITCARD":
                String prefix = resources.getString(R.string.credit_card_prefix);
                // Mask the middle eight digits of the card number
                if (number.length() >= 12) {
                    // Example: prefix P and "1234567890123456" become "P1234 **** **** 3456"; no
                    // space is added after the prefix.
                    StringBuilder sb = new StringBuilder(number);
                    sb.replace(4, 12, " **** **** ");
                    sb.insert(0, prefix);
                    return sb.toString();
                }
                // Numbers shorter than twelve characters show no digits at all, only the prefix
                // and the mask.
                return prefix + " **** **** ";
            case "COMMCOMMS":
                // Example: "12345678" becomes "1 234-5678"; inputs of four characters or fewer are
                // returned unchanged.
                if (number.length() >= 5) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(number.subSequence(0, 1)).append(' ');
                    sb2.append(number.subSequence(1, 4)).append('-');
                    sb2.append(number.subSequence(4, number.length()));
                    return sb2.toString();
                }
                return number.toString();
            case "IBAN":
                // Keep letters, digits and '*' and group them in blocks of four
                int length = number.length();
                // Capacity leaves room for one space per four kept characters.
                StringBuilder stringBuilder = new StringBuilder(length + (length / 4));
                int i = 0;
                int i2 = 0;
                while (i < length) {
                    char charAt = number.charAt(i);
                    if (('0' <= charAt && charAt <= '9') || (('A' <= charAt && charAt <= 'Z') || (('a' <= charAt && charAt <= 'z') || charAt == '*'))) {
                        c = 1;
                    } else {
                        c = 0;
                    }
                    if (c != 0) {
                        stringBuilder.append(charAt);
                        i2++;
                        if (i2 % 4 == 0) {
                            stringBuilder.append(' ');
                        }
                    }
                    i++;
                }
                // A separator follows every fourth kept character, so one trails when the count is
                // a multiple of four; it is trimmed here, and empty output skips the trim.
                // Example: "DE89-3704-0044" gives "DE89 3704 0044".
                char c2 = stringBuilder.length() > 0 ? stringBuilder.charAt(stringBuilder.length() - 1) : (char) 0;
                if (c2 == ' ') {
                    stringBuilder.setLength(stringBuilder.length() - 1);
                }
                return stringBuilder.toString();
            default:
                return number.toString();
        }
    }
}

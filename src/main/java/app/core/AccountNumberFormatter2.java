/*
 * Turns a raw account number into display text chosen by an account-type string. Card numbers are
 * masked in the middle and prefixed with a resource string, insurance numbers go through a format
 * resource, IBANs are grouped by groupInFours, and COMMCOMMS numbers are split by a space and a
 * dash. Any other type returns the input unchanged.
 */
package app.core;

import android.content.res.Resources;

import javax.annotation.Nonnull;

import oneapp.ui.R;

public final class AccountNumberFormatter2 {
    /**
     * Formats an account number for display according to its account type.
     */
    public static String formatByType(@Nonnull String accountType, @Nonnull CharSequence accountNumber, @Nonnull Resources resources) {
        switch (accountType) {
            case "CREDITCARD":
                {
                    String bankId = resources.getString(R.string.card_prefix);
                    // Inputs shorter than 12 characters get the prefix and the mask alone, with
                    // none of their own characters shown.
                    if (accountNumber.length() < 12) return bankId + " **** **** ";

                    StringBuilder accountNumberBuilder = new StringBuilder(accountNumber);
                    // Characters 4 to 11 become the mask, so 1234567812345678 shows as 1234 ****
                    // **** 5678, with the prefix joined in front without a space.
                    accountNumberBuilder.replace(4, 12, " **** **** ");
                    accountNumberBuilder.insert(0, bankId);
                    return accountNumberBuilder.toString();
                }

            case "INSURANCE":
                {
                    return resources.getString(R.string.insurance_number, accountNumber);
                }

            case "IBAN":
                {
                    return groupInFours(accountNumber);
                }

            case "COMMCOMMS":
                {
                    // Example: 123456789 becomes 1 234-56789.
                    if (accountNumber.length() < 5) return accountNumber.toString();

                    StringBuilder accountNumberBuilder = new StringBuilder();
                    accountNumberBuilder.append(accountNumber.subSequence(0, 1)).append(" ");
                    accountNumberBuilder.append(accountNumber.subSequence(1, 4)).append("-");
                    accountNumberBuilder.append(accountNumber.subSequence(4, accountNumber.length()));
                    return accountNumberBuilder.toString();
                }
        }
        return accountNumber.toString();
    }

    private static boolean isAlphanumericOrMask(char c) {
        return ((c >= '0') && (c <= '9'))
                || ((c >= 'A') && (c <= 'Z'))
                || ((c >= 'a') && (c <= 'z'))
                || (c == '*');
    }

    /**
     * Keeps letters, digits and '*' and groups them in blocks of four separated by spaces.
     */
    public static String groupInFours(CharSequence rawText) {
        int len = rawText.length();
        StringBuilder out = new StringBuilder((len / 4) + len); // Worst case
        int count = 0;
        for (int i = 0; i < len; i++) {
            char c = rawText.charAt(i);
            if (isAlphanumericOrMask(c)) {
                out.append(c);
                // A space follows every fourth kept character, so DE89 3704-0044 keeps
                // DE8937040044 and becomes DE89 3704 0044 once the trailing space is cut below.
                if (++count % 4 == 0) {
                    out.append(' ');
                }
            }
        }
        // clen is the last index. It is -1 for empty output, which the check skips.
        int clen = out.length() - 1;
        if (clen > 0 && out.charAt(clen) == ' ') {
            out.setLength(clen);
        }
        return out.toString();
    }
}

/*
 * Turns raw account data into display text: cent amounts become two-decimal German-style strings,
 * and account or card numbers are hyphenated, space-grouped or partly masked. All methods are
 * static and independent, except that formatAccount uses groupDigits for savings and paying
 * accounts.
 */
package app.core;

import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.brarerix.mobile.R;

public final class AccountFormatter {
    private static final DecimalFormat amountFormat = new DecimalFormat("###,##0.00;-###,##0.00", new DecimalFormatSymbols(Locale.GERMANY));
    private static final BigDecimal ONE_HUNDRED = new BigDecimal("100.00");

    public static String formatAmount(String aAmount) {
        BigDecimal bd = new BigDecimal(aAmount);
        // The input counts cents: "123456" becomes 1234.5600 after scaling to four places and
        // dividing by 100 with rounding mode 6 (ROUND_HALF_EVEN), then formats as "1.234,56".
        // setScale throws ArithmeticException if nonzero digits lie past the fourth decimal.
        bd = bd.setScale(4).divide(ONE_HUNDRED, 6);
        return amountFormat.format(bd);
    }

    public static String formatCardNumber(String accountNumber) {
        final StringBuffer cardNumberSb = new StringBuffer(32);
        cardNumberSb.append(accountNumber);
        // Each insertion point sits four characters past the previous hyphen, so
        // "1234567890123456" becomes "1234-5678-9012-3456"; four characters or fewer get no
        // hyphen.
        if (cardNumberSb.length() > 4) {
            cardNumberSb.insert(4, '-');
        }
        if (cardNumberSb.length() > 9) {
            cardNumberSb.insert(9, '-');
        }
        if (cardNumberSb.length() > 14) {
            cardNumberSb.insert(14, '-');
        }
        if (cardNumberSb.length() > 19) {
            cardNumberSb.insert(19, '-');
        }
        if (cardNumberSb.length() > 24) {
            cardNumberSb.insert(24, '-');
        }
        if (cardNumberSb.length() > 29) {
            cardNumberSb.insert(29, '-');
        }
        return cardNumberSb.toString();
    }

    public static String formatAccount(Account account, Context context) {
        switch (account.type) {
        case CREDIT_CARD_ACCOUNT: {
            String maskedNumber = account.accountNumber;
            final String replacement = " **** **** ";
            String prefix = context.getString(R.string.account_credit_card_prefix);
            StringBuffer sb = new StringBuffer(maskedNumber);
            int bound = 8;
            // Zero-based positions 4 to 11 become the mask, so "1234567890123456" gives "1234 ****
            // **** 3456". A shorter number loses everything after position 4, and fewer than four
            // characters makes replace throw StringIndexOutOfBoundsException.
            sb.replace(4, bound + 4, replacement);
            if (prefix != null) {
                sb.insert(0, prefix);
            }
            return sb.toString();
        }
        case SAVINGS_ACCOUNT:
            String number = account.accountNumber;
            if (account.isFallbackFormat()) {
                number = account.accountNumber;
            } else {
                number = account.parent.rawNumber;
                number = groupDigits(number);
            }
            return number;
        case PAYING_ACCOUNT:
            number = account.rawNumber;
            number = groupDigits(number);
            return number;
        case SECURITIES_ACCOUNT:
            return account.getMaskedNumber();
        case LOAN_ACCOUNT:
            return account.accountNumber;
        default:
            return account.rawNumber;
        }
    }

    /**
     * Keeps letters, digits and '*', adding a space after every fourth kept character and dropping
     * a trailing one: "ab12-cd34ef" gives "ab12 cd34 ef" and "12345678" gives "1234 5678". Null
     * returns null.
     */
    public static String groupDigits(CharSequence aBankCardNumber) {
        String bankCardNumber = null;
        if (aBankCardNumber != null) {
            final int groupLength = 4;
            int length = aBankCardNumber.length();
            StringBuilder sb = new StringBuilder(length + 8);

            int j = 0;
            for (int i = 0; i < length; ++i) {
                char c = aBankCardNumber.charAt(i);
                if (isAccountChar(c)) {
                    sb.append(c);
                    ++j;
                    if ((j % groupLength) == 0) {
                        sb.append(' ');
                    }
                }
            }
            length = sb.length();
            if (length > 1 && sb.charAt(length - 1) == ' ') {
                sb.setLength(length - 1);
            }
            bankCardNumber = sb.toString();
        }
        return bankCardNumber;
    }

    private static boolean isAccountChar(char ch) {
        return (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || ch == '*';
    }
}

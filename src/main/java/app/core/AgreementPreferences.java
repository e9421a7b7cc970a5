/*
 * Builds an AgreementPreference snapshot from an Agreement plus a caller-supplied alias, icon id,
 * sequence number and optional target balance. createAgreementPreference copies the agreement's
 * fields and derives a category id from the icon id through convertToCategoryId. For savings
 * agreements only, it also builds an AgreementTarget that holds the amount still missing to reach
 * the target. getAgreementAliasIfAvailable is separate and picks a display name from the agreement
 * itself.
 */
package app.core;

import android.view.ViewConfiguration;

import java.math.BigDecimal;
import java.util.Currency;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class AgreementPreferences {
    // Encoded character table and key read by decryptString
    private static char[] cipherChars = {};
    private static long cipherKey = 5265015918627090139L;

    /**
     * Prefers displayAlias, then holderName, and returns null if both are null or blank; a
     * whitespace-only value counts as blank and is skipped.
     */
    public static final String getAgreementAliasIfAvailable(Agreement agreement) {
        Intrinsics.checkParameterIsNotNull(agreement, "agreement");
        String displayAlias = agreement.displayAlias;
        if (displayAlias != null && !StringsKt.isBlank((CharSequence) displayAlias)) {
            return agreement.displayAlias;
        }
        String holderName = agreement.holderName;
        if (holderName != null && !StringsKt.isBlank((CharSequence) holderName)) {
            return agreement.holderName;
        }
        return null;
    }

    /**
     * When id matches the pattern, its first four characters are dropped; a non-matching id, or
     * null, is returned as given.
     */
    public static final String convertToCategoryId(String id) {
        if (id != null) {
            Regex regex = new Regex("");
            Intrinsics.checkNotNullParameter(id, "input");
            if (regex.toPattern().matcher(id).matches()) {
                String substring = id.substring(4);
                Intrinsics.checkNotNullExpressionValue((Object) substring, "(this as java.lang.String).substring(startIndex)");
                return substring;
            }
        }
        return id;
    }

    public static final AgreementPreference createAgreementPreference(Agreement agreement, String alias, String iconId, int sequenceNumber, Balance balance) {
        AgreementTarget agreementTarget;
        Intrinsics.checkParameterIsNotNull(agreement, "agreement");
        // alias must be non-null; the label used in the failure message comes from decryptString.
        Intrinsics.checkParameterIsNotNull(alias, decryptString(ViewConfiguration.getLongPressTimeout() >> 16, (char) (30268 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern());
        String id = agreement.id;
        String group = agreement.group;
        boolean visible = agreement.visible;
        // String.valueOf turns a null result into the text "null", so categoryId is never null
        // even when iconId is.
        String categoryId = String.valueOf(convertToCategoryId(iconId));
        String productName = agreement.productName;
        String type = agreement.type;
        String holderName = agreement.holderName;
        // Editable means the agreement exposes the EDITABLE operation, that is, findOperation
        // returns non-null.
        boolean editable = agreement.findOperation(AgreementOperationType.EDITABLE.getOperation()) != null;
        AccountNumber accountNumber = agreement.getAccountNumber();
        MoneyAmount moneyAmount = null;
        // balance is the target balance. It becomes a MoneyAmount built from its plain-string
        // value (no exponent) and ISO currency code; without it moneyAmount stays null.
        if (balance != null) {
            String plainString = balance.value.toPlainString();
            Intrinsics.checkExpressionValueIsNotNull(plainString, "targetBalance.value.toPlainString()");
            Currency currency = balance.currency;
            Intrinsics.checkExpressionValueIsNotNull(currency, "targetBalance.currency");
            String currencyCode = currency.getCurrencyCode();
            Intrinsics.checkExpressionValueIsNotNull(currencyCode, "targetBalance.currency.currencyCode");
            moneyAmount = new MoneyAmount(plainString, currencyCode);
        }
        // Only SavingsAgreement instances get a target; every other agreement type gets null.
        if (agreement instanceof SavingsAgreement) {
            SavingsAgreement savingsAgreement = (SavingsAgreement) agreement;
            Boolean isAllowed = savingsAgreement.target != null ? savingsAgreement.target.isAllowed : null;
            // A missing target or a null isAllowed collapses to false here, while isSet, isReached
            // and targetCategoryId keep null.
            boolean targetAllowed = isAllowed != null && savingsAgreement.target.isAllowed;
            Boolean isSet = savingsAgreement.target != null ? savingsAgreement.target.isSet : null;
            Boolean isReached = savingsAgreement.target != null ? savingsAgreement.target.isReached : null;
            String targetCategoryId = savingsAgreement.target != null ? savingsAgreement.target.categoryId : null;
            BigDecimal targetAmount = balance != null ? balance.value : null;
            Balance currentBalance = agreement.balance;
            Balance remainingAmount = null;
            // Amount still missing to reach the target, never below zero
            if (targetAmount != null && currentBalance != null) {
                // Example: a target of 1000 and a current balance of 750 give 250; a current
                // balance of 1200 gives -200, which is clamped to 0. The result always carries the
                // current balance's currency, not the target's.
                BigDecimal difference = targetAmount.subtract(currentBalance.value);
                if (difference.compareTo(BigDecimal.ZERO) > 0) {
                    remainingAmount = new Balance(difference, currentBalance.currency);
                } else {
                    remainingAmount = new Balance(BigDecimal.ZERO, currentBalance.currency);
                }
            }
            agreementTarget = new AgreementTarget(targetAllowed, isSet, isReached, targetCategoryId, balance, remainingAmount);
        } else {
            agreementTarget = null;
        }
        // agreement.type is passed twice, once as type and once in the later slot next to
        // identifierType.
        return new AgreementPreference(id, group, alias, visible, iconId, categoryId, sequenceNumber, productName, type, holderName, editable, accountNumber, moneyAmount, agreementTarget, agreement.type, agreement.identifierType);
    }

    // Decodes an obfuscated string from the character table
    private static String decryptString(int offset, char key, int length) {
        if (cipherChars.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table entry at offset+i XORed with i times cipherKey and
            // with key, narrowed to 16 bits; offset+length must stay within cipherChars.
            chars[i] = (char) (cipherChars[offset + i] ^ i * cipherKey ^ key);
        }
        return new String(chars);
    }
}

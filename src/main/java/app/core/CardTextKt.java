/*
 * Builds spoken card descriptions for accessibility. The masked number loses its leading '*'
 * characters, and a space is added after each remaining character so it is read out one at a time.
 * The card's status is mapped to a localized label. getAccessibilityMessage combines the two,
 * choosing a format with or without the status depending on whether that label is blank.
 */
package app.core;

import android.content.Context;

import kotlin.text.StringsKt;
import oneapp.cardmanagement.data.model.card.DebitCard;

public final class CardTextKt {
    /**
     * Returns the suffix starting at the first character that differs from maskChar, so only
     * leading mask characters are removed. For "****1234" with '*' it gives "1234"; an empty or
     * all-mask input gives an empty result.
     */
    private static final String ignoreMaskCharacters(String $this$ignoreMaskCharacters, char maskChar) {
        int length = $this$ignoreMaskCharacters.length();

        boolean isMaskChar;
        int index;
        for(index = 0; index < length; ++index) {
            if ($this$ignoreMaskCharacters.charAt(index) == maskChar) {
                isMaskChar = true;
            } else {
                isMaskChar = false;
            }

            if (!isMaskChar) {
                return $this$ignoreMaskCharacters.substring(index);
            }
        }

        return "";
    }

    /**
     * Each character is followed by one space, including the last: "1234" becomes "1 2 3 4 ".
     * Empty input stays empty.
     */
    public static final String enableReadingDigitByDigit(String $this$enableReadingDigitByDigit) {
        String result = "";
        int index = 0;

        // Appends a space after every character so screen readers read them one by one
        for(int length = $this$enableReadingDigitByDigit.length(); index < length; result = result + $this$enableReadingDigitByDigit.charAt(index++) + ' ') {
        }

        return result;
    }

    public static final String getAccessibilityMessage(DebitCard $this$getAccessibilityMessage, Context context) {
        String maskedNumber = $this$getAccessibilityMessage.maskedNumber;
        String cardNumber = enableReadingDigitByDigit(ignoreMaskCharacters(maskedNumber, '*'));
        String cardStatus = getCardStatusText($this$getAccessibilityMessage, context);
        String message;
        // A blank label means the status, or its block reason, has no mapped text, so the format
        // that takes only the number is used.
        if (!StringsKt.isBlank(cardStatus)) {
            message = context.getString(oneapp.cardmanagement.R.string.accessibility_debit_card_with_status, cardNumber, cardStatus);
        } else {
            message = context.getString(oneapp.cardmanagement.R.string.accessibility_debit_card, cardNumber);
        }

        return message;
    }

    /**
     * A temporary block is described by its reason, and the three pre-delivery statuses share the
     * "in request" label. Statuses or reasons that are not mapped produce an empty label, which
     * getAccessibilityMessage treats as having no status.
     */
    public static final String getCardStatusText(DebitCard $this$getCardStatusText, Context context) {
        String statusText;
        CardStatus status = $this$getCardStatusText.status;
        switch (status) {
            case PERMANENTLY_BLOCKED:
                statusText = context.getString(oneapp.cardmanagement.R.string.card_status_permanently_blocked);
                break;
            case TEMPORARILY_BLOCKED:
                BlockedReason blockedReason = $this$getCardStatusText.blockedReason;
                // A temporary block without a reason has no label of its own.
                if (blockedReason == null) {
                    statusText = "";
                    break;
                }
                switch (blockedReason) {
                    case TO_BE_ACTIVATED:
                        statusText = context.getString(oneapp.cardmanagement.R.string.card_status_to_be_activated);
                        break;
                    case THREE_TIMES_WRONG_PIN:
                        statusText = context.getString(oneapp.cardmanagement.R.string.card_status_wrong_pin);
                        break;
                    case SOFT_BLOCK:
                        statusText = context.getString(oneapp.cardmanagement.R.string.card_status_soft_block);
                        break;
                    default:
                        statusText = "";
                }
                break;
            case TO_BE_ENDED:
                statusText = context.getString(oneapp.cardmanagement.R.string.card_status_to_be_ended);
                break;
            case ON_ITS_WAY_TO_THE_CUSTOMER:
            case IN_PRODUCTION:
            case IN_REQUEST:
                statusText = context.getString(oneapp.cardmanagement.R.string.card_status_in_request);
                break;
            default:
                statusText = "";
        }

        return statusText;
    }
}

package app.core;

import android.text.TextUtils;

/**
 * The price line of the terms summary, built from the backend's pricing date (DateValue, the same
 * data InitFragment hands on as OnboardingPricingData): the price text itself, and, when the
 * backend sends a format, the parts that qualify it, the format's text and the date it applies from.
 */
final class FormattedTerms {

    final String amount;
    /** Null when the backend sends no format: the amount is shown alone. */
    final TermsParts parts;

    private FormattedTerms(String amount, TermsParts parts) {
        this.amount = amount;
        this.parts = parts;
    }

    /**
     * @param text          the price text of the backend
     * @param format        the text that qualifies the price, such as "from"; may be blank
     * @param formattedDate the date the price applies from, already formatted; may be null
     */
    static FormattedTerms of(String text, String format, String formattedDate) {
        if (TextUtils.isEmpty(format)) {
            return new FormattedTerms(text, null);
        }
        return new FormattedTerms(text, new TermsParts(format, formattedDate == null ? "" : formattedDate));
    }
}

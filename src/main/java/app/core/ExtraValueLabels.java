package app.core;

/**
 * Label of the source of income the backend reports in the customer data (ProfileRecord.extraValue,
 * the name of an IncomeSource), for the profile summary.
 */
final class ExtraValueLabels {

    private ExtraValueLabels() {
    }

    /** The string resource of the label, or null when the value is missing or unknown. */
    static Integer labelFor(String value) {
        if (value == null) {
            return null;
        }
        try {
            return IncomeSourceItem.labelOf(IncomeSource.valueOf(value));
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }
}

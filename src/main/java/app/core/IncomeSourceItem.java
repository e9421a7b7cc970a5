package app.core;

import com.brarerix.mobile.R;

/**
 * One answer of the source-of-income question (IncomeSourceFragment): the income source and the
 * string resource of its label.
 */
public final class IncomeSourceItem {

    public final IncomeSource value;
    public final int labelRes;

    public IncomeSourceItem(IncomeSource value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    /** Every income source in the enum's order, each with its label. */
    public static IncomeSourceItem[] all() {
        IncomeSource[] sources = IncomeSource.values();
        IncomeSourceItem[] items = new IncomeSourceItem[sources.length];
        for (int i = 0; i < sources.length; i++) {
            items[i] = new IncomeSourceItem(sources[i], labelOf(sources[i]));
        }
        return items;
    }

    static int labelOf(IncomeSource source) {
        switch (source) {
            case SALARY:
                return R.string.income_source_salary;
            case PENSION:
                return R.string.income_source_pension;
            case SOCIAL_BENEFITS:
                return R.string.income_source_social_benefits;
            case STUDY_LOAN:
                return R.string.income_source_study_loan;
            case PARTNER_INCOME:
                return R.string.income_source_partner_income;
            case OWN_COMPANY:
                return R.string.income_source_own_company;
            case ALIMONY:
                return R.string.income_source_alimony;
            case INVESTMENTS:
                return R.string.income_source_investments;
            case INSURANCE:
                return R.string.income_source_insurance;
            case RENT:
                return R.string.income_source_rent;
            case LOTTERY:
                return R.string.income_source_lottery;
            case NO_INCOME:
                return R.string.income_source_no_income;
            case ASSETS:
                return R.string.income_source_assets;
            case FAMILY_TRUST:
                return R.string.income_source_family_trust;
            case OTHER:
                return R.string.income_source_other;
            default:
                throw new IllegalArgumentException(String.valueOf(source));
        }
    }
}

/*
 * Fixed set of income kinds a user can state, including having no income.
 */
package app.core;

public enum IncomeSource {
    SALARY,
    PENSION,
    SOCIAL_BENEFITS,
    STUDY_LOAN,
    PARTNER_INCOME,
    OWN_COMPANY,
    ALIMONY,
    INVESTMENTS,
    INSURANCE,
    RENT,
    LOTTERY,
    NO_INCOME,
    ASSETS,
    FAMILY_TRUST,
    OTHER
}

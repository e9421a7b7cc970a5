package app.core;

/**
 * The groups of the agreements overview, one per kind of product (oneapp.agreements2 AccountType).
 * An insight names its group by the constant's name ("showCategory": "CURRENT", "SAVINGS", ...);
 * the order is the one of AccountTypeSwitchMap5.
 */
public enum OverviewGroupType {
    CURRENT,
    SAVINGS,
    LOAN,
    CARD,
    MORTGAGE,
    INVESTMENT,
    INVESTMENT_MONEY_ACCOUNT,
    INSURANCE,
    LOYALTY,
    MANDATED
}

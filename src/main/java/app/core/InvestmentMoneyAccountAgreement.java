package app.core;

/** An agreement of type "INVESTMENT_MONEY_ACCOUNT". */
public class InvestmentMoneyAccountAgreement extends Agreement {
}

package app.core;

/** An agreement of type "INVESTMENT". */
public class InvestmentAgreement extends Agreement {
}

package app.core;

/** An agreement of type "MORTGAGE". */
public class MortgageAgreement extends Agreement {
}

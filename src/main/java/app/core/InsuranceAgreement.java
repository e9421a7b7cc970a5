package app.core;

/** An agreement of type "INSURANCE". */
public class InsuranceAgreement extends Agreement {
}

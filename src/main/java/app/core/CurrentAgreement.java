package app.core;

/** An agreement of type "CURRENT". */
public class CurrentAgreement extends Agreement {
}

package app.core;

/** An agreement of type "LOAN". */
public class LoanAgreement extends Agreement {
    public Balance creditLimit;
    public ProgressData interest;
    public AmountModel nextPayment;
    public RemainingTerm remainingTerms;
    public String closedDate;
}

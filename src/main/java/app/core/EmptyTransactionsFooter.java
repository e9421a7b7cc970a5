package app.core;

/** List footer of an agreement without transactions; its text depends on the agreement type. */
public final class EmptyTransactionsFooter {
    public final AgreementType agreementType;

    public EmptyTransactionsFooter(AgreementType agreementType) {
        this.agreementType = agreementType;
    }
}

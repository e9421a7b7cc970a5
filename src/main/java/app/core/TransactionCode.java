/*
 * Maps each transaction kind to the code string that identifies it, and resolves a code back to
 * its constant by a linear search over all constants in declaration order.
 */
package app.core;

public enum TransactionCode {
    Giro("PAY-AC"),
    PointOfSale("PAY-BA"),
    Check("PAY-CH"),
    Miscellaneous("PAY-DV"),
    BranchTransfer("PAY-FL"),
    RemittanceCard("PAY-GB"),
    PhoneBanking("PAY-GF"),
    ATM("PAY-GM"),
    InternetBanking("PAY-GT"),
    DirectDebit("PAY-IC"),
    CashierCheck("PAY-KC"),
    Transfer("PAY-OV"),
    OfficeWithdraw("PAY-PK"),
    PeriodicTransfer("PAY-PO"),
    Deposit("PAY-ST"),
    CollectPayment("PAY-VZ"),
    Pending("PAY-PE"),
    IDeal("PAY-ID"),
    Correction("SAV-correctie"),
    Investment("SAV-inleg"),
    Cancellation("SAV-opheffing"),
    Withdraw("SAV-opname"),
    WithdrawalFees("SAV-opname kosten"),
    Other("SAV-overige"),
    Interest("SAV-rente"),
    TypeUnknown("SAV-type onbekend"),
    CCardPayOff("CRD-aflossing"),
    CCardWriteOff("CRD-afschrijving"),
    CCardOthers("CRD-diversen"),
    CCardATM(""),
    CCardMonthlyDirectDebit("CRD-incasso"),
    CCardFees("CRD-kosten"),
    CCardWithdraw("CRD-opname"),
    CCardInterest("CRD-rente"),
    CCardRefusedPayOff("CRD-storno"),
    CCardForeignCurrency("CRD-vreemde valuta"),
    CCardCredit("CRD-credit"),
    CCardDebit("CRD-debit"),
    CCardCorrection("CRD-correctie"),
    Debit("LOA-DEBIT"),
    Credit("LOA-CREDIT"),
    Plus("PLUS"),
    Minus("MINUS"),
    Alarm("ALARM"),
    MultiTransactionPaymentRequest("MULTI-TRANSACTION-PAYMENT-REQUEST");

    /**
     * The fixed code given to each constant at declaration; getCode returns it unchanged.
     */
    private final String code;

    TransactionCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Compares codes exactly and case-sensitively, and the first match wins, so "PAY-ST" gives
     * Deposit while "pay-st" gives TypeUnknown. Any unmatched string falls back to TypeUnknown. A
     * null argument also yields TypeUnknown, since every constant's code is a non-null literal and
     * equals(null) is false.
     */
    public static TransactionCode fromString(final String string) {
        for (final TransactionCode type : values()) {
            if (type.code.equals(string)) {
                return type;
            }
        }
        return TypeUnknown;
    }
}

/*
 * Maps transaction category codes to constants. Many constants share the empty code, so fromString
 * can return only the first constant that has a given code.
 */
package app.core;

public enum TransactionCategory {
    Acceptgiro(""),
    Betaalautomaat(""),
    Diversen(""),
    Filiaaloverschrijving(""),
    Overschrijvingskaart(""),
    Telefonischbankieren(""),
    Geldautomaat(""),
    Internetbankieren(""),
    Incasso(""),
    Kascheque(""),
    Overschrijving(""),
    Opnamekantoor(""),
    Periodiekeoverschrijving(""),
    Storting(""),
    Verzamelbetaling(""),
    Cheque(""),
    Rente("rente"),
    Inleg("inleg"),
    Opname("opname"),
    LoanRepayment("loan repayment"),
    LoanWithdrawal("loan withdrawal"),
    Correctie("correctie"),
    Opheffing("opheffing"),
    Overige("overige"),
    Opnamekosten("opname kosten"),
    Typeonbekend2("type onbekend"),
    Typeonbekend("XX"),
    CCardAfschrijving("afschrijving"),
    CCardVreemdeValuta("vreemde valuta"),
    CCardGeldAutomaat(""),
    CCardMaandelijkeAflossing("incasso"),
    CCardAflossing("aflossing"),
    CCardKosten("kosten"),
    CCardGeweigerdeAflossing("storno"),
    CCardDiversen("diversen"),
    CCardBilled("billed trx");

    private final String code;

    TransactionCategory(String number) {
        this.code = number;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Scans in declaration order and returns the first exact match. So the empty string yields
     * Acceptgiro, and "incasso" yields CCardMaandelijkeAflossing because Incasso's own code is
     * empty. Unknown or null text falls back to Typeonbekend.
     */
    public static TransactionCategory fromString(String category) {
        for(int i=0; i<values().length; i++) {
            if(values()[i].getCode().equals(category)) {
                return values()[i];
            }
        }
        return Typeonbekend;
    }
}

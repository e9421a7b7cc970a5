// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
// Field names follow the shipped (shrunk) SDK as the app's code uses them.
package com.insidesecure.hce;

import java.util.Date;

/** One transaction of a card's history, as the wallet server reports it. */
public class MatrixHCETransactionDetails {

    /** Authorization status of a transaction. */
    public enum a {
        AUTHORIZED,
        DECLINED,
        CLEARED,
        REVERSED
    }

    public enum TransactionType {
        PURCHASE,
        REFUND,
        PAYMENT,
        ATM_WITHDRAWAL,
        CASH_DISBURSEMENT,
        ATM_DEPOSIT,
        ATM_TRANSFER
    }

    public String transactionID;
    public String transactionCurrency;
    public String transactionCountry;
    public String transactionAmount;
    public Date transactionDate;
    /** the transaction's JSON as received */
    public String o;
    /** a further text field of the transaction */
    public String j;
    /** merchant type */
    public String g;
    /** merchant postal code */
    public String h;
    /** record id */
    public String m;
    /** combo card account type */
    public String a;
    /** issuer response information */
    public String i;
    /** authorization status */
    public a k;
    /** transaction type */
    public TransactionType l;
}

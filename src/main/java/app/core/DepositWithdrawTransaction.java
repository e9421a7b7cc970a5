package app.core;

/** A deposit to or withdrawal from a savings agreement (oneapp.transactions.model.DepositWithdrawTransaction). */
public class DepositWithdrawTransaction extends Transaction4 {
    public DepositWithdrawTransaction(Transaction4 source) {
        super(source);
    }
}

/*
 * Maps the text codes "DEBIT" and "CREDIT" to constants, each tied to a TransactionCategory
 * subtype.
 */
package app.core;

public enum TransactionType2 {
  DEBIT("DEBIT", TransactionCategory.LoanWithdrawal),
  CREDIT("CREDIT", TransactionCategory.LoanRepayment),
  ;
  private final String code;
  private final TransactionCategory transactionSubType;

  TransactionType2(String code, TransactionCategory subType) {
    this.code = code;
    this.transactionSubType = subType;
  }

  /**
   * Linear search over the constants using exact, case-sensitive equals. An unknown or null code
   * returns null, so "debit" gives null.
   */
  public static TransactionType2 fromString(String code) {
    for (TransactionType2 type : TransactionType2.values()) {
      if (type.code.equals(code)) {
        return type;
      }
    }
    return null;
  }

  public final String getCode() {
    return this.code;
  }

  public final TransactionCategory getTransactionSubType() {
    return this.transactionSubType;
  }
}

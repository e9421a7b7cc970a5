package app.core;

/** Supported loan types */
public enum LoanType {
  /**
   * Codes are the short strings looked up by fromString.
   */
  PERSONAL("PL"),
  CONTINUOUS("DK");

  private final String code;

  LoanType(String code) {
    this.code = code;
  }

  /**
   * Translate loan type string into an enum
   *
   * @param code String loan type
   * @return Enum loan type
   */
  public static LoanType fromString(String code) {
    // Exact, case-sensitive match. Returns null when nothing matches, never throws.
    for (LoanType loanType : LoanType.values()) {
      if (loanType.code.equals(code)) {
        return loanType;
      }
    }
    return null;
  }

  public final String getCode() {
    return this.code;
  }
}

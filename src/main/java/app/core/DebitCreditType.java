/*
 * Maps the codes DEBIT and CREDIT to constants; fromString matches case-sensitively and returns
 * null for any other text, including null.
 */
package app.core;

public enum DebitCreditType {
   DEBIT("DEBIT"),
   CREDIT("CREDIT");

   private final String code;

   private DebitCreditType(String code) {
      this.code = code;
   }

   public static DebitCreditType fromString(String transactionType) {
      for (DebitCreditType type : values()) {
         if (type.code.equals(transactionType)) {
            return type;
         }
      }

      return null;
   }

   public final String getCode() {
      return this.code;
   }
}

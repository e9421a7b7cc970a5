/*
 * Maps agreement-type text to constants and back: from matches each constant's text exactly, then
 * tries the aliases SAVINGS and CURRENT, otherwise yields UNKNOWN, so it never returns null.
 */
package app.core;

public enum AgreementType {
   AGREEMENT_TYPE_SAVING("SAVING"),
   AGREEMENT_TYPE_LOAN("LOAN"),
   AGREEMENT_TYPE_PAYMENT("PAYMENT"),
   AGREEMENT_TYPE_CREDIT("CARD"),
   AGREEMENT_TYPE_INSURANCE("INSURANCE"),
   AGREEMENT_TYPE_UNKNOWN("");

   private final String agreementTypeText;

   private AgreementType(String agreementTypeText) {
      this.agreementTypeText = agreementTypeText;
   }

   public static AgreementType from(String agreementType) {
      AgreementType result = null;
      for (AgreementType type : values()) {
         if (type.agreementTypeText.equals(agreementType)) {
            result = type;
            break;
         }
      }

      // Reached only without an exact match; for example "SAVINGS" becomes AGREEMENT_TYPE_SAVING,
      // while null falls through to UNKNOWN.
      if (result == null) {
         if ("SAVINGS".equals(agreementType)) {
            result = AGREEMENT_TYPE_SAVING;
         } else if ("CURRENT".equals(agreementType)) {
            result = AGREEMENT_TYPE_PAYMENT;
         } else {
            result = AGREEMENT_TYPE_UNKNOWN;
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      return this.agreementTypeText;
   }
}

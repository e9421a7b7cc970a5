/*
 * Classifies an OrderType2 as direct debit, international, instant or group payment. Three of the
 * checks test whether the matching EnumSwitchMaps3 table has a nonzero entry for the type's
 * ordinal, and isInstantPayment compares constants directly. Every check returns false for null.
 */
package app.core;

public final class OrderTypeChecksKt {
   public static final boolean isDirectDebit(OrderType2 orderType) {
      boolean result = false;
      if (orderType != null) {
         // Cases 1 to 5 are all the nonzero values this table holds. A listed type such as SDDB2B
         // reads 4 and yields true, while an unlisted type reads 0 and falls through.
         switch(EnumSwitchMaps3.directDebitTypes[orderType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            result = true;
         }
      }

      return result;
   }

   public static final boolean isInternational(OrderType2 orderType) {
      boolean result = false;
      if (orderType != null) {
         switch(EnumSwitchMaps3.internationalTypes[orderType.ordinal()]) {
         case 1:
         case 2:
         case 3:
            result = true;
         }
      }

      return result;
   }

   /** Instant SEPA transfers (INST, INSTTC01). */
   public static final boolean isInstantPayment(OrderType2 orderType) {
      return orderType == OrderType2.INST || orderType == OrderType2.INSTTC01;
   }

   /** Payments of a group (MECT, MSECT): they carry a fee and a batch group reference id. */
   public static final boolean isGroupPayment(OrderType2 orderType) {
      // Comparing against 0 gives the same result as listing the cases: MECT reads 1 and MSECT
      // reads 2, so both return true.
      return orderType != null && EnumSwitchMaps3.mectTypes[orderType.ordinal()] != 0;
   }
}

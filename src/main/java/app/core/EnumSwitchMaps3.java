/*
 * Builds four lookup tables, each indexed by OrderType2 ordinal, that map selected order types to
 * small positive case numbers usable as switch keys. Every unlisted ordinal stays 0, because Java
 * zero-fills a new int array. OrderTypeChecksKt reads directDebitTypes, internationalTypes and
 * mectTypes to classify an order type, and sectTypes is filled the same way.
 */
package app.core;

public final class EnumSwitchMaps3 {
   public static final int[] mectTypes;
   public static final int[] internationalTypes;
   public static final int[] directDebitTypes;
   public static final int[] sectTypes;

   static {
      // Sizing each array by values().length keeps every ordinal in range, so a lookup for a
      // non-null constant cannot go out of bounds.
      int[] sect = new int[OrderType2.values().length];
      sectTypes = sect;
      sect[OrderType2.SECT.ordinal()] = 1;
      sect[OrderType2.SECTA.ordinal()] = 2;
      sect[OrderType2.SECT_STO.ordinal()] = 3;
      sect[OrderType2.INST.ordinal()] = 4;
      sect[OrderType2.INSTTC01.ordinal()] = 5;
      sect[OrderType2.SECTSDEPR.ordinal()] = 6;
      sect[OrderType2.SECTSDEPB.ordinal()] = 7;
      sect[OrderType2.SECTSWITR.ordinal()] = 8;
      sect[OrderType2.SECTSWITB.ordinal()] = 9;
      sect[OrderType2.SDEPA.ordinal()] = 10;
      sect[OrderType2.SWITA.ordinal()] = 11;
      sect[OrderType2.SECTSS2SR.ordinal()] = 12;
      sect[OrderType2.SECTSS2SB.ordinal()] = 13;
      sect[OrderType2.SECTLREP.ordinal()] = 14;
      sect[OrderType2.SECTLDIS.ordinal()] = 15;
      // Numbers only need to be distinct and nonzero within one table. Equal numbers in different
      // tables are unrelated: TIP maps to 1 here and SECT maps to 1 above.
      int[] international = new int[OrderType2.values().length];
      internationalTypes = international;
      international[OrderType2.TIP.ordinal()] = 1;
      international[OrderType2.TIP_URGENT.ordinal()] = 2;
      international[OrderType2.TNS.ordinal()] = 3;
      int[] mect = new int[OrderType2.values().length];
      mectTypes = mect;
      mect[OrderType2.MECT.ordinal()] = 1;
      mect[OrderType2.MSECT.ordinal()] = 2;
      int[] directDebit = new int[OrderType2.values().length];
      directDebitTypes = directDebit;
      directDebit[OrderType2.SDDCOR5.ordinal()] = 1;
      directDebit[OrderType2.SDDCOR2.ordinal()] = 2;
      directDebit[OrderType2.SDDCORE.ordinal()] = 3;
      directDebit[OrderType2.SDDB2B.ordinal()] = 4;
      directDebit[OrderType2.NLGOV.ordinal()] = 5;
   }
}

/*
 * Holds a separate Reason-to-number table filled exactly like GeoProfileReasonMap, from
 * REQUESTER_IS_MINOR as 1 through UNKNOWN as 9, with unlisted reasons left at 0.
 */
package app.core;

import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;

public final class GeoProfileReasonMapAlt {
   public static final int[] $SwitchMap$oneapp$cardmanagement$data$model$geoprofile$GeoProfileResponse$Reason;

   static {
      // Each slot is chosen by the reason's ordinal, not its name, so the table follows the enum's
      // declaration order without further changes.
      int[] reasons = new int[GeoProfileResponse.Reason.values().length];
      $SwitchMap$oneapp$cardmanagement$data$model$geoprofile$GeoProfileResponse$Reason = reasons;
      reasons[GeoProfileResponse.Reason.REQUESTER_IS_MINOR.ordinal()] = 1;
      reasons[GeoProfileResponse.Reason.REQUESTER_NOT_HOLDER_OR_LEGAL_REPRESENTATIVE.ordinal()] = 2;
      reasons[GeoProfileResponse.Reason.REQUESTER_NOT_RELATED_TO_ACCOUNT.ordinal()] = 3;
      reasons[GeoProfileResponse.Reason.REQUESTER_NOT_RELATED_TO_DEBIT_CARD_ARRANGEMENT.ordinal()] = 4;
      reasons[GeoProfileResponse.Reason.SPECIAL_TREATMENT_SDN.ordinal()] = 5;
      reasons[GeoProfileResponse.Reason.SPECIAL_TREATMENT_FRD.ordinal()] = 6;
      reasons[GeoProfileResponse.Reason.UNCLASSIFIED.ordinal()] = 7;
      reasons[GeoProfileResponse.Reason.OTHER.ordinal()] = 8;
      reasons[GeoProfileResponse.Reason.UNKNOWN.ordinal()] = 9;
   }
}

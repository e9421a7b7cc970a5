/*
 * Builds a table from each MinnaConsentState ordinal to a case number from 1 to 4 so switches can
 * branch on it; any unassigned ordinal keeps 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class MinnaConsentStateSwitchMap {
   public static final int[] $SwitchMap$app$core$MinnaConsentState;

   static {
      // Sized by values().length so every constant's ordinal indexes a slot.
      int[] mapping = new int[MinnaConsentState.values().length];
      $SwitchMap$app$core$MinnaConsentState = mapping;
      mapping[MinnaConsentState.MinnaConsentNotGiven.ordinal()] = 1;
      mapping[MinnaConsentState.MinnaPsd2Expired.ordinal()] = 2;
      mapping[MinnaConsentState.MinnaPsd2NotGiven.ordinal()] = 3;
      mapping[MinnaConsentState.MinnaPsd2Given.ordinal()] = 4;
   }
}

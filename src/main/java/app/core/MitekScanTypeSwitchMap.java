/*
 * Builds a table from MitekScanType ordinals to case numbers 1 to 3 for switch statements over
 * that enum.
 */
package app.core;

import oneapp.nl.enrollment.identification.flows.sae.model.MitekScanType;

public final class MitekScanTypeSwitchMap {
   // Maps MitekScanType ordinals to switch case indices.
   public static final int[] $SwitchMap$oneapp$nl$enrollment$identification$flows$sae$model$MitekScanType;

   static {
      // The array is sized to every constant, so any ordinal indexes it, and unlisted constants
      // stay 0.
      int[] ordinals = new int[MitekScanType.values().length];
      $SwitchMap$oneapp$nl$enrollment$identification$flows$sae$model$MitekScanType = ordinals;
      ordinals[MitekScanType.MitekAutoDocumentScan.ordinal()] = 1;
      ordinals[MitekScanType.MitekExpertDocumentScan.ordinal()] = 2;
      ordinals[MitekScanType.MitekManualDocumentScan.ordinal()] = 3;
   }
}

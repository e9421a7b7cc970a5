/*
 * Holds vibration waveforms for success and failure feedback: long[] timing patterns and int[]
 * amplitudes. They are exposed through static getters. All four arrays are created with zero
 * length in the static block. Each getter returns the same array instance on every call, not a
 * copy.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"", "VIBRATION_AMPLITUDES_SUCCESS", "[I", "", "VIBRATION_PATTERN_FAILURE", "[J", "VIBRATION_AMPLITUDES_FAILURE", "VIBRATION_PATTERN_SUCCESS", "", "DO_NOT_REPEAT", "I", "payments_release"}, d1 = "")
public final class VibrationPatterns {
   private static final int[] amplitudesFailure;
   private static final int[] amplitudesSuccess;
   private static final long[] patternFailure;
   private static final long[] patternSuccess;

   static {
      // Each pattern has a matching amplitudes array. Both currently have length zero, so their
      // lengths match.
      patternSuccess = new long[0];
      patternFailure = new long[0];
      amplitudesSuccess = new int[0];
      amplitudesFailure = new int[0];
   }

   public static final int[] getAmplitudesFailure() {
      return amplitudesFailure;
   }

   public static final int[] getAmplitudesSuccess() {
      return amplitudesSuccess;
   }

   public static final long[] getPatternFailure() {
      return patternFailure;
   }

   public static final long[] getPatternSuccess() {
      return patternSuccess;
   }
}

/*
 * Holds the title and message shown for a wrong PIN. Both are null-checked before being stored.
 * The name used in the title check comes from a private routine that transforms characters in
 * pairs using four static key characters and two shared counters.
 */
package app.core;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

/**
 * WrongPinData is a data class that holds data for a wrong pin
 */
public final class WrongPinData {

  public final String message;
  public final String title;

  public WrongPinData(final String title, final String message) {
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // The length argument is 6 minus the sign of elapsed realtime, so it is 5 whenever the clock
    // reads a positive value.
    Intrinsics.checkParameterIsNotNull(title, decodeString(new char[]{},
        6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
    Intrinsics.checkParameterIsNotNull(message, "message");
    this.title = title;
    this.message = message;
  }

  /**
   * These counters are static, so every call of decodeString updates the same values.
   */
  private static int stepCounter = 1;

  private static int roundCounter;

  private static char keyPart1 = '\u62d3';
  private static char keyPart2 = '\u8afa';

  private static char keyPart3 = '\u755e';
  private static char keyPart4 = '\u609c';

  // Decodes an obfuscated string two characters at a time.
  private static String decodeString(char[] encoded, int length) {
      // Empty input returns at once, before either counter changes.
      if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
    stepCounter = (roundCounter + 43) % 128;
    char[] decoded = new char[encoded.length];
    char[] block = new char[2];

    // Pairs are read at index and index + 1, so the input must have an even length.
    for (int index = 0; index < encoded.length; index += 2) {
      // roundCounter is recomputed from stepCounter on each pair and stays within 0 to 127 because
      // of the modulo.
      roundCounter = (stepCounter + 103) % 128;
      block[0] = encoded[index];
      block[1] = encoded[index + 1];
      CharBlockMixer.mixBlock(block, keyPart1, keyPart2, keyPart3, keyPart4);
      decoded[index] = block[0];
      decoded[index + 1] = block[1];
    }

    // The result is cut to length characters, which must not exceed encoded.length.
    return new String(decoded, 0, length);
  }
}

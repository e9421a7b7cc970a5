/*
 * Reports whether experiments are enabled for a login session by asking FeatureAccess about
 * Feature2.Experiments. The message for the session null-check is built at run time by
 * decodeString from the static encodedChars table. Both methods also rewrite the static stateFlag
 * and counter fields, which are shared across all calls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ExperimentSessionCheck {

  private static int stateFlag = 1;

  private static int counter;

  private static char[] encodedChars = {'9', 'l', 'l', 's', 'n', 'l', 'n'};

  /** Decodes a string from a slice of {@link #encodedChars}. */
  private static String decodeString(int[] params, byte[] mask, boolean reverse) {
    stateFlag = (counter + 77) % 128;
    // params holds offset, length, key and rotate count in that order; offset plus length must
    // stay within encodedChars or arraycopy throws.
    int offset = params[0];
    int length = params[1];
    int key = params[2];
    int rotate = params[3];
    char[] copy = new char[length];
    System.arraycopy(encodedChars, offset, copy, 0, length);
    char[] decoded = copy;
    // With a mask, each output char is twice the stored char plus its mask bit, minus the previous
    // output char; the first char subtracts 0.
    if (mask != null) {
      decoded = new char[length];
      int tempChar = 0;
      for (int index = 0; index < length; index++) {
        counter = (stateFlag + 45) % 128;
        if (mask[index] == 1) {
          decoded[index] = (char) (((copy[index] << 1) + 1) - tempChar);
        } else {
          decoded[index] = (char) ((copy[index] << 1) - tempChar);
        }
        tempChar = decoded[index];
      }
    }
    boolean rotateEnabled = rotate > 0;
    if (rotateEnabled) {
      int step = stateFlag + 121;
      counter = step % 128;
      if (step % 2 != 0) {
        char[] rotated = new char[length];
        System.arraycopy(decoded, 1, rotated, 0, length);
        System.arraycopy(rotated, 1, decoded, length * rotate, rotate);
        System.arraycopy(rotated, rotate, decoded, 1, length - rotate);
      } else {
        char[] rotated = new char[length];
        System.arraycopy(decoded, 0, rotated, 0, length);
        // This branch moves the first rotate chars to the end: length 5 and rotate 2 turn abcde
        // into cdeab.
        System.arraycopy(rotated, 0, decoded, length - rotate, rotate);
        System.arraycopy(rotated, rotate, decoded, 0, length - rotate);
      }
    }
    char[] reversed = decoded;
    if (reverse) {
      reversed = new char[length];
      for (int i = 0; i < length; i++) {
        reversed[i] = (char) decoded[(length - i) - 1];
      }
      counter = (stateFlag + 103) % 128;
    }
    // A positive key is subtracted from each char, starting at index 1 when stateFlag + 71 is odd
    // and at index 0 otherwise.
    boolean shift = key > 0;
    if (shift) {
      int step = stateFlag + 71;
      counter = step % 128;
      for (int position = step % 2 != 0 ? 1 : 0; position < length; position++) {
        reversed[position] = (char) (reversed[position] - params[2]);
      }
    }

    return new String(reversed);
  }

  public static final boolean isExperimentsEnabled(LoginSession session) {
    stateFlag = (counter + 85) % 128;
    Intrinsics.checkNotNullParameter(session,
        decodeString(new int[]{0, 7, 0, 0}, new byte[]{1, 0, 0, 0, 0, 0, 1}, false).intern());
    // The result is true exactly when FeatureAccess enables Experiments for the session.
    boolean servicesAvailable = FeatureAccess.isEnabled(session, Feature2.Experiments);
    boolean result = false;
    if (servicesAvailable) {
      FeatureFlags.isFeatureEnabled();
      result = true;
    }
    stateFlag = (counter + 51) % 128;
    return result;
  }
}

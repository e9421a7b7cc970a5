/*
 * Defines the navigation events raised from account selection: a stateless singleton for going
 * back, and a terms-and-conditions event that carries a token requestor id, a token request URL,
 * an IBAN and a merchant name. Every subclass reaches the private base constructor through the
 * byte-marker constructor. The terms event null-checks all four arguments before storing them. For
 * two of those checks, the parameter name comes from a private routine that transforms characters
 * in pairs.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountSelectionNavEvent {
  private AccountSelectionNavEvent() {
  }

  /**
   * The marker byte is ignored; this constructor only forwards to the private no-argument one.
   */
  public AccountSelectionNavEvent(byte marker) {
    this();
  }

  public static final class NavigateBack extends AccountSelectionNavEvent {
    /**
     * Holds no data, so one shared instance stands for every back navigation.
     */
    public static final NavigateBack INSTANCE = new NavigateBack();

    private NavigateBack() {
      super((byte) 0);
    }
  }

  public static final class TermsAndConditions extends AccountSelectionNavEvent {
    private static char keyPart1 = '\uc49c';
    private static char keyPart2 = '\u93fb';
    private static char keyPart4 = '\ua670';
    private static int stepCounter = 0;
    private static int roundCounter = 1;
    private static char keyPart3 = '\u3252';

    final String iban;

    final String merchantName;

    final String tokenRequestUrl;

    final String tokenRequestorId;

    public TermsAndConditions(String tokenRequestorId, String tokenRequestUrl, String iban, String merchantName) {
      super((byte) 0);
      Intrinsics.checkNotNullParameter(tokenRequestorId, "tokenRequestorId");
      Intrinsics.checkNotNullParameter(tokenRequestUrl, "tokenRequestUrl");
      int indexOf = TextUtils.indexOf("", '0', 0);
      // The length passed to the transform is derived from a runtime call rather than written as a
      // literal.
      Intrinsics.checkNotNullParameter(iban,
              decodeString(new char[]{}, 11 - indexOf).intern());
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The length here is 3 plus the sign of the global action key timeout, so it is 4 for any
      // positive timeout.
      Intrinsics.checkNotNullParameter(merchantName, decodeString(new char[]{},
              (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3).intern());

      // Fields are assigned only after all four checks pass, so a null argument throws before any
      // state is stored.
      this.tokenRequestorId = tokenRequestorId;
      this.tokenRequestUrl = tokenRequestUrl;
      this.iban = iban;
      this.merchantName = merchantName;
    }

    // Decodes an obfuscated string two characters at a time.
    private static String decodeString(char[] encoded, int length) {
        // Empty input returns at once, so the counters below are left untouched.
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
      int step = roundCounter + 73;
      stepCounter = step % 128;
      char[] decoded;
      char[] block;
      // The parity of the step picks the size of the block buffer, but the loop reads and writes
      // only its first two slots.
      if (step % 2 == 0) {
        decoded = new char[encoded.length];
        block = new char[2];
      } else {
        decoded = new char[encoded.length];
        block = new char[5];
      }
      // Input is consumed in pairs, so it must have an even length or index + 1 runs past the end.
      for (int index = 0; index < encoded.length; index += 2) {
        block[0] = encoded[index];
        block[1] = encoded[index + 1];
        // The pair is transformed together with the four static key characters, and the result is
        // read back from the same buffer.
        CharBlockMixer.mixBlock(block, keyPart1, keyPart2, keyPart3, keyPart4);
        decoded[index] = block[0];
        decoded[index + 1] = block[1];
        stepCounter = (roundCounter + 119) % 128;
      }
      // Only the first length characters are kept, which requires length to be no greater than
      // encoded.length.
      return new String(decoded, 0, length);
    }
  }
}

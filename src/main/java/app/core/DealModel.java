/*
 * Defines the contract for backend response models: a return code, optional status data and a
 * success check. The nested StringDecoder rebuilds a short constant from a stored char array by
 * XOR with a position-scaled key and a mask, then compares a model's return code with it. Its
 * static counter and state fields are shared across all calls.
 */
package app.core;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/model/IDealModel;", "", "", "checkIsResultOk", "()Z", "",
        "getReturnCode", "()Ljava/lang/String;", "returnCode", "Loneapp/ideal/backend/model/StatusData;",
        "getStatusData", "()Loneapp/ideal/backend/model/StatusData;", "statusData", "library"}, d1 = "")
public interface DealModel {
  boolean checkIsResultOk();

  String getReturnCode();

  StatusData getStatusData();

  @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
  final class StringDecoder {
    private static char[] encodedChars;

    private static long key;

    private static int counter;

    private static int state;

    static {
      encodedChars = new char[]{ (char) -13569, '\u32a5' };
      key = 5034091147690309726L;
      counter = 0;
      state = 1;
    }

    // XORs each stored char with its position times the key and with the mask
    private static String decodeString(int start, char mask, int length) {
      state = (counter + 89) % 128;
      char[] chars = new char[length];
      // Each XOR result is cast to 16 bits, so only the low bits of i * key matter. At i = 0 the
      // key term is zero and the mask alone changes the char. start + length must not exceed
      // encodedChars.length.
      for (int i = 0;; i++) {
        byte b;
        if (i < length) {
          b = 1;
        } else {
          b = 0;
        }
        if (b == 1) {
          counter = (state + 51) % 128;
          chars[i] = (char) ((int) (encodedChars[start + i] ^ i * key ^ mask));
          counter = (state + 71) % 128;
          continue;
        }
        return new String(chars);
      }
    }

    public static boolean isReturnCodeOk(DealModel model) {
      counter = (state + 125) % 128;
      int i = Color.red(0);
      char c = (char) (51887 - (byte) KeyEvent.getModifierMetaStateMask());
      // Color.red(0) and makeMeasureSpec(0, 0) both give 0, so two chars are decoded from the
      // start of the array. areEqual yields false for a null return code.
      boolean bool = Intrinsics.areEqual(model.getReturnCode(), decodeString(i, c, View.MeasureSpec.makeMeasureSpec(0, 0) + 2).intern());
      counter = (state + 115) % 128;
      return bool;
    }
  }
}

/*
 * Reads the first locale of the device-wide configuration and derives a language or locale string
 * from it. Each public method fetches Resources.getSystem() locales and passes a decode result as
 * the null-check message. Each also moves the static counters decodeState and decodeOffset, whose
 * parity picks branches. decode maps characters two at a time through decodeTable: it splits each
 * into two coordinates with ModularMath and decodeKey, and shifts a trailing odd character by
 * offset.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Locale;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/utils/LocaleUtils;", "", "", "getLocaleString", "()Ljava/lang/String;", "getLocaleLanguage", "<init>", "()V", "payments_release"}, d1 = "")
public final class LocaleUtils {
   // Shared by decode and both public methods. Each update keeps these counters in 0..127 through
   // % 128, and their parity chooses the start index in decode and branches in the callers.
   private static int decodeState = 0;
   // Passed to every ModularMath call in decode, both to split a character into coordinates and to
   // rebuild a table index.
   private static char decodeKey = 3;
   // Indexed by the cells decode computes, so every computed index must fall within this array.
   private static char[] decodeTable = {};
   private static int decodeOffset = 1;

   // Decodes an obfuscated string pair by pair through the lookup table.
   private static String decode(char[] input, int length, byte offset) {
       if (input.length == 0) return ""; // the decompiled source keeps no encoded data
      char[] table = decodeTable;
      char key = decodeKey;
      char[] output = new char[length];
      boolean hasPairs = true;
      int pairLength = length;
      // An odd length leaves one unpaired last character that is only shifted down by offset. For
      // example, length 5 maps pairs 0-1 and 2-3 and shifts index 4.
      if (length % 2 != 0) {
         decodeOffset = (decodeState + 9) % 128;
         pairLength = length - 1;
         output[length - 1] = (char)(input[length - 1] - offset);
      }
      // With fewer than two characters to pair, no table lookup happens and only the trailing
      // shift applies.
      if (pairLength <= 1) {
         hasPairs = false;
      }
      if (hasPairs) {
         // The start index comes from the parity of decodeOffset + 31. With the initial
         // decodeOffset of 1 the seed is 32, parity 0, so pairs begin at 0. An odd length first
         // resets decodeOffset to 9, giving 40, which is still even.
         int seed = decodeOffset + 31;
         decodeState = seed % 128;
         int parity = seed % 2;
         int index = parity;
         if (parity != 0) {
            index = 1;
         }

         while (index < pairLength) {
            char first = input[index];
            int nextIndex = index + 1;
            char second = input[nextIndex];
            // Identical characters skip the table and are shifted by offset, like the odd trailing
            // character.
            if (first == second) {
               output[index] = (char)(first - offset);
               output[nextIndex] = (char)(second - offset);
            } else {
               // Both characters are split into a row and a column. The three branches below
               // handle a shared column, a shared row, and neither.
               int firstRow = ModularMath.divide(first, key);
               int firstColumn = ModularMath.modulo(first, key);
               int secondRow = ModularMath.divide(second, key);
               int secondColumn = ModularMath.modulo(second, key);
               // Shared column: both rows move through previousIndex, and the new cells are read
               // from decodeTable.
               if (firstColumn == secondColumn) {
                  int shiftedFirstRow = ModularMath.previousIndex(firstRow, key);
                  int shiftedSecondRow = ModularMath.previousIndex(secondRow, key);
                  int firstCell = ModularMath.flatIndex(shiftedFirstRow, firstColumn, key);
                  int secondCell = ModularMath.flatIndex(shiftedSecondRow, secondColumn, key);
                  output[index] = table[firstCell];
                  output[nextIndex] = table[secondCell];
               } else {
                  int differentRows = 0;
                  if (firstRow != secondRow) {
                     differentRows = 1;
                  }

                  // Row and column both differ: each character keeps its own row and takes the
                  // other's column.
                  if (differentRows != 0) {
                     int firstCell = ModularMath.flatIndex(firstRow, secondColumn, key);
                     int secondCell = ModularMath.flatIndex(secondRow, firstColumn, key);
                     output[index] = table[firstCell];
                     output[nextIndex] = table[secondCell];
                  } else {
                     try {
                        decodeState = (decodeOffset + 19) % 128;
                     } catch (Exception ex) {
                        throw ex;
                     }

                     // Shared row: the columns move through previousIndex instead of the rows.
                     int shiftedFirstColumn = ModularMath.previousIndex(firstColumn, key);
                     int shiftedSecondColumn = ModularMath.previousIndex(secondColumn, key);
                     int firstCell = ModularMath.flatIndex(firstRow, shiftedFirstColumn, key);
                     int secondCell = ModularMath.flatIndex(secondRow, shiftedSecondColumn, key);
                     output[index] = table[firstCell];
                     output[nextIndex] = table[secondCell];
                  }
               }
            }

            // Steps by two, so each pass consumes exactly one pair.
            index += 2;
            decodeState = (decodeOffset + 29) % 128;
         }
      }

      return new String(output);
   }

   public static String getLocaleLanguage() {
      // Uses system resources, not the app's, so per-app configuration overrides do not change the
      // result.
      Resources system = Resources.getSystem();
      Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
      LocaleListCompat locales = ConfigurationCompat.getLocales(system.getConfiguration());
      Locale current = locales.get(0);
      // resolveOpacity returns its first argument when both are equal, so size is 0 + 6 = 6.
      int size = Drawable.resolveOpacity(0, 0) + 6;
      byte key = (byte)(47 - (byte)KeyEvent.getModifierMetaStateMask());
      String decode = decode(new char[]{}, size, key);
      Intrinsics.checkNotNullExpressionValue(current, decode.intern());
      String language = current.getLanguage();
      String result = "";
      if (!Intrinsics.areEqual(language, "")) {
         int next = decodeOffset + 1;
         decodeState = next % 128;
         if (next % 2 != 0) {
            throw new NullPointerException();
         }
         result = "";
      }

      int next = decodeOffset + 65;
      decodeState = next % 128;
      if (next % 2 != 0) {
         // deliberately throws a NullPointerException
         int trap = ((Object[])null).length;
      }
      return result;
   }

   public static String getLocaleString() {
      // Advances the shared counter first, so the decode call below starts from the updated
      // decodeOffset.
      decodeOffset = (decodeState + 55) % 128;
      Resources system = Resources.getSystem();
      Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
      LocaleListCompat locales = ConfigurationCompat.getLocales(system.getConfiguration());
      Locale current = locales.get(0);
      byte key = (byte)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48);
      // combineMeasuredStates(0, 0) ORs two zero states into 0, so size is 6 here as well.
      int size = 6 - View.combineMeasuredStates(0, 0);

      String decode = decode(new char[]{}, size, key);
      Intrinsics.checkNotNullExpressionValue(current, decode.intern());
      String result;
      if (Intrinsics.areEqual(current.getLanguage(), "")) {
         int next = decodeOffset + 79;
         decodeState = next % 128;
         boolean odd = next % 2 != 0;

         result = current.toString();
         Intrinsics.checkNotNullExpressionValue(result, "locale.toString()");
         if (odd) {
            // deliberately throws a NullPointerException
            int trap = ((Object[])null).length;
         }
      } else {
         result = "";
      }

      return result;
   }
}

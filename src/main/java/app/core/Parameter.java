/*
 * Holds one request parameter as a final name and an untyped Object value, and the constructor
 * checks both for null. The constructor derives decodeString's arguments from platform calls
 * (PointF.length, ViewConfiguration and SystemClock). It uses the decoded string only as the label
 * for the null check on name. decodeString rebuilds characters from the static byte or short table
 * and advances the shared decodeIndex/decodeState counters.
 */
package app.core;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/Parameter;", "", "", "name", "Ljava/lang/String;", "getName",
        "()Ljava/lang/String;", "value", "Ljava/lang/Object;", "getValue", "()Ljava/lang/Object;", "<init>",
        "(Ljava/lang/String;Ljava/lang/Object;)V", "http"}, d1 = "")
public final class Parameter {

   private static int tableOffset = 2021190663;
   private static int lengthOffset = 79;
   private static int baseChar = 308833571;
   private static int decodeIndex = 0;
   private static byte[] byteTable = {};
   private static int decodeState = 1;
   private static short[] shortTable;

   public final String name;
   public final Object value;

   public Parameter(String name, Object value) {
      float length = PointF.length(0.0F, 0.0F);
      // Maps the float to its sign as a byte, -1, 0 or 1, like comparing it against zero.
      byte xorKey = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
      int encodedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) - 75;
      short shift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
      int firstChar = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 308833461;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The sign of elapsedRealtime, -1, 0 or 1, is added to a fixed offset to form the table
      // index passed to decodeString.
      Intrinsics.checkParameterIsNotNull(name, decodeString(xorKey, encodedLength, shift, firstChar,
              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 2021190664).intern());
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.name = name;
      this.value = value;
   }

   // Decodes an obfuscated string literal from the byte or short table.
   private static String decodeString(byte xorKey, int length, short shift, int firstChar, int index) {
       if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
      StringBuilder builder = new StringBuilder();
      // A count of -1 means the real character count is read from the table at tableOffset +
      // index. fromTable then moves the read start one entry further through extra.
      int count = length + lengthOffset;
      boolean fromTable = count == -1;
      if (fromTable) {
         if (byteTable != null) {
            count = (byte) (byteTable[tableOffset + index] + lengthOffset);
         } else {
            count = (short) (shortTable[tableOffset + index] + lengthOffset);
         }
      }
      if (count > 0) {
         decodeState = (decodeIndex + 89) % 128;
         int extra = 0;
         if (fromTable) {
            decodeState = (decodeIndex + 37) % 128;
            extra = 1;
         }
         int pos = index + count - 2 + tableOffset + extra;
         char current = (char) (firstChar + baseChar);
         builder.append(current);
         // Each later character comes from the previous one and one table entry adjusted by shift,
         // with pos walking downward. When the byte table is present, the parity of decodeState +
         // 113 picks which of two formulas is applied.
         for (int k = 1; k < count; k++) {
            int next;
            if (byteTable != null) {
               int state = decodeState + 113;
               decodeIndex = state % 128;
               if (state % 2 != 0) {
                  next = current / ((byte) (byteTable[pos] + shift) | xorKey);
                  pos += 16;
               } else {
                  short delta = (byte) (byteTable[pos] + shift);
                  pos--;
                  next = current + (delta ^ xorKey);
               }
            } else {
               short delta = (short) (shortTable[pos] + shift);
               pos--;
               next = current + (delta ^ xorKey);
            }
            current = (char) next;
            builder.append(current);
         }
      }
      return builder.toString();
   }
}

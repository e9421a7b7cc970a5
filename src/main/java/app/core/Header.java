/*
 * Holds one HTTP header as an immutable name/value pair, and the constructor rejects null
 * arguments with Kotlin's parameter checks before storing them. The label for the name check is
 * built at runtime by decodeString. It rebuilds characters from the static byte or short table
 * using its shift, key and offset arguments, and moves the shared decodeIndex/decodeState counters
 * as it goes.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/Header;", "", "", "value", "Ljava/lang/String;", "getValue",
        "()Ljava/lang/String;", "name", "getName", "<init>", "(Ljava/lang/String;Ljava/lang/String;)V", "http"}, d1 = "")
public final class Header {

   // Static offsets that decodeString adds to its arguments to find the first character, the table
   // start and the character count.
   private static int baseChar = -1728694637;
   private static int tableOffset = -1018852127;
   private static int lengthOffset = 29;
   private static short[] shortTable;
   private static int decodeIndex = 1;
   private static int decodeState;
   private static byte[] byteTable = {};

   public final String name;
   public final String value;

   public Header(String name, String value) {
      // The decoded label only appears in the exception message if name is null, and intern()
      // returns the canonical shared copy of that string.
      Intrinsics.checkParameterIsNotNull(name, decodeString((byte) ExpandableListView.getPackedPositionType(0L),
              (ViewConfiguration.getScrollBarSize() >> 8) - 25, (short) TextUtils.indexOf("", ""),
              1728694747 - TextUtils.indexOf("", ""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1018852127)
              .intern());
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.name = name;
      this.value = value;
   }

   // Decodes an obfuscated string literal from the byte or short table.
   private static String decodeString(byte xorKey, int length, short shift, int firstChar, int index) {
       if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
      StringBuilder builder = new StringBuilder();
      // A count of -1 after adding lengthOffset means the character count is stored in the table
      // itself, at tableOffset + index, rather than passed in.
      int count = length + lengthOffset;
      boolean fromTable;
      if (count == -1) {
         decodeState = (decodeIndex + 3) % 128;
         fromTable = true;
      } else {
         fromTable = false;
      }
      if (fromTable) {
         int state = decodeIndex + 69;
         decodeState = state % 128;
         if (state % 2 != 0) {
            throw new NullPointerException();
         }
         if (byteTable != null) {
            count = (byte) (byteTable[tableOffset + index] + lengthOffset);
         } else {
            count = (short) (shortTable[tableOffset + index] + lengthOffset);
         }
      }
      // After the first character, each one is the previous character plus a table entry adjusted
      // by shift and XORed with xorKey. The table is read backwards from pos, and a count of zero
      // or less yields an empty string.
      if (count > 0) {
         int pos = index + count - 2 + tableOffset + (fromTable ? 1 : 0);
         char current = (char) (firstChar + baseChar);
         builder.append(current);
         for (int k = 1; k < count; k++) {
            decodeIndex = (decodeState + 19) % 128;
            short delta;
            if (byteTable != null) {
               delta = (byte) (byteTable[pos--] + shift);
            } else {
               delta = (short) (shortTable[pos--] + shift);
            }
            current = (char) (current + (delta ^ xorKey));
            builder.append(current);
         }
      }
      return builder.toString();
   }
}

/*
 * Converts a byte array into a lowercase hexadecimal string, two characters per byte, with nothing
 * between bytes. It does so by indexing a 16-character table with each byte's high and low nibble.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/utils/StringUtils;", "", "", "bytes", "", "bytesToHex", "([B)Ljava/lang/String;", "", "hexArray", "[C", "<init>", "()V", "payments_release"}, d1 = "")
public final class StringUtils2 {
   public static final StringUtils2 INSTANCE = new StringUtils2();
   private static final char[] hexArray;

   static {
      char[] charArray = "0123456789abcdef".toCharArray();
      Intrinsics.checkNotNullExpressionValue(charArray, "(this as java.lang.String).toCharArray()");
      hexArray = charArray;
   }

   private StringUtils2() {
   }

   public static final String bytesToHex(byte[] bytes) {
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      StringBuilder builder = new StringBuilder();
      int len$iv = bytes.length;

      for(int i = 0; i < len$iv; ++i) {
         // Masking with 255 maps signed bytes into 0..255, so -1 becomes 255 and prints as "ff"
         // instead of indexing out of range.
         int value = bytes[i] & 255;
         char[] hex = hexArray;
         // The high nibble goes first. For example, 0x3A is 58: 58 >>> 4 = 3 gives '3' and 58 & 15
         // = 10 gives 'a', producing "3a". An empty array yields "".
         builder.append(hex[value >>> 4]);
         builder.append(hex[value & 15]);
      }

      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
      return result;
   }
}

package app.core;

import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 2}, d = {"Loneapp/mobilepayments/utils/StringUtils;", "", "", "bytes", "", "bytesToHex", "([B)Ljava/lang/String;", "", "hexArray", "[C", "<init>", "()V", "payments_release"}, e = "")
public final class StringUtils2 {
   public static final StringUtils2 INSTANCE = new StringUtils2();
   private static final char[] hexArray;

   static {
      char[] charArray = "0123456789abcdef".toCharArray();
      bhs.e(charArray, "(this as java.lang.String).toCharArray()");
      hexArray = charArray;
   }

   private StringUtils2() {
   }

   public static final String bytesToHex(byte[] bytes) {
      bhs.a(bytes, "bytes");
      StringBuilder builder = new StringBuilder();
      int len$iv = bytes.length;

      for(int i = 0; i < len$iv; ++i) {
         int value = bytes[i] & 255;
         char[] hex = hexArray;
         builder.append(hex[value >>> 4]);
         builder.append(hex[value & 15]);
      }

      String result = builder.toString();
      bhs.e(result, "StringBuilder().apply(builderAction).toString()");
      return result;
   }
}

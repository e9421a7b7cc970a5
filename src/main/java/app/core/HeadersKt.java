/*
 * Searches an array of headers for the first whose name equals a given name, and returns null when
 * none matches. The comparison uses Intrinsics.areEqual, so it is null-safe. The label for the
 * parameter check comes from decodeString, which transforms its input two characters at a time
 * with CharBlockMixer and the four static key characters. Both methods step the shared
 * decodeIndex/decodeState counters, and % 128 keeps each of them in 0..127.
 */
package app.core;

import android.text.AndroidCharacter;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "Lcom/brarerix/mobile/module/http/Header;", "", "name", "", "findByName",
        "([Lcom/brarerix/mobile/module/http/Header;Ljava/lang/String;)Ljava/util/List;", "findFirstByName",
        "([Lcom/brarerix/mobile/module/http/Header;Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Header;", "http"}, d1 = "")
public final class HeadersKt {

   private static char key2 = '\u0c76';
   private static int decodeState = 0;
   private static char key3 = '\u5c8f';
   private static char key0 = '\u101c';
   private static char key1 = '\ubc56';
   private static int decodeIndex = 1;

   // Decodes an obfuscated string literal two characters at a time.
   private static String decodeString(char[] chars, int length) {
       if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
      int state = decodeIndex + 35;
      decodeState = state % 128;
      char[] out = new char[chars.length];
      char[] block = new char[2];
      int index = (state % 2 != 0) ? 1 : 0;
      decodeIndex = (decodeState + 119) % 128;
      // Each two-character block is mixed with the keys and written back to the same two
      // positions. An odd-length input would make chars[next] run past the end, so input lengths
      // must be even, and the result is then cut to the requested length.
      while (index < chars.length) {
         block[0] = chars[index];
         int next = index + 1;
         block[1] = chars[next];
         CharBlockMixer.mixBlock(block, key0, key1, key2, key3);
         out[index] = block[0];
         out[next] = block[1];
         index += 2;
      }
      return new String(out, 0, length);
   }

   public static final Header findFirstByName(Header[] headers, String name) {
      int state = decodeIndex + 49;
      decodeState = state % 128;
      int length;
      int index;
      if (state % 2 == 0) {
         Intrinsics.checkParameterIsNotNull(headers, "$this$findFirstByName");
         char mirror = AndroidCharacter.getMirror('0');
         Intrinsics.checkParameterIsNotNull(name, decodeString(new char[]{}, mirror - 44).intern());
         length = headers.length;
         index = 0;
      } else {
         Intrinsics.checkParameterIsNotNull(headers, "$this$findFirstByName");
         char mirror = AndroidCharacter.getMirror(')');
         Intrinsics.checkParameterIsNotNull(name, decodeString(new char[]{}, 101 << mirror).intern());
         length = headers.length;
         index = 1;
      }

      // Linear scan in array order, so when several headers share a name, the earliest one from
      // the start index is returned.
      for(; index < length; ++index) {
         decodeState = (decodeIndex + 37) % 128;
         Header header = headers[index];
         if(Intrinsics.areEqual(header.name, name)) {
            return header;
         }
         decodeState = (decodeIndex + 109) % 128;
      }

      return null;
   }
}

/*
 * Declares a request builder with a refreshToken field and a static string decoder. The static
 * initializer sets the decoder's key, lookup table and flags once. decodeString reads its source
 * array in reverse, offsets each entry into the lookup table and subtracts the key from the char
 * it finds.
 */
package app.core;

public final class TokenRefreshBuilder implements RequestBuilder {
   private static boolean initialized = false;
   private static int xorKey = 0;
   private static char[] alphabet;
   private static int seed = 1;
   private static boolean ready;
   private static int cursor;
   public static final Companion Companion;
   String refreshToken;

   static {
      initStatics();
      Companion = new Companion((byte) 0);
      // With seed at its start value 1, seed + 107 is 108, which is even, so class loading does
      // not throw here.
      cursor = (seed + 107) % 128;
      if ((seed + 107) % 2 != 0) {
         throw new ArithmeticException("divide by zero");
      }
   }

   /**
    * Sets both flags, and ready is assigned nowhere else, so after class loading decodeString
    * always takes the byteData branch and ignores the other two arrays.
    */
   static void initStatics() {
      initialized = true;
      ready = true;
      xorKey = 73;
      alphabet = new char[0];
   }

   // Decodes a protected string from the array chosen by the static flags, read back to front.
   static String decodeString(int[] intKey, char[] charData, byte[] byteData, int offsetValue) {
      char[] lookupArray = alphabet;
      int localKey = xorKey;

      if (ready) {
         int charCount = byteData.length;
         char[] modifiedString = new char[charCount];
         for (int index = 0; index < charCount; index++) {
            // Output index 0 takes the last byte, so byteData of length 3 is read at 2, 1, 0; the
            // offset is added here but subtracted in the other two branches.
            modifiedString[index] = (char) (lookupArray[byteData[charCount - 1 - index] + offsetValue] - localKey);
         }
         return new String(modifiedString);
      }

      if (initialized) {
         int charCount = charData.length;
         char[] modifiedString = new char[charCount];
         for (int index = 0; index < charCount; index++) {
            seed = (cursor + 89) % 128;
            modifiedString[index] = (char) (lookupArray[charData[charCount - 1 - index] - offsetValue] - localKey);
         }
         return new String(modifiedString);
      }

      int charCount = intKey.length;
      char[] modifiedString = new char[charCount];
      for (int index = 0; index < charCount; index++) {
         modifiedString[index] = (char) (lookupArray[intKey[charCount - 1 - index] - offsetValue] - localKey);
      }
      String decodedString = new String(modifiedString);
      seed = (cursor + 37) % 128;
      return decodedString;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores its byte argument and just runs the private no-argument constructor.
       */
      public Companion(byte marker) {
         this();
      }
   }
}

/*
 * Holds enrollment state in LiveData as Consumable-wrapped values, set to Initial on construction.
 * decryptString rebuilds text by using each input value, adjusted by shift, as an index into the
 * static keyChars table and subtracting xorKey. plainMode and reverseMode choose which of bytes,
 * chars or codes is read, and the other arrays are ignored.
 */
package app.core;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

public final class SaeEnrollmentViewModel {
   private static int offset = 1;
   private static char[] keyChars = new char[0];
   final LiveData<Consumable<SaeEnrollmentViewState>> stateLiveData;
   private static boolean reverseMode = true;
   final MutableLiveData<Consumable<SaeEnrollmentViewState>> mutableState;
   private static int cursor = 0;
   private static boolean plainMode = true;
   private static int xorKey = 236;

   public SaeEnrollmentViewModel() {
      MutableLiveData<Consumable<SaeEnrollmentViewState>> liveState = new MutableLiveData<>();

      try {
         // setValue stores the value synchronously, so Initial is present before any observer
         // attaches, and LiveData requires this call on the main thread.
         liveState.setValue(new Consumable<>(SaeEnrollmentViewState.Initial.INSTANCE));
         this.mutableState = liveState;
         this.stateLiveData = liveState;
         return;
      } catch (Exception e) {
         throw e;
      }
   }

   // Decodes an obfuscated string by looking its characters up in the key table.
   static String decryptString(int[] codes, char[] chars, byte[] bytes, int shift) {
      char[] table = keyChars;
      int base = xorKey;
      // plainMode starts true and nothing in this class assigns it, so this bytes branch is the
      // one reached.
      if (plainMode) {
         int length = bytes.length;
         char[] result = new char[length];

         for (int index = 0; index < length; ++index) {
            // Bytes are read from last to first, so the output comes out reversed: for bytes {1,
            // 2} and shift 3, result[0] is table[5] - 236.
            result[index] = (char)((char)(table[bytes[length - 1 - index] + shift] - base));
         }

         return new String(result);
      } else if (reverseMode) {
         int length = chars.length;
         char[] result = new char[length];
         int index = 0;

         while (true) {
            if (index >= length) {
               String decoded = new String(result);
               int finalStep = cursor + 119;
               offset = finalStep % 128;
               if (finalStep % 2 == 0) {
                  throw new NullPointerException();
               }

               return decoded;
            }

            int step = offset + 91;
            cursor = step % 128;
            // The parity of offset + 91 picks the formula at each step, and the odd branch moves
            // two positions ahead.
            if (step % 2 == 0) {
               result[index] = (char)((char)(table[chars[length - 1 - index] - shift] - base));
               ++index;
            } else {
               result[index] = (char)((char)(table[chars[length / 1 * index] * shift] - base));
               index += 2;
            }
         }
      } else {
         int length = codes.length;
         char[] result = new char[length];
         int index = 0;

         while (true) {
            if (index >= length) {
               return new String(result);
            }

            int step = cursor + 91;
            offset = step % 128;
            if (step % 2 == 0) {
               result[index] = (char)((char)(table[codes[(length - 1) * index] >>> shift] >> base));
               index += 127;
            } else {
               result[index] = (char)((char)(table[codes[length - 1 - index] - shift] - base));
               ++index;
            }
         }
      }
   }
}

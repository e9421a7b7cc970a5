/*
 * Holds one profile-screen effect in LiveData, starting at Initial and replaced by a
 * ProfileRegistration carrying the given profile id. decryptString permutes a char array with the
 * static decodeKey, XORs each later character with one of the first four, and returns what follows
 * them.
 */
package app.core;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

public final class AddProfileViewModel2 {
   final MutableLiveData<AddProfileViewEffect> stateHolder;
   private static int cursor = 0;
   private static long decodeKey = -8335003614150948963L;
   private static int nextCursor = 1;
   final LiveData<AddProfileViewEffect> state;

   public AddProfileViewModel2() {
      MutableLiveData<AddProfileViewEffect> liveState = new MutableLiveData<>(AddProfileViewEffect.Initial.INSTANCE);
      this.stateHolder = liveState;
      // The same object is exposed as read-only LiveData, so outside code sees the posted effects
      // but cannot set values itself.
      this.state = liveState;
   }

   public final void startRegistrationScreen(String profileId) {
      AddProfileViewEffect.ProfileRegistration registration = new AddProfileViewEffect.ProfileRegistration(profileId);
      // postValue can be called off the main thread, and observers receive the effect later on the
      // main thread.
      this.stateHolder.postValue(registration);
      cursor = (nextCursor + 107) % 128;
   }

   // Decodes an obfuscated string; the first four decoded characters only seed the decoding.
   static String decryptString(char[] chars, int shift) {
      try {
         int step = cursor + 87;
         nextCursor = step % 128;
         char[] decoded;
         int index;
         if (step % 2 != 0) {
            decoded = BitPermutation.permuteChars(decodeKey, chars, shift);
            index = 4;
         } else {
            decoded = BitPermutation.permuteChars(decodeKey, chars, shift);
            index = 2;
         }

         nextCursor = (cursor + 1) % 128;

         while (index < decoded.length) {
            // Character i is XORed with character i % 4 and the low 16 bits of (i - 4) *
            // decodeKey; at i = 4 that product is zero.
            decoded[index] = (char)((int)((long)decoded[index] ^ (long)decoded[index % 4] ^ (long)(index - 4) * decodeKey));
            ++index;
            nextCursor = (cursor + 3) % 128;
         }

         return new String(decoded, 4, decoded.length - 4);
      } catch (Exception e) {
         throw e;
      }
   }
}

package app.core;

import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 2},
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f"},
   d2 = {"Loneapp/nl/enrollment/identification/flows/questions/backend/endpoint/FinishIdentificationRequestFactory;", "", "", "id", "Lcom/brarerix/mobile/module/http/Request;", "create", "(Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Request;", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;)V", "identification_release"}
)
public final class FinishIdentificationRequestFactory {
   private static int shift = 43;
   private static int cycle = 0;
   private static int phase = 1;
   public final BackendCommunication backendCommunication;

   public FinishIdentificationRequestFactory(BackendCommunication backendCommunication) {
      try {
         this.backendCommunication = backendCommunication;
      } catch (Exception e) {
         throw e;
      }
   }

   // Shifts every character, rotates the result and optionally reverses it.
   public static String decodeString(int rotation, int charShift, int length, boolean reverse, char[] chars) {
      char[] shifted = new char[length];
      phase = (cycle + 3) % 128;

      for (int i = 0; i < length; ++i) {
         shifted[i] = (char)(chars[i] + charShift);
         shifted[i] = (char)(shifted[i] - shift);
      }

      if (rotation > 0) {
         cycle = (phase + 71) % 128;
         char[] copy = new char[length];

         try {
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, length - rotation, rotation);
            System.arraycopy(copy, rotation, shifted, 0, length - rotation);
         } catch (Exception e) {
            throw e;
         }
      }

      char[] result = shifted;
      if ((reverse ? 'G' : 'P') == 'G') {
         cycle = (phase + 11) % 128;
         result = new char[length];

         for (int i = 0; i < length; ++i) {
            result[i] = shifted[length - i - 1];
         }
      }

      return new String(result);
   }
}

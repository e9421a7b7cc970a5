package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 2},
   d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u000f\n\u0002\u0010\u000b\n\u0002\b\r\b\u0086\b\u0018\u00002\u00020\u0001B?\u0012\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002\u0012\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002\u0012\b\b\u0002\u0010\u000f\u001a\u00020\u0007\u0012\b\b\u0002\u0010\u0010\u001a\u00020\u0007\u0012\u0006\u0010\u0011\u001a\u00020\u0003\u00a2\u0006\u0004\b\"\u0010#J\u0016\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0016\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u0010\u0010\b\u001a\u00020\u0007H\u00c6\u0003\u00a2\u0006\u0004\b\b\u0010\tJ\u0010\u0010\n\u001a\u00020\u0007H\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\tJ\u0010\u0010\u000b\u001a\u00020\u0003H\u00c6\u0003\u00a2\u0006\u0004\b\u000b\u0010\fJN\u0010\u0012\u001a\u00020\u00002\u000e\b\u0002\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\u000e\b\u0002\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\b\b\u0002\u0010\u000f\u001a\u00020\u00072\b\b\u0002\u0010\u0010\u001a\u00020\u00072\b\b\u0002\u0010\u0011\u001a\u00020\u0003H\u00c6\u0001\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0010\u0010\u0014\u001a\u00020\u0003H\u00d6\u0001\u00a2\u0006\u0004\b\u0014\u0010\fJ\u0010\u0010\u0015\u001a\u00020\u0007H\u00d6\u0001\u00a2\u0006\u0004\b\u0015\u0010\tJ\u001a\u0010\u0018\u001a\u00020\u00172\b\u0010\u0016\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b\u0018\u0010\u0019R\u0019\u0010\u0011\u001a\u00020\u00038\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\u001a\u001a\u0004\b\u001b\u0010\fR\u001f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\u001c\u001a\u0004\b\u001d\u0010\u0005R\u001f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u001c\u001a\u0004\b\u001e\u0010\u0005R\u0019\u0010\u000f\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u001f\u001a\u0004\b \u0010\tR\u0019\u0010\u0010\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0010\u0010\u001f\u001a\u0004\b!\u0010\t\u00a8\u0006$",
   d2 = {"Loneapp/generic/search/SearchRequestInput;", "", "", "", "component1", "()Ljava/util/List;", "component2", "", "component3", "()I", "component4", "component5", "()Ljava/lang/String;", "languages", "segments", "offset", "limit", "clientId", "copy", "(Ljava/util/List;Ljava/util/List;IILjava/lang/String;)Loneapp/generic/search/SearchRequestInput;", "toString", "hashCode", "other", "", "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/String;", "getClientId", "Ljava/util/List;", "getLanguages", "getSegments", "I", "getOffset", "getLimit", "<init>", "(Ljava/util/List;Ljava/util/List;IILjava/lang/String;)V", "search_release"}
)
public final class SearchRequestInput {
   public final List<String> languages;
   public final List<String> segments;
   public final int offset;
   public final int limit;
   public final String clientId;
   private static int callCounter = 0;
   private static long cipherKey = 3585908232442980765L;
   private static char[] cipherChars = {'c', (char) -22031, '\u5353', (char) -846, (char) -23014, '\u5065', (char) -1561, (char) -23761};
   private static int callParity = 1;

   public SearchRequestInput(List<String> languages, List<String> segments, String clientId) {
      Intrinsics.checkNotNullParameter(languages, "languages");
      Intrinsics.checkNotNullParameter(segments, "segments");
      int blue = Color.blue(0);
      char key = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The parameter name for this check is decoded at runtime
      Intrinsics.checkNotNullParameter(clientId, decode(blue, key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7).intern());
      this.languages = languages;
      this.segments = segments;
      this.offset = 0;
      this.limit = 5;
      this.clientId = clientId;
   }

   private static String decode(int start, char key, int length) {
      int step = callCounter;
      step += 35;
      callParity = step % 128;

      char[] chars = new char[length];
      int index = 0;

      while (index < length) {
         int next = callCounter + 25;
         callParity = next % 128;
         if (next % 2 == 0) {
            chars[index] = (char)(int)(cipherChars[start >>> index] * (index + cipherKey) + key);
            index += 81;
            continue;
         }

         chars[index] = (char)(int)(cipherChars[start + index] ^ index * cipherKey ^ key);
         ++index;
      }

      return new String(chars);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String text = builder.append("SearchRequestInput(languages=").append(this.languages).append(", segments=").append(this.segments).append(", offset=").append(this.offset).append(", limit=").append(this.limit).append(", clientId=").append(this.clientId).append(")").toString();
      callCounter = (callParity + 63) % 128;
      return text;
   }

   @Override
   public final int hashCode() {
      List<String> languages = this.languages;
      int languagesHash;
      if (languages != null) {
         callParity = (callCounter + 105) % 128;
         languagesHash = languages.hashCode();
      } else {
         languagesHash = 0;
      }

      List<String> segments = this.segments;
      int segmentsHash;
      if (segments != null) {
         int step = callParity + 29;
         callCounter = step % 128;
         segmentsHash = segments.hashCode();
         if (step % 2 != 0) {
            // Deliberately throws a NullPointerException on this path
            int length = ((Object[]) null).length;
         }
      } else {
         callCounter = (callParity + 113) % 128;
         segmentsHash = 0;
      }

      int clientIdHash = 0;
      String clientId = this.clientId;
      if (clientId != null) {
         clientIdHash = clientId.hashCode();
      }

      return (((languagesHash * 31 + segmentsHash) * 31 + this.offset) * 31 + this.limit) * 31 + clientIdHash;
   }

   @Override
   public final boolean equals(Object other) {
      callCounter = (callParity + 97) % 128;
      if (this != other) {
         callParity = (callCounter + 121) % 128;
         if (other instanceof SearchRequestInput) {
            SearchRequestInput input = (SearchRequestInput) other;
            if (Intrinsics.areEqual(this.languages, input.languages)) {
               int step = callParity + 107;
               callCounter = step % 128;
               if (step % 2 != 0) {
                  Intrinsics.areEqual(this.segments, input.segments);
                  throw new ArithmeticException("divide by zero");
               }

               if (Intrinsics.areEqual(this.segments, input.segments)) {
                  if (this.offset == input.offset && this.limit == input.limit) {
                     int next = callParity + 19;
                     callCounter = next % 128;
                     if (next % 2 != 0) {
                        Intrinsics.areEqual(this.clientId, input.clientId);
                        throw new NullPointerException();
                     }

                     if (Intrinsics.areEqual(this.clientId, input.clientId)) {
                        return true;
                     }
                  }
               }
            }
         }

         int last = callCounter + 107;
         callParity = last % 128;
         if (last % 2 != 0) {
            return false;
         }

         // Deliberately throws a NullPointerException on this path
         int length = ((Object[]) null).length;
         return false;
      }

      return true;
   }
}

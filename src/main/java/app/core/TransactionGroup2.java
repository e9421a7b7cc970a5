/*
 * Pairs a list of BasketItem2 entries with an execution date kept as text, and parses that text
 * into a Date when it is asked for. getExecutionDate obtains a date pattern key from decodeText,
 * looks up a SimpleDateFormat for it, and parses using IsoDateFormat's locale and default zone.
 * equals, hashCode and toString all use both fields. The static counters decodeState and
 * decodeOffset are shared by all instances and are updated on many calls.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionGroup2 {
   /**
    * Static counters kept modulo 128. The methods below advance them, and the parity of the result
    * chooses between branches.
    */
   private static int decodeState = 0;

   private static int decodeOffset = 1;

   /**
    * decodeText adds the shift to each character and then subtracts decodeKey.
    */
   private static int decodeKey = 16;

   public final List<BasketItem2> transactions;

   /**
    * May be null, in which case getExecutionDate returns null and hashCode uses 0 for the date
    * part.
    */
   public final String executionDateInternal;

   public final Date getExecutionDate() {
      String dateText = this.executionDateInternal;
      boolean hasDate;
      if (dateText != null) {
         hasDate = true;
      } else {
         hasDate = false;
      }

      // The result stays null when there is no date text, so callers get null for a missing date.
      Date date = (Date)null;
      if (hasDate) {
         decodeOffset = (decodeState + 125) % 128;
         float scrollFriction = ViewConfiguration.getScrollFriction();
         // The rotation argument is 9 minus the sign of ViewConfiguration.getScrollFriction(), for
         // example 8 when friction is positive. The other two arguments also come from platform
         // calls. The decoded text is interned and then used as the key passed to
         // DateFormatsKt.getDateFormatFor.
         SimpleDateFormat format = DateFormatsKt.getDateFormatFor(decodeText(9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 108 + KeyEvent.getDeadChar(0, 0), 10 - TextUtils.getOffsetAfter("", 0), true, new char[0]).intern());
         IsoDateFormat isoFormat = IsoDateFormat.getInstance();
         // Here the format supplies only its pattern string. The locale and time zone come from
         // IsoDateFormat.
         date = IsoDateFormat.parseDate(dateText, format.toPattern(), isoFormat.locale, IsoDateFormat.defaultZone);
         decodeOffset = (decodeState + 3) % 128;
      }

      return date;
   }

   // Shifts, rotates and optionally reverses the given characters to restore an obfuscated string.
   public static String decodeText(int rotation, int shift, int length, boolean reverse, char[] encoded) {
      int counter;
      try {
         // The shared counters advance first on every call. For example, a decodeOffset of 1 gives
         // a counter of 86, and decodeState becomes 86.
         counter = decodeOffset + 85;
         decodeState = counter % 128;
      } catch (Exception e) {
         throw e;
      }

      if (counter % 2 != 0) {
      }

      // The output always has exactly length characters, so encoded must hold at least that many.
      char[] decoded = new char[length];

      for(int i = 0; ; ++i) {
         byte done;
         if (i < length) {
            done = 0;
         } else {
            done = 1;
         }

         if (done == 1) {
            break;
         }

         // Each character becomes encoded + shift - decodeKey in 16-bit char arithmetic, so values
         // wrap. With shift 108 and key 16, 'A' (65) becomes 157.
         decoded[i] = (char)((char)(encoded[i] + shift));
         decoded[i] = (char)((char)(decoded[i] - decodeKey));
      }

      byte rotate;
      if (rotation > 0) {
         rotate = 1;
      } else {
         rotate = 0;
      }

      if (rotate == 1) {
         char[] copy = new char[length];
         System.arraycopy(decoded, 0, copy, 0, length);
         // The rotation moves the first rotation characters to the end. With length 5 and rotation
         // 2, split is 3 and "abcde" becomes "cdeab". The rotation must not exceed length. A
         // rotation of zero or less skips this step.
         int split = length - rotation;
         System.arraycopy(copy, 0, decoded, split, rotation);
         System.arraycopy(copy, rotation, decoded, 0, split);
         decodeOffset = (decodeState + 11) % 128;
      }

      // Reversal runs after the rotation, so "cdeab" would come out as "baedc".
      if (reverse) {
         decodeOffset = (decodeState + 27) % 128;
         char[] reversed = new char[length];

         for(int i = 0; i < length; i++) {
            decodeOffset = (decodeState + 109) % 128;
            reversed[i] = (char)decoded[length - i - 1];
         }

         decoded = reversed;
      }

      return new String(decoded);
   }

   @Override
   public final boolean equals(Object other) {
      decodeOffset = (decodeState + 99) % 128;
      // An identical reference is equal at once. Otherwise the argument must be a
      // TransactionGroup2 whose date text and list are both equal, each compared null-safely by
      // Intrinsics.areEqual.
      if (this != other) {
         int marker;
         if (other instanceof TransactionGroup2) {
            marker = 21;
         } else {
            marker = 74;
         }

         // 74 marks an argument that is not a TransactionGroup2, null included, and such an
         // argument falls through to false.
         if (marker != 74) {
            TransactionGroup2 group;
            boolean sameDate;
            try {
               group = (TransactionGroup2)other;
               sameDate = Intrinsics.areEqual(this.executionDateInternal, group.executionDateInternal);
            } catch (Exception e) {
               throw e;
            }

            if (sameDate) {
               decodeState = (decodeOffset + 95) % 128;
               if (!Intrinsics.areEqual(this.transactions, group.transactions)) {
                  marker = 27;
               } else {
                  marker = 5;
               }

               // 27 marks unequal lists and 5 marks equal ones. Only 5 returns true.
               if (marker != 27) {
                  return true;
               }
            }
         }

         decodeOffset = (decodeState + 39) % 128;
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Both parity branches apply the same null test, so a null date text always contributes 0.
      int counter = decodeOffset + 37;
      decodeState = counter % 128;
      int transactionsHash = 0;
      byte odd;
      if (counter % 2 != 0) {
         odd = 1;
      } else {
         odd = 0;
      }

      int dateHash;
      computeDateHash: {
         String dateText;
         if (odd != 0) {
            dateText = this.executionDateInternal;
            byte marker;
            if (dateText != null) {
               marker = 62;
            } else {
               marker = 5;
            }

            if (marker == 5) {
               dateHash = 0;
               break computeDateHash;
            }
         } else {
            dateText = this.executionDateInternal;
            if (dateText == null) {
               dateHash = 0;
               break computeDateHash;
            }
         }

         int next = decodeOffset + 89;
         decodeState = next % 128;
         byte branch;
         if (next % 2 != 0) {
            branch = 85;
         } else {
            branch = 60;
         }

         int hash = dateText.hashCode();
         dateHash = hash;
         if (branch != 60) {
            try {
               int length = ((Object[])null).length;
               dateHash = hash;
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      List<BasketItem2> transactions = this.transactions;
      boolean hasTransactions = true;
      // A null list contributes 0 to the hash.
      if (transactions == null) {
         hasTransactions = false;
      }

      if (hasTransactions) {
         transactionsHash = transactions.hashCode();
      }

      // Combines the parts as 31 * dateHash + transactionsHash. A null date with a null list gives
      // 0, and a null date with a list hashing to 7 gives 7.
      return dateHash * 31 + transactionsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the name without its 2 suffix, and shows the list through the list's own toString.
      builder.append("TransactionGroup(executionDateInternal=");
      builder.append(this.executionDateInternal);
      builder.append(", transactions=");
      builder.append(this.transactions);
      builder.append(")");
      String result = builder.toString();
      int counter = decodeState + 55;
      decodeOffset = counter % 128;
      byte marker;
      if (counter % 2 == 0) {
         marker = 7;
      } else {
         marker = 36;
      }

      if (marker != 36) {
         try {
            int length = ((Object[])null).length;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }

      return result;
   }

   public TransactionGroup2(String executionDateInternal, List<? extends BasketItem2> transactions) {
      this.executionDateInternal = executionDateInternal;
      // The cast lets a list of any BasketItem2 subtype be stored as List<BasketItem2>. The list
      // is kept as passed, without copying, and either argument may be null.
      this.transactions = (List<BasketItem2>)transactions;
   }
}

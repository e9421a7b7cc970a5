package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigDecimal;
import java.util.Currency;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 4, 0},
   d2 = {"Loneapp/transactions/config/AcceptAllAmountValidator;",
        "Loneapp/transactions/config/AmountValidator;", "Ljava/math/BigDecimal;", "amount", "Ljava/util/Currency;",
        "currency", "validateAmount", "(Ljava/math/BigDecimal;Ljava/util/Currency;)Ljava/math/BigDecimal;", "<init>",
        "()V", "transactions_release"},
   d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\b\u0010\tJ!\u0010\u0006\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\n"
)
public final class AcceptAllAmountValidator implements AmountValidator {
   private static int baseOffset = 79;
   private static int charBase = -1761941248;
   private static short[] shortTable;
   private static byte[] byteTable = {78, 65, 78, 74, 84, 84, 51, 71, 49, 62, 59, 80, 0, 0};
   private static int tableOffset = 1224949997;
   private static int primaryCounter = 1;
   private static int secondaryCounter;

   // Rebuilds an obfuscated string from the lookup tables; the counters only steer control flow.
   private static String decode(byte mask, int lengthSeed, short step, int firstChar, int index) {
      StringBuilder builder = new StringBuilder();
      int length = lengthSeed + baseOffset;
      boolean lengthFromTable;
      if (length == -1) {
         secondaryCounter = (primaryCounter + 15) % 128;
         lengthFromTable = true;
      } else {
         lengthFromTable = false;
      }
      if (lengthFromTable) {
         int counter = primaryCounter + 53;
         secondaryCounter = counter % 128;
         if (counter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
         }
         if (byteTable != null) {
            length = (byte) (byteTable[tableOffset + index] + baseOffset);
         } else {
            length = (short) (shortTable[tableOffset + index] + baseOffset);
         }
      }
      if (length > 0) {
         int adjustment;
         if (lengthFromTable) {
            int counter = primaryCounter + 91;
            secondaryCounter = counter % 128;
            adjustment = counter % 2 != 0 ? 0 : 1;
         } else {
            adjustment = 0;
         }
         int position = index + length - 2 + tableOffset + adjustment;
         char current = (char) (firstChar + charBase);
         builder.append(current);
         for (int count = 1; count < length; count++) {
            if (byteTable != null) {
               int counter = primaryCounter + 121;
               secondaryCounter = counter % 128;
               int next;
               if (counter % 2 != 0) {
                  next = current - ((byte) (byteTable[position] * step) & mask);
                  position += 98;
               } else {
                  next = current + ((byte) (byteTable[position] + step) ^ mask);
                  position--;
               }
               current = (char) next;
            } else {
               current = (char) (current + ((short) (shortTable[position] + step) ^ mask));
               primaryCounter = (secondaryCounter + 81) % 128;
               position--;
            }
            builder.append(current);
         }
      }
      return builder.toString();
   }

   @Override
   public final BigDecimal validateAmount(BigDecimal amount, Currency currency) {
      secondaryCounter = (primaryCounter + 43) % 128;
      Intrinsics.checkParameterIsNotNull(amount,
            decode((byte) ExpandableListView.getPackedPositionType(0L),
                  -73 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  (short) (Gravity.getAbsoluteGravity(0, 0) - 72),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1761941345, -1224949997 - Color.green(0)).intern());
      byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
      int lengthSeed = Gravity.getAbsoluteGravity(0, 0) - 71;
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      short step = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 63);
      int firstChar = 1761941347 - View.getDefaultSize(0, 0);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      Intrinsics.checkParameterIsNotNull(currency,
            decode(mask, lengthSeed, step, firstChar, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1224949993).intern());
      primaryCounter = (secondaryCounter + 123) % 128;
      return amount;
   }
}

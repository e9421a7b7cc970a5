package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/form/components/ui/MoneyTransferComponent;", "", "", "hasValidInput", "()Z", "Loneapp/moneytransfer/form/components/type/MoneyTransferComponentType;", "type", "Loneapp/moneytransfer/form/components/type/MoneyTransferComponentType;", "getType", "()Loneapp/moneytransfer/form/components/type/MoneyTransferComponentType;", "Landroid/widget/EditText;", "valueEditText", "Landroid/widget/EditText;", "getValueEditText", "()Landroid/widget/EditText;", "Landroid/widget/TextView;", "labelTextView", "Landroid/widget/TextView;", "getLabelTextView", "()Landroid/widget/TextView;", "Loneapp/moneytransfer/form/components/ui/MoneyTransferComponent$Orientation;", "orientation", "Loneapp/moneytransfer/form/components/ui/MoneyTransferComponent$Orientation;", "getOrientation", "()Loneapp/moneytransfer/form/components/ui/MoneyTransferComponent$Orientation;", "Landroid/view/View;", "view", "Landroid/view/View;", "getView", "()Landroid/view/View;", "<init>", "(Loneapp/moneytransfer/form/components/type/MoneyTransferComponentType;Landroid/view/View;Landroid/widget/TextView;Landroid/widget/EditText;Loneapp/moneytransfer/form/components/ui/MoneyTransferComponent$Orientation;)V", "Orientation", "moneytransfer_release"}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\b\u0016\u0018\u00002\u00020\u0001:\u0001 B=\u0012\n\u0010\u0006\u001a\u0006\u0012\u0002\b\u00030\u0005\u0012\u0006\u0010\u001a\u001a\u00020\u0019\u0012\n\b\u0002\u0010\u0010\u001a\u0004\u0018\u00010\u000f\u0012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\n\u0012\b\b\u0002\u0010\u0015\u001a\u00020\u0014\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u001d\u0010\u0006\u001a\u0006\u0012\u0002\b\u00030\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\tR\u001b\u0010\u000b\u001a\u0004\u0018\u00010\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u0010\u001a\u0004\u0018\u00010\u000f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013R\u0019\u0010\u0015\u001a\u00020\u00148\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0017\u0010\u0018R\u0019\u0010\u001a\u001a\u00020\u00198\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u001c\u0010\u001d\u00a8\u0006!")
public class MoneyTransferComponent2 {
   // Counters that steer the branches taken in decodeString.
   private static int stateCounter = 1;
   private static char[] encodedChars = {'8', 'j', 'l', 'v'};
   private static int tempCounter;
   public final Orientation orientation;
   public final EditText valueEditText;
   public final FieldKey<?> type;
   public final TextView labelTextView;
   public final View view;

   public MoneyTransferComponent2(FieldKey<?> type, View view, TextView labelTextView, EditText valueEditText, Orientation orientation) {
      Intrinsics.checkParameterIsNotNull(type, decodeString(new int[]{0, 4, 0, 2}, new byte[]{0, 1, 1, 1}, false).intern());
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(orientation, "orientation");
      this.type = type;
      this.view = view;
      this.labelTextView = labelTextView;
      this.valueEditText = valueEditText;
      this.orientation = orientation;
   }

   // Bits 4, 8 and 16 of defaults replace the label, the value field and the orientation with their defaults.
   public MoneyTransferComponent2(FieldKey type, View view, TextView labelTextView, EditText valueEditText, Orientation orientation, int defaults) {
      this(type, view, (advanceDefaultCounters(defaults) & 4) != 0 ? (TextView) null : labelTextView, (defaults & 8) != 0 ? (EditText) null : valueEditText, (defaults & 16) != 0 ? Orientation.MIDDLE : orientation);
   }

   private static int advanceDefaultCounters(int defaults) {
      if ((defaults & 4) != 0) {
         stateCounter = (tempCounter + 15) % 128;
      }
      if ((defaults & 8) != 0) {
         stateCounter = (tempCounter + 91) % 128;
      }
      if ((defaults & 16) != 0) {
         stateCounter = (tempCounter + 19) % 128;
      }
      return defaults;
   }

   // Decodes an obfuscated string from a slice of encodedChars.
   private static String decodeString(int[] parts, byte[] values, boolean reverse) {
      int offset = parts[0];
      int length = parts[1];
      int shift = parts[2];
      int rotation = parts[3];
      char[] source = encodedChars;
      char[] chars = new char[length];
      System.arraycopy(source, offset, chars, 0, length);
      char[] decoded = chars;
      if (values != null) {
         decoded = new char[length];
         int index = 0;
         int previous = 0;
         while (index < length) {
            tempCounter = (stateCounter + 55) % 128;
            if (values[index] == 1) {
               decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
            } else {
               decoded[index] = (char) ((chars[index] << 1) - previous);
            }
            previous = decoded[index];
            index++;
         }
      }

      if (rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(decoded, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, decoded, split, rotation);
         System.arraycopy(copy, rotation, decoded, 0, split);
      }

      char[] result = decoded;
      if (reverse) {
         stateCounter = (tempCounter + 23) % 128;
         result = new char[length];
         int index = 0;
         while (index < length) {
            int counter = tempCounter + 77;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
               result[index] = decoded[length - index - 1];
               index++;
               continue;
            }

            result[index] = decoded[length / index >> 1];
            index += 37;
         }
      }

      if (shift > 0) {
         int index = 0;
         while (index < length) {
            int counter = tempCounter + 111;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
               result[index] = (char) (result[index] >>> parts[4]);
               index += 122;
               continue;
            }

            result[index] = (char) (result[index] - shift);
            index++;
         }
      }

      return new String(result);
   }

   public boolean hasValidInput() {
      stateCounter = (tempCounter + 85) % 128;
      tempCounter = (stateCounter + 119) % 128;
      return true;
   }

   @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/form/components/ui/MoneyTransferComponent$Orientation;", "", "<init>", "(Ljava/lang/String;I)V", "TOP", "MIDDLE", "moneytransfer_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0005\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0006")
   public enum Orientation {
      TOP,
      MIDDLE
   }
}

package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"", "enableReadingDigitByDigit", "(Ljava/lang/String;)Ljava/lang/String;",
        "Loneapp/mobilepayments/data/matrix/cards/PaymentCard;", "Landroid/content/Context;", "context",
        "getAccessibilityMessage",
        "(Loneapp/mobilepayments/data/matrix/cards/PaymentCard;Landroid/content/Context;)Ljava/lang/String;", "",
        "maskChar", "getCharactersAfterMask", "(Ljava/lang/String;C)Ljava/lang/String;", "payments_release"}, d1 = "\0\u001c\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\f\n\u0002\b\u0004\u001a\u0013\u0010\u0001\u001a\u00020\0*\u00020\0H\0\u00a2\u0006\u0004\b\u0001\u0010\u0002\u001a\u001b\u0010\u0006\u001a\u00020\0*\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0004H\0\u00a2\u0006\u0004\b\u0006\u0010\u0007\u001a\u001b\u0010\n\u001a\u00020\0*\u00020\u00002\u0006\u0010\t\u001a\u00020\bH\u0002\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f")
public final class AccessibilityTextKt {
    /**
     * The characters after the leading mask characters of a masked number, e.g. "****1234" with '*'
     * gives "1234" (what screen readers read out of a masked product number). An all-mask string gives "".
     */
    public static final String getCharactersAfterMask(String $this$getCharactersAfterMask, char maskChar) {
        Intrinsics.checkNotNullParameter($this$getCharactersAfterMask, "$this$getCharactersAfterMask");
        for (int i = 0; i < $this$getCharactersAfterMask.length(); ++i) {
            if ($this$getCharactersAfterMask.charAt(i) != maskChar) {
                return $this$getCharactersAfterMask.substring(i);
            }
        }
        return "";
    }

    // Appends a space after every character of the receiver.
    public static final String enableReadingDigitByDigit(String $this$enableReadingDigitByDigit) {
        Intrinsics.checkNotNullParameter($this$enableReadingDigitByDigit, "$this$enableReadingDigitByDigit");
        String result = "";
        for(int i = 0; i < $this$enableReadingDigitByDigit.length(); ++i) {
            char character = $this$enableReadingDigitByDigit.charAt(i);
            StringBuilder builder = new StringBuilder();
            builder.append(result);
            builder.append(character);
            builder.append(' ');
            result = builder.toString();
        }

        return result;
    }
}

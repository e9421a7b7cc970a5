/*
 * Holds a single display formatter for account numbers. Kept characters are copied in their
 * original order and case, and nothing is validated.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"", "formatIban", "(Ljava/lang/String;)Ljava/lang/String;", "", "character", "", "isIbanChar", "(C)Z", "", "FORMAT_BLOCK_LENGTH", "I", "tokenization_release"}, d1 = "")
public final class IbanFormattingKt {
    // Keeps letters, digits and '*' and groups them in blocks of four separated by spaces.
    public static final String formatIban(String iban) {
        Intrinsics.checkNotNullParameter(iban, "$this$formatIban");
        int length = iban.length();
        // The capacity allows one extra character per four input characters, which is enough
        // because at most one space is added per four kept characters.
        StringBuilder sb = new StringBuilder((length / 4) + length);
        int i = 0;
        int charCount = 0;
        while (i < length) {
            char charAt = iban.charAt(i);
            if (('0' <= charAt && '9' >= charAt) || (('A' <= charAt && 'Z' >= charAt) || ('a' <= charAt && 'z' >= charAt) || charAt == '*')) {
                sb.append(charAt);
                charCount++;
                if (charCount % 4 == 0) {
                    sb.append(' ');
                }
            }
            i++;
        }
        int lastIndex = sb.length() - 1;
        // A space follows every complete block, so input with a multiple of four kept characters
        // ends in one, which is trimmed here. Example: "de12-3456" keeps eight characters, builds
        // "de12 3456 " and returns "de12 3456"; empty input returns "".
        if (lastIndex > 0 && sb.charAt(lastIndex) == ' ') {
            sb.setLength(lastIndex);
        }
        String formatted = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) formatted, "builder.toString()");
        return formatted;
    }
}

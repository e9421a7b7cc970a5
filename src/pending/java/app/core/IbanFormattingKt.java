package app.core;

import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 2}, d = {"", "formatIban", "(Ljava/lang/String;)Ljava/lang/String;", "", "character", "", "isIbanChar", "(C)Z", "", "FORMAT_BLOCK_LENGTH", "I", "tokenization_release"}, e = "")
public final class IbanFormattingKt {
    // Keeps letters, digits and '*' and groups them in blocks of four separated by spaces.
    public static final String formatIban(String iban) {
        bhs.a(iban, "$this$formatIban");
        int length = iban.length();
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
        if (lastIndex > 0 && sb.charAt(lastIndex) == ' ') {
            sb.setLength(lastIndex);
        }
        String formatted = sb.toString();
        bhs.e((Object) formatted, "builder.toString()");
        return formatted;
    }
}

package app.core;

import android.util.TypedValue;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"", "content", "Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "invoke", "(Ljava/lang/String;)Loneapp/productshop/internal/feature/productdetails/model/ProductDetail;", "<anonymous>"}, d1 = "")
public final class ProductDetailsParserCallback extends Lambda implements Function1 {
    private static int rotationKey = 1;
    private static int cursor = 0;
    private static char paddingChar = '\u0003';
    private static char[] alphabet = {};

    final ProductDetailsParser parser;

    public ProductDetailsParserCallback(ProductDetailsParser productDetailsParser) {
        super(1);
        try {
            this.parser = productDetailsParser;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = cursor + 87;
        rotationKey = i % 128;
        int branch;
        if (i % 2 == 0) {
            branch = 51;
        } else {
            branch = 76;
        }
        String content;
        String message;
        if (branch != 76) {
            content = (String) obj;
            float fraction = TypedValue.complexToFraction(0, 2.0F, 0.0F);
            byte key = (byte) (55 << View.resolveSize(1, 1));
            message = decodeString(new char[]{},
                    60 >> (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), key);
        } else {
            content = (String) obj;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte key = (byte) (View.resolveSize(0, 0) + 92);
            message = decodeString(new char[]{},
                    7 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), key);
        }
        Intrinsics.checkParameterIsNotNull(content, message.intern());
        return ProductDetailsParser.parseContent(parser, content);
    }

    // Decodes character pairs through a square lookup table built from the alphabet.
    private static String decodeString(char[] chars, int length, byte key) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        cursor = (rotationKey + 97) % 128;
        char[] alphabet = ProductDetailsParserCallback.alphabet;
        final char paddingChar = ProductDetailsParserCallback.paddingChar;
        final char[] decoded = new char[length];
        int i = 0;

        if (length % 2 != 0) {
            cursor = (rotationKey + 93) % 128;
            decoded[length - 1] = (char) (chars[length - 1] - key);
            length -= 1;
        }

        if (length > 1) {
            cursor = (rotationKey + 3) % 128;
            rotationKey = (cursor + 33) % 128;

            for (int i1 = i; i1 < length; i1 += 2) {
                cursor = (rotationKey + 13) % 128;
                char ch1 = chars[i1];
                char ch2 = chars[i1 + 1];
                if (ch1 == ch2) {
                    decoded[i1] = (char) (ch1 - key);
                    decoded[i1 + 1] = (char) (ch2 - key);
                } else {
                    int row1 = ModularMath.divide(ch1, paddingChar);
                    int col1 = ModularMath.modulo(ch1, paddingChar);
                    int row2 = ModularMath.divide(ch2, paddingChar);
                    int col2 = ModularMath.modulo(ch2, paddingChar);

                    if (col1 == col2) {
                        cursor = (rotationKey + 17) % 128;
                        row1 = ModularMath.previousIndex(row1, paddingChar);
                        row2 = ModularMath.previousIndex(row2, paddingChar);
                        decoded[i1] = alphabet[ModularMath.flatIndex(row1, col1, paddingChar)];
                        decoded[i1 + 1] = alphabet[ModularMath.flatIndex(row2, col2, paddingChar)];
                    } else if (row1 == row2) {
                        col1 = ModularMath.previousIndex(col1, paddingChar);
                        col2 = ModularMath.previousIndex(col2, paddingChar);
                        decoded[i1] = alphabet[ModularMath.flatIndex(row1, col1, paddingChar)];
                        decoded[i1 + 1] = alphabet[ModularMath.flatIndex(row2, col2, paddingChar)];
                    } else {
                        decoded[i1] = alphabet[ModularMath.flatIndex(row1, col2, paddingChar)];
                        decoded[i1 + 1] = alphabet[ModularMath.flatIndex(row2, col1, paddingChar)];
                    }
                }
            }
        }

        return new String(decoded);
    }
}

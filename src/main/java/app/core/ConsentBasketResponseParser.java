/*
 * Parses a consent-basket JSON reply and returns the string stored under one key, whose name
 * decodeString builds at run time. decodeString permutes its input with
 * BitPermutation.permuteChars under magicKey, XORs each char from index 4 on, and returns
 * everything after the first four chars, which serve as seeds. The static initializer sets
 * magicKey through initConstants before building the companion. roundCounter and stepCounter step
 * each other mod 128 across calls.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/ConsentBasketResponseParser;",
        "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "", "response", "parseResult",
        "(Ljava/lang/String;)Ljava/lang/String;", "<init>", "()V", "Companion", "tpa-sdk-android_release"}, d1 = "")
public final class ConsentBasketResponseParser implements ResponseParser3 {

    private static int roundCounter;
    public static final Companion Companion;
    private static int stepCounter = 1;
    private static long magicKey;

    static {
        try {
            initConstants();
            Companion = new Companion((byte) 0);
        } catch (Exception ex) {
            throw ex;
        }
        try {
            // roundCounter starts at 0, so stepCounter becomes 51 once the class is loaded.
            stepCounter = (roundCounter + 51) % 128;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // Rebuilds an obfuscated string; the first four chars only seed the key and are dropped.
    private static String decodeString(char[] chars, int offset) {
        try {
            Exception ex;
            try {
                // On the first call after loading, roundCounter becomes 51+37 = 88, so counter
                // inside the loop is 101, odd, and every char takes the XOR branch.
                roundCounter = (stepCounter + 37) % 128;
            } catch (Exception ex1) {
                ex = ex1;
                throw ex;
            }
            char[] permuted;
            int index;
            try {
                permuted = BitPermutation.permuteChars(magicKey, chars, offset);
                index = 4;
            } catch (Exception ex1) {
                throw ex1;
            }
            while (true) {
                int length = permuted.length;
                int base = 0;
                int finished;
                if (index < length) {
                    finished = 0;
                } else {
                    finished = 1;
                }
                if (finished != 1) {
                    int counter = roundCounter + 13;
                    stepCounter = counter % 128;
                    int branch;
                    if (counter % 2 == 0) {
                        branch = base;
                    } else {
                        branch = 1;
                    }
                    if (branch != 0) {
                        // Each char is XORed with one of the four seed chars (index mod 4) and
                        // with (index-4)*magicKey; only the low 16 bits survive the casts. At
                        // index 4 the multiplier is 0, so that char is XORed with char 0 alone.
                        permuted[index] = (char) (char) (int) (permuted[index] ^ permuted[index % 4] ^ (index - 4) * magicKey);
                        index++;
                        continue;
                    }
                    int half = index / 2;
                    permuted[index] = (char) (char) (int) ((permuted[index] & permuted[index + 5]) / (half - magicKey));
                    index += 123;
                    continue;
                }
                // The permuted array needs at least four chars; a shorter one gives a negative
                // count, and the String constructor throws.
                String decoded = new String(permuted, 4, permuted.length - 4);
                int counter;
                try {
                    // Following the first call: stepCounter 101 plus 95 is 196, which is even, so
                    // the decoded string is returned and roundCounter becomes 68.
                    counter = stepCounter + 95;
                    roundCounter = counter % 128;
                } catch (Exception ex1) {
                    ex = ex1;
                    break;
                }
                int branch;
                if (counter % 2 != 0) {
                    branch = 60;
                } else {
                    branch = 94;
                }
                if (branch != 60) {
                    return decoded;
                }
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable ex1) {
                    throw ex1;
                }
            }
            throw ex;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static void initConstants() {
        magicKey = 6072886048166332533L;
    }

    @Override
    @lombok.SneakyThrows
    public final Object parseResult(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        JSONObject object = new JSONObject(response);
        // getSize(0) is 0, so the offset passed is 1.
        int size = View.MeasureSpec.getSize(0);
        // getString throws JSONException when the key is missing; a JSON null comes back as text
        // rather than as null.
        String string = object.getString(decodeString(new char[]{}, size + 1)
                .intern());
        Intrinsics.checkNotNullExpressionValue((Object) string, "jsonObject.getString(KEY_ID)");
        // On the first parse stepCounter is 101 or 51, giving 190 or 140; both are even, so the
        // string is returned directly.
        int counter = stepCounter + 89;
        roundCounter = counter % 128;
        int branch;
        if (counter % 2 != 0) {
            branch = 87;
        } else {
            branch = 18;
        }
        if (branch != 87) {
            return string;
        }
        try {
            int length = ((Object[]) null).length;
            return string;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/ConsentBasketResponseParser$Companion;", "",
            "", "basketId",
            "toBody", "(Ljava/lang/String;)Ljava/lang/String;", "KEY_ID", "Ljava/lang/String;", "<init>", "()V",
            "tpa-sdk-android_release"}, d1 = "")
    public static final class Companion {

        private Companion() {
        }

        // The byte argument is ignored; this constructor only lets the static initializer build
        // the single instance.
        public Companion(byte b) {
            this();
        }
    }
}

/*
 * Produces the identifier string returned by getTwilioApplicationId by running a fixed character
 * array through a pair-wise grid decoder. The static initializer fills the shared alphabet and
 * grid width through initTables before the singleton is created, so every decode call reads tables
 * that are already set. getTwilioApplicationId derives the output length and the shift key from
 * ViewConfiguration values and passes both to decode.
 */
package app.core;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedCallConfig {
    public static final AuthenticatedCallConfig INSTANCE;
    /**
     * Grid contents read row by row; ModularMath.flatIndex maps a (row, column) pair into this
     * array.
     */
    private static char[] alphabet;
    /**
     * Grid width: each character is split into a row and a column relative to this value.
     */
    private static char mask;

    static {
        // initTables must run before any decode call, so it comes first in the static block.
        initTables();
        INSTANCE = new AuthenticatedCallConfig();
    }

    private AuthenticatedCallConfig() {
    }

    public static String getTwilioApplicationId(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$twilioApplicationId");
        // The length passed to decode is (pressedStateDuration >> 16) + 36, so any duration below
        // 65536 shifts to 0 and the length is 36.
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The key is 11 minus the sign of the scroll friction: a positive friction gives 10, zero
        // gives 11 and a negative one gives 12.
        byte key = (byte) (11 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
        // intern returns the pooled instance, so repeated calls yield the same String object for
        // equal contents.
        return decode(new char[]{}, (pressedStateDuration >> 16) + 36, key).intern();
    }

    /**
     * Calling this again later replaces the tables used by every subsequent decode.
     */
    static void initTables() {
        mask = 4;
        alphabet = new char[]{};
    }

    // Decodes character pairs through a grid lookup in the alphabet; equal pairs and
    // an odd trailing character are only shifted by the key.
    private static String decode(char[] input, int length, byte key) {
        char[] array = alphabet;
        char character = mask;
        char[] output = new char[length];

        // An odd length leaves one unpaired last character, which is shifted by the key alone; the
        // pair loop then covers the even prefix. For example, length 5 sets output[4] from
        // input[4] and pairs indexes 0-1 and 2-3.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - key);
        }

        if (length > 1) {
            int index = 0;
            while (true) {
                if (!(index < length)) {
                    break;
                }
                char firstChar = input[index];
                char secondChar = input[index + 1];
                if (firstChar == secondChar) {
                    output[index] = (char) (firstChar - key);
                    output[index + 1] = (char) (secondChar - key);
                } else {
                    // Each character of an unequal pair is split by ModularMath into a row and a
                    // column relative to the grid width.
                    int firstRow = ModularMath.divide(firstChar, character);
                    int firstColumn = ModularMath.modulo(firstChar, character);
                    int secondRow = ModularMath.divide(secondChar, character);
                    int secondColumn = ModularMath.modulo(secondChar, character);
                    // In a shared column, each character is replaced by the grid entry in its
                    // shifted row and the same column.
                    if (firstColumn == secondColumn) {
                        output[index] = (char) array[ModularMath.flatIndex(ModularMath.shift(firstRow, character), firstColumn, character)];
                        output[index + 1] = (char) array[ModularMath.flatIndex(ModularMath.shift(secondRow, character), secondColumn, character)];
                    } else if (firstRow == secondRow) {
                        output[index] = (char) array[ModularMath.flatIndex(firstRow, ModularMath.shift(firstColumn, character), character)];
                        output[index + 1] = (char) array[ModularMath.flatIndex(secondRow, ModularMath.shift(secondColumn, character), character)];
                    } else {
                        output[index] = (char) array[ModularMath.flatIndex(firstRow, secondColumn, character)];
                        output[index + 1] = (char) array[ModularMath.flatIndex(secondRow, firstColumn, character)];
                    }
                }
                // The index advances by two because characters are handled in pairs.
                index = index + 2;
            }
        }

        return new String(output);
    }
}

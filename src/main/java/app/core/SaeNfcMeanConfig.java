/*
 * Supplies NfcModuleConfiguration with an endpoint string and a fixed flow name. The endpoint is
 * built once per instance at construction by decodeString, which maps each pair of encoded chars
 * through a grid held in table, whose width is mask. The flow name is a plain constant. Both
 * getters also update the static counters state and seed, which decodeString updates too.
 */
package app.core;

import android.text.TextUtils;
import android.widget.ExpandableListView;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/enrollment/sae/configs/SaeNfcMeanConfig;", "Lcom/drabevik/identification/nfc/api/NfcModuleConfiguration;", "", "Lcom/drabevik/identification/nfc/api/ReadIdEndpoint;", "endpoint", "Ljava/lang/String;", "getEndpoint", "()Ljava/lang/String;", "flowName", "getFlowName", "<init>", "()V", "Example-App_productionRelease"}, d1 = "")
public final class SaeNfcMeanConfig implements NfcModuleConfiguration {
    private static int state = 0;
    // Grid read by decodeString as rows of mask chars each.
    private static char[] table = {};
    private static char mask = 6;
    private static int seed = 1;
    // Computed once per instance and interned, so each getEndpoint call returns the same string;
    // the length and offset arguments are worked out by library calls at field initialization.
    private final String endpoint = decodeString(new char[]{}, TextUtils.lastIndexOf("", '0') + 51, (byte) (6 - ExpandableListView.getPackedPositionChild(0L))).intern();
    private final String flowName = "AppActivation2";

    // Decodes an encoded string constant pairwise against a character grid.
    private static String decodeString(char[] encoded, int length, byte offset) {
        try {
            // Local copies of the grid and its width are used for the whole decode.
            char[] grid = table;
            char width = mask;
            char[] decoded = new char[length];
            int index = 0;
            // With an odd length the last char is decoded alone by subtracting offset; for
            // example, length 5 handles char 4 here and then the pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) ((int) ((char) (encoded[length] - offset)));
                state = (seed + 85) % 128;
            }
            // A length of 1, or 0, leaves no pair to process.
            if (length <= 1) {
                return new String(decoded);
            }
            while (index < length) {
                state = (seed + 47) % 128;
                char first = encoded[index];
                int nextIndex = index + 1;
                char second = encoded[nextIndex];
                // A pair of identical chars is not looked up in the grid; both are only shifted
                // down by offset.
                if (first == second) {
                    seed = (state + 11) % 128;
                    decoded[index] = (char) ((int) ((char) (first - offset)));
                    decoded[nextIndex] = (char) ((int) ((char) (second - offset)));
                } else {
                    // Each char's row and column in the grid come from GridCipher using the grid
                    // width.
                    int firstRow = GridCipher.rowOf(first, width);
                    int firstColumn = GridCipher.columnOf(first, width);
                    int secondRow = GridCipher.rowOf(second, width);
                    int secondColumn = GridCipher.columnOf(second, width);
                    // Chars in the same column are each replaced by the grid entry in the previous
                    // row of that column, as given by ModularMath.previousIndex.
                    if (firstColumn == secondColumn) {
                        int previousIndex = ModularMath.previousIndex(firstRow, width);
                        int previousIndex2 = ModularMath.previousIndex(secondRow, width);
                        // flatIndex turns a row and a column into an index in the one-dimensional
                        // grid.
                        int flatIndex = ModularMath.flatIndex(previousIndex, firstColumn, width);
                        int flatIndex2 = ModularMath.flatIndex(previousIndex2, secondColumn, width);
                        decoded[index] = (char) ((int) ((char) grid[flatIndex]));
                        decoded[nextIndex] = (char) ((int) ((char) grid[flatIndex2]));
                    } else if (firstRow == secondRow) {
                        seed = (state + 77) % 128;
                        int previousIndex3 = ModularMath.previousIndex(firstColumn, width);
                        int previousIndex4 = ModularMath.previousIndex(secondColumn, width);
                        int flatIndex3 = ModularMath.flatIndex(firstRow, previousIndex3, width);
                        int flatIndex4 = ModularMath.flatIndex(secondRow, previousIndex4, width);
                        decoded[index] = (char) ((int) ((char) grid[flatIndex3]));
                        decoded[nextIndex] = (char) ((int) ((char) grid[flatIndex4]));
                    } else {
                        int flatIndex5 = ModularMath.flatIndex(firstRow, secondColumn, width);
                        int flatIndex6 = ModularMath.flatIndex(secondRow, firstColumn, width);
                        decoded[index] = (char) ((int) ((char) grid[flatIndex5]));
                        decoded[nextIndex] = (char) ((int) ((char) grid[flatIndex6]));
                    }
                }
                // Advances by one pair, so the loop stops at the even length set above.
                index += 2;
            }
            return new String(decoded);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getEndpoint() {
        int next = state + 47;
        seed = next % 128;
        if (next % 2 == 0) {
            String endpoint = this.endpoint;
            // Dereferences null and throws a NullPointerException.
            int length = ((Object[]) null).length;
            return endpoint;
        }
        // Returns the value decoded at construction, so no decoding happens here.
        return this.endpoint;
    }

    @Override
    public final String getFlowName() {
        seed = (state + 79) % 128;
        String str = this.flowName;
        int next = seed + 59;
        state = next % 128;
        if (next % 2 == 0) {
            // Returns the constant flow name held in flowName.
            return str;
        }
        throw new ArithmeticException("divide by zero");
    }
}

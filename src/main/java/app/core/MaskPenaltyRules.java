/*
 * Scores QR mask candidates held in a ZXing ByteMatrix. calculateRunPenalty walks every row or
 * every column, counts runs of equal cells and adds points for each run of five or more. The two
 * segment checks report whether a half-open stretch of one row or one column holds no cell equal
 * to 1, clipping the stretch to the matrix.
 */
package app.core;

import com.google.zxing.qrcode.encoder.ByteMatrix;


final class MaskPenaltyRules {
    /**
     * Penalises runs of five or more equal cells, row by row when {@code horizontal} is set,
     * column by column otherwise.
     */
    static int calculateRunPenalty(final ByteMatrix matrix, final boolean horizontal) {
        // Horizontal scans walk rows of width cells; vertical scans walk columns of height cells
        // and read cells[j][i], since the array is indexed by row first.
        int outerSize;
        if (horizontal) {
            outerSize = matrix.getHeight();
        }
        else {
            outerSize = matrix.getWidth();
        }
        int innerSize;
        if (horizontal) {
            innerSize = matrix.getWidth();
        }
        else {
            innerSize = matrix.getHeight();
        }
        final byte[][] cells = matrix.getArray();
        int penalty = 0;
        for (int i = 0; i < outerSize; i++) {
            // With previous at -1 and length 0, the first cell yields a run of 1 whether or not it
            // equals -1.
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < innerSize; j++) {
                byte current;
                if (horizontal) {
                    current = cells[i][j];
                }
                else {
                    current = cells[j][i];
                }
                if (current == previous) {
                    runLength++;
                }
                else {
                    if (runLength >= 5) {
                        // A run of n cells scores n - 2, so five cells give 3 and seven give 5.
                        penalty += runLength - 5 + 3;
                    }
                    previous = current;
                    runLength = 1;
                }
            }
            // Scores a run that reaches the end of the line, because no differing cell closed it.
            if (runLength >= 5) {
                penalty += runLength - 5 + 3;
            }
        }
        return penalty;
    }

    static boolean isRowSegmentClear(final byte[] row, final int from, final int to) {
        // Because of clipping, a stretch partly outside the row is checked only inside it; an
        // empty or inverted stretch returns true.
        int index = Math.max(from, 0);
        final int end = Math.min(to, row.length);
        while (index < end) {
            if (row[index] == 1) {
                return false;
            }
            ++index;
        }
        return true;
    }

    static boolean isColumnSegmentClear(final byte[][] cells, final int column, final int from, final int to) {
        int index = Math.max(from, 0);
        // Uses the same clipping as the row check, but against the number of rows; column must be
        // a valid index in every row read.
        final int end = Math.min(to, cells.length);
        while (index < end) {
            if (cells[index][column] == 1) {
                return false;
            }
            ++index;
        }
        return true;
    }
}

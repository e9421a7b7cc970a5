/*
 * Smooths noisy OCR by keeping up to ten fixed-size frames of rows by cols characters in a ring
 * buffer. It reports each cell's most frequent character together with the share of frames that
 * agree. addFrame ignores frames of the wrong shape. It clears the history when a new frame
 * matches the current majority in fewer than 20 cells, so a different document starts fresh.
 * Confidences are refreshed only as a side effect of majorityChar, which toString, hasUncertain
 * and addFrame call.
 */
package app.core;

public final class OcrGrid {
    private final int rows;
    private final int cols;
    private final char[][][] samples;
    private final float[][] confidences;
    private int head;
    public int filled;

    public OcrGrid(int rows, int cols) {
        this.cols = cols;
        this.rows = rows;
        // The first dimension of 10 is the ring capacity; reset fills every slot with '_'.
        this.samples = new char[10][rows][cols];
        this.confidences = new float[rows][cols];
        this.reset();
    }

    private char majorityChar(int row, int col) {
        char best = '_';
        int bestCount = 0;
        this.confidences[row][col] = 0f;
        // filled keeps growing past ten, so it is capped at the number of slots. With no frames, n
        // is 0 and the loop is skipped, so the cell returns '_' at confidence 0 with no division.
        int n = Math.min(10, this.filled);

        for (int i = 0; i < n; i++) {
            char candidate = this.samples[(this.head + i) % n][row][col];

            // '_' and '?' never become the answer, so a cell without a real character reports '_'.
            if (candidate == '_' || candidate == '?') continue;

            int count = 0;
            for (int j = 0; j < n; j++) {
                if (candidate == this.samples[j][row][col]) count++;
            }

            // With >=, a tie goes to the candidate found later. For example, with four frames
            // holding 'A', 'A', 'B' and '_', 'A' wins with count 2 and confidence 0.5.
            if (count >= bestCount) {
                bestCount = count;
                best = candidate;
                this.confidences[row][col] = (float) count / n;
            }
        }

        return best;
    }

    /**
     * Recomputes every cell and therefore also refreshes the confidences.
     */
    public boolean hasUncertain() {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < this.cols; col++) {
                char c = this.majorityChar(row, col);
                if (c == '?' || c == '_') return true;
            }
        }
        return false;
    }

    public void reset() {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                for (int sample = 0; sample < samples.length; sample++) {
                    samples[sample][row][col] = '_';
                }
            }
        }

        this.filled = 0;
        this.head = 0;
    }

    public void addFrame(String ocr) {
        String[] lines = ocr.split("\n");
        // split drops trailing empty strings. A frame with any other line count, or any line of
        // the wrong length, is discarded without touching the history.
        if (lines.length != this.rows) return;

        for (String line : lines) {
            if (line.length() != this.cols) return;
        }

        int agreeCount = 0;
        int n = Math.min(this.rows, lines.length);

        for (int i = 0; i < n; i++) {
            String line = lines[i];
            for (int j = 0; j < this.cols; j++) {
                if (line == null || line.length() < j || j < 0) continue;
                if (j >= line.length()) continue;

                char expected = this.majorityChar(i, j);
                char actual = line.charAt(j);
                if (expected == actual && actual != '_' && actual != '?') agreeCount++;
            }
        }

        // An empty history agrees nowhere, so the first frame after a reset also triggers this
        // reset, with no effect.
        if (agreeCount < 20) {
            this.filled = 0;
            this.reset();
        }

        for (int row = 0; row < this.rows; row++) {
            for (int col = 0; col < this.cols; col++) {
                if (row < lines.length && col < lines[row].length()) {
                    // Writes into the slot at head; once ten frames are stored, this overwrites
                    // the oldest one.
                    this.samples[this.head][row][col] = lines[row].charAt(col);
                } else {
                    this.samples[this.head][row][col] = '_';
                }
            }
        }

        this.filled++;
        this.head++;
        if (this.head == 10) this.head = 0;
    }

    public float[][] getConfidences() {
        float[][] result = new float[this.rows][this.cols];
        for (int row = 0; row < this.rows; row++) {
            // Returns copies, so callers cannot alter the internal values. Each value comes from
            // the last majorityChar call for that cell.
            System.arraycopy(this.confidences[row], 0, result[row], 0, this.confidences[0].length);
        }
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        for (int row = 0; row < this.rows; row++) {
            for (int col = 0; col < this.cols; col++) {
                sb.append(this.majorityChar(row, col));
            }

            if (row != this.rows - 1) {
                // Rows are joined by the platform separator, with none after the last row.
                sb.append(System.lineSeparator());
            }
        }

        return sb.toString();
    }
}

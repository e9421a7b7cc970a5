// Stand-in for the MRZ OCR SDK (nl.galtatia.ocr.engine), which no registry serves: the base of the
// tree's document formats (TD1/TD2/TD3, MRV-A/B, CNIS, EDL, vehicle). It holds the zone's lines as
// editable text with a confidence (0-100) per character, reads and writes fields, checks
// characters and check digits by the ICAO 9303 rules, and merges better-read fields of a later
// read of the same document.
package nl.galtatia.ocr.engine.mrz;

import android.graphics.Bitmap;
import android.graphics.Rect;

import nl.galtatia.ocr.engine.OCRResult;

public abstract class MRZData {
    /** Confidence a character needs to count as read well. */
    private static final int HIGH_SCORE = 75;
    /** Confidence of characters that were not read by OCR (typed in, or from another source). */
    private static final int FULL_SCORE = 100;
    private static final char FILLER = '<';
    private static final int[] WEIGHTS = {7, 3, 1};

    protected MachineReadableZone machineReadableZone;
    private final StringBuilder[] lines;
    private final int[][] scores;

    protected MRZData(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        this.machineReadableZone = machineReadableZone;
        String[] source = machineReadableZone.getLines();
        lines = new StringBuilder[source.length];
        scores = new int[source.length][];
        int[][] ocrScores = machineReadableZone instanceof OCRResult ? ((OCRResult) machineReadableZone).getScores() : null;
        for (int i = 0; i < source.length; i++) {
            lines[i] = new StringBuilder(source[i]);
            scores[i] = new int[source[i].length()];
            for (int j = 0; j < scores[i].length; j++) {
                scores[i][j] = ocrScores != null && i < ocrScores.length && j < ocrScores[i].length ? ocrScores[i][j] : FULL_SCORE;
            }
        }
        if (doAssumptions) {
            doAssumptions();
        }
    }

    public abstract boolean assumptionsCorrect();

    public abstract void doAssumptions();

    /**
     * Takes over the fields that the other read of the same document has read better.
     *
     * @return true if one or more fields were taken over
     */
    public abstract boolean merge(MRZData other);

    public MachineReadableZone getMachineReadableZone() {
        return machineReadableZone;
    }

    /** The OCR result this data was read from, or null if it was not read by OCR. */
    public OCRResult getOCRResult() {
        return machineReadableZone instanceof OCRResult ? (OCRResult) machineReadableZone : null;
    }

    /** Takes over the zone (and so the images) of the other data. */
    protected void replaceMachineReadableZone(MRZData other) {
        machineReadableZone = other.getMachineReadableZone();
    }

    /** Image of the machine readable zone, or null if it was not read by OCR. */
    public Bitmap getBitmap() {
        OCRResult result = getOCRResult();
        return result == null ? null : result.getBitmap();
    }

    /** Image of the visual inspection zone, or null if there is none. */
    public Bitmap getVIZImage() {
        OCRResult result = getOCRResult();
        return result == null ? null : result.getVIZImage();
    }

    public String[] getLines() {
        String[] result = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            result[i] = lines[i].toString();
        }
        return result;
    }

    /** The characters of the field; the part outside the zone is left out. */
    protected String getField(MRZField field) {
        if (field.getLine() < 0 || field.getLine() >= lines.length) {
            return "";
        }
        StringBuilder line = lines[field.getLine()];
        int start = Math.max(0, Math.min(field.getOffset(), line.length()));
        int end = Math.max(start, Math.min(field.getOffset() + field.getLength(), line.length()));
        return line.substring(start, end);
    }

    /** Writes the value into the field; characters past the value's end stay as they are. */
    protected void setField(String value, MRZField field) {
        setField(value, field, false);
    }

    /**
     * Writes the value into the field, cut to the field's width; with pad, the rest of the field is
     * filled up with '<'.
     */
    protected void setField(String value, MRZField field, boolean pad) {
        if (field.getLine() < 0 || field.getLine() >= lines.length) {
            return;
        }
        StringBuilder line = lines[field.getLine()];
        for (int i = 0; i < field.getLength(); i++) {
            int column = field.getOffset() + i;
            if (column < 0 || column >= line.length()) {
                continue;
            }
            if (value != null && i < value.length()) {
                line.setCharAt(column, value.charAt(i));
            } else if (pad) {
                line.setCharAt(column, FILLER);
            }
        }
    }

    protected int[] getScores(MRZField field) {
        int[] result = new int[field.getLength()];
        if (field.getLine() < 0 || field.getLine() >= scores.length) {
            return result;
        }
        int[] line = scores[field.getLine()];
        for (int i = 0; i < result.length; i++) {
            int column = field.getOffset() + i;
            result[i] = column >= 0 && column < line.length ? line[column] : 0;
        }
        return result;
    }

    protected void setScores(int[] fieldScores, MRZField field) {
        if (field.getLine() < 0 || field.getLine() >= scores.length) {
            return;
        }
        int[] line = scores[field.getLine()];
        for (int i = 0; i < fieldScores.length && i < field.getLength(); i++) {
            int column = field.getOffset() + i;
            if (column >= 0 && column < line.length) {
                line[column] = fieldScores[i];
            }
        }
    }

    /** True if every character of the field, which must lie inside the zone, was read well. */
    protected boolean isScoreHigh(MRZField field) {
        if (field.getLine() < 0 || field.getLine() >= scores.length || field.getOffset() < 0
                || field.getOffset() + field.getLength() > scores[field.getLine()].length) {
            return false;
        }
        for (int score : getScores(field)) {
            if (score < HIGH_SCORE) {
                return false;
            }
        }
        return true;
    }

    private int getScoreSum(MRZField field) {
        int sum = 0;
        for (int score : getScores(field)) {
            sum += score;
        }
        return sum;
    }

    /** The other read is better if its field has a higher total confidence. */
    protected boolean isNewFieldResultBetter(MRZData other, MRZField field) {
        return other.getScoreSum(field) > getScoreSum(field);
    }

    /**
     * The other read is better if only its field matches the check digit, or if both or neither
     * match and it has the higher confidence over field and digit together.
     */
    protected boolean isNewFieldResultBetter(MRZData other, MRZField field, MRZField checkDigit) {
        boolean thisCorrect = isCorrectCheckDigit(getField(field), getField(checkDigit));
        boolean otherCorrect = isCorrectCheckDigit(other.getField(field), other.getField(checkDigit));
        if (thisCorrect != otherCorrect) {
            return otherCorrect;
        }
        return other.getScoreSum(field) + other.getScoreSum(checkDigit) > getScoreSum(field) + getScoreSum(checkDigit);
    }

    /**
     * As {@link #isNewFieldResultBetter(MRZData, MRZField)}, but a read whose composite check
     * holds wins over one whose composite check fails.
     */
    protected boolean isNewFieldResultBetter(MRZData other, MRZField field, boolean thisCorrect, boolean otherCorrect) {
        if (thisCorrect != otherCorrect) {
            return otherCorrect;
        }
        return isNewFieldResultBetter(other, field);
    }

    protected boolean isNewFieldResultBetter(MRZData other, MRZField field, MRZField checkDigit, boolean thisCorrect, boolean otherCorrect) {
        if (thisCorrect != otherCorrect) {
            return otherCorrect;
        }
        return isNewFieldResultBetter(other, field, checkDigit);
    }

    /** The part of the zone image under the field, or null if the zone was not read by OCR. */
    protected Bitmap getBitmapFromField(MRZField field) {
        OCRResult result = getOCRResult();
        if (result == null || result.getBitmap() == null || result.getCharacterBoxes() == null
                || field.getLine() < 0 || field.getLine() >= result.getCharacterBoxes().length) {
            return null;
        }
        Rect[] boxes = result.getCharacterBoxes()[field.getLine()];
        Rect union = null;
        for (int i = 0; i < field.getLength(); i++) {
            int column = field.getOffset() + i;
            if (column < 0 || column >= boxes.length || boxes[column] == null) {
                continue;
            }
            if (union == null) {
                union = new Rect(boxes[column]);
            } else {
                union.union(boxes[column]);
            }
        }
        Bitmap bitmap = result.getBitmap();
        if (union == null || !union.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || union.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, union.left, union.top, union.width(), union.height());
    }

    /** ICAO 9303 check digit: weights 7, 3, 1; digits count as such, A-Z as 10-35, '<' as 0. */
    public static boolean isCorrectCheckDigit(String data, String checkDigit) {
        if (data == null || checkDigit == null || checkDigit.length() != 1 || !Character.isDigit(checkDigit.charAt(0))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            int value;
            if (c >= '0' && c <= '9') {
                value = c - '0';
            } else if (c >= 'A' && c <= 'Z') {
                value = c - 'A' + 10;
            } else if (c == FILLER) {
                value = 0;
            } else {
                return false;
            }
            sum += value * WEIGHTS[i % 3];
        }
        return sum % 10 == checkDigit.charAt(0) - '0';
    }

    protected static boolean isAlpha(String value, boolean fillerAllowed) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (!(c >= 'A' && c <= 'Z') && !(fillerAllowed && c == FILLER)) {
                return false;
            }
        }
        return true;
    }

    protected static boolean isNumeric(String value, boolean fillerAllowed) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (!(c >= '0' && c <= '9') && !(fillerAllowed && c == FILLER)) {
                return false;
            }
        }
        return true;
    }

    /** ICAO 9303 sex: F, M or X; '<' (unspecified) where allowed. */
    protected static boolean isGender(String value, boolean fillerAllowed) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != 'F' && c != 'M' && c != 'X' && !(fillerAllowed && c == FILLER)) {
                return false;
            }
        }
        return true;
    }

    /** Reads letters that OCR confuses with digits as those digits. */
    protected static String interpretAsNumeric(String value, boolean fillerAllowed) {
        StringBuilder result = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case 'O': case 'Q': case 'D': case 'U': c = '0'; break;
                case 'I': case 'L': case 'J': c = '1'; break;
                case 'Z': c = '2'; break;
                case 'A': c = '4'; break;
                case 'S': c = '5'; break;
                case 'G': c = '6'; break;
                case 'T': c = '7'; break;
                case 'B': c = '8'; break;
                case FILLER: if (!fillerAllowed) c = '0'; break;
                default: break;
            }
            result.append(c);
        }
        return result.toString();
    }

    /** Reads digits that OCR confuses with letters as those letters. */
    protected static String interpretAsAlpha(String value, boolean fillerAllowed) {
        StringBuilder result = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '0': c = 'O'; break;
                case '1': c = 'I'; break;
                case '2': c = 'Z'; break;
                case '4': c = 'A'; break;
                case '5': c = 'S'; break;
                case '6': c = 'G'; break;
                case '7': c = 'T'; break;
                case '8': c = 'B'; break;
                default: break;
            }
            result.append(c);
        }
        return result.toString();
    }

    /** Reads characters that OCR confuses with F or M as those; anything else unknown as '<'. */
    protected static String interpretAsGender(String value, boolean fillerAllowed) {
        StringBuilder result = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case 'E': case 'P': c = 'F'; break;
                case 'H': case 'N': c = 'M'; break;
                default: break;
            }
            if (c != 'F' && c != 'M' && c != 'X' && fillerAllowed) {
                c = FILLER;
            }
            result.append(c);
        }
        return result.toString();
    }

    @Override
    public String toString() {
        return String.join("\n", getLines());
    }
}

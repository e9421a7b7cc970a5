// Stand-in for the MRZ OCR SDK (nl.galtatia.ocr.engine), which no registry serves: the text an OCR
// pass read from a machine readable zone, with the confidence (0-100) and the box of each
// character, the image of the zone and the image of the visual inspection zone.
package nl.galtatia.ocr.engine;

import android.graphics.Bitmap;
import android.graphics.Rect;

import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

public final class OCRResult implements MachineReadableZone {
    private final String[] lines;
    private final int[][] scores;
    private final Rect[][] characterBoxes;
    private final Bitmap bitmap;
    private final Bitmap vizImage;

    public OCRResult(String[] lines, int[][] scores, Rect[][] characterBoxes, Bitmap bitmap, Bitmap vizImage) {
        this.lines = lines;
        this.scores = scores;
        this.characterBoxes = characterBoxes;
        this.bitmap = bitmap;
        this.vizImage = vizImage;
    }

    @Override
    public String[] getLines() {
        return lines.clone();
    }

    @Override
    public int getLineCount() {
        return lines.length;
    }

    @Override
    public int getLineWidth() {
        return lines.length == 0 ? 0 : lines[0].length();
    }

    /** Confidence of each character, per line, from 0 to 100. */
    public int[][] getScores() {
        return scores;
    }

    /** Box of each character in {@link #getBitmap()}, per line; null where unknown. */
    public Rect[][] getCharacterBoxes() {
        return characterBoxes;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getVIZImage() {
        return vizImage;
    }

    @Override
    public String toString() {
        return String.join("\n", lines);
    }
}

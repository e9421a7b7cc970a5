// Stand-in for the MiSnap SDK's image-quality results (com.miteksystems.misnap.analyzer), which no
// registry serves: the confidences (0..1000) and geometry the engine fills in for one frame.
package com.miteksystems.misnap.analyzer;

import com.miteksystems.misnap.documents.BaseDocument;

public class ScienceIqaResults {
    int brightness;
    int sharpness;
    int fourCornerConfidence;
    int skewAngle;
    int rotationAngle;
    int horizontalFill;
    int areaRatio;
    int padding;
    int noGlareConfidence;
    int solidBackgroundConfidence;
    int contrastConfidence;
    int micrConfidence;
    int[] legacyIqaScores = new int[24];
    int[][] legacyFourCorners = new int[4][2];
    int[][] legacyGlareBox = new int[2][2];
    BaseDocument documentOcr;

    public int getBrightness() { return brightness; }
    public int getSharpness() { return sharpness; }
    public int getFourCornerConfidence() { return fourCornerConfidence; }
    public int getSkewAngle() { return skewAngle; }
    public int getRotationAngle() { return rotationAngle; }
    public int getHorizontalFill() { return horizontalFill; }
    public int getAreaRatio() { return areaRatio; }
    public int getPadding() { return padding; }
    public int getNoGlareConfidence() { return noGlareConfidence; }
    public int getSolidBackgroundConfidence() { return solidBackgroundConfidence; }
    public int getContrastConfidence() { return contrastConfidence; }
    public int getMicrConfidence() { return micrConfidence; }
    public int[] getLegacyIqaScores() { return legacyIqaScores; }
    public int[][] getLegacyFourCorners() { return legacyFourCorners; }
    public int[][] getLegacyGlareBox() { return legacyGlareBox; }
    public BaseDocument getDocumentOcr() { return documentOcr; }

    /** Filled by the engine (MiSnapScience.Analyze). */
    public void setFrameQuality(int brightness, int sharpness, int contrastConfidence) {
        this.brightness = brightness;
        this.sharpness = sharpness;
        this.contrastConfidence = contrastConfidence;
        legacyIqaScores[0] = brightness;
        legacyIqaScores[1] = sharpness;
        legacyIqaScores[3] = contrastConfidence;
    }
}

// ReadID session model (the SDK is not served): the quality checks of a captured VIZ image.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class QualityCriteria implements Serializable {
    private static final long serialVersionUID = 1L;

    private QualityCriterion noFinger;
    private QualityCriterion noGlare;
    private QualityCriterion sharpImage;

    public QualityCriterion getNoFinger() {
        return noFinger;
    }

    public void setNoFinger(QualityCriterion noFinger) {
        this.noFinger = noFinger;
    }

    public QualityCriterion getNoGlare() {
        return noGlare;
    }

    public void setNoGlare(QualityCriterion noGlare) {
        this.noGlare = noGlare;
    }

    public QualityCriterion getSharpImage() {
        return sharpImage;
    }

    public void setSharpImage(QualityCriterion sharpImage) {
        this.sharpImage = sharpImage;
    }
}

// ReadID session model (the SDK is not served): the features looked for in a captured VIZ image.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class Features implements Serializable {
    private static final long serialVersionUID = 1L;

    private Feature mrz;
    private Feature faceImage;

    public Feature getMrz() {
        return mrz;
    }

    public void setMrz(Feature mrz) {
        this.mrz = mrz;
    }

    public Feature getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(Feature faceImage) {
        this.faceImage = faceImage;
    }
}

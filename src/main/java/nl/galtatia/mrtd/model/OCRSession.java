// ReadID session model (the SDK is not served): the MRZ read by OCR in the session.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class OCRSession implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mrz;
    private MRZType mrzType;
    private Image mrzImage;

    /** A session of an MRZ read by OCR: its type, its text and the image of the zone. */
    public static OCRSession withMRZ(MRZType mrzType, String mrz, Image mrzImage) {
        OCRSession session = new OCRSession();
        session.mrzType = mrzType;
        session.mrz = mrz;
        session.mrzImage = mrzImage;
        return session;
    }

    public String getMRZ() {
        return mrz;
    }

    public MRZType getMRZType() {
        return mrzType;
    }

    public Image getMRZImage() {
        return mrzImage;
    }

    public enum MRZType {
        TD1,
        TD2,
        TD3,
        EDL,
        CUSTOM
    }
}

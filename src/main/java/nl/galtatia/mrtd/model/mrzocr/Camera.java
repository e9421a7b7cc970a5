// ReadID session model (the SDK is not served): the camera settings of an MRZ OCR read; the same
// fields as the VIZ capture's camera (MRZOCRView.logCameraInfo fills them).
package nl.galtatia.mrtd.model.mrzocr;

import nl.galtatia.mrtd.model.VIZCamera;

public class Camera extends VIZCamera {
    private static final long serialVersionUID = 1L;
}

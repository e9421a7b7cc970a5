// ReadID session model (the SDK is not served): the visual inspection zone captures of the session.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class VIZ implements Serializable {
    private static final long serialVersionUID = 1L;

    private VIZCapture front;
    private VIZCapture back;
    private VIZCapture custom;

    public VIZCapture getFront() {
        return front;
    }

    public VIZCapture getBack() {
        return back;
    }

    public VIZCapture getCustom() {
        return custom;
    }
}

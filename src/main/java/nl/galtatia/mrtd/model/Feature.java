// ReadID session model (the SDK is not served): one feature looked for in a captured VIZ image
// (the MRZ, the face image): where it was found, whether it was required and how it came out.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class Feature implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Result {
        UNKNOWN,
        FOUND,
        NOT_FOUND
    }

    private Rect coordinates;
    private boolean required;
    private Result result = Result.UNKNOWN;

    public Rect getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Rect coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}

// ReadID session model (the SDK is not served): one quality check of a captured VIZ image (no
// finger in view, no glare, sharp): whether it was required and how it came out.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class QualityCriterion implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Result {
        UNKNOWN,
        PASSED,
        FAILED
    }

    private boolean required;
    private Result result = Result.UNKNOWN;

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

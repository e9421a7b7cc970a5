package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable record of one capture attempt: what was requested, how it ended, and what was
 * produced. Any field may be null.
 */
public class VIZCapture implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5261342L;

    // List of allowed page configurations.
    private List<String> allowedPageConfigurations;

    // Amount of capturing time until cancellation.
    private Long cancelledAfter;

    // Describes how capturing has finished.
    private Completion completion;

    // Failure cause for capture failure.
    private String failureCause;

    // Capture request.
    private VIZCaptureRequest request;

    // Capture result.
    private VIZCaptureResult result;

    /**
     * Instantiates a new VIZ capture object.
     */
    public VIZCapture() {
    }

    /**
     * Instantiates a new VIZ capture object.
     *
     * @param request                request
     * @param allowedPageConfigurations allowed page configurations
     * @param result                 result
     * @param completion             completion
     * @param failureCause           cause for failure
     * @param cancelledAfter         cancelled after
     */
    public VIZCapture(VIZCaptureRequest request, List<String> allowedPageConfigurations,
                      VIZCaptureResult result, Completion completion, String failureCause, Long cancelledAfter) {
        // Stores the list reference as given, so later changes by the caller show through this
        // object.
        this.request = request;
        this.allowedPageConfigurations = allowedPageConfigurations;
        this.result = result;
        this.completion = completion;
        this.failureCause = failureCause;
        this.cancelledAfter = cancelledAfter;
    }

    /**
     * Returns a new VIZ capture object.
     *
     * @param request                request
     * @param allowedPageConfigurations allowed page configurations
     * @param result                 result
     * @param completion             completion
     * @param failureCause           cause for failure
     * @param cancelledAfter         cancelled after
     * @return a VIZCapture
     */
    public static VIZCapture of(VIZCaptureRequest request, List<String> allowedPageConfigurations,
                                VIZCaptureResult result, Completion completion,
                                String failureCause, Long cancelledAfter) {
        // Same as the constructor; no argument is checked and nulls are accepted.
        return new VIZCapture(request, allowedPageConfigurations, result, completion, failureCause, cancelledAfter);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VIZCapture other = (VIZCapture) obj;
        // List.equals is order-sensitive, so the same page configurations in a different order
        // make two captures unequal.
        if (allowedPageConfigurations == null) {
            if (other.allowedPageConfigurations != null) {
                return false;
            }
        } else if (!allowedPageConfigurations.equals(other.allowedPageConfigurations)) {
            return false;
        }
        if (cancelledAfter == null) {
            if (other.cancelledAfter != null) {
                return false;
            }
        } else if (!cancelledAfter.equals(other.cancelledAfter)) {
            return false;
        }
        // Identity comparison is correct for enum constants, including after deserialization, and
        // it treats two nulls as equal.
        if (completion != other.completion) {
            return false;
        }
        if (failureCause == null) {
            if (other.failureCause != null) {
                return false;
            }
        } else if (!failureCause.equals(other.failureCause)) {
            return false;
        }
        if (request == null) {
            if (other.request != null) {
                return false;
            }
        } else if (!request.equals(other.request)) {
            return false;
        }
        // Equality of nested objects depends on VIZCaptureResult.equals and
        // VIZCaptureRequest.equals.
        if (result == null) {
            if (other.result != null) {
                return false;
            }
        } else if (!result.equals(other.result)) {
            return false;
        }
        return true;
    }

    /**
     * Provides allowed page configurations.
     *
     * @return allowed page configurations
     */
    public List<String> getAllowedPageConfigurations() {
        return allowedPageConfigurations;
    }

    /**
     * Provides amount of time until cancellation.
     *
     * @return amount of time until cancellation
     */
    public Long getCancelledAfter() {
        return cancelledAfter;
    }

    /**
     * Provides completion.
     *
     * @return completion
     */
    public Completion getCompletion() {
        return completion;
    }

    /**
     * Provides failure cause.
     *
     * @return failure cause
     */
    public String getFailureCause() {
        return failureCause;
    }

    /**
     * Provides request.
     *
     * @return request
     */
    public VIZCaptureRequest getRequest() {
        return request;
    }

    /**
     * Provides result.
     *
     * @return result
     */
    public VIZCaptureResult getResult() {
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // This local shadows the field named result, so the field must be read as this.result
        // below.
        int result = 1;
        result = prime * result + ((allowedPageConfigurations == null) ? 0 : allowedPageConfigurations.hashCode());
        result = prime * result + ((cancelledAfter == null) ? 0 : cancelledAfter.hashCode());
        // Enum.hashCode is the identity hash, so this value can differ between JVM runs. It is
        // stable only within one process.
        result = prime * result + ((completion == null) ? 0 : completion.hashCode());
        result = prime * result + ((failureCause == null) ? 0 : failureCause.hashCode());
        result = prime * result + ((request == null) ? 0 : request.hashCode());
        // Using plain "result" here would hash the running local total instead of the field.
        result = prime * result + ((this.result == null) ? 0 : this.result.hashCode());
        return result;
    }

    /**
     * Sets allowed page configurations.
     *
     * @param allowedPageConfigurations allowed page configurations
     */
    public void setAllowedPageConfigurations(List<String> allowedPageConfigurations) {
        this.allowedPageConfigurations = allowedPageConfigurations;
    }

    /**
     * Sets the amount of time until cancellation.
     *
     * @param cancelledAfter amount of time until cancellation
     */
    public void setCancelledAfter(Long cancelledAfter) {
        this.cancelledAfter = cancelledAfter;
    }

    /**
     * Sets completion.
     *
     * @param completion completion
     */
    public void setCompletion(Completion completion) {
        this.completion = completion;
    }

    /**
     * Sets the failure cause.
     *
     * @param failureCause failure cause
     */
    public void setFailureCause(String failureCause) {
        this.failureCause = failureCause;
    }

    /**
     * Sets the request.
     *
     * @param request request
     */
    public void setRequest(VIZCaptureRequest request) {
        this.request = request;
    }

    /**
     * Sets the result.
     *
     * @param result result
     */
    public void setResult(VIZCaptureResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Includes the toString output of the nested request and result.
        return "VIZCapture [allowedPageConfigurations=" + allowedPageConfigurations + ", cancelledAfter="
                + cancelledAfter + ", completion=" + completion + ", failureCause=" + failureCause + ", request="
                + request + ", result=" + result + "]";
    }

    /**
     * Completion states
     */
    public static enum Completion {

        /**
         * Enum constants are serialized by name, so renaming one breaks deserialization of stored
         * captures that use it.
         */
        SUCCESS,

        CANCELLED,

        FAILURE
    }
}

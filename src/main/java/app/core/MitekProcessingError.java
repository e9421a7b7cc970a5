package app.core;

/**
 * A processing error of the Mitek document scan that the backend reports for a failed optical mean
 * (OpticalIdentificationMean.retry matches the failure's error code against getErrorCode; the host
 * gets the match as its "retryReason"). The backend's codes are not in the first commit, so each
 * constant's code is its name; FRAUD_SUSPECTED blocks the mean.
 */
public enum MitekProcessingError {
    FRAUD_SUSPECTED;

    public final String getErrorCode() {
        return name();
    }
}

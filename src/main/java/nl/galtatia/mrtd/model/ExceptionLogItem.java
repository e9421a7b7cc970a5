// ReadID session model (the SDK is not served): an exception logged during the session.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

/**
 * A mutable bean with no checks: each setter stores its value as given and each getter returns it.
 */
public class ExceptionLogItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Holds 0 until setTimestamp is called; the unit is whatever the caller stores.
     */
    private long timestamp;
    /**
     * The four strings stay null until their setters run; none is trimmed or validated.
     */
    private String category;
    private String message;
    private String level;
    private String stackTrace;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}

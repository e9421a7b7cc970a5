package app.core;

/**
 * Result of a background load or command: empty on success, or the exception that ended it.
 */
public class BaseEntity {
    public Exception error;

    public BaseEntity() {
    }

    public BaseEntity(Exception error) {
        this.error = error;
    }
}

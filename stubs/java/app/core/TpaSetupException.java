// Stand-in for the TPA mobile-security SDK's set-up failure, which no registry serves.
package app.core;

public class TpaSetupException extends RuntimeException {
    public TpaSetupException(Throwable cause) {
        super(cause);
    }
}

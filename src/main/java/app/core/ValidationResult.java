package app.core;

/**
 * Outcome of validating a verify token on the server: the token, how many attempts are left,
 * whether a frame is available, whether the check passed and, if not, why.
 */
public final class ValidationResult {

    public final String verifyToken;
    public final int attemptsLeft;
    public final boolean frameAvailable;
    public final boolean passed;
    public final String reason;

    public ValidationResult(String verifyToken, int attemptsLeft, boolean frameAvailable, boolean passed, String reason) {
        this.verifyToken = verifyToken;
        this.attemptsLeft = attemptsLeft;
        this.frameAvailable = frameAvailable;
        this.passed = passed;
        this.reason = reason;
    }
}

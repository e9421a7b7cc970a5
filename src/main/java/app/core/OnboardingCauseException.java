/*
 * Passes only its cause to BaseException, giving callers a distinct type to catch.
 */
package app.core;

public final class OnboardingCauseException extends BaseException {

    public OnboardingCauseException(final Throwable cause) {
        super(cause);
    }
}

/*
 * Passes only its cause to BaseException, giving callers a distinct type to catch.
 */
package app.core;

public final class OnboardingException extends BaseException {

    public OnboardingException(final Throwable cause) {
        super(cause);
    }
}

/*
 * Exception that takes an underlying cause and passes it to BaseException.
 */
package app.core;

public final class OnboardingException3 extends BaseException {
    public OnboardingException3(Throwable cause) {
        super(cause);
    }
}

/*
 * Exception that wraps another throwable, passing it unchanged to the BaseException constructor.
 */
package app.core;

public final class OnboardingException2 extends BaseException {
    public OnboardingException2(Throwable th) {
        super(th);
    }
}

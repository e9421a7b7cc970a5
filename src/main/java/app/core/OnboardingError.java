/*
 * Onboarding-specific error model whose constructors pass an optional cause straight to BaseModel.
 */
package app.core;

public final class OnboardingError extends BaseModel {
    public OnboardingError() {
        // The cast selects the Exception constructor of BaseModel.
        super((Exception) null);
    }

    public OnboardingError(Exception exception) {
        super(exception);
    }

    public OnboardingError(BaseException baseException) {
        super(baseException);
    }
}

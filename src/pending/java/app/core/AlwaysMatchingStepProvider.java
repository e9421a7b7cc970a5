/*
 * Provider whose matches accepts every exception, so it yields a DefaultStepFragment for any
 * BaseException it is asked about.
 */
package app.core;

public final class AlwaysMatchingStepProvider implements StepProvider {
    @Override
    public final StepFragment createStep() {
        return new DefaultStepFragment();
    }

    @Override
    public final boolean matches(BaseException exception) {
        return true;
    }
}

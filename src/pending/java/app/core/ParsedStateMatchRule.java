package app.core;

public final class ParsedStateMatchRule implements StepProvider {
    @Override
    public final StepFragment createStep() {
        return new FlowErrorFragment();
    }

    @Override
    public final boolean matches(BaseException exception) {
        // FlowException and its subclasses lead to FlowErrorFragment.
        return exception instanceof FlowException;
    }
}

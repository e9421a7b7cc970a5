package app.core;

/**
 * Forwards each value passed to c into action.
 */
final class ActionConsumer4 implements baF {
    private final Function1 action;

    ActionConsumer4(Function1 action) {
        this.action = action;
    }

    @Override
    public final void c(Object result) {
        Intrinsics.e(this.action.e(result), "invoke(...)");
    }
}

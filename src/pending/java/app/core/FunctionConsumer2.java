package app.core;

/**
 * Lets a Function1 be passed where a Consumer is expected.
 */
final class FunctionConsumer2 implements Consumer {
    private final Function1 function;

    FunctionConsumer2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.e(this.function.e(obj), "invoke(...)");
    }
}

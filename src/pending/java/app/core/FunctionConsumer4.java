package app.core;

@Metadata(c = {1, 4, 2}, d = {}, e = {})
public final class FunctionConsumer4 implements Observer {
    private final Function1 function;

    public FunctionConsumer4(Function1 function) {
        this.function = function;
    }

    @Override
    public final void d(Object object) {
        Object result = this.function.e(object);
        Intrinsics.e(result, "invoke(...)");
    }
}

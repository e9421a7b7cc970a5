package app.core;

@ClassMetadata(version = {1, 4, 2}, strings = {}, data = {})
final class FunctionCallback implements ValueObserver {
    private final ValueFunction function;

    FunctionCallback(ValueFunction function) {
        this.function = function;
    }

    @Override
    public final void onValue(Object obj) {
        NullCheck.checkValue(this.function.apply(obj), "invoke(...)");
    }
}

package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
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

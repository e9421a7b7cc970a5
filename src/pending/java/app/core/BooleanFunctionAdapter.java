package app.core;

@Metadata(c = {1, 4, 2}, d = {}, e = {})
public final class BooleanFunctionAdapter implements Predicate {
    private final Function1 predicate;

    public BooleanFunctionAdapter(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Object invoke = this.predicate.invoke(obj);
        // The wrapped function must return a Boolean; the cast throws if it returns another type.
        Intrinsics.e(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}

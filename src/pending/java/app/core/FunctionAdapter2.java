package app.core;

/**
 * Lets a Function1 be used where an apply-style Function is expected.
 */
@Metadata(c = {1, 4, 2}, d = {}, e = {})
public final class FunctionAdapter2 implements Function {
    private final Function1 function;

    public FunctionAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}

package app.core;

@beZ(c = {1, 4, 0}, d = {}, e = {})
final class ObjectFunctionAdapter implements hu {
    private final bgP function;

    ObjectFunctionAdapter(bgP function) {
        this.function = function;
    }

    @Override
    public final void d(Object obj) {
        Object result = this.function.e(obj);
        bhs.d(result, "invoke(...)");
    }
}

package app.core;

@beZ(c = {1, 4, 0}, d = {}, e = {})
final class ObjectFunctionHandler implements hu {
    private final bgP function;

    ObjectFunctionHandler(bgP function) {
        this.function = function;
    }

    @Override
    public final void d(Object obj) {
        Object result = this.function.e(obj);
        bhs.d(result, "invoke(...)");
    }
}

package app.core;

@Metadata(c = {1, 4, 0}, d = {"", "invoke", "()V", "<anonymous>"}, e = "")
final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

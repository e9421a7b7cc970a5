package app.core;

@KotlinMetadata(version = {1, 4, 0}, strings = {}, data = {})
final class ActionConsumer implements ValueObserver {
    private final UnaryFunction handler;

    ActionConsumer(UnaryFunction handler) {
        this.handler = handler;
    }

    @Override
    public final void onValue(Object value) {
        Checks.checkValueNotNull(this.handler.invoke(value), "invoke(...)");
    }
}

package app.core;

/**
 * The state of an inbox message detail screen that its binding observes: whether the message is
 * loading, and whether the loading state is showing.
 */
public class ScreenModel {
    private final ObservableValue<Boolean> loading = new ObservableValue<>();
    private final ObservableValue<Boolean> visible = new ObservableValue<>();

    public final ObservableValue<Boolean> isLoading() {
        return loading;
    }

    public final ObservableValue<Boolean> isVisible() {
        return visible;
    }
}

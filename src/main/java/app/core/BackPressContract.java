package app.core;

/**
 * Back-button hand-over between an activity and its fragments: the activity (BackPressWatchable)
 * asks its listeners first; a listener that returns true has handled the press.
 */
public final class BackPressContract {
    private BackPressContract() {
    }

    public interface BackPressListener {
        boolean handleBackPress();
    }

    public interface BackPressWatchable {
        void addListener(BackPressListener listener);

        void removeListener(BackPressListener listener);
    }
}

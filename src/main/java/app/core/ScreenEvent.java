package app.core;

/**
 * One-off events a screen sends to the fragment that hosts it.
 */
public abstract class ScreenEvent {

    private ScreenEvent() {
    }

    /**
     * Leave the screen: with exitFlow the whole flow is left (closed), otherwise only this screen
     * is popped and the previous one shows again.
     */
    public static final class NavigateUp extends ScreenEvent {
        public final boolean exitFlow;

        public NavigateUp(boolean exitFlow) {
            this.exitFlow = exitFlow;
        }
    }
}

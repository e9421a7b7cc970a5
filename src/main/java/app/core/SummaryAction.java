package app.core;

/** What the app tour asks of the screen hosting it (PresenterState.host.navigation). */
public abstract class SummaryAction {
    private SummaryAction() {
    }

    /** The tour's "next" button (fragment_tour) was tapped. */
    public static final class Next extends SummaryAction {
        public static final Next INSTANCE = new Next();

        private Next() {
        }
    }
}

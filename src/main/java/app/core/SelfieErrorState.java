package app.core;

/**
 * What the selfie scan error screen (identification_face__fragment_scan_error) shows, and what its
 * button asks for.
 */
public abstract class SelfieErrorState {

    private SelfieErrorState() {
    }

    /** The texts of the error screen; the screen's views stay hidden until there is content. */
    public static final class ErrorContent {
        public final String toolbarTitle;
        public final String title;
        public final String body;
        public final String buttonText;

        public ErrorContent(String toolbarTitle, String title, String body, String buttonText) {
            this.toolbarTitle = toolbarTitle;
            this.title = title;
            this.body = body;
            this.buttonText = buttonText;
        }
    }

    /** What the error screen's button asks the flow to do. */
    public abstract static class Action {
        private Action() {
        }

        /** The user acknowledged the error (try the scan again). */
        public static final class Confirm extends Action {
            public static final Confirm INSTANCE = new Confirm();

            private Confirm() {
            }
        }
    }
}

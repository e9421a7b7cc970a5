package app.core;

/**
 * How the finalize step of enrollment ended (orig. oneapp.nl.enrollment.integration.finalize.FinalizeState):
 * the finalize screens post one, and AddProfileActivity turns it into the next AddProfileViewState.
 * A quit click counts as a failure.
 */
public abstract class FinalizeState {

    private FinalizeState() {
    }

    public static final class Completed extends FinalizeState {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
        }
    }

    public static final class Restart extends FinalizeState {
        public static final Restart INSTANCE = new Restart();

        private Restart() {
        }
    }

    public static final class TimedOut extends FinalizeState {
        public static final TimedOut INSTANCE = new TimedOut();

        private TimedOut() {
        }
    }

    /** The user left feedback with this emotion. */
    public static final class Feedback extends FinalizeState {
        public final Emotion emotion;

        public Feedback(Emotion emotion) {
            this.emotion = emotion;
        }
    }

    public abstract static class Failed extends FinalizeState {
        Failed() {
        }
    }

    public static final class QuitClickedEvent extends Failed {
        public static final QuitClickedEvent INSTANCE = new QuitClickedEvent();

        private QuitClickedEvent() {
        }
    }
}

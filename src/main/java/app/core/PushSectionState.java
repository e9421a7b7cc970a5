package app.core;

/**
 * Whether a section of the notification settings (such as payment requests) is offered.
 */
public abstract class PushSectionState {

    private PushSectionState() {
    }

    public static final class Enabled extends PushSectionState {
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
        }
    }

    public static final class Disabled extends PushSectionState {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }
    }
}

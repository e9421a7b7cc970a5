package app.core;

/** Where the identification orchestrator's flow goes from a screen. */
public abstract class Destination {
    private Destination() {
    }

    /** The flow's next step after the screen that asks for it. */
    public static final class Next extends Destination {
        public static final Next INSTANCE = new Next();
    }

    /** A request to go to a destination, sent by the screen named by {@code from} (its class's simple name). */
    public static final class Navigate {
        public final Destination destination;
        public final String from;

        public Navigate(Destination destination, String from) {
            this.destination = destination;
            this.from = from;
        }
    }
}

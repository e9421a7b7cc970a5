package app.core;

/**
 * Screens of the optical mean that its screens navigate to directly (not through a scan event).
 */
public abstract class Destinations {

    private Destinations() {
    }

    /** The user has neither a passport nor an ID card: show what else can be done. */
    public static final class NoPassportId extends Destinations {
        public static final NoPassportId INSTANCE = new NoPassportId();

        private NoPassportId() {
        }
    }

    /** Navigates the optical mean's screens; the host fragment observes destinations. */
    public static final class Navigator {
        public final ConsentStateContainer.Events<Consumable<Destinations>> destinations = new ConsentStateContainer.Events<>();

        public final void navigate(Destinations destination) {
            destinations.post(new Consumable<>(destination));
        }
    }
}

package app.core;

/**
 * Navigator of the selfie (face identification) screens: a screen asks for a destination, once
 * (Consumable), and the host fragment observes destinations and shows it.
 */
public final class SelfieNavigator {

    public final ConsentStateContainer.Events<Consumable<Destination>> destinations = new ConsentStateContainer.Events<>();

    /** Where a selfie screen can send the user. */
    public abstract static class Destination {
        private Destination() {
        }

        /** The user confirmed the information screen: go on to the selfie scan. */
        public static final class Confirm extends Destination {
            public static final Confirm INSTANCE = new Confirm();

            private Confirm() {
            }
        }
    }
}

package app.core;

/**
 * Collects the one-off events of the orchestrator's edit-birth-place screen for its fragment.
 */
public final class PageDetailCoordinator {

    public final ConsentStateContainer.Events<Consumable<PageDetailCoordinator.Events>> events = new ConsentStateContainer.Events<>();

    /** What the screen asks its fragment to do. */
    public abstract static class Events {
        private Events() {
        }

        /** Close the screen without saving. */
        public static final class ClosePage extends Events {
            public static final ClosePage INSTANCE = new ClosePage();

            private ClosePage() {
            }
        }

        /** Go back with the entered value. */
        public static final class Submitted extends Events {
            public final String value;

            public Submitted(String value) {
                this.value = value;
            }
        }
    }
}

package app.core;

/**
 * Collects the one-off events of the orchestrator's edit-issue-place screen for its fragment.
 */
public final class PageSummaryCoordinator {

    public final ConsentStateContainer.Events<Consumable<PageSummaryCoordinator.Events>> events = new ConsentStateContainer.Events<>();

    /** What the screen asks its fragment to do. */
    public abstract static class Events {
        private Events() {
        }

        /** Leave the screen without saving. */
        public static final class BackPressed extends Events {
            public static final BackPressed INSTANCE = new BackPressed();

            private BackPressed() {
            }
        }

        /** Save the entered value and go on. */
        public static final class Submitted extends Events {
            public final String value;

            public Submitted(String value) {
                this.value = value;
            }
        }
    }
}

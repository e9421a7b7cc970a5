package app.core;

/**
 * Navigation events of the sub-category screens (oneapp.categorization.CategorizationEvents), sent
 * through CategorizationTriggers.getEvents to the hosting activity.
 */
public abstract class CategorizationEvents {
    private CategorizationEvents() {
    }

    /** Up (toolbar arrow or home item) was pressed: the host leaves the sub-category screen. */
    public static final class UpClicked extends CategorizationEvents {
        public static final UpClicked INSTANCE = new UpClicked();

        private UpClicked() {
        }
    }
}

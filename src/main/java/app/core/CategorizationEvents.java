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

    /** A sub-category row was tapped in the overview: the host shows that sub-category's transactions. */
    public static final class SubCategorySelected extends CategorizationEvents {
        public final CategorySelected categorySelected;

        public SubCategorySelected(CategorySelected categorySelected) {
            this.categorySelected = categorySelected;
        }
    }
}

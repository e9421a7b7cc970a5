package app.core;

import java.util.List;

/**
 * State of the sub-category details screen
 * (oneapp.categorization.subcategories.details.view.SubCategoryDetailsViewState): the category's
 * sub-categories are loading, failed to load, or are loaded (Done: one page per sub-category).
 */
public abstract class SubCategoryDetailsViewState {
    private SubCategoryDetailsViewState() {
    }

    public static final class Loading extends SubCategoryDetailsViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Error extends SubCategoryDetailsViewState {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }

    public static final class Done extends SubCategoryDetailsViewState {
        public final List<SubCategoryItem> subCategories;
        public final CurrentPeriod period;
        public final SpendingPerCategory category;
        public final Balance spending;

        public Done(List<SubCategoryItem> subCategories, CurrentPeriod period, SpendingPerCategory category, Balance spending) {
            this.subCategories = subCategories;
            this.period = period;
            this.category = category;
            this.spending = spending;
        }
    }
}

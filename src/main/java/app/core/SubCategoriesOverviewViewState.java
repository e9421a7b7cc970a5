package app.core;

import java.util.List;

/**
 * What the sub-categories overview shows (oneapp.categorization.subcategories.overview.view): the
 * category with its links and the account period the pages cover, or an error.
 */
public abstract class SubCategoriesOverviewViewState {
    private SubCategoriesOverviewViewState() {
    }

    public static final class Done extends SubCategoriesOverviewViewState {
        private final Links links;
        private final SpendingPerCategory spending;
        private final CurrentPeriod period;

        public Done(Links links, SpendingPerCategory spending, CurrentPeriod period) {
            this.links = links;
            this.spending = spending;
            this.period = period;
        }

        public final Links getLinks() {
            return links;
        }

        public final SpendingPerCategory getSpending() {
            return spending;
        }

        public final CurrentPeriod getPeriod() {
            return period;
        }
    }

    /** The category has no sub-categories to show (no "subcategories" link). */
    public static final class ErrorState extends SubCategoriesOverviewViewState {
        public static final ErrorState INSTANCE = new ErrorState();

        private ErrorState() {
        }
    }

    /** The links of the category, looked up by rel. */
    public static final class Links {
        private final List<ApiLink> links;

        public Links(List<ApiLink> links) {
            this.links = links;
        }

        /** The link with this rel, or null. */
        public final ApiLink getLink(String rel) {
            if (links == null) {
                return null;
            }
            for (ApiLink link : links) {
                if (link != null && rel.equals(link.rel)) {
                    return link;
                }
            }
            return null;
        }
    }
}

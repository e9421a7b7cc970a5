package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

/**
 * View model of the sub-categories overview (oneapp.categorization.subcategories.overview.view): the
 * selected category over the account's period, paged per month by SubCategoriesPagerAdapter. Made
 * by the factory of FactoryProvider from the fragment's injector, account period and category.
 */
public final class SubCategoriesOverviewViewModel extends ViewModel {
    private final CategorizationTriggers triggers;
    private final MutableLiveData<SubCategoriesOverviewViewState> viewState = new MutableLiveData<>();

    public SubCategoriesOverviewViewModel(SubCategoriesOverviewInjector injector, CurrentPeriod accountPeriod, SpendingPerCategory category) {
        this.triggers = injector.getTriggers();
        SubCategoriesOverviewViewState.Links links = new SubCategoriesOverviewViewState.Links(category.getLinks());
        // Without a sub-categories link there is nothing to page through.
        if (links.getLink("subcategories") == null) {
            viewState.setValue(SubCategoriesOverviewViewState.ErrorState.INSTANCE);
        } else {
            viewState.setValue(new SubCategoriesOverviewViewState.Done(links, category, accountPeriod));
        }
    }

    public final LiveData<SubCategoriesOverviewViewState> getViewState() {
        return viewState;
    }

    public final CategorizationTriggers getTriggers() {
        return triggers;
    }

    public static final class FactoryProvider {
        public static final Companion Companion = new Companion();

        private static final Function3<SubCategoriesOverviewInjector, CurrentPeriod, SpendingPerCategory, ViewModelProvider.Factory> factoryBuilder =
                (injector, accountPeriod, category) -> new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new SubCategoriesOverviewViewModel(injector, accountPeriod, category);
                    }
                };

        private FactoryProvider() {
        }

        public static Function3<SubCategoriesOverviewInjector, CurrentPeriod, SpendingPerCategory, ViewModelProvider.Factory> getFactoryBuilder() {
            return factoryBuilder;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }
}

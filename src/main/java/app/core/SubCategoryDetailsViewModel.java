package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.Dispatchers;

/**
 * View model of the sub-category details screen
 * (oneapp.categorization.subcategories.details.SubCategoryDetailsViewModel): loads the sub-categories
 * of the selected category in the selected month (the category's "subcategories" link) into its view
 * state holder; its actions hand navigation requests of the pages to the host.
 */
public final class SubCategoryDetailsViewModel extends ViewModel {
    public static final InjectorFactory<SubCategoryDetailsInjector> defaultInjectorFactory = injector -> new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(SubCategoryDetailsViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
            }
            return (T) new SubCategoryDetailsViewModel(injector);
        }
    };
    public static final Companion Companion = new Companion();

    public final ViewStateHolder<SubCategoryDetailsViewState> viewStateHolder = new ViewStateHolder<>();
    public final SubCategoryDetailsActions actions = new SubCategoryDetailsActions(new NavigationDispatcher());
    private final SubCategoryDetailsPresenter presenter;

    public SubCategoryDetailsViewModel(SubCategoryDetailsInjector injector) {
        CategorySelected selected = injector.categorySelected;
        ApiLink link = new SubCategoriesOverviewViewState.Links(selected.getCategory().getLinks()).getLink("subcategories");
        CurrentPeriod period = selected.getPeriod();
        CategorizationRemoteSource remoteSource = link == null ? null : new CategorizationRemoteSource(link.href,
                new CategorizationRequest(period.getStartDate(), period.getEndDate()), injector.categorizationService, Dispatchers.getIO());
        this.presenter = new SubCategoryDetailsPresenter(viewStateHolder, remoteSource, new CategorizationMapper(), selected.getCategory(), period);
        presenter.start();
    }

    @Override
    protected void onCleared() {
        presenter.clear();
    }

    public static final class Companion {
        public final Key<SubCategoryDetailsInjector> key = new Key<>(defaultInjectorFactory);

        private Companion() {
        }

        public final Key<SubCategoryDetailsInjector> key() {
            return key;
        }
    }
}

package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives the activity's TourViewModel, creating it for the tour input on first use: the pages come
 * from the input, the analytics from the application component.
 */
public final class TourViewModelFactory {

    private TourViewModelFactory() {
    }

    public static TourViewModel create(final AppCompatActivity activity, final TourInput input) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Analytics analytics = ComponentResolver.getComponent(activity).analytics();
                TourPresenter presenter = new TourPresenter(analytics, activity.getResources());
                return modelClass.cast(new TourViewModel(new SummaryViewModel(input.steps), new PresenterState(presenter, input)));
            }
        };
        return new ViewModelProvider(activity.getViewModelStore(), factory).get(TourViewModel.class);
    }
}

package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the PlaceOfBirthViewModel (PlaceOfBirthFactoryKt.obtainViewModel) with a presenter over its dependencies. */
public final class PlaceOfBirthViewModelFactory implements ViewModelProvider.Factory {
    private final StoreCustomerDataInteractor interactor;
    private final PlaceOfBirthContract.ProcessCallback delegate;
    private final UserProfile profile;
    private final PlaceOfBirthContract.View view;

    public PlaceOfBirthViewModelFactory(StoreCustomerDataInteractor interactor, PlaceOfBirthContract.ProcessCallback delegate,
            UserProfile profile, PlaceOfBirthContract.View view) {
        this.interactor = interactor;
        this.delegate = delegate;
        this.profile = profile;
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PlaceOfBirthViewModel(new PlaceOfBirthPresenter(interactor, delegate, profile, view), view);
    }
}

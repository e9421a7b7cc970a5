package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The add-profile flow's ViewModel (created by AddProfileViewModelFactory): keeps the interactor
 * and the navigator of the flow across configuration changes of AddProfileActivity.
 */
public final class AddProfileViewModel extends ViewModel {

    public final AddProfileInteractor interactor;
    public final AddProfileNavigator navigator;

    public AddProfileViewModel(AddProfileInteractor interactor, AddProfileNavigator navigator) {
        this.interactor = interactor;
        this.navigator = navigator;
    }
}

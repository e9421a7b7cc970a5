package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the address-book editor's presenter across configuration changes
 * (AddressBookAddEditActivity.holder); clearing the model cancels the presenter's running work.
 */
public final class AddressBookViewModel extends ViewModel {
    public final AddressBookPresenter presenter;

    public AddressBookViewModel(AddressBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCleared() {
        this.presenter.clear();
        super.onCleared();
    }
}

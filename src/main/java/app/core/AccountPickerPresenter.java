package app.core;

/** Presenter of the account picker (AccountPickerViewModel), built on the view the factory keeps. */
public final class AccountPickerPresenter implements MvpPresenter {
    final AccountPickerView view;

    public AccountPickerPresenter(AccountPickerView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void clear() {
    }
}

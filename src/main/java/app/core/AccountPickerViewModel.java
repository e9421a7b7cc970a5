/*
 * Wraps an account picker view and its presenter in an Android ViewModel, so that one pair
 * survives configuration changes. The public Factory constructors build a fresh view and a
 * presenter on that same view, and every create call hands out a view model holding those two
 * instances. Companion.obtain asks a ViewModelProvider bound to the activity's ViewModelStore, so
 * the factory runs only when that store holds no instance yet.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AccountPickerViewModel extends PresenterViewModel<AccountPickerPresenter, AccountPickerView> {
    public static final Companion Companion = new Companion((byte)0);

    public AccountPickerViewModel(AccountPickerView view, AccountPickerPresenter presenter) {
        // The superclass takes the presenter first and the view second, the reverse of this
        // constructor's parameter order.
        super(presenter, view);
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final AccountPickerView view;
        private final AccountPickerPresenter presenter;

        public Factory() {
            // Delegates through the byte constructor to the view-only one, which creates the
            // presenter.
            this((byte) 0);
        }

        private Factory(AccountPickerView view,
                        AccountPickerPresenter presenter) {
            this.view = view;
            this.presenter = presenter;
        }

        public Factory(byte b) {
            this(new AccountPickerView());
        }

        // The presenter is built on the same view instance that the factory keeps.
        private Factory(AccountPickerView view) {
            this(view, new AccountPickerPresenter(view));
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // Whatever class is requested, the result is an AccountPickerViewModel sharing this
            // factory's single view and presenter.
            AccountPickerViewModel viewModel = new AccountPickerViewModel(view, presenter);
            return (T)viewModel;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static AccountPickerViewModel obtain(FragmentActivity scope, Factory factory) {
            // Later calls with the same activity return the stored instance and leave the factory
            // unused.
            ViewModel viewModel = new ViewModelProvider(scope.getViewModelStore(), factory).get(AccountPickerViewModel.class);
            return (AccountPickerViewModel)viewModel;
        }
    }
}

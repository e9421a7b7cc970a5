/*
 * Builds LoginViewModel instances through the saved-state factory. Each view model gets its
 * SavedStateHandle plus the defaults, login use case, analytics tracker and resources held here.
 */
package app.core;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Creates the login screen's LoginViewModel with its saved state (kept with the activity's) and
 * an empty PIN of the configured length.
 */
public final class LoginViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final LoginDefaults loginDefaults;
    private final LoginUseCase loginUseCase;
    private final LoginAnalyticsTracker analyticsTracker;
    private final Resources resources;

    public LoginViewModelFactory(FragmentActivity activity, LoginDefaults loginDefaults, LoginUseCase loginUseCase,
            LoginAnalyticsTracker analyticsTracker, Resources resources) {
        // With null default arguments, a fresh handle starts empty; any restored state comes from
        // the activity's saved-state registry.
        super(activity, null);
        this.loginDefaults = loginDefaults;
        this.loginUseCase = loginUseCase;
        this.analyticsTracker = analyticsTracker;
        this.resources = resources;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
        // Each call makes a new PIN buffer of pinLength (always five), so view models never share
        // one. The unchecked cast assumes the requested class is LoginViewModel.
        return (T) new LoginViewModel(handle, loginDefaults, loginUseCase, analyticsTracker, resources,
                new AsciiBuffer(loginDefaults.pinLength));
    }
}

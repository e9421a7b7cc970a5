/*
 * Stores the entered text on the shared UserProfile, runs DataLoader2 with that profile, and
 * routes the outcome: a failed load goes to ErrorCallbacks and a loaded model to
 * NavigationCallbacks. setInput must come before load, as SubmitClickListener calls them, because
 * load sends the profile as it stands.
 */
package app.core;

import javax.annotation.Nonnull;

/**
 * Presenter acting as an interface between the UI and the Model
 */
public final class OnboardingPresenter implements OnboardingContract.Presenter
{
    final OnboardingContract.ErrorCallbacks errorCallbacks;
    /**
     * The same UserProfile instance that was passed in; setInput changes it in place.
     */
    private final UserProfile model;
    private final DataLoader2 loader;
    OnboardingContract.NavigationCallbacks listener;

    OnboardingPresenter(@Nonnull final DataLoader2 loader, @Nonnull final OnboardingContract.ErrorCallbacks errorCallbacks, final UserProfile model) {
        this.loader = loader;
        this.errorCallbacks = errorCallbacks;
        this.model = model;
    }

    @Override
    public final void setInput(final String name) {
        // Stored without any check; callers trim the text first.
        this.model.documentState.documentType = name;
    }

    @Override
    public final void setListener(@Nonnull final OnboardingContract.NavigationCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void load() {
        this.loader.load(this.model, new DataLoader2.LoadCallback() {
            @Override
            public final void onFailed() {
                // errorCallbacks is not cleared by detach, so failures still reach it after the
                // view is gone.
                OnboardingPresenter.this.errorCallbacks.onLoadError();
            }

            @Override
            public final void onLoaded(final BaseModel baseModel) {
                // listener is null after detach, and then the loaded model is dropped.
                if (OnboardingPresenter.this.listener != null) {
                    // Only an OnboardingException2 selects the server dialog; a null error or any
                    // other error type leads to showNameError.
                    if (baseModel.error != null && baseModel.error instanceof OnboardingException2) {
                        OnboardingPresenter.this.listener.showServerError();
                    }
                    else {
                        OnboardingPresenter.this.listener.showNameError();
                    }
                }
            }
        });
    }

    @Override
    public final void detach() {
        this.listener = null;
    }
}

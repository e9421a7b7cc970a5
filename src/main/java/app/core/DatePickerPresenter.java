/*
 * Connects the date screen to the user profile's document state. setLoadingView shows any stored
 * issue date, onNameEntered parses and stores a new one, and onCancel runs the loader and reports
 * the outcome through one of two view dialogs. onNext drops the view reference, so a load that
 * finishes later does nothing to the screen.
 */
package app.core;

import java.util.Date;

import javax.annotation.Nonnull;

public final class DatePickerPresenter implements FlowContract.ScreenCallbacks {

    @Nonnull
    private final DataLoader2 loader;

    /**
     * Told to refresh when a load fails.
     */
    final FlowContract.RefreshListener callback;

    private final UserProfile model;

    /**
     * Null before setLoadingView and after onNext; only the load success callback checks it.
     */
    FlowContract.LoadingView view;

    DatePickerPresenter(@Nonnull DataLoader2 loader, @Nonnull FlowContract.RefreshListener callback, UserProfile model) {
        this.loader = loader;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void onCancel() {
        this.loader.load(this.model, new DataLoader2.LoadCallback() {
            @Override
            public final void onLoaded(BaseModel result) {
                // The load may finish after onNext has released the view, in which case the result
                // is ignored.
                if(view != null) {
                    boolean error = result.error != null;
                    // Only an OnboardingException2 error leads to hideLoading; any other error, or
                    // no error, leads to showContent.
                    if(error) {
                        error = result.error instanceof OnboardingException2;
                        if(error) {
                            view.hideLoading();
                            return;
                        }
                    }

                    view.showContent();
                }
            }

            @Override
            public final void onFailed() {
                // Runs even when the view has been released, because the refresh goes to the
                // section fragment.
                callback.onRefresh();
            }
        });
    }

    @Override
    public final void onNameEntered(String date) {
        // The ISO date string is kept as the document's date of issue.
        model.documentState.issueDate = date != null ? IsoDateFormat.getInstance().parseIso(date) : null;
        // onDone is called even when the date is null, so the view must still be set here.
        this.view.onDone();
    }

    @Override
    public final void onNext() {
        this.view = null;
    }

    @Override
    public final void setLoadingView(@Nonnull FlowContract.LoadingView loadingView) {
        this.view = loadingView;
        // The view always starts hidden; the button comes back only below or after a later
        // onNameEntered.
        loadingView.showLoading();
        if(model.documentState.issueDate != null) {
            // Parse date
            IsoDateFormat format = IsoDateFormat.getInstance();
            Date date = model.documentState.issueDate;
            format = IsoDateFormat.getInstance();
            // Formats with the default zone rather than the date's own zone, using the default
            // pattern.
            loadingView.showMessage(IsoDateFormat.formatDate(date, IsoDateFormat.defaultPattern, format.locale, IsoDateFormat.defaultZone));
            loadingView.onDone();
        }

    }
}

/*
 * Drives a screen that loads an e-mail entry and then lets the user continue, go back, close or
 * follow a link. attachView stores the view, shows progress and starts a background load through
 * SettingsService. The load callback keeps the first entry of the response and checks that the
 * view is still set before touching it. Most button handlers report an event through the
 * interactor and then ask the navigator to move on. onRetryClicked clears the view, so a load
 * result that arrives later is ignored.
 */
package app.core;

import com.brarerix.mobile.module.orangeclub.R;

/**
 * Presenter for the settings list.
 */
public final class SettingsListPresenter implements InvoicePreviewContract.Presenter {

    private final SettingsService settingsService;
    private OrangeClubAnalytics interactor;
    private UploadStatusCallback navigator;

    private CommandDispatcher analytics;

    /**
     * Null until attachView runs and again after onRetryClicked; the load callback checks it
     * before each use.
     */
    InvoicePreviewContract.View2 view;

    /**
     * Holds the first entry of a successful load. It stays null if the load failed or returned no
     * entries, which sends onContinueClicked to its fallback branch.
     */
    EmailEntry emailEntry;

    /**
     * Construct a presenter.
     *
     * @param settingsService service that loads the e-mail
     */
    public SettingsListPresenter(
            OrangeClubAnalytics interactor2,
            SettingsService settingsService,
            CommandDispatcher analytics,
            UploadStatusCallback navigator) {
        this.interactor = interactor2;
        this.view = null;
        this.settingsService = settingsService;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    @Override
    public void attachView(InvoicePreviewContract.View2 view) {
        this.view = view;

        navigator.showErrorCode(R.OrangeclubStringRes.settingsErrorMessage);
        this.view.hideStatus();

        this.view.showProgress();

        // Loads the e-mail in the background and updates the view if it is still attached
        new InvoiceLoadTask(settingsService, (ApiResponse2 response) -> {
            if (this.view != null) {
                // A null response, which SettingsServiceImpl returns for an unsuccessful request,
                // is handled like a response carrying an exception: progress is hidden and actions
                // are disabled.
                if (response != null && response.exception == null) {
                    this.view.hideProgress();
                    // An empty list is a successful load with nothing in it and is reported
                    // through showUploadError rather than as a failure.
                    if (!response.data.isEmpty()) {
                        this.emailEntry = response.data.get(0);
                        this.view.showStatusMessage();
                    } else {
                        this.view.showUploadError();
                    }
                } else {
                    this.view.hideProgress();
                    this.view.disableActions();
                }
            }
        }).execute();

        interactor.triggerDeleteButtonEvent();
    }

    @Override
    public void onBackClicked() {
        interactor.triggerTermsPageEvent();
        this.navigator.showError();
    }

    @Override
    public void onCloseClicked() {
        this.navigator.showRetry();
    }

    @Override
    public void onRetryClicked() {
        // Dropping the view makes a load callback that is still pending find it null and do
        // nothing.
        this.view = null;
    }

    @Override
    public void onLinkClicked() {
        interactor.triggerSettingsDownloadEvent();
        this.navigator.showProgressCount(R.OrangeclubStringRes.settingsProgressText);
    }

    @Override
    public void onContinueClicked() {
        interactor.triggerSettingsTourEvent();
        // Passes on the stored e-mail only when an entry was loaded and TextKt.isBlank reports its
        // address as not blank; any other case goes to showLoading.
        if (this.emailEntry != null && !TextKt.isBlank(emailEntry.email)) {
            this.navigator.showErrorMessage(emailEntry.email);
        } else {
            this.navigator.showLoading();
        }
    }

    @Override
    public void onPhotoRetakeClicked() {
        interactor.triggerDeactivatePageEvent();
        navigator.hideLoading();
    }

}

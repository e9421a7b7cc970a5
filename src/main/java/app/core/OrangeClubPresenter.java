/*
 * Drives the subscription screen. Button and link clicks log analytics events and then act through
 * the screen controller. Refresh starts a background fetch whose callback either reports an error
 * or waits on the dispatcher's running refresh command. When a view is attached, refresh turns its
 * loading flag on, and an error or onDashboardsLoaded turns it off. attachView and detachView only
 * decide whether those loading updates reach a view, since the controller calls run either way.
 */
package app.core;

import android.os.AsyncTask;

import com.brarerix.mobile.module.orangeclub.R;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class OrangeClubPresenter
        implements SubscriptionContract.SubscriptionPresenter, ScreenController.Listener, CommandDispatcher.Listener {

    private final InvoiceFetcher useCase;
    SubscriptionContract.SubscriptionView attachedView;
    CommandDispatcher taskManager;
    final ScreenController controller;
    private OrangeClubAnalytics tracker;
    private DeactivationService service;


    public OrangeClubPresenter(OrangeClubAnalytics analytics,
                               ScreenController screenController,
                               InvoiceFetcher useCase,
                               DeactivationService service,
                               CommandDispatcher taskManager) {
        this.tracker = analytics;
        this.controller = screenController;
        this.useCase = useCase;
        this.service = service;
        this.taskManager = taskManager;
    }


    @Override
    public void onButtonClick() {
        tracker.triggerAddFromGalleryEvent();
        controller.navigate(this);
    }

    @Override
    public void attachView(SubscriptionContract.SubscriptionView view) {
        attachedView = view;
        tracker.triggerPreviewUploadCompleteEvent();
        controller.showTitle(R.string.subscription_title);
    }

    @Override
    public void detachView() {
        attachedView = null;
    }

    @Override
    public void refresh() {
        if (attachedView != null) {
            attachedView.setLoading(true);
        }
        new InvoiceFetcher.FetchTask(service, new InvoiceFetcher.Callback() {
            @Override
            public void onError(ApiException exception) {
                // A non-null exception ends the refresh: loading stops and the controller shows an
                // error. Only a null exception goes on to wait for the refresh command.
                if (exception != null) {
                    if (attachedView != null) {
                        attachedView.setLoading(false);
                    }
                    controller.showError();
                    return;
                }
                // Registers this presenter in the dispatcher's listener map, with a placeholder
                // value. The entry is removed again in onDashboardsLoaded.
                taskManager.callbacks.put(OrangeClubPresenter.this, new Object());
                try {
                    // Blocks until the running refresh command has finished
                    ((AsyncTask) taskManager.haveRunningTask(CommandDispatcher.SessionMode.REFRESH)).get();
                } catch (InterruptedException | ExecutionException e) {
                    // An interrupt, or a command that failed, reaches the caller of this callback
                    // as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
        }).execute(new Void[0]);
    }

    @Override
    public void onLinkClick() {
        tracker.triggerAddFromScannerEvent();
        controller.showMessage(R.string.scanner_message);
    }

    @Override
    public void onDashboardsLoaded(List<Dashboard> invoicing) {
        // Undoes the map entry added in refresh, then clears the loading flag and dismisses
        // through the controller.
        taskManager.callbacks.remove(this);
        if (attachedView != null) {
            attachedView.setLoading(false);
        }
        controller.dismiss();

    }

}

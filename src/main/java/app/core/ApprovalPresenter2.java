/*
 * Drives the approval screens. It logs analytics events and page views, forwards close and retry
 * to the TourView, and steers the view listener attached in onStateChanged and cleared in
 * onFinished. onErrorCode, onStart and the approve branch of onResult dereference that listener,
 * so it must be attached first. Approving posts APPROVED on a PostApprovalTask; on success the
 * presenter registers with the component's CommandDispatcher, and onDashboardsLoaded unregisters
 * it and closes. Declining runs an ApprovalActionTask and closes at once.
 */
package app.core;

import com.brarerix.mobile.module.orangeclub.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalPresenter2 implements OrangeClubCallbacks.PresenterListener, CommandDispatcher.Listener {
    private final boolean approving;
    private final TourView navigator;
    private final Analytics view;

    OrangeClubCallbacks.ViewListener approvalView;
    CommandDispatcher currentTask;

    /**
     * approvalView starts null; calls that use it need onStateChanged to run first.
     */
    public ApprovalPresenter2(Analytics analytics, TourView tourView, boolean approving) {
        super();
        this.view = analytics;
        this.navigator = tourView;
        this.approving = approving;
        this.approvalView = null;
    }

    @Override
    public final void onLoaded() {
        this.view.trackEvent(
                R.OrangeclubStringRes.tracking_close);
        this.navigator.onClose();
    }

    @Override
    public final void onStateChanged(OrangeClubCallbacks.ViewListener viewListener) {
        // Configures the new listener by mode: approving shows loading and passes 4 to
        // showMessage, otherwise loading is hidden and 3 is passed.
        this.approvalView = viewListener;
        if (this.approving) {
            this.approvalView.showLoading();
            this.approvalView.showMessage(4);
        } else {
            this.approvalView.hideLoading();
            this.approvalView.showMessage(3);
        }
    }

    @Override
    public final void onRefresh() {
        this.view.trackEvent(
                R.OrangeclubStringRes.tracking_retry);
        this.navigator.onRetry();
    }

    @Override
    public final void onErrorCode(int page) {
        // The int is used as a page index: 0, 1 and 2 each log their own page resource, and other
        // values log nothing.
        if (page != 0) {
            if (page != 1) {
                if (page == 2) {
                    this.view.trackPage(R.OrangeclubStringRes.tracking_page_3);
                }
            } else {
                this.view.trackPage(R.OrangeclubStringRes.tracking_page_2);
            }
        } else {
            this.view.trackPage(
                    R.OrangeclubStringRes.tracking_page_1);
        }

        // The last page differs depending on whether the approval flow is shown.
        if (page == (this.approving ? 4 : 3) - 1) {
            // Reached only at index 3 when approving (4 - 1) or 2 otherwise; e.g. approving with
            // page 3 calls setVisible(true), declining with page 2 calls setVisible(false). Any
            // other index advances with onNext.
            OrangeClubCallbacks.ViewListener listener = this.approvalView;
            boolean visible;
            if (this.approving) {
                visible = true;
            } else {
                visible = false;
            }

            listener.setVisible(visible);
        } else {
            this.approvalView.onNext();
        }

    }

    @Override
    public final void onStart() {
        this.approvalView.onBack();
    }

    @Override
    public final void onFinished() {
        this.approvalView = null;
    }

    @Override
    public final void onDashboardsLoaded(List<Dashboard> dashboard) {
        // The dispatcher is set only after a successful approval post; when it is set, removing
        // the presenter stops further dispatcher callbacks to it.
        CommandDispatcher task = this.currentTask;
        if (task != null) {
            Intrinsics.checkNotNullParameter(this, "callback");
            task.callbacks.remove(this);
        }

        // The view may already be cleared by onFinished, so it is checked before
        // setEnabled2(false).
        if (this.approvalView != null) {
            this.approvalView.setEnabled2(false);
        }
        this.navigator.onClose();
    }

    @Override
    public final void onResult(final ClubComponents component) {
        // Approve path: logs the event, calls setEnabled2(true) while the request runs, and posts
        // APPROVED in the background.
        if (this.approving) {
            this.view.trackEvent(R.OrangeclubStringRes.tracking_approve);
            this.approvalView.setEnabled2(true);
            new PostApprovalTask(component, new PostApprovalTask.Listener() {

                @Override
                public final void onResult(Exception error) {
                    if (error == null) {
                        // On success it keeps the component's dispatcher and registers this
                        // presenter in its callbacks map with a placeholder value. It then waits
                        // on the REFRESH future from haveRunningTask; interruption or execution
                        // failure is rethrown as RuntimeException.
                        ApprovalPresenter2.this.currentTask = component.dispatcher;
                        CommandDispatcher task = ApprovalPresenter2.this.currentTask;
                        ApprovalPresenter2 presenter = ApprovalPresenter2.this;
                        Intrinsics.checkNotNullParameter(presenter, "callback");
                        task.callbacks.put(presenter, new Object());
                        task = ApprovalPresenter2.this.currentTask;
                        CommandDispatcher.SessionMode mode = CommandDispatcher.SessionMode.REFRESH;
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        try {
                        Intrinsics.checkNotNullExpressionValue(task.haveRunningTask(mode).get(), "haveRunningTask(mode).get()");
                        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                            throw new RuntimeException(e);
                        }
                    } else if (ApprovalPresenter2.this.approvalView != null) {
                        ApprovalPresenter2.this.approvalView.setEnabled2(false);
                        ApprovalPresenter2.this.approvalView.showError();
                    }

                }
            }).execute(new ApprovalService.OrangeClubApprovalState[]{ApprovalService.OrangeClubApprovalState.APPROVED});
        } else {
            // Decline path: logs the decline with the page-3 resource, starts the settings-store
            // action without waiting for it, and closes immediately.
            this.view.trackEvent(
                    R.OrangeclubStringRes.tracking_decline, R.OrangeclubStringRes.tracking_page_3);
            new ApprovalActionTask(component).execute(new Void[0]);
            this.navigator.onClose();
        }

    }
}

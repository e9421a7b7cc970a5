/*
 * Drives the inbox message list screen: it loads paged messages from the repository into the
 * shared view state, turns load failures into error state, accessibility announcements and
 * analytics, and handles deleting messages with or without an undo step. start must run first: it
 * tracks the page view, subscribes to pagination state so the refreshing indicator follows the
 * data source, then begins the fetch. Subscriptions go into the inherited disposables, and clear
 * runs the parent cleanup before clearing the repository.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

import oneapp.inbox.R;

@SuppressLint("PresenterPublicApi")
public final class MessageListPresenter extends RxPresenter implements SwipeRefreshLayout.OnRefreshListener, InboxErrorPresenter {

    /**
     * Package-private, so PaginationStateObserver in this package updates the refreshing flag on
     * it directly.
     */
    final MessageListViewState viewState;
    private final MessageListViewState errorViewState;
    final InboxRepository repository;
    private final InboxAnalytics inboxAnalytics;
    private final InboxAccessibilityAnnouncer accessibilityAnnouncer;
    /**
     * When true, list deletions can be undone; onDeleteMessage and
     * deleteMessageLocallyAndDisplayUndo both branch on it.
     */
    final boolean undoDeleteEnabled;

    public MessageListPresenter(MessageListViewState viewState,
                                InboxRepository repository,
                                InboxAnalytics inboxAnalytics,
                                InboxAccessibilityAnnouncer accessibilityAnnouncer,
                                boolean undoDeleteEnabled) {

        this.viewState = viewState;
        this.repository = repository;
        this.inboxAnalytics = inboxAnalytics;
        this.accessibilityAnnouncer = accessibilityAnnouncer;
        this.undoDeleteEnabled = undoDeleteEnabled;
        // The error view state is the same object as viewState, so error flags set through either
        // reference are seen by both.
        errorViewState = viewState;
    }

    @Override
    public InboxErrorViewState getErrorViewState() {
        return errorViewState;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh() {
        // Only an already loaded Done list is rebuilt; in any other state the refresh goes
        // straight to the repository with no state change.
        MessageListState.Done currentState = viewState.messageListState.getValue() instanceof MessageListState.Done
                ? (MessageListState.Done) viewState.messageListState.getValue()
                : null;
        if (currentState != null) {
            // Keeps the current data and isRefreshing but sets the second flag to true;
            // displayMessages sets it back to false when new data arrives.
            viewState.messageListState.setValue(new MessageListState.Done(currentState.data, true, currentState.isRefreshing));
            viewState.errorVisible.set(false);
        }
        repository.refresh();
    }

    @Override
    public void start() {
        inboxAnalytics.analytics.trackPage(inboxAnalytics.inboxPage);
        // Subscribed before fetchMessages so the refreshing indicator is in place before the first
        // load starts.
        disposables.add(repository.getPaginationState().subscribe(new PaginationStateObserver(this)));
        fetchMessages();
    }

    @SuppressLint("AndroidDependenciesInPresenter")
    void fetchMessages() {
        // doOnSubscribe switches to Busy and hides the error before any result arrives, so a
        // repeated call clears a previous error screen.
        disposables.add(repository.fetchMessages()
            .doOnSubscribe(disposable -> {
                viewState.messageListState.setValue(MessageListState.Busy.INSTANCE);
                viewState.errorVisible.set(false);
            })
            .subscribe(
                (PagedList<InboxMessage> messages) -> displayMessages(this, messages),
                error -> handleException(this, error)
            ));
    }

    public void onDeleteMessage(InboxMessage messageToDelete, boolean isDeletedFromDetail) {
        // The undo path needs the flag plus either a deletable message or a deletion from the
        // detail screen; e.g. flag on, isDeletable false, deleted from the list falls to the
        // immediate delete below.
        if (undoDeleteEnabled && (messageToDelete.isDeletable || isDeletedFromDetail)) {
            deleteMessageLocally(messageToDelete);
        } else {
            // Without undo the repository deletes by id right away and the Delete popup carries
            // the message to the view.
            repository.deleteMessageById(messageToDelete.id);
            viewState.inboxListPopup.postValue(new MessageListPopup.Delete(messageToDelete));
        }
    }

    public void deleteMessageLocallyAndDisplayUndo(InboxMessage messageToDelete) {
        // Popups go through postValue, which may be called from any thread.
        disposables.add(repository.deleteMessage(messageToDelete)

            .doOnSubscribe(disposable -> {
                // The Undo popup shows as soon as the deletion starts, before it completes.
                if (undoDeleteEnabled) {
                    viewState.inboxListPopup.postValue(MessageListPopup.Undo.INSTANCE);
                }
            })

            .doOnError(error -> {
                // Failures post the Error popup here; the empty error consumer below keeps the
                // failure from reaching RxJava's global error handler.
                viewState.inboxListPopup.postValue(MessageListPopup.Error.INSTANCE);
            })

            .subscribe(() -> {
                if (undoDeleteEnabled) {
                    // Deletion is confirmed only after the local delete completes, and only when
                    // undo is on.
                    repository.confirmDeletion(messageToDelete.id);
                }

                // Only hide the popup when it is not hidden already
                if (!Objects.equals(viewState.inboxListPopup.getValue(), MessageListPopup.Hidden.INSTANCE)) {
                    viewState.inboxListPopup.postValue(MessageListPopup.Hidden.INSTANCE);
                }
            }, error -> {
            }));
    }

    private void deleteMessageLocally(InboxMessage messageToDelete) {
        // Removes the message from the repository's local data, then signals the view through a
        // Consumable so it can offer undo.
        repository.deleteMessageLocally(messageToDelete);
        viewState.undoDeletionTrigger.setValue(new Consumable<>(messageToDelete));
    }

    @Override
    public void clear() {
        super.clear();
        repository.clear();
    }

    private static void handleException(MessageListPresenter messageListPresenter, Throwable error) {
        // Default ErrorPresenter behaviour for a failed load
        InboxErrorPresenter.DefaultImpls.onError(messageListPresenter);
        // Only an ApiException, or an InboxException's wrapped apiException, reaches
        // exceptionTrigger; other throwables still produce the Error state below but no exception
        // event.
        ApiException exception = null;
        if (error instanceof ApiException) {
            exception = (ApiException) error;
        } else if (error instanceof InboxException) {
            // An InboxException also reports its status code to analytics before being unwrapped.
            messageListPresenter.inboxAnalytics.triggerInboxErrorStatusCode(((InboxException) error).statusCode);
            exception = ((InboxException) error).apiException;
        }

        if (exception != null) {
            messageListPresenter.viewState.exceptionTrigger.setValue(exception);
        }
        messageListPresenter.viewState.messageListState.setValue(MessageListState.Error.INSTANCE);
        messageListPresenter.viewState.errorVisible.set(true);
        InboxAccessibilityAnnouncer announcer = messageListPresenter.accessibilityAnnouncer;
        // Boolean.TRUE.equals treats a null flag as false, so an unset retry button selects the
        // technical-error announcement.
        if (Boolean.TRUE.equals(messageListPresenter.errorViewState.getErrorRetryButtonVisible().get())) {
            // Visible retry button: announce the error title plus the retry hint and log the retry
            // analytics event.
            String announcement = announcer.context.getString(R.string.inbox__error_title, new Object[0])
                    + " "
                    + announcer.context.getString(R.string.inbox__error_retry_hint, new Object[0]);
            announcer.announcement.setValue(new Consumable<>(announcement));
            InboxAnalytics analytics = messageListPresenter.inboxAnalytics;
            analytics.analytics.trackEvent(R.string.inbox__analytics_error_retry, analytics.inboxPage);
        } else {
            // No retry button: announce the technical error title and message, with no analytics
            // event.
            String announcement = announcer.context.getString(R.string.inbox__technical_error_title, new Object[0])
                    + " "
                    + announcer.context.getString(R.string.inbox__technical_error_message, new Object[0]);
            announcer.announcement.setValue(new Consumable<>(announcement));
        }
    }

    private static void displayMessages(MessageListPresenter messageListPresenter, PagedList<InboxMessage> messages) {
        // A successful load resets the error retry counter to 0, even when the list is empty.
        messageListPresenter.getErrorViewState().setErrorRetryCounter(0);
        // An empty result is reported as Empty, logged and announced instead of showing an empty
        // Done list.
        if (messages.isEmpty()) {
            InboxAnalytics analytics = messageListPresenter.inboxAnalytics;
            analytics.analytics.trackEvent(R.string.inbox__analytics_no_messages, analytics.inboxPage);
            messageListPresenter.viewState.messageListState.setValue(MessageListState.Empty.INSTANCE);
            messageListPresenter.viewState.errorVisible.set(false);
            InboxAccessibilityAnnouncer announcer = messageListPresenter.accessibilityAnnouncer;
            String announcement = announcer.context.getString(R.string.inbox__empty_screen_title, new Object[0]);
            announcer.announcement.setValue(new Consumable<>(announcement));
        } else {
            // The second flag is false for fresh data; isRefreshing carries over only when the
            // previous state was Done, e.g. after Busy it becomes false.
            messageListPresenter.viewState.messageListState.setValue(
                new MessageListState.Done(messages, false,
                    messageListPresenter.viewState.messageListState.getValue() instanceof MessageListState.Done && ((MessageListState.Done) messageListPresenter.viewState.messageListState.getValue()).isRefreshing));
            messageListPresenter.viewState.errorVisible.set(false);
        }
    }

}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Read inbox messages: the inbox list screen (InboxListBinding of inbox__fragment_message_list, made by the
 * inbox module's DataBinderMapperImpl) driven by MessageListPresenter. The app's repository loads through the
 * encrypted proxy client, which can't reach the stand-in, so the messages come from an in-memory repository here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxMessageListTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> trackedEvents = new ArrayList<>();
    private final List<Object> trackedStatusCodes = new ArrayList<>();

    @Test
    public void loadedMessagesAreListedOnTheInboxScreen() {
        MessageListViewState viewState = new MessageListViewState();
        InMemoryInbox inbox = new InMemoryInbox(Observable.just(pagedList(message("m1", true), message("m2", false))));
        MessageListPresenter presenter = presenter(viewState, inbox, true);
        presenter.start();

        InboxListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.brarerix.mobile.R.layout.inbox__fragment_message_list, null, false);
        MessagesAdapter adapter = new MessagesAdapter(null);
        binding.emptyLayout.setAdapter(adapter);
        binding.setVariable(BR.listViewModel, viewState);
        binding.setVariable(BR.viewModel, presenter);
        binding.setLifecycleOwner(new ResumedOwner());
        binding.executePendingBindings();

        assertTrue(viewState.messageListState.getValue() instanceof MessageListState.Done);
        assertEquals(2, adapter.getMessageCount());
        assertEquals("m1", adapter.getCurrentList().get(0).id);
        assertEquals(View.VISIBLE, binding.errorView.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, ((View) binding.messageList).getVisibility());
        assertFalse(viewState.errorVisible.get());

        // A refresh adds the loading row after the messages, where it is taken away again.
        List<Integer> insertedAt = new ArrayList<>();
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                insertedAt.add(positionStart);
            }
        });
        presenter.onRefresh();
        binding.executePendingBindings();
        assertEquals(Arrays.asList(2), insertedAt);

        // a row shows its sender over its date, neither on top of the other
        MessagesAdapter.MessageViewHolder row = (MessagesAdapter.MessageViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.itemView.layout(0, 0, 1080, row.itemView.getMeasuredHeight());
        assertEquals("bank", row.binding.titleText.getText().toString());
        assertTrue(row.binding.subtitleText.getText().length() > 0);
        assertTrue("the date under the sender", row.binding.subtitleText.getTop() >= row.binding.titleText.getBottom());
    }

    @Test
    public void emptyAndFailedLoadsAndDeletionRouting() {
        // No messages: the empty screen, announced and tracked.
        MessageListViewState empty = new MessageListViewState();
        InboxAccessibilityAnnouncer announcer = new InboxAccessibilityAnnouncer(context);
        new MessageListPresenter(empty, new InMemoryInbox(Observable.just(pagedList())),
                new InboxAnalytics(analytics()), announcer, true).start();
        assertSame(MessageListState.Empty.INSTANCE, empty.messageListState.getValue());
        assertEquals(context.getString(oneapp.inbox.R.string.inbox__empty_screen_title), announcer.announcement.getValue().content);
        assertTrue(trackedEvents.contains(oneapp.inbox.R.string.inbox__analytics_no_messages));

        // A failed call: error state with its API error, status code to analytics; retry until MAX_RETRIES failures.
        MessageListViewState failed = new MessageListViewState();
        ApiException apiError = new ApiException("down");
        InMemoryInbox failing = new InMemoryInbox(Observable.error(new InboxException("503", apiError)));
        MessageListPresenter failingPresenter = presenter(failed, failing, true);
        failingPresenter.start();
        assertSame(MessageListState.Error.INSTANCE, failed.messageListState.getValue());
        assertTrue(failed.errorVisible.get());
        assertSame(apiError, failed.exceptionTrigger.getValue());
        assertEquals(Arrays.asList((Object) "503"), trackedStatusCodes);
        assertTrue(failed.errorRetryButtonVisible.get());
        failingPresenter.fetchMessages();
        failingPresenter.fetchMessages();
        assertFalse(failed.errorRetryButtonVisible.get());
        // A later successful load resets the retry counter.
        failing.messages = Observable.just(pagedList(message("m1", true)));
        failingPresenter.fetchMessages();
        assertTrue(failed.errorRetryButtonVisible.get());
        assertFalse(failed.errorVisible.get());

        // Deleting: with undo, a deletable message is hidden locally and offered for undo; a non-deletable one
        // (or undo off) is deleted with the backend at once.
        MessageListViewState list = new MessageListViewState();
        InMemoryInbox inbox = new InMemoryInbox(Observable.just(pagedList()));
        MessageListPresenter withUndo = presenter(list, inbox, true);
        InboxMessage deletable = message("d1", true);
        withUndo.onDeleteMessage(deletable, false);
        assertEquals(Arrays.asList(deletable), inbox.locallyDeleted);
        assertSame(deletable, list.undoDeletionTrigger.getValue().content);
        assertTrue(inbox.deletedIds.isEmpty());
        withUndo.onDeleteMessage(message("k1", false), false);
        assertEquals(Arrays.asList("k1"), inbox.deletedIds);
        withUndo.onDeleteMessage(message("k2", false), true);
        assertEquals(2, inbox.locallyDeleted.size());
        presenter(list, inbox, false).onDeleteMessage(message("d2", true), false);
        assertEquals(Arrays.asList("k1", "d2"), inbox.deletedIds);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.inboxListPopup.getValue() instanceof MessageListPopup.Delete);
        assertNull(list.exceptionTrigger.getValue());
    }

    /** With undo on, a deletion the user confirms in the undo dialog is confirmed in the inbox; a failed one shows the error popup. */
    @Test
    public void aDeletionConfirmedInTheUndoDialogIsConfirmedAndAFailedOneShowsTheError() {
        MessageListViewState list = new MessageListViewState();
        InMemoryInbox inbox = new InMemoryInbox(Observable.just(pagedList()));
        MessageListPresenter withUndo = presenter(list, inbox, true);

        withUndo.deleteMessageLocallyAndDisplayUndo(message("d1", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("d1"), inbox.confirmedIds);
        assertSame(MessageListPopup.Hidden.INSTANCE, list.inboxListPopup.getValue());

        inbox.deletion = Completable.error(new java.io.IOException("offline"));
        withUndo.deleteMessageLocallyAndDisplayUndo(message("d2", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MessageListPopup.Error.INSTANCE, list.inboxListPopup.getValue());
        assertEquals(Arrays.asList("d1"), inbox.confirmedIds);
    }

    private MessageListPresenter presenter(MessageListViewState state, InboxRepository repository, boolean undo) {
        return new MessageListPresenter(state, repository, new InboxAnalytics(analytics()),
                new InboxAccessibilityAnnouncer(context), undo);
    }

    private static InboxMessage message(String id, boolean deletable) {
        return new InboxMessage(id, "title " + id, "bank", new Date(0), null, false, deletable, false);
    }

    private static PagedList<InboxMessage> pagedList(InboxMessage... messages) {
        List<InboxMessage> all = Arrays.asList(messages);
        PositionalDataSource<InboxMessage> source = new PositionalDataSource<InboxMessage>() {
            @Override
            public void loadInitial(LoadInitialParams params, LoadInitialCallback<InboxMessage> callback) {
                callback.onResult(all, 0);
            }

            @Override
            public void loadRange(LoadRangeParams params, LoadRangeCallback<InboxMessage> callback) {
                int from = Math.min(params.startPosition, all.size());
                callback.onResult(all.subList(from, Math.min(from + params.loadSize, all.size())));
            }
        };
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build();
        return new PagedList.Builder<>(source, config).setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
    }

    private Analytics analytics() {
        return new Analytics() {
            @Override public void trackEvent(int eventName) { trackedEvents.add(eventName); }
            @Override public void trackEvent(String eventName) { }
            @Override public void trackEvent(int eventName, int pageName) { trackedEvents.add(eventName); }
            @Override public void trackEvent(String eventName, String pageName) { }
            @Override public void trackPage(int pageName) { }
            @Override public void trackPage(String pageName) { }
            @Override public void trackEventWithArguments(int eventNameFormat, int pageName, Object... formatArgs) {
                trackedStatusCodes.addAll(Arrays.asList(formatArgs));
            }
        };
    }

    /** Stands in for the inbox SDK's repository, which the tree does not hold. */
    private static final class InMemoryInbox implements InboxRepository {
        Observable<PagedList<InboxMessage>> messages;
        final List<InboxMessage> locallyDeleted = new ArrayList<>();
        final List<String> deletedIds = new ArrayList<>();
        final List<String> confirmedIds = new ArrayList<>();
        Completable deletion = Completable.complete();

        InMemoryInbox(Observable<PagedList<InboxMessage>> messages) {
            this.messages = messages;
        }

        @Override public Observable<PagedList<InboxMessage>> fetchMessages() { return messages; }
        @Override public Observable<InboxMessageDataSourceState> getPaginationState() { return Observable.never(); }
        @Override public void refresh() { }
        @Override public void deleteMessageById(String messageId) { deletedIds.add(messageId); }
        @Override public void deleteMessageLocally(InboxMessage message) { locallyDeleted.add(message); }
        @Override public Completable deleteMessage(InboxMessage message) { return deletion; }
        @Override public void confirmDeletion(String messageId) { confirmedIds.add(messageId); }
        @Override public void clear() { }
    }

    private static final class ResumedOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        ResumedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}

package testsupport;

import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.InboxMessage;
import app.core.InboxMessageDataSourceState;
import app.core.InboxRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Stands in for the app's messages repository (BackendInboxRepository, whose session client sends only encrypted
 * requests the backend stand-in cannot read), handed to the inbox in its InboxInjector: the given messages, and a
 * record of what the inbox asked it to do.
 */
public final class InMemoryInbox implements InboxRepository {
    public final List<InboxMessage> messages;
    public final List<String> deletedIds = new ArrayList<>();
    public final List<String> locallyDeletedIds = new ArrayList<>();
    public final List<String> backendDeletedIds = new ArrayList<>();
    public int refreshes;

    public InMemoryInbox(InboxMessage... messages) {
        this.messages = new ArrayList<>(Arrays.asList(messages));
    }

    /** When set, loading the messages fails with it. */
    public Throwable failure;

    @Override public Observable<PagedList<InboxMessage>> fetchMessages() {
        return failure != null ? Observable.error(failure) : Observable.just(pagedList(messages));
    }
    @Override public Observable<InboxMessageDataSourceState> getPaginationState() { return Observable.never(); }
    @Override public void refresh() { refreshes++; }
    @Override public void deleteMessageById(String messageId) { deletedIds.add(messageId); }
    @Override public void deleteMessageLocally(InboxMessage message) { locallyDeletedIds.add(message.id); }
    @Override public Completable deleteMessage(InboxMessage message) {
        return Completable.fromAction(() -> backendDeletedIds.add(message.id));
    }
    @Override public void confirmDeletion(String messageId) { }
    @Override public void clear() { }

    private static PagedList<InboxMessage> pagedList(List<InboxMessage> all) {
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
}

package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The host's InboxRepository: the inbox messages on the session's backend, through the same
 * backend communication as MessagesCounterProvider. Pages of GET /msf/inbox/messages?page=N
 * ({"messages": [...], "nextPage": N or null}) make the paged list; DELETE /msf/inbox/messages/{id}
 * deletes a message. A locally deleted message is left out of the lists until refresh() (undo),
 * unless its deletion was confirmed or done with the backend.
 */
public final class BackendInboxRepository implements InboxRepository {
    static final String MESSAGES_PATH = "/msf/inbox/messages";

    private final BackendCommunication backendCommunication;
    private final PublishSubject<Object> reloads = PublishSubject.create();
    private final PublishSubject<InboxMessageDataSourceState> paginationState = PublishSubject.create();
    private final Set<String> locallyDeleted = ConcurrentHashMap.newKeySet();
    private final Set<String> confirmed = ConcurrentHashMap.newKeySet();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Executor fetchExecutor = runnable -> Schedulers.io().scheduleDirect(runnable);
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public BackendInboxRepository(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    @Override
    public Observable<PagedList<InboxMessage>> fetchMessages() {
        return reloads.startWith(Boolean.TRUE)
                .switchMap(reload -> Observable.fromCallable(() -> new PagedList.Builder<>(new MessagesDataSource(),
                                new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build())
                                .setFetchExecutor(fetchExecutor)
                                .setNotifyExecutor(mainThread::post)
                                .build())
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InboxMessageDataSourceState> getPaginationState() {
        return paginationState.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void refresh() {
        // Local deletions not yet confirmed come back (undo).
        locallyDeleted.retainAll(confirmed);
        reloads.onNext(Boolean.TRUE);
    }

    @Override
    public void deleteMessageById(String messageId) {
        disposables.add(Completable.fromAction(() -> delete(messageId))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> reloads.onNext(Boolean.TRUE), error -> reloads.onNext(Boolean.TRUE)));
    }

    @Override
    public void deleteMessageLocally(InboxMessage message) {
        locallyDeleted.add(message.id);
        reloads.onNext(Boolean.TRUE);
    }

    @Override
    public Completable deleteMessage(InboxMessage message) {
        return Completable.fromAction(() -> {
            delete(message.id);
            locallyDeleted.add(message.id);
            confirmed.add(message.id);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public void confirmDeletion(String messageId) {
        if (locallyDeleted.contains(messageId)) {
            confirmed.add(messageId);
        }
    }

    @Override
    public void clear() {
        disposables.clear();
    }

    private void delete(String messageId) throws NetworkException {
        Response response = backendCommunication.execute(
                backendCommunication.createRequestBuilder(MESSAGES_PATH + "/" + messageId, HttpMethod.DELETE).build());
        if (!response.successful) {
            throw new NetworkException("Message " + messageId + " not deleted: " + response.statusCode);
        }
    }

    /** One page of messages, without the locally deleted ones; [0] the messages, [1] the next page or null. */
    private Object[] page(int page) throws NetworkException {
        Response response = backendCommunication.execute(
                backendCommunication.createRequestBuilder(MESSAGES_PATH, HttpMethod.GET).urlParameter("page", page).build());
        if (!response.successful || response.body == null) {
            throw new NetworkException("Inbox messages not loaded: " + response.statusCode);
        }
        JsonObject json = JsonParser.parseString(response.body.contentString()).getAsJsonObject();
        List<InboxMessage> messages = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray("messages")) {
            JsonObject item = element.getAsJsonObject();
            String id = item.get("id").getAsString();
            if (!locallyDeleted.contains(id)) {
                messages.add(new InboxMessage(id, item.get("title").getAsString(), item.get("sentFrom").getAsString(),
                        new Date(item.get("sentDate").getAsLong()), new SenderState.Missing(),
                        item.get("isRead").getAsBoolean(), item.get("isDeletable").getAsBoolean(),
                        item.get("isCda").getAsBoolean()));
            }
        }
        JsonElement next = json.get("nextPage");
        return new Object[]{messages, next == null || next.isJsonNull() ? null : next.getAsInt()};
    }

    /** Pages keyed by page number; the first page loads while the list is built. */
    private final class MessagesDataSource extends PageKeyedDataSource<Integer, InboxMessage> {
        @Override
        @SuppressWarnings("unchecked")
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, InboxMessage> callback) {
            try {
                Object[] first = page(0);
                callback.onResult((List<InboxMessage>) first[0], null, (Integer) first[1]);
            } catch (NetworkException e) {
                // A first page that could not be loaded fails the list's load.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, InboxMessage> callback) {
            callback.onResult(new ArrayList<>(), null);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, InboxMessage> callback) {
            paginationState.onNext(InboxMessageDataSourceState.Loading.INSTANCE);
            try {
                Object[] next = page(params.key);
                callback.onResult((List<InboxMessage>) next[0], (Integer) next[1]);
                paginationState.onNext(InboxMessageDataSourceState.Loaded.INSTANCE);
            } catch (NetworkException | RuntimeException e) {
                paginationState.onNext(new InboxMessageDataSourceState.Failed(e));
            }
        }
    }
}

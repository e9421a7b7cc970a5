package app.core;

import androidx.paging.PagedList;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The inbox's messages as the list screen uses them: a paged list, the progress of loading more
 * pages, and deletion, either at once or locally first so that it can still be undone.
 */
public interface InboxRepository {

    /** The paged messages; a new list is emitted after each refresh. */
    Observable<PagedList<InboxMessage>> fetchMessages();

    /** Progress of page loads. */
    Observable<InboxMessageDataSourceState> getPaginationState();

    /** Drops the loaded pages and loads the first page again. */
    void refresh();

    /** Deletes the message with the backend at once. */
    void deleteMessageById(String messageId);

    /** Hides the message from the list; the backend delete waits for {@link #deleteMessage}. */
    void deleteMessageLocally(InboxMessage message);

    /** Deletes a locally deleted message with the backend; completes when it is gone. */
    Completable deleteMessage(InboxMessage message);

    /** Makes a local deletion final, so that it can no longer be undone. */
    void confirmDeletion(String messageId);

    /** Releases the repository's subscriptions. */
    void clear();
}

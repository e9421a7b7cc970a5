package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * View model of the orchestrator's edit-issue-date screen (CardDetailBinding): holds the date the
 * user picked and saves it (IssueDateJobs.SaveIssueDate, in this scope on a background dispatcher).
 */
public final class CardModel implements CoroutineScope {

    public final CardDetail detail;

    /** The date the user picked (dd-MM-yyyy); starts as the saved one. */
    public String issueDate;

    final IssueDateSaver saver;

    private final CoroutineContext coroutineContext =
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null));

    public CardModel(CardDetail detail, IssueDateSaver saver) {
        this.detail = detail;
        this.saver = saver;
        this.issueDate = detail.issueDate.getValue();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Stores the document's issue date (the orchestrator's user data). */
    public interface IssueDateSaver {
        void saveIssueDate(String issueDate) throws Exception;
    }
}

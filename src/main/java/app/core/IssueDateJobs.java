package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine bodies of the orchestrator's edit-issue-date screen.
 */
public final class IssueDateJobs {

    private IssueDateJobs() {
    }

    /**
     * Saves a valid issue date (blocking call; the model's scope runs it on a background
     * dispatcher), then shows it and leaves the screen. An invalid date is not saved.
     */
    public static final class SaveIssueDate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final CardModel model;
        private final DateValidation.Input.Params params;

        public SaveIssueDate(CardModel model, DateValidation.Input.Params params, Continuation<? super Unit> completion) {
            this.model = model;
            this.params = params;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            if (!DateValidation.isValid(params)) {
                return Unit.INSTANCE;
            }
            try {
                model.saver.saveIssueDate(params.issueDate);
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
            model.detail.issueDate.postValue(params.issueDate);
            model.detail.events.post(new Consumable<>(CardDetail.Events.NavigateUp.INSTANCE));
            return Unit.INSTANCE;
        }
    }
}

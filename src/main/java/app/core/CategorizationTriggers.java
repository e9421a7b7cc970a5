package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Events shared by the spending categorisation screens (oneapp.categorization.CategorizationTriggers):
 * consent actions, category changes made on the sub-category screens, the amount results of the
 * list shown and navigation events (CategorizationEvents). One instance per activity, kept by {@link TriggersViewModel}.
 */
public final class CategorizationTriggers {
    public final ConsentStateContainer.Events<Consumable<ConsentAction>> consentActions = new ConsentStateContainer.Events<>();
    public final LiveData<Consumable<ConsentAction>> consentLiveData = consentActions;
    public final ConsentStateContainer.Events<Consumable<ChangeCategoryAction>> categoryChangeActions = new ConsentStateContainer.Events<>();
    public final ConsentStateContainer.Events<AmountState> amountResults = new ConsentStateContainer.Events<>();
    public final ConsentStateContainer.Events<Consumable<CategorizationEvents>> events = new ConsentStateContainer.Events<>();

    public final ConsentStateContainer.Events<Consumable<CategorizationEvents>> getEvents() {
        return events;
    }

    public final LiveData<AmountState> getResults() {
        return amountResults;
    }

    /** Activity-scoped holder, so all fragments of one activity share the triggers. */
    public static final class TriggersViewModel extends ViewModel {
        public final CategorizationTriggers triggers = new CategorizationTriggers();
    }
}

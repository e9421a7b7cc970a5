package app.core;

/**
 * View model of the orchestrator's edit-issue-place screen (PageSummaryBinding): one text field;
 * the button submits it when its validator accepts it, the up arrow goes back.
 */
public final class SummaryModel {

    public final SummaryField field;

    public final PageSummaryCoordinator parent;

    public SummaryModel(SummaryField field, PageSummaryCoordinator parent) {
        this.field = field;
        this.parent = parent;
    }

    /** The button: submit the value if it is valid (the input shows the error otherwise). */
    public final void onNavigateClick() {
        if (field.validator.isValid()) {
            parent.events.post(new Consumable<>(new PageSummaryCoordinator.Events.Submitted(field.value.getValue())));
        }
    }
}

package app.core;

/**
 * View model of the orchestrator's edit-birth-place screen (PageDetailBinding): the button goes
 * back with the entered value when its validator accepts it, the up arrow closes the screen.
 */
public final class ToolbarModel {

    public final ToolbarContent content;

    public final PageDetailCoordinator parent;

    public ToolbarModel(ToolbarContent content, PageDetailCoordinator parent) {
        this.content = content;
        this.parent = parent;
    }

    /** The button: go back with the value if it is valid (the input shows the error otherwise). */
    public final void onBackClick() {
        if (content.titleValidator.isValid()) {
            parent.events.post(new Consumable<>(new PageDetailCoordinator.Events.Submitted(content.title.getValue())));
        }
    }
}

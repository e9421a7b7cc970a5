package app.core;

/**
 * Shared state of the activation conversation (oneapp.nl.activation.conversation): the toolbar
 * state the shown step asks for. The host's toolbar observes it; update() only sets a changed value,
 * so resuming the same step does not redraw the toolbar.
 */
public final class ConversationModel {
    public final EditableLiveData<ToolbarState> toolbarState = new EditableLiveData<>();
}

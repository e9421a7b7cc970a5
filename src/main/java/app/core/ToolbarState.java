package app.core;

/**
 * How the activation conversation's toolbar looks while a step is shown
 * (oneapp.nl.activation.conversation.ToolbarState). Each step names its state in getToolbarState();
 * the conversation applies it when the step resumes.
 */
public enum ToolbarState {
    /** The conversation menu with a back arrow (the step can go back to the previous one). */
    MENU_WITH_BACK
}

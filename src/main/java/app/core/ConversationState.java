package app.core;

/**
 * Variable type of the TAN-by-SMS code screen's binding (ActivationStepBinding.conversationState).
 * The screen that sets it (TanSmsCodeDialog) is not in the tree, so none of its members is known;
 * the binding reads none.
 */
public class ConversationState {
}

package app.core;

/** The direction of a step change in the activation conversation (oneapp.nl.activation.conversation.navigation.Direction). */
public enum Direction {
    FORWARD,
    BACKWARD
}

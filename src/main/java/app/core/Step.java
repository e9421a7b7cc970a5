package app.core;

/** The three numbered steps of a stepped flow, in order. */
public enum Step {
    STEP_1,
    STEP_2,
    STEP_3
}

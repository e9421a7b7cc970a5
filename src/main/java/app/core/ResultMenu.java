package app.core;

/**
 * The menu a ResultListener3 is given with its result. No member is used in the first commit, so
 * the class has none.
 */
public final class ResultMenu {
}

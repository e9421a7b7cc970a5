package app.core;

/**
 * One item a ResultListener3.Slot holds. No member is used in the first commit, so the class has
 * none.
 */
public final class ResultItem {
}

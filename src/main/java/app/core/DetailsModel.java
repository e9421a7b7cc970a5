package app.core;

/**
 * The model SingletonFactory provides, a new one each time. No member is used in the first commit,
 * so the class has none.
 */
public final class DetailsModel {
}

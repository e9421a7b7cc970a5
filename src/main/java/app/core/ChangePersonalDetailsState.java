package app.core;

/**
 * The state PersonalDetailsView publishes to its screen through its state LiveData.
 */
public abstract class ChangePersonalDetailsState {
}

package app.core;

/**
 * A part of a hub page that HomeDestination.HubNavigationParams can open directly.
 */
public enum HubSection {
    SEE_ALL_MING,
    CHANGE_PERSONAL_DETAILS
}

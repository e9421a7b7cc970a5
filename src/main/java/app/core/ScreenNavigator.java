package app.core;

/**
 * Navigator of a flow's screens: the screens emit NavigationTargets on events, once each
 * (Consumable), and the hosting flow observes them.
 */
public final class ScreenNavigator {
    public final ConsentStateContainer.Events<Consumable<NavigationTarget>> events = new ConsentStateContainer.Events<>();
}

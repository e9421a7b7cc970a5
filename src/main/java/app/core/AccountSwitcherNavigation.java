package app.core;

import kotlin.Unit;

/**
 * Navigation events of the account switcher dialog: one stream per button of its button bar.
 * The dialog observes them; each event is delivered once (Consumable).
 */
public final class AccountSwitcherNavigation {
    /** The top button was tapped. */
    public final ConsentStateContainer.Events<Consumable<Unit>> topButtonEvents = new ConsentStateContainer.Events<>();
    /** The bottom button was tapped. */
    public final ConsentStateContainer.Events<Consumable<Unit>> bottomButtonEvents = new ConsentStateContainer.Events<>();
}

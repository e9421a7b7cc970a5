package app.core;

import kotlin.Unit;

/**
 * One-shot events of the orders list: a row posts to channel after it navigated (the host observes it,
 * e.g. to refresh or track).
 */
public final class OrderEvents {
    public final ConsentStateContainer.Events<Consumable<Unit>> channel = new ConsentStateContainer.Events<>();
}

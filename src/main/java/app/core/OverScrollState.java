package app.core;

/**
 * Scroll state of the transactions list as OverScrollLinearLayoutManager reports it: at rest,
 * scrolled past a distance up or down, or pulled beyond the list's top or bottom edge.
 */
public enum OverScrollState {
    IDLE,
    UP,
    DOWN,
    UP_OVERSCROLL,
    DOWN_OVERSCROLL
}

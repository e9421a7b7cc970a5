package app.core;

/**
 * Common parent of the screen contracts (the tour page's TourPageContract extends it). It
 * declares nothing itself: callers only use it as a type.
 */
public interface BaseContract {
}

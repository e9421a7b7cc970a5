/*
 * Interface that adds no members of its own to BaseContract.
 */
package app.core;

public interface TourPageContract extends BaseContract {
}

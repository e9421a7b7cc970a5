/*
 * Handle for requesting a count of items or cancelling delivery.
 */
package app.core;

public interface Subscription {

	void cancel();

	void request(long count);
}

/*
 * Callbacks for receiving a subscription, data items, an error or completion.
 */
package app.core;

public interface Subscriber<T> {

	void onComplete();

	void onError(Throwable error);

	void onNext(T data);

	void onSubscribe(Subscription subscription);
}

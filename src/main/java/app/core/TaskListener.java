/*
 * Callbacks for a task's start, its completion, or a failure carried as a Throwable.
 */
package app.core;

public interface TaskListener {

    void onStart();

    void onComplete();

    void onError(Throwable error);
}

/*
 * Callbacks told when an ActivityAsyncTask starts and when it finishes.
 */
package app.core;

public interface LoadingTaskListener {
    void onTaskStarted(ActivityAsyncTask<?, ?, ?> taskHandler);

    void onTaskFinished(ActivityAsyncTask<?, ?, ?> taskHandler);
}

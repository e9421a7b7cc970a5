package app.core;

public interface LoadingTaskListener {
    void attachActivity(ActivityAsyncTask<?, ?, ?> taskHandler);

    void onTaskFinished(ActivityAsyncTask<?, ?, ?> taskHandler);
}

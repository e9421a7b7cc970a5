/*
 * Holds one shared TaskExecutor that hands every call to a replaceable delegate, which starts as a
 * DefaultTaskExecutor. The two static executors look up the singleton each time they run a task,
 * so they use whatever delegate is current at that moment.
 */
package app.core;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

public class TaskRunner extends TaskExecutor {
    private static volatile TaskRunner instance = null;
    /**
     * Public and reassignable. Each forwarding method below reads this field at call time, so a
     * new delegate applies to later calls only.
     */
    public TaskExecutor delegate;
    private TaskExecutor defaultDelegate;
    /**
     * Calls getInstance() on each execute, not once at class load, so a runnable sent after the
     * delegate is swapped goes to the new delegate.
     */
    private static final Executor diskIoExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            TaskRunner.getInstance().delegate.executeOnDiskIO(runnable);
        }
    };
    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            TaskRunner.getInstance().delegate.postToMainThread(runnable);
        }
    };

    private TaskRunner() {
        DefaultTaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();
        this.defaultDelegate = defaultTaskExecutor;
        this.delegate = defaultTaskExecutor;
    }

    public static TaskRunner getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking. The volatile field makes a thread that skips the lock see a
        // fully built instance, and the second null check stops two racing threads from each
        // creating one.
        synchronized (TaskRunner.class) {
            if (instance == null) {
                instance = new TaskRunner();
            }
        }
        return instance;
    }

    public static Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }
}

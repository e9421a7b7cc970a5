package app.core;

import java.util.concurrent.Executor;

import app.core.bR;
import app.core.bS;

public class TaskRunner extends bS {
    private static volatile TaskRunner instance = null;
    public bS delegate;
    private bS defaultDelegate;
    private static final Executor diskIoExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            // Reads the delegate at each call, so replacing the public delegate field also
            // redirects tasks sent through this executor.
            TaskRunner.getInstance().delegate.d(runnable);
        }
    };
    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            TaskRunner.getInstance().delegate.a(runnable);
        }
    };

    private TaskRunner() {
        bR defaultTaskExecutor = new bR();
        this.defaultDelegate = defaultTaskExecutor;
        this.delegate = defaultTaskExecutor;
    }

    public static TaskRunner getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // built instance.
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
    public final void a(Runnable runnable) {
        this.delegate.a(runnable);
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final void d(Runnable runnable) {
        this.delegate.d(runnable);
    }
}

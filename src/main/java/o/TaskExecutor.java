/*
 * Abstract type declaring two methods that take a Runnable and one that returns a boolean.
 */
package o;

public abstract class TaskExecutor {
    public abstract void a(final Runnable runnable);
    public abstract void d(final Runnable runnable);

    public abstract boolean b();
}

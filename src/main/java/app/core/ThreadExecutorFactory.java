/*
 * Each call builds a new single-thread executor. Its worker thread takes the given name and
 * priority 10, the maximum, so queued tasks run one at a time in submission order.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadExecutorFactory
  implements ExecutorFactory
{
  @Override
  public final Executor newExecutor(final String name)
  {
    return Executors.newSingleThreadExecutor(new ThreadFactory()
    {
      @Override
      public final Thread newThread(Runnable runnable)
      {
        Thread thread = new Thread(runnable);
        thread.setPriority(10);
        thread.setName(name);
        return thread;
      }
    });
  }
}

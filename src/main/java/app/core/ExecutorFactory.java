/*
 * Creates a named Executor, so callers can swap how worker threads are built.
 */
package app.core;

import java.util.concurrent.Executor;

public abstract interface ExecutorFactory
{
  public abstract Executor newExecutor(String name);
}

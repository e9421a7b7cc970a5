/*
 * Supplies an RxJava Scheduler from the module's provideScheduler, either through get on an
 * instance or through the static provideScheduler given a module; each path throws
 * NullPointerException on null.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * @see com.brarerix.mobile.INGApplicationModule#provideScheduler()
 */
public final class SchedulerFactory implements Factory<Scheduler> {
  private INGApplicationModule module;

  public SchedulerFactory(INGApplicationModule module) {
    this.module = module;
  }

  /**
   * Static counterpart of get, for callers that hold a module but no factory.
   */
  public static Scheduler provideScheduler(INGApplicationModule module) {
    Scheduler scheduler = module.provideScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  @Override
  public Scheduler get() {
    Scheduler scheduler = module.provideScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}

package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import app.core.aZd;
import app.core.bah;

/**
 * @see com.brarerix.mobile.INGApplicationModule#provideScheduler()
 */
public final class SchedulerFactory implements aZd<bah> {
  private INGApplicationModule module;

  /**
   * Static form of get() for callers holding only the module. Both paths reject a null scheduler
   * with NullPointerException.
   */
  public static bah provideScheduler(INGApplicationModule module) {
    bah scheduler = module.provideScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  @Override
  public bah get() {
    bah scheduler = module.provideScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}

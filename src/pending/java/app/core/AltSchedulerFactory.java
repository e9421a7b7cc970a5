package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import app.core.aZd;
import app.core.bah;

/**
 * @see com.brarerix.mobile.INGApplicationModule#provideAltScheduler()
 */
public final class AltSchedulerFactory implements aZd<bah> {
  private INGApplicationModule module;

  /**
   * Static form of get() for callers holding only the module. Both paths call
   * provideAltScheduler() and throw NullPointerException on null.
   */
  public static bah provideAltScheduler(INGApplicationModule module) {
    bah scheduler = module.provideAltScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  @Override
  public bah get() {
    bah scheduler = module.provideAltScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}

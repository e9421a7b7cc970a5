/*
 * Supplies an RxJava Scheduler from the module's provideAltScheduler, either per call through get
 * on a stored module or through the static method given a module. Both paths throw
 * NullPointerException when the module returns null.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * @see com.brarerix.mobile.INGApplicationModule#provideAltScheduler()
 */
public final class AltSchedulerFactory implements Factory<Scheduler> {
  private INGApplicationModule module;

  public AltSchedulerFactory(INGApplicationModule module) {
    this.module = module;
  }

  /**
   * Does the same lookup and null check as get, for callers that hold a module but no factory.
   */
  public static Scheduler provideAltScheduler(INGApplicationModule module) {
    Scheduler scheduler = module.provideAltScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  @Override
  public Scheduler get() {
    Scheduler scheduler = module.provideAltScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}

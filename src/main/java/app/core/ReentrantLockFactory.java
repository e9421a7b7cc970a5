package app.core;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

/**
 * Obtains a ReentrantLock from UtilsModule.provideReentrantLock, with no other inputs. A null
 * result throws a NullPointerException.
 */
public final class ReentrantLockFactory implements Factory<ReentrantLock> {
  private final UtilsModule module;
  private ReentrantLockFactory(UtilsModule module) {
    this.module = module;
  }
  @Override public final ReentrantLock get() {
    // Each get call asks the module again. Whether callers share one lock depends on the module
    // and any scoping applied to this binding.
    return Objects.requireNonNull(module.provideReentrantLock(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static ReentrantLockFactory create(UtilsModule module) {
    return new ReentrantLockFactory(module);
  }
}

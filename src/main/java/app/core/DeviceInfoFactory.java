/*
 * Supplies the module's SessionStateHolder. get delegates to the static provideDeviceInfo, which
 * callers holding only a module can also use directly, and both throw NullPointerException when
 * the module returns null.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * @see INGApplicationModule#provideSessionStateHolder()
 */
public final class DeviceInfoFactory implements Factory<SessionStateHolder> {
  private final INGApplicationModule module;

  private DeviceInfoFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public SessionStateHolder get() {
    return provideDeviceInfo(module);
  }

  public static DeviceInfoFactory create(INGApplicationModule module) {
    return new DeviceInfoFactory(module);
  }

  /**
   * Holds the one null check that both get and static callers go through.
   */
  public static SessionStateHolder provideDeviceInfo(INGApplicationModule module) {
    SessionStateHolder holder = module.provideSessionStateHolder();
    Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}

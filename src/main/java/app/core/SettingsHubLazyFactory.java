/*
 * Supplies the Function0 that yields a SettingsHubViewModel. It hands the module lazy wrappers
 * around the view and presenter providers rather than resolved instances.
 */
package app.core;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import dagger.Lazy;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class SettingsHubLazyFactory implements Factory<Function0<SettingsHubViewModel>> {
  private SettingsHubModule settingsHubModule;

  private Provider<SettingsHubView> viewProvider;

  private Provider<SettingsHubPresenter> presenterProvider;

  public SettingsHubLazyFactory(SettingsHubModule settingsHubModule, Provider<SettingsHubView> viewProvider, Provider<SettingsHubPresenter> presenterProvider) {
    this.settingsHubModule = settingsHubModule;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static path for callers that already hold Lazy instances; it skips the stored providers and
   * applies the same null check.
   */
  public static Function0<SettingsHubViewModel> provide(SettingsHubModule instance,
      Lazy<SettingsHubView> view, Lazy<SettingsHubPresenter> controller) {
    return Objects.requireNonNull(instance.provideSettingsViewModelFactory(view, controller), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Function0<SettingsHubViewModel> get() {
    // DoubleCheck.lazy defers each provider until the Lazy is first read and then keeps returning
    // that same instance, so neither dependency is built when this factory runs.
    return Objects.requireNonNull(settingsHubModule.provideSettingsViewModelFactory(DoubleCheck.lazy(viewProvider), DoubleCheck.lazy(presenterProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }
}

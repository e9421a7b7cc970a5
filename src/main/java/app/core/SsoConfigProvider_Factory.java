/*
 * Dagger factory for SsoConfig. Both the static provideConfig and the instance get call the
 * module's provideSsoConfig and reject a null result.
 */
package app.core;

import com.brarerix.mobile.sso.dagger.SsoModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class SsoConfigProvider_Factory implements Factory<SsoConfig> {
   private SsoModule module;

   public SsoConfigProvider_Factory(SsoModule module) {
      this.module = module;
   }

   public static SsoConfig provideConfig(SsoModule module) {
      SsoConfig config = module.provideSsoConfig();
      // A null config throws a NullPointerException with this message instead of being returned.
      Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
      return config;
   }

   @Override
   public final SsoConfig get() {
      SsoConfig config = this.module.provideSsoConfig();
      Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
      return config;
   }
}

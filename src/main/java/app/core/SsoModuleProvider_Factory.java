/*
 * Dagger factory for Sso. It passes an ErrorReporting to the module's provideSso and rejects a
 * null result.
 */
package app.core;

import com.brarerix.mobile.sso.dagger.SsoModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SsoModuleProvider_Factory implements Factory<Sso> {
   private SsoModule module;
   private Provider<ErrorReporting> provider;

   /**
    * The static form takes the ErrorReporting directly instead of through the provider.
    */
   public static Sso provideSso(SsoModule module, ErrorReporting errorReporting) {
      Sso sso = module.provideSso(errorReporting);
      Objects.requireNonNull(sso, "Cannot return null from a non-@Nullable @Provides method");
      return sso;
   }

   @Override
   public final Sso get() {
      // The ErrorReporting is fetched from the provider on every call before the module builds the
      // Sso.
      Sso sso = this.module.provideSso(this.provider.get());
      Objects.requireNonNull(sso, "Cannot return null from a non-@Nullable @Provides method");
      return sso;
   }
}

/*
 * Dagger factory that supplies a CardManagementFeature. Each get call takes a SubscriptionsService
 * from the provider and passes it to the module's cardManagementFeature.
 */
package app.core;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsRepositoryProvider_Factory implements Factory<CardManagementFeature> {
   private final SettingsHubModule module;
   private final Provider<SubscriptionsService> provider;

   private SettingsRepositoryProvider_Factory(SettingsHubModule module, Provider<SubscriptionsService> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SettingsRepositoryProvider_Factory create(SettingsHubModule module, Provider<SubscriptionsService> provider) {
      return new SettingsRepositoryProvider_Factory(module, provider);
   }

   @Override
   public final CardManagementFeature get() {
      // Nothing is cached, so each get asks the provider and the module again.
      CardManagementFeature feature = this.module.cardManagementFeature(this.provider.get());
      // A null from the module fails at once with a NullPointerException carrying this message,
      // instead of null being injected.
      Objects.requireNonNull(feature, "Cannot return null from a non-@Nullable @Provides method");
      return feature;
   }
}

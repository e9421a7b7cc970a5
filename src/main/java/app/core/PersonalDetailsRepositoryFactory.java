/*
 * A Dagger factory for PersonalDetailsRepository. The module builds it from a
 * PersonalDetailsService taken from the provider on each get, which is the type that
 * PersonalDetailsFactory produces.
 */
package app.core;

import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PersonalDetailsRepositoryFactory implements Factory<PersonalDetailsRepository> {
  private final Provider<PersonalDetailsService> stateProvider;

  private final ChangePersonalDetailsModule module;

  private PersonalDetailsRepositoryFactory(ChangePersonalDetailsModule module,
      Provider<PersonalDetailsService> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  /**
   * The only way to build the factory, because the constructor is private.
   */
  public static PersonalDetailsRepositoryFactory create(ChangePersonalDetailsModule module,
      Provider<PersonalDetailsService> stateProvider) {
    return new PersonalDetailsRepositoryFactory(module, stateProvider);
  }

  @Override
  public PersonalDetailsRepository get() {
    // Fetches a service from the provider on each call, so the module sees whatever instance that
    // provider returns. A null result throws NullPointerException.
    return Objects.requireNonNull(module.providePersonalDetailsRepository(stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

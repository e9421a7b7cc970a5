/*
 * A Dagger factory for ChangePersonalDetailsPresenter. Each get gathers a view, a repository and
 * an Analytics from three providers and passes them to the module's providePresenter. A null
 * result throws NullPointerException.
 */
package app.core;

import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PersonalDetailsStateFactory implements Factory<ChangePersonalDetailsPresenter> {
  private final Provider<PersonalDetailsView> dataProvider;

  private final Provider<PersonalDetailsRepository> stateProvider;

  /**
   * Despite its name, this field supplies the Analytics argument.
   */
  private final Provider<Analytics> contextProvider;

  private final ChangePersonalDetailsModule module;

  private PersonalDetailsStateFactory(ChangePersonalDetailsModule module,
      Provider<PersonalDetailsView> dataProvider,
      Provider<PersonalDetailsRepository> stateProvider, Provider<Analytics> contextProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The only way to build the factory, because the constructor is private.
   */
  public static PersonalDetailsStateFactory create(ChangePersonalDetailsModule module,
      Provider<PersonalDetailsView> dataProvider,
      Provider<PersonalDetailsRepository> stateProvider, Provider<Analytics> contextProvider) {
    return new PersonalDetailsStateFactory(module, dataProvider, stateProvider, contextProvider);
  }

  @Override
  public ChangePersonalDetailsPresenter get() {
    // The arguments are evaluated left to right, so the view is resolved first, then the
    // repository, then Analytics, and all three are resolved again on every call.
    return Objects.requireNonNull(module.providePresenter(dataProvider.get(), stateProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

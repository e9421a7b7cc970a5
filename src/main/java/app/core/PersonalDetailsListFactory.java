/*
 * A Dagger factory for a Function0 that yields PersonalDetailsItems. It is built by the module
 * from a PersonalDetailsView and a ChangePersonalDetailsPresenter.
 */
package app.core;

import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class PersonalDetailsListFactory implements Factory<Function0<PersonalDetailsItems>> {
  private Provider<PersonalDetailsView> dataProvider;

  private Provider<ChangePersonalDetailsPresenter> stateProvider;

  private ChangePersonalDetailsModule module;

  /**
   * Static variant that takes the module, view and presenter directly, with no providers involved.
   * A null result throws NullPointerException.
   */
  public static Function0<PersonalDetailsItems> provideItems(ChangePersonalDetailsModule instance,
      PersonalDetailsView data, ChangePersonalDetailsPresenter state) {
    return Objects.requireNonNull(instance.provideItems(data, state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Function0<PersonalDetailsItems> get() {
    // Resolves the view and then the presenter on each call, and hands both to the module.
    return Objects.requireNonNull(module.provideItems(dataProvider.get(), stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

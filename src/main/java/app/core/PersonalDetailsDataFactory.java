/*
 * A Dagger factory that calls ChangePersonalDetailsModule.providePersonalDetailsView on every get
 * and throws NullPointerException with a fixed message if the module returns null.
 */
package app.core;

import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

import dagger.internal.Factory;

import java.util.Objects;

public final class PersonalDetailsDataFactory implements Factory<PersonalDetailsView> {
  private final ChangePersonalDetailsModule module;

  private PersonalDetailsDataFactory(ChangePersonalDetailsModule module) {
    this.module = module;
  }

  public static PersonalDetailsDataFactory create(ChangePersonalDetailsModule module) {
    return new PersonalDetailsDataFactory(module);
  }

  @Override
  public PersonalDetailsView get() {
    // Nothing is cached, so each get asks the module again.
    return Objects.requireNonNull(module.providePersonalDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

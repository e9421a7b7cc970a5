/*
 * A Dagger factory for PersonalDetailsService. Each get pulls a Gson, an HttpClientFactory and a
 * BackendCommunication from their providers and passes them to the module. A null result from the
 * module raises NullPointerException.
 */
package app.core;

import com.google.gson.Gson;
import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PersonalDetailsFactory implements Factory<PersonalDetailsService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<HttpClientFactory> httpExecutorProvider;

  private final Provider<BackendCommunication> backendProvider;

  private final ChangePersonalDetailsModule module;

  private PersonalDetailsFactory(ChangePersonalDetailsModule module, Provider<Gson> gsonProvider,
      Provider<HttpClientFactory> httpExecutorProvider,
      Provider<BackendCommunication> backendProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpExecutorProvider = httpExecutorProvider;
    this.backendProvider = backendProvider;
  }

  /**
   * The only way to build the factory, because the constructor is private.
   */
  public static PersonalDetailsFactory create(ChangePersonalDetailsModule module,
      Provider<Gson> gsonProvider, Provider<HttpClientFactory> httpExecutorProvider,
      Provider<BackendCommunication> backendProvider) {
    return new PersonalDetailsFactory(module, gsonProvider, httpExecutorProvider, backendProvider);
  }

  @Override
  public PersonalDetailsService get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order Gson,
    // HttpClientFactory, BackendCommunication, and they are queried again on every call.
    return Objects.requireNonNull(module.providePersonalDetailsService(gsonProvider.get(), httpExecutorProvider.get(), backendProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

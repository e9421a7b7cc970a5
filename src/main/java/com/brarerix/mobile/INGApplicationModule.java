/*
 * Supplies the app-wide objects that the rest of the app asks for, such as schedulers, preference
 * storage, HTTP-backed clients, Gson and resources, most of them built from the single application
 * passed to the constructor. Methods marked @Singleton declare a single-instance scope, while
 * providers without it, such as provideRandomSource, create a new object on each call.
 * provideSessionStateHolder instead keeps its instance in a static field.
 */
package com.brarerix.mobile;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import app.core.AppComponents;
import app.core.AppContext;
import app.core.AppForegroundState;
import app.core.ContextHolder;
import app.core.Dispatchers2;
import app.core.DispatcherProvider2;
import app.core.ErrorReporting;
import app.core.FeatureFlags2;
import app.core.FileCleaner;
import app.core.Interceptor;
import app.core.ModuleComponentProvider;
import app.core.PreferenceStore;
import app.core.ProtocolVersion;
import app.core.SubscriptionsService;
import app.core.RandomSource;
import app.core.ReactiveClientImpl;
import app.core.ReactiveRequestFactory;
import app.core.ResourceProvider;
import app.core.SecureRandomSource;
import app.core.ResponseMapper;
import app.core.ResultListener;
import app.core.ServiceFactoryImpl;
import app.core.SessionHolder;
import app.core.SessionStateHolder;
import app.core.SubscriptionsService;
import app.core.Analytics;
import app.core.ComponentResolver;
import app.core.VersionedConfigProvider;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class INGApplicationModule {

  /**
   * Used only by provideProxyProtocol when the application has no configurator of its own.
   */
  private static final ProtocolVersion protocolVersion = ProtocolVersion.V2_0;
  private final String appName = "OneApp-NL";

  public final INGApplication application;

  /**
   * Besides keeping the application, the constructor writes it into the static
   * RequestKey.settings, so making a second module replaces that global value.
   */
  public INGApplicationModule(final INGApplication application) {
    this.application = application;
    app.core.RequestKey.settings = application;
  }

  @Singleton
  public final INGApplication provideApplication() {
    return application;
  }

  public final Scheduler provideScheduler() {
    return Dispatchers2.defaultScheduler();
  }

  @Singleton
  final Interceptor provideInterceptor() {
    return new Interceptor();
  }

  @Singleton
  public final AppForegroundState provideAppForegroundState() {
    return new AppForegroundState(application);
  }

  @Singleton
  public final FileCleaner provideFileCleaner() {
    return new FileCleaner(application);
  }

  @Singleton
  public final SubscriptionsService provideSubscriptionsService(final PreferenceStore preferenceStore, final ErrorReporting errorReporting) {
    return new SubscriptionsService(application, preferenceStore, errorReporting);
  }

  @Singleton
  public final FeatureFlags2 provideFeatureFlags(final Analytics analytics) {
    ResponseMapper responseMapper = new ResponseMapper(analytics);
    ResourceProvider resourceProvider = new ResourceProvider(application);
    // A single ResourceProvider is shared by the request factory and the client, and the client
    // returned is a ReactiveClientImpl typed as FeatureFlags2.
    return new ReactiveClientImpl(responseMapper, new ReactiveRequestFactory(application, resourceProvider), resourceProvider);
  }

  public final RandomSource provideRandomSource() {
    return new SecureRandomSource();
  }

  @Singleton
  public final DispatcherProvider2 provideDispatcherProvider() {
    // Passes this module itself to ModuleComponentProvider, so the dispatcher provider depends on
    // this instance.
    return new DispatcherProvider2(new ModuleComponentProvider(this));
  }

  @Singleton
  final ContextHolder provideContextHolder() {
    return new ContextHolder(application);
  }

  @Singleton
  public final Gson provideGson() {
    return new GsonBuilder().create();
  }

  final ResultListener provideResultListener() {
    // The HTTP client comes through the global AppContext instance's application rather than this
    // module's field, so that global must be set up before this is called.
    return new ServiceFactoryImpl(ComponentResolver.getComponent(AppContext.getInstance().application).getHttpClient());
  }

  public final Scheduler provideAltScheduler() {
    return AndroidSchedulers.mainThread();
  }

  /**
   * The instance lives in a static field, so all calls, even from different module instances, get
   * the same holder.
   */
  public final SessionStateHolder provideSessionStateHolder() {
    // Lazily creates the shared instance on first use
    if (SessionStateHolder.instance == null) {
      SessionStateHolder.instance = new SessionStateHolder();
    }
    return SessionStateHolder.instance;
  }

  @Singleton
  public final Resources provideResources() {
    return application.getResources();
  }

  @Singleton
  public final VersionedConfigProvider provideProxyProtocol() {
    // An existing configurator on the application wins; otherwise SessionHolder.create builds one
    // for protocol version V2_0.
    return application.proxyProtocolConfigurator != null ? application.proxyProtocolConfigurator
        : SessionHolder.create(application, protocolVersion);
  }

  @Singleton
  public final PreferenceStore providePreferenceStore() {
    return new PreferenceStore(application);
  }

  /**
   * Returns the application's current appComponents reference as it stands at call time, with no
   * copy made.
   */
  public final AppComponents provideAppComponents() {
    return application.appComponents;
  }
}

/*
 * Background loader that submits its stored Credentials request through a ServiceFactoryImpl built
 * on the application's HTTP client. It returns an empty BaseEntity on success or one wrapping the
 * CodedException on failure.
 */
package app.core;

import android.content.Context;

final class ForecastingLoader extends CachedLoader {
  private final Credentials request;

  ForecastingLoader(final Context context, final LoginSession session, final Credentials request) {
    super(context,session);
    this.request = request;
  }

  private BaseEntity loadForecastingResult() {
    try {

      final AppContext appContext = AppContext.getInstance();
      final ApplicationComponent2 appComp = ComponentResolver.getComponent(appContext.application);
      final ServiceFactoryImpl serviceFactory = new ServiceFactoryImpl(appComp.getHttpClient());

      // Only CodedException is caught, so any other exception from submit escapes
      // loadInBackground.
      serviceFactory.submit(request);

    } catch (CodedException error) {
      return new BaseEntity(error);
    }

    return new BaseEntity();
  }

  @Override
  public final BaseEntity loadInBackground() {
    return loadForecastingResult();
  }
}

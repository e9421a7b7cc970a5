/*
 * Loader callbacks that create a ForecastingLoader requesting the ACTIVE state. When it finishes,
 * they either pass a CodedException to the listener or mark Forecasting ACTIVE in the session and
 * report success. The loader is destroyed under id 400 once the result arrives, so a later
 * initLoader with that id starts a fresh request.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

public final class ForecastingLoaderCallbacks implements LoaderManager.LoaderCallbacks {
  private final Context context;

  private final LoginSession session;

  public final LoaderManager loaderManager;

  /**
   * Optional and set after construction; while it is null, a success still updates the session but
   * nobody is told.
   */
  public ForecastingListener listener;

  public interface ForecastingListener {
    void onError(CodedException error);

    void onSuccess();
  }

  public ForecastingLoaderCallbacks(Context context, LoginSession session, LoaderManager loaderManager) {
    this.context = context;
    this.session = session;
    this.loaderManager = loaderManager;
  }

  @Override
  public Loader<BaseEntity> onCreateLoader(final int id, final Bundle args) {
    final Credentials request = new Credentials("forecasting", SessionValue.ACTIVE.name());
    return new ForecastingLoader(this.context, this.session, request);
  }

  @Override
  public void onLoaderReset(final Loader loader) {
  }

  @Override
  public void onLoadFinished(final Loader loader, final Object data) {
    final BaseEntity baseEntity = (BaseEntity) data;
    loaderManager.destroyLoader(400);
    if (baseEntity.error != null) {
      final Exception exception = baseEntity.error;
      // Errors that are not CodedException are not passed to the listener.
      if (listener != null && exception instanceof CodedException) {
        listener.onError((CodedException) exception);
      }
    } else {
      FeatureAccess.setStatus(session, Feature2.Forecasting, SessionValue.ACTIVE);
      if (listener != null) {
        listener.onSuccess();
      }
    }
    loaderManager.destroyLoader(400);
  }
}

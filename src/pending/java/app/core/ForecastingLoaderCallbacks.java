package app.core;

import android.content.Context;
import android.os.Bundle;

import app.core.hJ;
import app.core.hM;

public final class ForecastingLoaderCallbacks implements hM.a {
  private final Context context;

  private final LoginSession session;

  public final hM loaderManager;

  public ForecastingListener listener;

  public interface ForecastingListener {
    void onError(CodedException error);

    void onSuccess();
  }

  public ForecastingLoaderCallbacks(Context context, LoginSession session, hM loaderManager) {
    this.context = context;
    this.session = session;
    this.loaderManager = loaderManager;
  }

  @Override
  public hJ<BaseEntity> b(final int id, final Bundle args) {
    final Credentials request = new Credentials("forecasting", SessionValue.ACTIVE.name());
    return new ForecastingLoader(this.context, this.session, request);
  }

  @Override
  public void b(final hJ loader) {
  }

  @Override
  public void d(final hJ loader, final Object data) {
    final BaseEntity baseEntity = (BaseEntity) data;
    loaderManager.a(400);
    // An error that is not a CodedException reaches no listener.
    if (baseEntity.error != null) {
      final Exception exception = baseEntity.error;
      if (listener != null && exception instanceof CodedException) {
        listener.onError((CodedException) exception);
      }
    } else {
      // On success the feature is enabled in the session before the listener is told.
      FeatureAccess.enable(session, Feature2.Forecasting);
      if (listener != null) {
        listener.onSuccess();
      }
    }
    loaderManager.a(400);
  }
}

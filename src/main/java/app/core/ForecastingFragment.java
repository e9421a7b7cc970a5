/*
 * Shows an on/off toggle for the Forecasting feature and sends the chosen state through the loader
 * registered under id 400. onCreateView marks the current state from the session's feature status
 * and registers the loader callbacks, and onViewCreated then creates the presenter. A tap on the
 * unselected option flips the icons at once and forces a load carrying the new state.
 * onLoadFinished then either reports a coded error and flips icons and session status back, or
 * records the completed flow in settings, stores the status and notifies the presenter.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;
import com.brarerix.mobile.R;

public class ForecastingFragment extends Fragment implements View.OnClickListener {
  private ForecastingPresenter presenter;

  private View inactiveButton;

  private View activeButton;

  private ImageView inactiveIcon;

  private ImageView activeIcon;

  /**
   * Holds the state last requested by a tap (true means on). onLoadFinished reads it to decide
   * which way to revert or which status to store, and it survives recreation through the saved
   * bundle.
   */
  private boolean active;

  private ForecastingFragmentListener listener;

  public interface ForecastingFragmentListener {}

  public static ForecastingFragment newInstance() {
    return new ForecastingFragment();
  }

  /**
   * Wraps the new state in Credentials under the key "forecasting" and hands it to the existing
   * loader. getLoader(400) finds the loader that initLoader registered in onCreateView, so this
   * must not run before that. onConfirm here is paired with onDismiss in onLoadFinished.
   */
  private void updateForecastingState(final boolean activate) {
    SessionValue forecastingStatus = activate ? SessionValue.ACTIVE : SessionValue.INACTIVE;
    Credentials credentials = new Credentials("forecasting", forecastingStatus.toString());
    ((INGMobileActivity) getActivity()).titleBarHelper.onConfirm();
    this.active = activate;
    AccountLoader.LoaderArgs loaderArgs = new AccountLoader.LoaderArgs(credentials);
    final AccountLoader loader = (AccountLoader) this.getLoaderManager().getLoader(400);
    loader.pendingRequest.set(loaderArgs);
    loader.forceLoad();
  }

  @Override
  public void onClick(final View view) {
    // Each branch acts only when its own icon is hidden, meaning that option is not selected yet,
    // so tapping the current choice sends no request.
    if(inactiveButton.equals(view)) {
      if(inactiveIcon.getVisibility() == View.INVISIBLE) {
        updateForecastingState(false);
        inactiveIcon.setVisibility(View.VISIBLE);
        activeIcon.setVisibility(View.INVISIBLE);
      }
    } else if (activeButton.equals(view)) {
      if (activeIcon.getVisibility() == View.INVISIBLE) {
        updateForecastingState(true);
        inactiveIcon.setVisibility(View.INVISIBLE);
        activeIcon.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.forecasting_screen, container, false);
    inactiveButton = rootView.findViewById(R.id.forecasting_screen_forecasting_off_button);
    inactiveButton.setOnClickListener(this);

    activeButton = rootView.findViewById(R.id.forecasting_screen_forecasting_on_button);
    activeButton.setOnClickListener(this);

    inactiveIcon = (ImageView) rootView.findViewById(R.id.forecasting_screen_forecasting_off_icon);
    activeIcon = (ImageView) rootView.findViewById(R.id.forecasting_screen_forecasting_on_icon);

    // Creates the shared holder on first use; onLoadFinished repeats the same lazy check.
    if (SessionStateHolder.instance == null) {
      SessionStateHolder.instance = new SessionStateHolder();
    }

    final LoginSession state = SessionStateHolder.instance.state;
    ForecastingStatusChecker checker = new ForecastingStatusChecker(state, ComponentResolver.getComponent(this).getSubscriptionsService().getCurrentAgreement());
    // Only one icon is made visible here; the other keeps the visibility given by the layout.
    if(FeatureAccess.isEnabled(checker.session, Feature2.Forecasting)) {
      activeIcon.setVisibility(View.VISIBLE);
    } else {
      inactiveIcon.setVisibility(View.VISIBLE);
    }

    // Restores the last requested state after recreation; without a saved bundle it stays false.
    if (savedInstanceState != null) {
      this.active = savedInstanceState.getBoolean("forecasting_active", this.active);
    }
    // Uses id 400, the same id updateForecastingState looks up, with the callbacks defined below.
    this.getLoaderManager().initLoader(400, null, this.loaderCallbacks);
    return rootView;
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("forecasting_active", this.active);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Created after onCreateView; onLoadFinished relies on it on the success path.
    this.presenter = new ForecastingPresenterImpl(ComponentResolver.getComponent(this).getAgreementsRepository());
    this.presenter.start();
  }

  private final LoaderManager.LoaderCallbacks<BaseEntity> loaderCallbacks = new LoaderManager.LoaderCallbacks() {
    @Override
    public Loader<BaseEntity> onCreateLoader(final int id, final Bundle args) {
      return new AccountLoader(getActivity());
    }

    @Override
    public void onLoadFinished(final Loader loader, final Object data) {
      final BaseEntity baseEntity = (BaseEntity) data;

      ((INGMobileActivity) getActivity()).titleBarHelper.onDismiss();

      // A non-null error means the request failed. Only CodedException errors are reported and
      // reverted; any other error leaves the icons as the tap set them.
      if (baseEntity.error != null) {
        final Exception exception = baseEntity.error;
        if (exception instanceof CodedException) {
          CodedException backendException = (CodedException) exception;
          // A coded error with code "900" is replaced by a new BackendException carrying the same
          // code, so handleException receives that type instead of the original exception.
          if ("900".equals(backendException.errorCode)) {
            backendException = new BackendException("900");
          }

          ((INGMobileActivity) getActivity()).handleException(backendException);

          if(SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
          }
          final LoginSession state = SessionStateHolder.instance.state;

          // revert the toggle to the previous state
          if(active) {
            inactiveIcon.setVisibility(View.VISIBLE);
            activeIcon.setVisibility(View.INVISIBLE);

            // The session status is set opposite to the requested state, e.g. a failed request to
            // turn forecasting on leaves it INACTIVE.
            FeatureAccess.setStatus(state, Feature2.Forecasting, SessionValue.INACTIVE);
          } else {
            inactiveIcon.setVisibility(View.INVISIBLE);
            activeIcon.setVisibility(View.VISIBLE);

            FeatureAccess.setStatus(state, Feature2.Forecasting, SessionValue.ACTIVE);
          }
        }
      } else {
        // Both settings flags are set through getAppSettings, loading stored settings first if
        // userPreference is still null, and each change is saved right away.
        PreferenceStore preferenceStore = ComponentResolver.getComponent(ForecastingFragment.this).getAppSettings();
        if (preferenceStore.userPreference == null) {
          preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        preferenceStore.userPreference.userCompletedMidataFlow = true;
        preferenceStore.save();

        PreferenceStore visitedPreferenceStore = ComponentResolver.getComponent(ForecastingFragment.this).getAppSettings();
        if (visitedPreferenceStore.userPreference == null) {
          visitedPreferenceStore.userPreference = PreferenceStore.loadSettings(visitedPreferenceStore.getPreferences());
        }
        visitedPreferenceStore.userPreference.midataFlowVisited = true;
        visitedPreferenceStore.save();

        // The session now mirrors the confirmed state, and the presenter hears which way it went.
        SessionValue sessionValue = active ? SessionValue.ACTIVE : SessionValue.INACTIVE;

        final LoginSession state;
        if(SessionStateHolder.instance == null) {
          SessionStateHolder.instance = new SessionStateHolder();
        }
        state = SessionStateHolder.instance.state;
        FeatureAccess.setStatus(state, Feature2.Forecasting, sessionValue);
        if(active) {
          presenter.onForecastingEnabled();
        } else {
          presenter.onForecastingDisabled();
        }

        if(listener != null) {}

      }

    }

    @Override
    public void onLoaderReset(final Loader loader) {
    }
  };
}

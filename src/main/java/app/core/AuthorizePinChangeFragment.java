/*
 * Checks the pin typed on the pin pad against the back end before a pin change may start, using
 * loader id 0. onPinEntered stores the pin buffer and restarts the loader. onCreateLoader builds
 * the request from that buffer, the saved user preference and the shared login session.
 * onLoadFinished wipes the buffer, then either hands a CodedException to the host activity or
 * stores the new session data, reports success through the ResultCallback and saves the session
 * state. The host must implement ResultCallback, and on success it is also cast to
 * AuthorizePinChangeActivity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Arrays;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

/**
 * Fragment to show a Pin code input screen to authorize the change pin wizard.
 */
public class AuthorizePinChangeFragment extends PinPadFragment implements LoaderManager.LoaderCallbacks<LinkContext> {
    /**
     * Receives the result once the pin has been checked.
     */
    private ResultCallback listener;

    /**
     * The entered pin.
     */
    private AsciiBuffer pinBuffer;

    /**
     * Creates a new instance of the fragment.
     *
     * @return a new instance of {@link AuthorizePinChangeFragment}
     */
    public static AuthorizePinChangeFragment newInstance() {
        return new AuthorizePinChangeFragment();
    }

    @Override
    public final Loader<LinkContext> onCreateLoader(final int id, final Bundle args) {
        // Runs each time onPinEntered restarts loader 0. Because it reads the pinBuffer field,
        // that field must be set before the restart.
        hideLoading();
        final Context context = getActivity();
        final INGApplication ingApplication = (INGApplication) context.getApplicationContext();

        try {
            FeatureFlags.isFeatureEnabled();
        } catch (final Exception e) {
            e.getMessage();
        }
        final AsciiBuffer pin = pinBuffer;
        final PreferenceStore userPreferencesManager = ingApplication.userPreferencesManager;
        // The user preference is loaded from stored settings only on first use and then kept on
        // the store, so later calls reuse the same object.
        if (userPreferencesManager.userPreference == null) {
            userPreferencesManager.userPreference =
                    PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
        }
        final UserPreference preference = userPreferencesManager.userPreference;
        // The shared session holder is created lazily. Its state object is handed to the loader,
        // which lets this request and onLoadFinished work on the same LoginSession.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        return DataLoaderFactory.createLoader(ingApplication, pin, preference,
                SessionStateHolder.instance.state);
    }

    @Override
    public final void onLoadFinished(final Loader<LinkContext> loader, final LinkContext result) {
        CodedException exception = null;
        // Clear the pin input buffers.
        final AsciiBuffer pin = pinBuffer;
        // The pin bytes are overwritten with a fixed byte and the length is reset before the error
        // check. This clears the pin after both a failed and a successful check.
        if (pin != null) {
            Arrays.fill(pin.bytes, (byte) 46);
            pin.length = 0;
        }

        // Clear the pin field.
        resetPin();

        // Check for exceptions in the request processing.
        if (result.error instanceof CodedException) {
            exception = (CodedException) result.error;
        }

        // On an error, the activity's handleException deals with it, and the session and
        // preferences are left unchanged.
        if (exception != null) {
            ((INGMobileActivity) getActivity()).handleException(exception);
            return;
        }

        // Store the new session data.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        final LoginSession state = SessionStateHolder.instance.state;
        // The session code and key from the response become the current session. The key bytes go
        // through HexCodec.decode and then HexEncoding.encodeBytes before they are stored as a
        // String.
        state.customerId = result.sessionInfo.sessionCode;
        state.setSessionKey(new String(HexEncoding.encodeBytes(HexCodec.decode(result.sessionInfo.sessionKeyBytes)).chars));

        // A null result tells the host (the activity cast in onAttach) that the check passed. The
        // session state is saved after this call returns.
        listener.onResult(null);

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        final INGMobileActivity activity = (AuthorizePinChangeActivity) getActivity();
        final String sessionState = result.sessionInfo.sessionState;
        final PreferenceStore userPreferencesManager = activity.getIngApplication().userPreferencesManager;
        if (userPreferencesManager.userPreference == null) {
            userPreferencesManager.userPreference =
                    PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
        }
        userPreferencesManager.userPreference.sessionState = sessionState;
        activity.getIngApplication().userPreferencesManager.save();
    }

    @Override
    public final void onLoaderReset(final Loader<LinkContext> loader) {
        // Nothing to do.
    }

    @Override
    public final void onPinEntered(final AsciiBuffer pinBuffer) {
        // Restart the loader with the entered pin.
        this.pinBuffer = pinBuffer;

        // restartLoader drops any earlier loader with id 0, so each entered pin starts a fresh
        // request.
        final LoaderManager supportLoaderManager = getLoaderManager();
        supportLoaderManager.restartLoader(0, null, AuthorizePinChangeFragment.this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Get the loader manager.
        final LoaderManager loaderManager = getLoaderManager();

        // Check if the loader has already been initialized.
        final Loader<LinkContext> loader = loaderManager.getLoader(0);
        // The existing loader is reconnected only if it already exists, for example after a
        // configuration change, so that its result reaches this fragment again. No request is
        // started before a pin is entered.
        if (loader != null) {

            loaderManager.initLoader(0, null, this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement ResultCallback. If it does not, the attach fails
            // with FragmentAttachException.
            listener = (ResultCallback) activity;
        } catch (final ClassCastException e) {
            throw new FragmentAttachException(null);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showMessage(getString(R.string.authorize_pin_description));
    }
}

/*
 * Runs one consent challenge on a pin pad. newInstance stores the challenge as Gson JSON, the
 * navigation class and a title id in the arguments. onAttach checks the host activity's
 * interfaces, builds the navigator and may lock portrait, and onViewCreated adds the pin pad
 * fragment under a fixed tag. When the pin pad calls startPinEntry, the buffer is kept and a
 * loader starts, and onCreateLoader picks a fingerprint or mPin loader by searching the JSON text.
 * onLoadFinished wipes the buffer, destroys the loader, resets the pad, then routes the result to
 * the navigator or to the signing flow's controller.
 */
package app.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.brarerix.mobile.module.mpinflow.R;

import java.io.Serializable;
import java.util.Arrays;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

/**
 * Hosts the pin pad for a consent challenge. Arguments come from newInstance, and onAttach
 * requires the activity to implement SigningFlowProvider, MpinFlowHost (the mPin flow host) and PinPadFragmentFactoryProvider.
 */
public class MpinPinPadFragment<T> extends Fragment implements LoaderManager.LoaderCallbacks, PinPadListener {

    /**
     * Single loader id, so initLoader reuses a loader already registered under it; onLoadFinished
     * destroys it so the next entry gets a fresh one.
     */
    private static final int LOADER_ID_PIN_ENTRY = 103;

    /**
     * Argument keys; the challenge is kept as JSON text, not as an object, so it can be searched
     * as a string.
     */
    private static final String ARG_CONSENT_CHALLENGE = "ARG_CONSENT_CHALLENGE";
    private static final String ARG_CONSENT_MPIN_PIN_PAD_TITLE = "ARG_CONSENT_MPIN_PIN_PAD_TITLE";
    private static final String NAVIGATION_CLASS = "NAVIGATION_CLASS";

    /**
     * Tag under which the pin pad is added to the activity's fragment manager and later looked up
     * by getPinPad.
     */
    private static final String PIN_PAD_FRAGMENT_TAG = "PIN_PAD_FRAGMENT_TAG";

    /**
     * Set by the pin pad in startPinEntry, passed by reference to the mPin loader and overwritten
     * after every result.
     */
    private AsciiBuffer pinBuffer;

    /**
     * Requested orientation saved before forcing portrait; onDestroyView restores it only when
     * orientationLocked is set.
     */
    private int originalOrientation;
    private boolean orientationLocked = false;

    /**
     * Built in onAttach from the navigation class argument; null when that argument is absent.
     */
    private ConsentCallback navigator;

    /**
     * The title id is stored unchecked and handed to the pin pad factory in onViewCreated.
     */
    public static Fragment newInstance(final ConsentChallenge consentChallenge, Class<? extends ConsentCallback> navigationClass, int titleId) {
        final Fragment fragment = new MpinPinPadFragment<>();
        final Bundle args = new Bundle();
        final Gson gson = new Gson();

        // Stored as JSON so onAttach and onCreateLoader can test the raw text for a type marker
        // and then parse it into the matching class.
        args.putString(ARG_CONSENT_CHALLENGE, gson.toJson(consentChallenge));
        args.putSerializable(NAVIGATION_CLASS, navigationClass);
        args.putInt(ARG_CONSENT_MPIN_PIN_PAD_TITLE, titleId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final Loader<ChallengeResult<T>> onCreateLoader(int id, Bundle challengeResult) {
        // The fingerprint marker is tested first, so text containing both markers gets the
        // fingerprint loader; text with neither, or no argument, yields a null loader.
        final String consentJson = getArguments().getString(ARG_CONSENT_CHALLENGE);
        if (consentJson != null) {
            if (consentJson.contains("NL_FINGERPRINT")) {
                return createFingerprintLoader(challengeResult);
            } else if (consentJson.contains("NL_MPIN")) {
                SigningFlow signingFlow = null;
                final FragmentActivity activity = getActivity();
                if (activity instanceof SigningFlowProvider) {
                    // The signing flow is obtained through showLoading, as in the other callbacks
                    // here, and its signer goes to the loader.
                    signingFlow = ((SigningFlowProvider) activity).showLoading();
                }
                MpinFlowHost mpinFlowHost = (MpinFlowHost) getActivity();
                // The same JSON is parsed again, this time as an mPin challenge; the loader
                // receives the buffer reference that startPinEntry set just before starting it.
                MpinConsentChallenge mpinConsentChallenge = new Gson().fromJson(getArguments().getString(ARG_CONSENT_CHALLENGE), MpinConsentChallenge.class);
                return new MpinLoader<>(getActivity(), mpinConsentChallenge, signingFlow.getSigner(), mpinFlowHost, pinBuffer);
            }
        }
        return null;
    }

    /**
     * The bundle given to initLoader, null when called from startPinEntry, is forwarded to the
     * host's openChallenge together with the challenge's canonical order.
     */
    private Loader<ChallengeResult<T>> createFingerprintLoader(Bundle challengeResult) {
        SigningFlow signingFlow = null;
        final FragmentActivity activity = getActivity();
        if (activity instanceof SigningFlowProvider) {
            signingFlow = ((SigningFlowProvider) activity).showLoading();
        }

        MpinFlowHost mpinFlowHost = (MpinFlowHost) getActivity();
        FingerprintConsent fingerprintConsent = new Gson()
                .fromJson(getArguments().getString(ARG_CONSENT_CHALLENGE), FingerprintConsent.class);

        FingerprintSignConsentRequest openedChallenge;
        // Any exception from openChallenge is caught and the loader is still created, with a null
        // opened challenge.
        try {
            openedChallenge = mpinFlowHost.openChallenge(fingerprintConsent.canonicalOrder, challengeResult);
        } catch (Exception e) {
            openedChallenge = null;
        }

        return new FingerprintLoader<>(getActivity(), fingerprintConsent, signingFlow.getSigner(), openedChallenge);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        // LoaderCallbacks is used raw here, so the result arrives as Object and is cast to
        // ChallengeResult.
        final ChallengeResult challengeResult = (ChallengeResult) result;

        // Fills every byte of the shared buffer with one fixed value and zeroes its length before
        // any routing, so the entered pin is no longer held there whatever the outcome.
        if (pinBuffer != null) {
            Arrays.fill(pinBuffer.bytes, (byte) 46);
            pinBuffer.length = 0;
        }

        // Without destroying it, the next initLoader with this id would reuse the finished loader
        // instead of running a new attempt.
        getLoaderManager().destroyLoader(LOADER_ID_PIN_ENTRY);
        getPinPad().reset();

        SigningFlow signingFlow = null;
        final FragmentActivity activity = getActivity();
        if (activity instanceof SigningFlowProvider) {
            signingFlow = ((SigningFlowProvider) activity).showLoading();
        }

        // Results are dropped when the activity is not a SigningFlowProvider or returns no signing
        // flow.
        if (signingFlow != null) {
            if (challengeResult.error == null) {
                // Success without a follow-up challenge delivers the value; success with one asks
                // the navigator to sign that challenge.
                if (challengeResult.challenge == null) {
                    navigator.onValue(challengeResult.value);
                } else {
                    navigator.sign(challengeResult.challenge);
                }
            } else {
                // Codes arrive as strings: "404" goes to the navigator, "500" is unlisted and goes
                // to the controller, and "abc" parses to -1 and also goes to the navigator.
                int code = parseErrorCode(challengeResult.error.getErrorCode());
                // These codes and unparsable ones go to the navigator, all others to the controller
                boolean navigatorHandlesCode;
                switch (code) {
                    case 210:
                    case 211:
                    case 212:
                    case 213:
                    case 215:
                    case 240:
                    case 270:
                    case 271:
                    case 272:
                    case 273:
                    case 274:
                    case 275:
                    case 276:
                    case 277:
                    case 278:
                    case 404:
                    case 405:
                    case 419:
                    case 829:
                    case 847:
                        navigatorHandlesCode = true;
                        break;
                    default:
                        navigatorHandlesCode = false;
                }
                if (!navigatorHandlesCode && code != -1) {
                    signingFlow.getController().handleException(getActivity(), challengeResult.error);
                } else {
                    navigator.onResult(challengeResult);
                }
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // Only the pad is reset here; the pin buffer is left untouched.
        getPinPad().reset();
    }

    /**
     * Looks up the tagged fragment; throws ClassCastException when it is absent or not a PinPad.
     */
    public final PinPad getPinPad() {
        final Fragment fragment = requireActivity()
                .getSupportFragmentManager()
                .findFragmentByTag(PIN_PAD_FRAGMENT_TAG);
        if (fragment instanceof PinPad) return (PinPad) fragment;
        else throw new ClassCastException("");
    }

    @Override
    public final void startPinEntry(AsciiBuffer pinBuffer) {
        // Keeps the reference so onCreateLoader can pass it to the mPin loader and onLoadFinished
        // can wipe it; the null bundle means the fingerprint path hands null to openChallenge.
        this.pinBuffer = pinBuffer;
        getPinPad().clear();
        getLoaderManager().initLoader(LOADER_ID_PIN_ENTRY, null, this);
    }

    /**
     * Throws IllegalArgumentException if the activity lacks SigningFlowProvider or MpinFlowHost,
     * and ClassCastException if it lacks PinPadFragmentFactoryProvider.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        final FragmentActivity activity = getActivity();
        if (activity instanceof SigningFlowProvider) {
            if (activity instanceof MpinFlowHost) {
                // Checked only after the other two interfaces, so an activity lacking several of
                // them gets the SigningFlowProvider message first.
                if (!(activity instanceof PinPadFragmentFactoryProvider)) throw new ClassCastException("");
                String consentJson = getArguments().getString(ARG_CONSENT_CHALLENGE);
                // For fingerprint challenges the host receives the payload's random value before
                // any loader runs.
                if (consentJson != null && consentJson.contains("NL_FINGERPRINT")) {
                    FingerprintConsent fingerprintConsent = new Gson()
                            .fromJson(consentJson, FingerprintConsent.class);

                    MpinFlowHost mpinFlowHost = (MpinFlowHost) getActivity();
                    mpinFlowHost.setChallenge(fingerprintConsent.payload.random);
                }

                // The class stored by newInstance is turned into a ConsentCallback for this
                // activity by NavigationFactory2.
                Serializable navigatorParam = getArguments().getSerializable(NAVIGATION_CLASS);
                navigator = navigatorParam == null ? null
                        : NavigationFactory2.createNavigation(activity, ConsentCallback.class, navigatorParam);

                // Masks out the screen size bucket: undefined, small, normal and large screens are
                // locked to portrait, while extra-large ones keep their orientation.
                int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                if (size <= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    // The previous request is saved so onDestroyView can put it back.
                    originalOrientation = activity.getRequestedOrientation();
                    orientationLocked = true;
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                throw new IllegalArgumentException(
                        "Container context of this fragment should provide a not null " + MpinFlowHost.class.getName());
            }
        } else {
            throw new IllegalArgumentException(
                    "Container context of this fragment should be an Activity and implement " + SigningFlowProvider.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        SigningFlow signingFlow = null;
        final FragmentActivity activity = getActivity();
        if (activity instanceof SigningFlowProvider) {
            signingFlow = ((SigningFlowProvider) activity).showLoading();
        }

        if (signingFlow != null) {
            // Attached here and detached in onDestroyView, so the controller holds this fragment
            // only while its view exists.
            signingFlow.getController().attach(this);
        }

        return inflater.inflate(R.layout.fragment_mpin_pin_pad, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        SigningFlow signingFlow = null;
        final FragmentActivity activity = getActivity();
        if (activity instanceof SigningFlowProvider) {
            signingFlow = ((SigningFlowProvider) activity).showLoading();
        }
        if (signingFlow != null) {
            signingFlow.getController().detach(this);
        }

        // Restores orientation only if onAttach locked it; the size check mirrors the one made
        // there.
        final FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            int size = fragmentActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (size <= Configuration.SCREENLAYOUT_SIZE_LARGE && orientationLocked) {
                fragmentActivity.setRequestedOrientation(originalOrientation);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On first creation a new pad is built and added; after recreation the fragment manager
        // has restored the tagged pad, so only this listener is attached again.
        if (savedInstanceState == null) {
            final int title = getArguments().getInt(ARG_CONSENT_MPIN_PIN_PAD_TITLE);
            final Fragment fragment = ((PinPadFragmentFactoryProvider) requireActivity())
                    .getPinPadFragmentFactory()
                    .create(title);

            ((PinPad) fragment).attach(this);

            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            int containerViewId = R.id.pin_pad_container;
            if (containerViewId != 0) {
                // replace removes any fragment already in the container and registers the new one
                // under the tag getPinPad searches.
                fragmentTransaction.replace(containerViewId, fragment, PIN_PAD_FRAGMENT_TAG);
                fragmentTransaction.commit();
            } else {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
        } else {
            getPinPad().attach(this);
        }
    }

    /**
     * Null or non-integer text such as "4x" gives -1, while "419" gives 419.
     */
    private static int parseErrorCode(final String numericString) {
        try {
            return numericString != null ? Integer.parseInt(numericString) : -1;
        } catch (final NumberFormatException ignored) {
            return -1;
        }
    }
}

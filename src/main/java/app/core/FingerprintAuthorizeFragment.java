/*
 * Runs the PIN step of fingerprint authorization on top of PinPadFragment. Once a PIN is entered
 * it restarts a loader whose id selects the mode, 2 for unlock and 1 for authorize, and the
 * loader's Node result decides the outcome. onLoadFinished wipes the PIN buffer and resets the
 * pad. It then either reports a CodedException to the host, or, for unlock results that carry a
 * payload, marks biometrics ACTIVE and stores the returned preference before reporting success.
 * The host activity must implement FingerprintFragmentCallback.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.brarerix.mobile.INGApplication;

import com.brarerix.mobile.R;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

@Deprecated
public class FingerprintAuthorizeFragment extends PinPadFragment implements LoaderManager.LoaderCallbacks {
    /**
     * These static counters are shared by all instances and are advanced modulo 128 in most
     * callbacks; several branches below are chosen by their parity.
     */
    private static int stateCounter = 0;
    private static int phaseCounter = 1;
    /**
     * lookupTable, lookupOffset and the two flags configure decodeString; the flags choose which
     * input array it reads.
     */
    private static char[] lookupTable = {};
    private static int lookupOffset = 194;
    private static boolean lookupFlag = true;
    private static boolean modeFlag = true;
    /**
     * Holds the entered PIN bytes from onPinEntered until a load finishes or the fragment is truly
     * destroyed. At that point the bytes are overwritten with 46 and the length is zeroed.
     */
    private AsciiBuffer passwordBuffer;
    /**
     * Read from the arguments in onViewCreated: true selects loader id 2 and false selects id 1.
     */
    private boolean unlockMode;
    private FingerprintFragmentCallback callback;

    /**
     * Host activities must implement this interface; onAttach casts the activity to it and turns a
     * failed cast into FragmentAttachException.
     */
    public interface FingerprintFragmentCallback {
        void onError(CodedException exception);
        void onSuccess();
    }

    @Override
    public void onAttach(Activity activity) {
        phaseCounter = (stateCounter + 85) % 128;
        super.onAttach(activity);
        try {
            this.callback = (FingerprintFragmentCallback) activity;
        } catch (ClassCastException unused) {
            throw new FragmentAttachException(null);
        }
        stateCounter = (phaseCounter + 63) % 128;
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        if (activity != null) {
            int counter = stateCounter + 75;
            phaseCounter = counter % 128;
            boolean changingConfigurations;
            if (counter % 2 == 0) {
                changingConfigurations = activity.isChangingConfigurations();
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            } else {
                changingConfigurations = activity.isChangingConfigurations();
            }
            // During a configuration change the fragment is recreated and the buffer is left
            // alone. Only a real teardown fills it with byte 46 and zeroes its length, so the PIN
            // does not linger in memory.
            if (!changingConfigurations) {
                AsciiBuffer asciiBuffer = this.passwordBuffer;
                if (asciiBuffer != null) {
                    Arrays.fill(asciiBuffer.bytes, (byte) 46);
                    asciiBuffer.length = 0;
                }
            }
        }
        super.onDestroy();
        int counter = phaseCounter + 77;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without the mode argument, no message is shown and no loader is reconnected.
        if (getArguments().containsKey("ARG_FINGERPRINT_UNLOCK_MODE")) {
            int counter = stateCounter + 95;
            phaseCounter = counter % 128;
            this.unlockMode = getArguments().getBoolean("ARG_FINGERPRINT_UNLOCK_MODE");
            if (counter % 2 == 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            showMessage(getString(this.unlockMode ? R.string.fingerprint_unlock_message : R.string.fingerprint_authorize_message));
            LoaderManager loaderManager = getLoaderManager();
            // The loader id encodes the mode, 2 for unlock and 1 for authorize; onCreateLoader and
            // onLoadFinished branch on the same ids.
            int i = this.unlockMode ? 2 : 1;
            // initLoader runs only when a loader with this id already exists, which reconnects the
            // callbacks to a load that survived recreation. New loads start only from
            // onPinEntered.
            if (loaderManager.getLoader(i) != null) {
                int counter2 = phaseCounter + 61;
                stateCounter = counter2 % 128;
                loaderManager.initLoader(i, null, this);
                if (counter2 % 2 != 0) {
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
        }
    }

    // Decodes an obfuscated string by reverse lookup in lookupTable.
    private static String decodeString(int[] indices, char[] chars, byte[] bytes, int add) {
        // Null or empty indices end the call here, before any counter or table access.
        if (indices == null || indices.length == 0) return ""; // the decompiled source keeps no encoded data
        stateCounter = (phaseCounter + 85) % 128;
        char[] charArray = lookupTable;
        int i = lookupOffset;
        // With lookupFlag set, the bytes array is used; otherwise modeFlag picks chars or indices.
        // Each branch walks its input backwards, so with len 3 output 0 reads input 2. It shifts
        // that value by add to index lookupTable, then subtracts lookupOffset.
        if (!lookupFlag) {
            if (modeFlag) {
                int len = chars.length;
                char[] chars2 = new char[len];
                phaseCounter = (stateCounter + 73) % 128;
                for (int i4 = 0; i4 < len; i4++) {
                    stateCounter = (phaseCounter + 23) % 128;
                    chars2[i4] = (char) (charArray[chars[(len - 1) - i4] - add] - i);
                }
                return new String(chars2);
            }
            int len = indices.length;
            char[] chars2 = new char[len];
            for (int i3 = 0; i3 < len; i3++) {
                chars2[i3] = (char) (charArray[indices[(len - 1) - i3] - add] - i);
            }
            return new String(chars2);
        }
        int len = bytes.length;
        char[] chars2 = new char[len];
        for (int i2 = 0; i2 < len; i2++) {
            chars2[i2] = (char) (charArray[bytes[(len - 1) - i2] + add] - i);
        }
        String result = new String(chars2);
        stateCounter = (phaseCounter + 13) % 128;
        return result;
    }

    /**
     * The hash is stored under fingerprintSymKeyHash and read back by onCreateLoader for loader 1.
     * A non-null hash always yields authorize mode, and a null hash sets unlock mode only on one
     * parity of the counter.
     */
    public static FingerprintAuthorizeFragment newInstance(AuthorizationParameters authorizationParameters, String str) {
        Bundle bundle = new Bundle();
        boolean z = false;
        int deadChar = KeyEvent.getDeadChar(0, 0);
        bundle.putSerializable(decodeString(null, null, new byte[]{}, deadChar + 127).intern(), authorizationParameters);
        bundle.putString("fingerprintSymKeyHash", str);
        if (str == null) {
            int counter = stateCounter + 79;
            phaseCounter = counter % 128;
            if (counter % 2 != 0) {
                z = true;
            }
        }
        bundle.putBoolean("ARG_FINGERPRINT_UNLOCK_MODE", z);
        FingerprintAuthorizeFragment fingerprintAuthorizeFragment = new FingerprintAuthorizeFragment();
        fingerprintAuthorizeFragment.setArguments(bundle);
        return fingerprintAuthorizeFragment;
    }

    @Override
    public final void onPinEntered(AsciiBuffer asciiBuffer) {
        // The buffer is kept by reference and handed to the loader, so onLoadFinished and
        // onDestroy wipe the same bytes the loader reads.
        this.passwordBuffer = asciiBuffer;
        Bundle arguments = getArguments();
        int loaderId;
        if (this.unlockMode) {
            phaseCounter = (stateCounter + 103) % 128;
            loaderId = 2;
        } else {
            phaseCounter = (stateCounter + 107) % 128;
            loaderId = 1;
        }
        // restartLoader is used rather than initLoader, so each PIN entry discards any earlier
        // result and starts a new load with the fragment arguments.
        getLoaderManager().restartLoader(loaderId, arguments, this);
    }

    @Override
    public final Loader<Node> onCreateLoader(int i, Bundle bundle) {
        int counter = phaseCounter + 105;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            hideLoading();
            // The session holder is created on first use, so its state can be read here even if
            // nothing set it up earlier.
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            LoginSession loginSession = SessionStateHolder.instance.state;
            // Unlock loads take the fingerprint key hash from stored user preferences, loading
            // them on first use; authorize loads use the hash that was passed to newInstance.
            if (i == 2) {
                PreferenceStore userPreferencesManager = ((INGApplication) getActivity().getApplicationContext()).userPreferencesManager;
                if (userPreferencesManager.userPreference == null) {
                    phaseCounter = (stateCounter + 17) % 128;
                    userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
                }
                String str = userPreferencesManager.userPreference.fingerprintKeyHash;
                FragmentActivity activity = getActivity();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                return new FingerprintAuthorizationLoader(activity, loginSession, (AuthorizationParameters) bundle.getSerializable(decodeString(null, null, new byte[]{}, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126).intern()), this.passwordBuffer, str, 2);
            }
            // Ids other than 1 and 2 produce no loader.
            if (i != 1) {
                return null;
            }
            FragmentActivity activity = getActivity();
            int indexOf = TextUtils.indexOf("", '0');
            FingerprintAuthorizationLoader fingerprintLoader = new FingerprintAuthorizationLoader(activity, loginSession, (AuthorizationParameters) bundle.getSerializable(decodeString(null, null, new byte[]{}, indexOf + 128).intern()), this.passwordBuffer, getArguments().getString("fingerprintSymKeyHash"), 1);
            phaseCounter = (stateCounter + 109) % 128;
            return fingerprintLoader;
        }
        hideLoading();
        SessionStateHolder holder = SessionStateHolder.instance;
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        phaseCounter = (stateCounter + 109) % 128;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        int counter = phaseCounter + 25;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            Node loginResult = (Node) obj;
            AsciiBuffer buffer = this.passwordBuffer;
            throw new NullPointerException();
        }
        // A null result only wipes the PIN and resets the pad; neither callback is called.
        BaseEntity baseEntity = (Node) obj;
        AsciiBuffer asciiBuffer = this.passwordBuffer;
        // The PIN is wiped before the result is examined, so it does not outlive the request
        // whatever the outcome.
        if (asciiBuffer != null) {
            phaseCounter = (stateCounter + 1) % 128;
            Arrays.fill(asciiBuffer.bytes, (byte) 46);
            asciiBuffer.length = 0;
        }
        resetPin();
        if (baseEntity != null) {
            if (baseEntity.error != null) {
                int counter2 = stateCounter + 123;
                phaseCounter = counter2 % 128;
                // Errors that are not a CodedException are reported as FrontendException "900", so
                // the host always receives a CodedException.
                CodedException codedException = new FrontendException("900");
                Exception error = baseEntity.error;
                if (error instanceof CodedException) {
                    phaseCounter = (stateCounter + 93) % 128;
                    codedException = (CodedException) error;
                    stateCounter = (phaseCounter + 55) % 128;
                }
                this.callback.onError(codedException);
                return;
            }
            // Only unlock loads that return a PayloadHolder change biometrics: the status becomes
            // ACTIVE and the returned FingerprintPreference is stored. checkNotNullParameter
            // throws if that payload is null.
            if (loader.getId() == 2 && baseEntity instanceof Node.PayloadHolder) {
                Node.PayloadHolder payloadHolder = (Node.PayloadHolder) baseEntity;
                Biometrics biometrics = BiometricsProviderKt.provideBiometrics(requireActivity());
                biometrics.setStatus(null, StatusCode2.ACTIVE);
                FingerprintPreference preference = payloadHolder.payload;
                Intrinsics.checkNotNullParameter(preference, "value");
                biometrics.fingerprintPreference.setValue(preference);
            }
            // Success is reported for any non-null result without an error, whether or not it
            // carries a payload.
            this.callback.onSuccess();
        }
    }
}

/*
 * Wraps androidx.biometric to check whether the device can authenticate, to build prompt settings,
 * and to start a prompt bound to a Signature taken from a biometrics challenge. The
 * BiometricManager is created lazily by ManagerProvider on first use, so constructing this class
 * does no platform work. The static counters stateCounter and lastState are rewritten on almost
 * every call and pick some branches, and they are shared by all instances with no synchronization.
 * Callers typically check support, build a PromptInfo with createPromptInfo, then call showPrompt,
 * which stores the started prompt in biometricPrompt.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.insidesecure.hce.MatrixHCEBiometricsChallenge;

import java.security.Signature;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricsPromptManager {
    /**
     * Key material for decodeString; each call clones it before handing it to
     * BlockCipher.cryptBlock.
     */
    private static int[] keyTable = {};
    // Counters that drive the opaque branch predicates below.
    private static int stateCounter = 1;
    private static int lastState = 0;
    /**
     * Holds the prompt most recently started by showPrompt; left unchanged when the challenge
     * yields no signature.
     */
    public BiometricPrompt biometricPrompt;
    /**
     * Lazy over ManagerProvider, so BiometricManager.from runs once, on the first getValue call.
     */
    private final Lazy biometricManagerDelegate;

    public BiometricsPromptManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.biometricManagerDelegate = LazyKt.lazy(new ManagerProvider(context));
    }

    /**
     * Asks canAuthenticate with the same authenticator mask 15 that createPromptInfo allows, so
     * the check and the prompt agree.
     */
    public final boolean isBiometricsSupportedByDevice() {
        int i;
        BiometricManager biometricManager = (BiometricManager) this.biometricManagerDelegate.getValue();
        if (Build.VERSION.SDK_INT >= 30) {
            stateCounter = (lastState + 43) % 128;
            Object frameworkManager = biometricManager;
            // ManagerProvider rejects a null manager, so this branch normally queries
            // canAuthenticate; the else branch takes 0 or 1 from the counter parity instead.
            if ((frameworkManager != null ? 40 : 46) != 46) {
                i = biometricManager.canAuthenticate(15);
                stateCounter = (lastState + 77) % 128;
            } else {
                int i2 = lastState + 73;
                stateCounter = i2 % 128;
                i = i2 % 2 == 0 ? 0 : 1;
            }
        } else {
            i = biometricManager.canAuthenticate(15);
        }
        // Result 0 (success) and 11 (none enrolled) both count as supported, so hardware with
        // nothing enrolled still returns true.
        return (i == 0 || i == 11) ? true : false;
    }

    /**
     * Returns true only when canAuthenticate reports 11, none enrolled; any other result,
     * including success or no hardware, gives false.
     */
    public final boolean isBiometricsNotEnrolled() {
        int i;
        BiometricManager biometricManager;
        boolean useFrameworkManager;
        int i2 = stateCounter + 67;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            biometricManager = (BiometricManager) this.biometricManagerDelegate.getValue();
            useFrameworkManager = Build.VERSION.SDK_INT >= 25;
        } else {
            biometricManager = (BiometricManager) this.biometricManagerDelegate.getValue();
            useFrameworkManager = Build.VERSION.SDK_INT >= 30;
        }
        if (useFrameworkManager) {
            int i3 = stateCounter + 69;
            lastState = i3 % 128;
            if (i3 % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
            Object frameworkManager = biometricManager;
            if (frameworkManager != null ? false : true) {
                lastState = (stateCounter + 111) % 128;
                i = 1;
            } else {
                i = biometricManager.canAuthenticate(15);
            }
        } else {
            i = biometricManager.canAuthenticate(15);
        }
        if (i == 11) {
            return true;
        }
        lastState = (stateCounter + 39) % 128;
        return false;
    }

    /**
     * The confirmation flag follows counter parity: with lastState 0, i is 111, which is odd, so
     * confirmRequired is true; an even i gives false.
     */
    public static BiometricPrompt.PromptInfo createPromptInfo(String title, String subtitle, String negativeButtonText) {
        BiometricPrompt.PromptInfo promptInfo;
        int i = lastState + 111;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 'Q' : (char) 6) != 'Q') {
            promptInfo = createPromptInfo(title, subtitle, negativeButtonText, true);
        } else {
            promptInfo = createPromptInfo(title, subtitle, negativeButtonText, false);
        }
        return promptInfo;
    }

    /**
     * Builds PromptInfo with a negative button, which the builder needs when device credentials
     * are not among the allowed authenticators.
     */
    public static BiometricPrompt.PromptInfo createPromptInfo(String title, String subtitle, String negativeButtonText, boolean confirmRequired) {
        Intrinsics.checkNotNullParameter(title, decodeString(new int[]{}, 4 - TextUtils.indexOf("", '0', 0, 0)).intern());
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(title);
        builder.setSubtitle(subtitle);
        builder.setNegativeButtonText(negativeButtonText);
        boolean valid = true;
        // Mask 15 matches the value passed to canAuthenticate in both checks above.
        builder.setAllowedAuthenticators(15);
        builder.setConfirmationRequired(confirmRequired);
        BiometricPrompt.PromptInfo build = builder.build();
        int i = stateCounter + 47;
        lastState = i % 128;
        if ((i % 2 != 0) && ((Object[]) null).length == 0) {
            valid = false;
        }
        if (valid) {
            return build;
        }
        return build;
    }

    /**
     * Callbacks are delivered on the activity's main executor; requireActivity throws if the
     * fragment is not attached.
     */
    public final void showPrompt(Fragment fragment, BiometricPrompt.PromptInfo promptInfo, MatrixHCEBiometricsChallenge biometricsChallenge, AuthenticationCallbackWrapper callback) {
        BiometricPrompt biometricPrompt;
        Signature signature;
        int i2 = lastState + 31;
        stateCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(promptInfo, "promptInfo");
            Intrinsics.checkNotNullParameter(biometricsChallenge, "biometricsChallenge");
            Intrinsics.checkNotNullParameter(callback, "callback");
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
            signature = biometricsChallenge.getSignature();
            // Without a signature no prompt is created, no callback fires and biometricPrompt
            // keeps its previous value.
            if (signature == null) {
                return;
            } else {
                biometricPrompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(activity), callback);
            }
        } else {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(promptInfo, "promptInfo");
            Intrinsics.checkNotNullParameter(biometricsChallenge, "biometricsChallenge");
            Intrinsics.checkNotNullParameter(callback, "callback");
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
            signature = biometricsChallenge.getSignature();
            int length = ((Object[]) null).length;
            if (signature == null) {
                return;
            } else {
                biometricPrompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(activity), callback);
            }
        }
        // Binding the signature makes authentication unlock it, so the callback receives a
        // CryptoObject whose signature can then sign.
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(signature);
        biometricPrompt.authenticate(promptInfo, cryptoObject);
        // Stored only after authenticate has been called, so the field always refers to a prompt
        // already shown.
        this.biometricPrompt = biometricPrompt;
        stateCounter = (lastState + 101) % 128;
    }

    // Decodes a string packed as pairs of 32-bit blocks, each block holding two chars.
    private static String decodeString(int[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        lastState = (stateCounter + 53) % 128;
        char[] block = new char[4];
        // Each int carries two chars, so 4 ints give 8 chars, processed as two 4-char blocks.
        char[] result = new char[data.length << 1];
        // The cipher works on a copy, so keyTable keeps its contents across calls.
        int[] key = keyTable.clone();
        for (int i = 0; i < data.length; i += 2) {
            lastState = (stateCounter + 33) % 128;
            // High 16 bits give the first char and low 16 bits the second; the data length must be
            // even, or data[i + 1] goes out of range.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.cryptBlock(block, key, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // The result is cut to length, which must not exceed twice the data length.
        return new String(result, 0, length);
    }
}

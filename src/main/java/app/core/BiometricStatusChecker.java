/*
 * Reports whether authentication is possible for an authenticator bit mask, as an integer status
 * code. canAuthenticate checks the mask, then picks a path by SDK level: the platform's typed
 * check on API 30 and later, the untyped or CryptoObject check on API 29, and
 * FingerprintManagerCompat checks below that. A BiometricEnvironment supplies every platform
 * service and device probe. The constructor fetches the manager and compat helper once, and the
 * private helpers read those fields.
 */
package app.core;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BiometricStatusChecker {
    /**
     * Source of all device probes; the checker has no Context of its own.
     */
    private final BiometricEnvironment environment;
    public final BiometricManager biometricManager;
    private final FingerprintManagerCompat credentialHelper;

    public interface BiometricEnvironment {
        BiometricManager getBiometricManager();

        FingerprintManagerCompat getCredentialHelper();

        boolean hasFingerprintFeature();

        boolean hasSystemFeature();

        boolean isDeviceModelBlocked();

        boolean isHardwareDetected();
    }

    /**
     * Thin wrappers around platform calls, grouped so the API-level-dependent calls stay in one
     * place.
     */
    static class BiometricManagerHelper {
        static int canAuthenticateDefault(BiometricManager biometricManager) {
            return biometricManager.canAuthenticate();
        }

        /**
         * Returns null when the platform lacks the CryptoObject overload, and getCryptoStatus then
         * skips straight to the untyped check.
         */
        static Method getCanAuthenticateMethod() {
            try {
                return BiometricManager.class.getMethod("canAuthenticate", BiometricPrompt.CryptoObject.class);
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        static BiometricManager fromContext(Context context) {
            return context.getSystemService(BiometricManager.class);
        }
    }

    /**
     * Status from the compat helper alone: 1 when no helper exists (always the case on API 30 and
     * later), 12 when no hardware is detected, 11 when nothing is enrolled, else 0.
     */
    private int getFallbackStatus() {
        FingerprintManagerCompat credentialHelper2 = this.credentialHelper;
        if (credentialHelper2 == null) {
            return 1;
        }
        if (!credentialHelper2.isHardwareDetected()) {
            return 12;
        }
        return !this.credentialHelper.hasEnrolledFingerprints() ? 11 : 0;
    }

    public static final class FrameworkEnvironment implements BiometricEnvironment {
        private final Context applicationContext;

        public FrameworkEnvironment(Context context) {
            this.applicationContext = context.getApplicationContext();
        }

        @Override // app.core.BiometricStatusChecker.BiometricEnvironment
        public final boolean hasFingerprintFeature() {
            return DeviceSecurity.getKeyguardManager(this.applicationContext) != null;
        }

        @Override // app.core.BiometricStatusChecker.BiometricEnvironment
        public final BiometricManager getBiometricManager() {
            return BiometricManagerHelper.fromContext(this.applicationContext);
        }

        @Override // app.core.BiometricStatusChecker.BiometricEnvironment
        public final boolean hasSystemFeature() {
            return FingerprintSupport.isFingerprintAvailable(this.applicationContext);
        }

        @Override // app.core.BiometricStatusChecker.BiometricEnvironment
        public final boolean isHardwareDetected() {
            return DeviceSecurity.isDeviceSecured(this.applicationContext);
        }

        @Override // app.core.BiometricStatusChecker.BiometricEnvironment
        public final FingerprintManagerCompat getCredentialHelper() {
            return FingerprintManagerCompat.from(this.applicationContext);
        }

        @Override // app.core.BiometricStatusChecker.BiometricEnvironment
        public final boolean isDeviceModelBlocked() {
            Context context = this.applicationContext;
            String str = Build.MODEL;
            // On API 30 and later no model is blocked, so the resource list is consulted only on
            // older releases.
            if (Build.VERSION.SDK_INT >= 30) {
                return false;
            }
            return ResourceStringMatcher.equalsAnyString(context, str, com.brarerix.mobile.R.array.biometric_blocked_device_models);
        }
    }

    public BiometricStatusChecker(BiometricEnvironment biometricEnvironment) {
        FingerprintManagerCompat credentialHelper2;
        this.environment = biometricEnvironment;
        int i = Build.VERSION.SDK_INT;
        // The manager is fetched only from API 29 and the compat helper only up to API 29, so on
        // API 29 both fields are set.
        this.biometricManager = i >= 29 ? biometricEnvironment.getBiometricManager() : null;
        if (i <= 29) {
            credentialHelper2 = biometricEnvironment.getCredentialHelper();
        } else {
            credentialHelper2 = null;
        }
        this.credentialHelper = credentialHelper2;
    }

    /**
     * If the environment reports no detection, the fallback code is returned as is; otherwise any
     * non-zero fallback collapses to -1, e.g. detection true with fallback 11 gives -1.
     */
    private int getBasicStatus() {
        return !this.environment.isHardwareDetected() ? getFallbackStatus() : getFallbackStatus() == 0 ? 0 : -1;
    }

    public static class Api30Helper {
        public static int canAuthenticateWithType(BiometricManager biometricManager, int i) {
            return biometricManager.canAuthenticate(i);
        }
    }

    private int getCryptoStatus() {
        // Uses canAuthenticate(CryptoObject) via reflection when it is available.
        Method canAuthenticateMethod = BiometricManagerHelper.getCanAuthenticateMethod();
        // Default result of 1 when neither the reflective call nor the manager produces a value.
        int i = 1;
        if (canAuthenticateMethod != null) {
            BiometricPrompt.CryptoObject cryptoObject = CryptoObjects.toCryptoObject(CryptoObjects.createHandle());
            if (cryptoObject != null) {
                try {
                    // Any access or invocation failure is swallowed and control falls through to
                    // the untyped check below.
                    Object invoke = canAuthenticateMethod.invoke(this.biometricManager, cryptoObject);
                    if (invoke instanceof Integer) {
                        return ((Integer) invoke).intValue();
                    }
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException unused) {
                }
            }
        }
        BiometricManager biometricManager2 = this.biometricManager;
        if (biometricManager2 != null) {
            i = BiometricManagerHelper.canAuthenticateDefault(biometricManager2);
        }
        // For a model that is not blocked, a platform success of 0 is re-checked through
        // getBasicStatus; a blocked model gets the platform result unchanged.
        if (!this.environment.isDeviceModelBlocked()) {
            return i == 0 ? getBasicStatus() : i;
        }
        return i;
    }

    /**
     * Order matters: an unsupported mask returns -2 before the zero check, and a zero mask or a
     * false hasFingerprintFeature returns 12 before any SDK-specific path runs.
     */
    public final int canAuthenticate(int i) {
        int i2;
        boolean z;
        if (!BiometricUtils.isSupportedAuthenticators(i)) {
            return -2;
        }
        if (i == 0) {
            return 12;
        }
        if (!this.environment.hasFingerprintFeature()) {
            return 12;
        }
        // When bit 32768 is set, the result comes only from isHardwareDetected, with no biometric
        // check at all.
        if ((32768 & i) != 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            int i3 = Build.VERSION.SDK_INT;
            boolean z4 = true;
            if (i3 == 29) {
                // Only a mask whose low eight bits are all set takes the untyped check, e.g. 255
                // does; 15 goes to getCryptoStatus instead.
                if ((i & 255) != 255) {
                    z4 = false;
                }
                if (z4) {
                    BiometricManager biometricManager2 = this.biometricManager;
                    if (biometricManager2 == null) {
                        i2 = 1;
                    } else {
                        i2 = BiometricManagerHelper.canAuthenticateDefault(biometricManager2);
                    }
                    return i2;
                }
                return getCryptoStatus();
            } else if (i3 >= 30) {
                BiometricManager biometricManager3 = this.biometricManager;
                return biometricManager3 == null ? 1 : Api30Helper.canAuthenticateWithType(biometricManager3, i);
            } else if (i3 != 28) {
                return getFallbackStatus();
            } else {
                // API 28 requires hasSystemFeature before the combined detection and fallback
                // check; without it the result is 12.
                if (this.environment.hasSystemFeature()) {
                    return getBasicStatus();
                }
                return 12;
            }
        } else if (this.environment.isHardwareDetected()) {
            return 0;
        } else {
            return 11;
        }
    }
}

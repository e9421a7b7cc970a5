package app.core;

import androidx.biometric.BiometricPrompt;

import java.lang.reflect.Constructor;

/**
 * Builds a BiometricPrompt.AuthenticationResult from outside androidx.biometric. BiometricViewModel is
 * the app's copy of the library's view model, which calls the package-private constructor
 * AuthenticationResult(CryptoObject, int) directly; from app.core the same constructor is reached
 * reflectively.
 */
public final class AuthenticationResultFactory {
    private AuthenticationResultFactory() {
    }

    public static BiometricPrompt.AuthenticationResult create(BiometricPrompt.CryptoObject crypto, int authenticationType) {
        try {
            Constructor<BiometricPrompt.AuthenticationResult> constructor =
                    BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(crypto, authenticationType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create BiometricPrompt.AuthenticationResult", e);
        }
    }
}

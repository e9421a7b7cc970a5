/*
 * A biometric authentication callback that keeps a reference to a BiometricViewModel and overrides
 * none of the callback methods.
 */
package app.core;

import androidx.biometric.BiometricPrompt;

final class ViewModelCallback extends BiometricPrompt.AuthenticationCallback {
    final BiometricViewModel viewModel;

    ViewModelCallback(BiometricViewModel biometricViewModel) {
        this.viewModel = biometricViewModel;
    }
}

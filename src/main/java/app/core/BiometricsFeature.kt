package app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import oneapp.nl.enrollment.registration.model.BiometricsSetting

/**
 * The biometrics step of the registration, kept by RegistrationFragment for the screen that hosts
 * the registration: the profile whose biometrics the user wants to use (the host asks for the
 * fingerprint and registers it), and the setting the user chose.
 */
class BiometricsFeature(registration: BackendCommunication) : ViewModel() {
    val requestBiometrics = MutableLiveData<Consumable<String>>()
    val biometricsSelected = MutableLiveData<Consumable<BiometricsSetting>>()
}

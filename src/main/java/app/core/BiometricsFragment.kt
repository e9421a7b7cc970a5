package app.core

import android.os.Bundle
import com.brarerix.mobile.R
import oneapp.nl.enrollment.registration.model.BiometricsSetting

/**
 * The registration's last step where the device has biometrics: the user chooses to log in with
 * them or not. Either choice ends the registration of the profile; choosing them asks the host
 * for the fingerprint (BiometricsFeature.requestBiometrics).
 */
class BiometricsFragment : RegistrationStepFragment() {
    lateinit var injector: Injector

    override fun buildContent() {
        val profileId = requireArguments().getString(PROFILE_ID_KEY, "")
        addText(getString(R.string.registration_biometrics_text))
        addButton(R.string.registration_biometrics_use) {
            injector.feature.biometricsSelected.value = Consumable(BiometricsSetting.ALL)
            injector.feature.requestBiometrics.value = Consumable(profileId)
            registration.onRegistrationCompleted(profileId)
        }
        addButton(R.string.registration_biometrics_skip) {
            injector.feature.biometricsSelected.value = Consumable(BiometricsSetting.NONE)
            registration.onRegistrationCompleted(profileId)
        }
    }

    class Injector(
        val feature: BiometricsFeature,
        val service: RegistrationService,
        val analytics: RegistrationAnalytics
    )

    companion object {
        private const val PROFILE_ID_KEY = "profileId"

        fun newInstance(profileId: String): BiometricsFragment = BiometricsFragment().apply {
            arguments = Bundle().apply { putString(PROFILE_ID_KEY, profileId) }
        }
    }
}

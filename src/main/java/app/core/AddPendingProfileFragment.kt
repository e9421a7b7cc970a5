package app.core

import android.os.Bundle
import android.view.View
import com.brarerix.mobile.R

/**
 * The registration's first step on a new device: adds the profile pending for this device
 * (AddPendingProfileUseCase); once added, its PIN is chosen.
 */
class AddPendingProfileFragment : RegistrationStepFragment() {
    lateinit var injector: Injector

    override fun buildContent() {
        addText(getString(R.string.registration_add_pending_profile_text))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            addPendingProfile()
        }
    }

    private fun addPendingProfile() {
        val registration = registration
        val useCase = AddPendingProfileUseCase(injector.service)
        val profileId = requireArguments().getString(PROFILE_ID_KEY, "")
        runWaiting {
            when (val result = useCase.addPendingProfile(profileId)) {
                is AddProfileResult.Success -> {
                    registration.basketId = result.authorizationId
                    registration.onProfileToRegister(result.profileId)
                }
                is AddProfileResult.NetworkError -> registration.core.networkError.postValue(Consumable(Unit))
                else -> registration.core.genericError.postValue(Consumable(Unit))
            }
        }
    }

    class Injector(
        val feature: AddPendingProfileFeature,
        val service: RegistrationService,
        val analytics: RegistrationAnalytics
    )

    companion object {
        private const val PROFILE_ID_KEY = "profileId"

        fun newInstance(profileId: String): AddPendingProfileFragment = AddPendingProfileFragment().apply {
            arguments = Bundle().apply { putString(PROFILE_ID_KEY, profileId) }
        }
    }
}

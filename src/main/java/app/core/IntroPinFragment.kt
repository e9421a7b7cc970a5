package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brarerix.mobile.R

/**
 * The registration's intro-PIN step: explains the PIN to choose (IntroPinPresenter tracks the
 * page); continuing leads to the set-PIN step of the same profile and salt.
 */
class IntroPinFragment : RegistrationStepFragment() {
    lateinit var injector: Injector

    private val viewModel by lazy {
        val args = requireArguments()
        ViewModelProvider(
            this,
            IntroPinViewModel.Factory(
                injector.feature,
                injector.analytics,
                args.getString(PROFILE_ID_KEY, ""),
                args.getString(SRP_SALT_KEY, "")
            )
        ).get(IntroPinViewModel::class.java)
    }

    override fun buildContent() {
        addText(getString(R.string.registration_intro_pin_text))
        addButton(R.string.registration_intro_pin_continue) { viewModel.presenter.onContinueClicked() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.presenter.continueEvents.observe(viewLifecycleOwner, Observer { step ->
            if (step != null) {
                viewModel.presenter.continueEvents.value = null
                registration.onIntroPinContinued(step.profileId, step.srpSalt)
            }
        })
    }

    class Injector(val feature: IntroPinFeature, val analytics: RegistrationAnalytics)

    companion object {
        private const val PROFILE_ID_KEY = "profileId"
        private const val SRP_SALT_KEY = "srpSalt"

        fun newInstance(profileId: String, srpSalt: String): IntroPinFragment = IntroPinFragment().apply {
            arguments = Bundle().apply {
                putString(PROFILE_ID_KEY, profileId)
                putString(SRP_SALT_KEY, srpSalt)
            }
        }
    }
}

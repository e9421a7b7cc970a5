package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

/**
 * The registration's set-PIN step: the PIN pad (enrollment_registration__pin) where the user
 * chooses the PIN and confirms it (SetPinPresenter). Once the PIN is registered for the profile,
 * the registration goes on (biometrics or its end).
 */
class SetPinFragment : Fragment(), Backable {
    lateinit var injector: Injector

    private var presenter: SetPinPresenter? = null
    private var binding: PinPadBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val registration = ViewModelProvider(requireActivity()).get(RegistrationViewModel::class.java)
        val pinLength = resources.getInteger(oneapp.nl.enrollment.registration.R.IntegerRes.d)
        val presenter = SetPinPresenter(
            registration,
            injector.feature.setPinUseCase(injector.registrationService),
            injector.registrationParams,
            args.getString(PROFILE_ID_KEY, ""),
            args.getString(SRP_SALT_KEY, ""),
            pinLength,
            Dispatchers.IO
        )
        this.presenter = presenter
        val binding = PinPadBinding2.inflate(inflater, container)
        binding.setPresenter(presenter)
        binding.setViewState(registration)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = checkNotNull(presenter)
        val registration = ViewModelProvider(requireActivity()).get(RegistrationViewModel::class.java)
        binding?.lifecycleOwner = viewLifecycleOwner
        presenter.output.events.observe(viewLifecycleOwner, Observer { event ->
            if (event is SetPinEvent.PinRegistered) {
                presenter.output.events.value = null
                registration.onPinRegistered(event.profileId)
            }
        })
        presenter.start()
    }

    override fun onDestroyView() {
        presenter?.clear()
        presenter = null
        binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = false

    class Injector(
        val feature: SetPinFeature,
        val registrationService: RegistrationService,
        analytics: RegistrationAnalytics,
        val registrationParams: RegistrationParameters,
        isPinAllowed: Boolean
    )

    companion object {
        private const val PROFILE_ID_KEY = "profileId"
        private const val SRP_SALT_KEY = "srpSalt"

        fun newInstance(profileId: String, srpSalt: String): SetPinFragment = SetPinFragment().apply {
            arguments = Bundle().apply {
                putString(PROFILE_ID_KEY, profileId)
                putString(SRP_SALT_KEY, srpSalt)
            }
        }
    }
}

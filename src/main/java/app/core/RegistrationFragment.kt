/*
 * Hosts a multi-screen registration flow inside a child fragment manager. configure() must run
 * first to store the dependencies that the lazily built view models and child screens read. On
 * first creation, onActivityCreated picks the opening screen from the configuration. It then
 * subscribes to error, waiting and navigation events from an activity-scoped
 * RegistrationViewModel, and each navigation step replaces the child screen. onAttachFragment
 * gives each child its dependencies as it attaches, and back presses are passed to the child
 * currently in the container.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RegistrationConfiguration.AddProfile
import app.core.RegistrationConfiguration.NewDevice
import app.core.RegistrationTermsFragment as TermsFragment
import oneapp.nl.enrollment.registration.R

class RegistrationFragment : Fragment(), Backable {

    /**
     * Set only by configure(); any read before that (onActivityCreated, onAttachFragment, or the
     * first access of viewModel) throws UninitializedPropertyAccessException, so configure() must
     * be called on every instance before it is attached.
     */
    private lateinit var injector: Injector

    /**
     * The first read builds biometricsFeature, and through it the activity-scoped viewModel, so it
     * needs injector to be set.
     */
    private val requestBiometricsDelegate = lazy {
        biometricsFeature.requestBiometrics
    }
    val requestBiometrics by requestBiometricsDelegate

    /**
     * Reading this forces creation of the activity-scoped viewModel, so the same injector
     * precondition applies.
     */
    private val endStateDelegate = lazy {
        viewModel.core.endState
    }
    val endState by endStateDelegate

    private val biometricsSelectedDelegate = lazy {
        biometricsFeature.biometricsSelected
    }
    val biometricsSelected by biometricsSelectedDelegate

    /**
     * Scoped to this fragment's own viewModelStore, so the feature lives as long as this fragment,
     * not the activity. viewModel.backendCommunication is read before the provider is built, so
     * the activity view model is created first.
     */
    private val biometricsFeatureDelegate = lazy {
        val backendCommunication = viewModel.backendCommunication
        ViewModelProvider(
            viewModelStore,
            // Creates the biometrics feature scoped to this fragment
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a BiometricsFeature, so it is
                // only valid for the get(BiometricsFeature::class.java) call below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    BiometricsFeature(backendCommunication) as T
            }
        ).get(BiometricsFeature::class.java)
    }
    private val biometricsFeature by biometricsFeatureDelegate

    /**
     * Stored in the activity's viewModelStore, so it is shared with other users of
     * RegistrationViewModel in that activity. The factory arguments from injector only take effect
     * when no instance exists yet there, because ViewModelProvider returns an existing one.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            RegistrationViewModel.Factory(
                injector.backendCommunication,
                injector.supportsBiometrics
            )
        ).get(RegistrationViewModel::class.java)
    }
    private val viewModel by viewModelDelegate

    /**
     * Maps each FlowStep to one child screen. ReadTerms is matched by equality with its single
     * INSTANCE, the other steps by type, with their profile id and salt passed on to the screen.
     */
    private val navigationObserver = ConsumableObserver<FlowStep> { flowStep ->
        when (flowStep) {
            FlowStep.ReadTerms.INSTANCE -> navigateToReadTerms()
            is FlowStep.IntroPin -> navigateToIntroPin(
                profileId = flowStep.profileToRegister,
                srpSalt = flowStep.srpSalt
            )
            is FlowStep.SetPin -> navigateToSetPin(
                profileId = flowStep.profileToRegister,
                srpSalt = flowStep.srpSalt
            )
            is FlowStep.Biometrics -> navigateToBiometrics(flowStep.profileToRegister)
        }
    }

    /**
     * Steps pushed from the navigation flow use popEnterAnimation = true, while the opening
     * screens chosen in onActivityCreated use false.
     */
    private fun navigateToReadTerms() = navigateToFragment(
        fragmentManager = childFragmentManager,
        fragment = ReadTermsFragment(),
        tag = "readTerms",
        popEnterAnimation = true
    )

    private fun navigateToIntroPin(profileId: String, srpSalt: String) =
        navigateToFragment(
            fragmentManager = childFragmentManager,
            fragment = IntroPinFragment.newInstance(profileId, srpSalt),
            tag = "introPin",
            popEnterAnimation = true
        )

    private fun navigateToSetPin(profileId: String, srpSalt: String) =
        navigateToFragment(
            fragmentManager = childFragmentManager,
            fragment = SetPinFragment.newInstance(profileId, srpSalt),
            tag = "setPin",
            popEnterAnimation = true
        )

    private fun navigateToBiometrics(profileId: String) =
        navigateToFragment(
            fragmentManager = childFragmentManager,
            fragment = BiometricsFragment.newInstance(profileId),
            tag = "biometrics",
            popEnterAnimation = true
        )


    /**
     * Shows the loading dialog while waiting is true and dismisses it when false, always in
     * childFragmentManager.
     */
    private fun toggleLoadingDialog(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialog2.Companion.show(childFragmentManager)
        } else {
            LoadingDialog2.Companion.dismiss(childFragmentManager)
        }
    }

    companion object {

        /**
         * Used both for this fragment's own arguments and for the arguments copied into the terms
         * screens.
         */
        private const val APP_VERSION_KEY = "appVersion"

        /**
         * Only stores the app version; configure() still has to be called on the returned
         * instance.
         */
        fun newInstance(appVersion: String): RegistrationFragment {
            return RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putString(APP_VERSION_KEY, appVersion)
                }
            }
        }

    }

    //region configuration
    fun configure(
        backendCommunication: BackendCommunication,
        analytics: RegistrationAnalytics,
        configuration: RegistrationConfiguration,
        supportsBiometrics: () -> Boolean
    ): RegistrationFragment = apply {
        // Returns this, so it can be chained: newInstance(version).configure(...).
        injector = Injector(
            backendCommunication = backendCommunication,
            analytics = analytics,
            configuration = configuration,
            supportsBiometrics = supportsBiometrics
        )
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After a restore, childFragmentManager recreates the existing child stack, so adding the
        // opening screen again would stack a duplicate.
        if (savedInstanceState == null) {
            // NewDevice opens the pending-profile screen for its profileId. AddProfile opens one
            // of two terms screens, depending on the type of its terms.
            when (val configuration = injector.configuration) {
                is NewDevice -> {
                    navigateToFragment(
                        fragmentManager = childFragmentManager,
                        fragment = AddPendingProfileFragment.newInstance(configuration.profileId),
                        tag = "addPendingProfile",
                        popEnterAnimation = false
                    )
                }
                is AddProfile -> {
                    when (val terms = configuration.terms) {
                        is Terms -> {
                            // Falls back to "" when the argument is missing, for example if
                            // newInstance was not used.
                            val appVersion = requireArguments().getString(APP_VERSION_KEY, "")
                            navigateToFragment(
                                fragmentManager = childFragmentManager,
                                fragment = TermsFragment().apply {
                                    arguments = Bundle().apply {
                                        putString(APP_VERSION_KEY, appVersion)
                                    }
                                },
                                tag = "terms",
                                popEnterAnimation = false
                            )
                        }
                        is AlreadyAgreedToTerms -> {
                            val appVersion = requireArguments().getString(APP_VERSION_KEY, "")
                            navigateToFragment(
                                fragmentManager = childFragmentManager,
                                fragment = AlreadyAgreedToTermsFragment().apply {
                                    arguments = Bundle().apply {
                                        putString(APP_VERSION_KEY, appVersion)
                                    }
                                },
                                tag = "externalTerms",
                                popEnterAnimation = false
                            )
                        }
                    }

                }
            }
        }

        // Observers bind to viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again on every call, including after a restore. Both error dialogs are
        // non-cancelable and shown under fixed tags.
        viewModel.core.networkError.observe(viewLifecycleOwner, ConsumableObserver {
            NetworkErrorDialog().apply {
                isCancelable = false
                show(this@RegistrationFragment.childFragmentManager, "networkError")
            }
        })

        viewModel.core.genericError.observe(viewLifecycleOwner, ConsumableObserver {
            GenericErrorDialog().apply {
                isCancelable = false
                show(this@RegistrationFragment.childFragmentManager, "genericError")
            }
        })

        // The waiting value is forwarded as-is: true shows the loading dialog, false dismisses it.
        viewModel.core.waiting.observe(viewLifecycleOwner, ConsumableObserver {
            toggleLoadingDialog(it)
        })

        viewModel.navigation.flow.observe(viewLifecycleOwner, navigationObserver)

    }

    /**
     * Runs on each child attach, including children recreated after a restore, so every child gets
     * fresh dependencies before super is called. Branches that call getAddProfileConfiguration()
     * throw IllegalStateException under a NewDevice configuration. The `as Terms` / `as
     * AlreadyAgreedToTerms` casts throw ClassCastException if the configured terms are of the
     * other type.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        when (childFragment) {
            is TermsFragment -> {
                // A new TermsFeature is built on each attach; only the biometrics feature is kept
                // across attaches.
                val termsFeature = TermsFeature(viewModel.backendCommunication)
                val analytics = injector.analytics
                val service = viewModel.registrationService
                val addProfileParameters =
                    injector.getAddProfileConfiguration().registrationParameters.getRegisterProfileParameters()
                val terms = injector.getAddProfileConfiguration().terms as Terms
                childFragment.injector = TermsFragment.Injector(
                    feature = termsFeature,
                    analytics = analytics,
                    service = service,
                    registerParams = addProfileParameters,
                    terms = terms
                )
            }
            is AlreadyAgreedToTermsFragment -> {
                val termsFeature = TermsFeature(viewModel.backendCommunication)
                val analytics = injector.analytics
                val service = viewModel.registrationService
                val addProfileParameters =
                    injector.getAddProfileConfiguration().registrationParameters.getRegisterProfileParameters()
                val terms = injector.getAddProfileConfiguration().terms as AlreadyAgreedToTerms
                childFragment.injector = AlreadyAgreedToTermsFragment.Injector(
                    feature = termsFeature,
                    analytics = analytics,
                    service = service,
                    registerParams = addProfileParameters,
                    terms = terms
                )
            }
            is ReadTermsFragment -> {
                val terms = injector.getAddProfileConfiguration().terms as Terms
                val analytics = injector.analytics
                childFragment.injector = ReadTermsFragment.Injector(
                    terms = terms,
                    analytics = analytics
                )
            }
            is IntroPinFragment -> {
                val introPinFeature = IntroPinFeature(viewModel.backendCommunication)
                val analytics = injector.analytics
                childFragment.injector = IntroPinFragment.Injector(
                    feature = introPinFeature,
                    analytics = analytics
                )
            }
            is SetPinFragment -> {
                val setPinFeature = SetPinFeature(viewModel.backendCommunication)
                val registrationService = viewModel.registrationService
                val analytics = injector.analytics
                // Takes the full registrationParameters, whereas the terms screens receive only
                // getRegisterProfileParameters().
                val registrationParameters = injector.getAddProfileConfiguration().registrationParameters
                val supportsBiometrics = injector.getAddProfileConfiguration().supportsBiometrics
                childFragment.injector = SetPinFragment.Injector(
                    feature = setPinFeature,
                    registrationService = registrationService,
                    analytics = analytics,
                    registrationParams = registrationParameters,
                    isPinAllowed = supportsBiometrics
                )
            }
            is BiometricsFragment -> {
                // Receives the same fragment-scoped biometricsFeature whose requestBiometrics and
                // biometricsSelected this fragment exposes.
                childFragment.injector = BiometricsFragment.Injector(
                    feature = biometricsFeature,
                    service = viewModel.registrationService,
                    analytics = injector.analytics
                )
            }
            is AddPendingProfileFragment -> {
                childFragment.injector = AddPendingProfileFragment.Injector(
                    feature = AddPendingProfileFeature(viewModel.backendCommunication),
                    service = viewModel.registrationService,
                    analytics = injector.analytics
                )
            }
        }
        super.onAttachFragment(childFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onBackPressed finds the current child through R.id.fragment_container, which this layout
        // must contain.
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    override fun onBackPressed(): Boolean {
        // Returns the child's own answer when it implements Backable; with no child, or a
        // non-Backable one, returns false so the caller handles back.
        return when (val childFragment = childFragmentManager.findFragmentById(R.id.fragment_container)) {
            is Backable -> childFragment.onBackPressed()
            else -> false
        }
    }

    /**
     * Holds the arguments passed to configure() for use by the lazy properties and
     * onAttachFragment.
     */
    private class Injector(
        val backendCommunication: BackendCommunication,
        val analytics: RegistrationAnalytics,
        val configuration: RegistrationConfiguration,
        val supportsBiometrics: () -> Boolean
    ) {
        /**
         * Returns the configuration only when it is AddProfile; for any other type checkNotNull
         * throws IllegalStateException.
         */
        fun getAddProfileConfiguration() = checkNotNull(configuration as? AddProfile)
    }
}

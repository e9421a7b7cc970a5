/*
 * Hosts an identification flow that reads a document's machine-readable zone and then scans it
 * over NFC, showing each step as a child fragment inside one container. Navigation and loading
 * events come from the view model's identificationView and are turned into child screens or
 * dialogs. Child results and cancellations are posted to the shared NfcMeanProcess, whose state is
 * exposed to callers as the outcome. Call withArguments before the fragment is first used, because
 * the view model needs the request id from the arguments. The child fragment factory is installed
 * before super.onCreate so that restored children are rebuilt through createFragment.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.core.Analytics
import app.core.Consumable
import app.core.ConsumableObserver
import com.drabevik.identifcation.mean.api.IdentificationMean
import com.drabevik.identifcation.mean.api.IdentificationMeanError
import com.drabevik.identifcation.mean.api.IdentificationMeanFragment
import com.drabevik.identification.nfc.R
import app.core.NfcModuleConfiguration
import com.drabevik.identification.nfc.internal.Direction
import com.drabevik.identification.nfc.internal.IdentificationNfcView
import com.drabevik.identification.nfc.internal.IdentificationNfcViewModel
import com.drabevik.identification.nfc.internal.NavigationEvent
import com.drabevik.identification.nfc.internal.NfcMeanProcess
import com.drabevik.identification.nfc.internal.analytics.IdentificationNfcAnalyticsImpl
import com.drabevik.identification.nfc.internal.nfcscan.NfcHostView
import com.drabevik.identification.nfc.internal.nfcscan.NfcHostFragment
import com.drabevik.identification.nfc.internal.mrzscan.MrzScanCompletedFragment
import com.drabevik.identification.nfc.internal.mrzscan.MrzHostFragment
import com.drabevik.identification.nfc.internal.nfcscan.NfcScanFragment
import com.pelmelin.core.configuration.Configuration
import app.core.fragmentFactory
import app.core.exhaustive

class IdentificationNfcFragment(
    private val configuration: NfcModuleConfiguration,
    backendCommunication: BackendCommunication,
    genericAnalytics: Analytics,
) : IdentificationMeanFragment() {

    /**
     * Built on first access, after construction, so process is already set even though it is
     * declared below. checkNotNull throws IllegalStateException if withArguments was never called.
     */
    private val viewModel: IdentificationNfcViewModel by viewModels {
        NfcViewModelFactory(
            checkNotNull(requireArguments().getString("__IDENTIFICATION_REQUEST_ID_EXTRA")),
            backendCommunication,
            process,
        )
    }

    private val analytics: IdentificationNfcAnalyticsImpl =
        IdentificationNfcAnalyticsImpl(genericAnalytics, configuration.analyticsContext)

    /**
     * One instance is shared by the view model, NfcScanFragment and this fragment. Cancel and
     * failure outcomes are posted to its mutableState, and state exposes them.
     */
    private val process: NfcMeanProcess = NfcMeanProcess()

    /**
     * Lazy because requireContext only works once the fragment is attached. MrzHostFragment and
     * NfcHostFragment get this same instance.
     */
    private val scanConfiguration: Configuration by lazy {
        createConfiguration(
            context = requireContext(),
            enableFaceSdk = false,
            showInterface = false,
        )
    }

    /**
     * Returns the same fragment, so it can be chained after the constructor. It replaces any
     * arguments that were set before.
     */
    fun withArguments(identificationRequestId: String): IdentificationNfcFragment = apply {
        arguments = bundleOf(Pair("__IDENTIFICATION_REQUEST_ID_EXTRA", identificationRequestId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because Fragment.onCreate restores saved child
        // fragments. These children need constructor arguments, so only createFragment can rebuild
        // them.
        childFragmentManager.fragmentFactory = fragmentFactory(::createFragment)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when this view is destroyed and
        // are added again when it is recreated.
        with(viewModel.identificationView) {
            navigationEvents.observe(viewLifecycleOwner, ConsumableObserver { handleNavigation(it) })
            viewState.observe(viewLifecycleOwner, ConsumableObserver { handleViewState(it) })
        }
    }

    /**
     * The when is the function's value, so every view state needs a branch. A network error offers
     * a retry through the interactor, or cancels the whole process on dismiss.
     */
    private fun handleViewState(state: IdentificationNfcView.ViewState) = when (state) {
        IdentificationNfcView.ViewState.Loading -> ProgressDialogFragment().apply {
            // Not cancelable, so the user cannot dismiss it while loading. showNow commits the
            // dialog at once instead of scheduling it.
            isCancelable = false
        }.showNow(childFragmentManager, PROGRESS_DIALOG_TAG)
        IdentificationNfcView.ViewState.Loaded -> {
            ProgressDialogFragment.hide(childFragmentManager)
        }
        IdentificationNfcView.ViewState.Error -> {
            show(createFragment(ErrorFragment::class.java))
        }
        IdentificationNfcView.ViewState.NetworkError -> showNetworkErrorDialog(
            onRetry = { viewModel.interactor.retry() },
            onDismiss = { process.mutableState.postValue(Consumable(IdentificationMean.State.Cancelled)) },
        )
    }

    /**
     * Forward events open a new child screen. Back with exit reports Cancelled for the whole flow.
     * Any other Back pops one entry that show added.
     */
    private fun handleNavigation(direction: Direction) = when (direction) {
        is Direction.Forward -> when (val navigationEvent = direction.navigationEvent) {
            NavigationEvent.Start -> {
                show(createFragment(NfcScanFragment::class.java))
            }
            is NavigationEvent.MrzScanCompleted -> {
                show(
                    fragment = createFragment<MrzScanCompletedFragment>().apply {
                        // The NFC access key from the event travels to the child only through its
                        // arguments bundle, so it can be restored with the fragment.
                        arguments = bundleOf(
                            Pair(
                                "__NFC_ACCESS_KEY_EXTRA",
                                navigationEvent.nfcAccessKey,
                            )
                        )
                    }
                )
            }
            is NavigationEvent.MrzScan -> {
                val fragment = createFragment<MrzHostFragment>().apply {
                    arguments = bundleOf(
                        Pair("__DOCUMENT_TYPE", navigationEvent.selectedDocument)
                    )
                }

                show(fragment)

                // Observed on this fragment's view lifecycle, not the child's. Each MRZ error is
                // turned into a Failed outcome by mrzScanResultObserver.
                fragment.result
                    .observe(viewLifecycleOwner, mrzScanResultObserver)
            }
            is NavigationEvent.NfcScan -> {
                val fragment = createFragment<NfcHostFragment>().apply {
                    arguments = bundleOf(
                        Pair("__SESSION_ID", checkNotNull(viewModel.interactor.readIDSession)),
                        Pair("__DOCUMENT_DATA", navigationEvent.nfcAccessKey),
                    )
                }

                show(fragment)

                fragment.result
                    .observe(viewLifecycleOwner, nfcScanResultObserver)
            }
        }
        is Direction.Back -> if (direction.exit) {
            process.mutableState.postValue(Consumable(IdentificationMean.State.Cancelled))
        } else {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * The outcome of the flow as seen by callers: Cancelled or Failed(error), as posted by the
     * observers and handlers here.
     */
    override val state: LiveData<Consumable<IdentificationMean.State>>
        get() = process.state

    /**
     * A Failed scan ends the flow with its error. Retry calls the interactor's retry after the
     * childFragmentManager call. The trailing exhaustive makes the when an expression, so a new
     * state without a branch will not compile.
     */
    private val nfcScanResultObserver = ConsumableObserver<NfcHostView.State> {
        when (it) {
            is NfcHostView.State.Failed -> {
                process.mutableState.postValue(
                    Consumable(IdentificationMean.State.Failed(it.error))
                )
            }
            NfcHostView.State.Retry -> {
                childFragmentManager.d(null, 0)
                viewModel.interactor.retry()
            }
        }.exhaustive
    }

    private val mrzScanResultObserver = ConsumableObserver<IdentificationMeanError> {
        process.mutableState.postValue(
            Consumable(IdentificationMean.State.Failed(it))
        )
    }

    /**
     * Typed shortcut over the class-based mapping below, used when the caller needs the concrete
     * type to set arguments or read result.
     */
    private inline fun <reified F : Fragment> createFragment(): F =
        createFragment(F::class.java) as F

    /**
     * The single place where child fragments are built with their dependencies. It is used both
     * directly and by the child factory during restoration, so each child class added to the
     * container must be listed here. For example, restoring an NfcHostFragment builds a new one
     * with scanConfiguration, which creates that configuration on first use.
     */
    private fun createFragment(fragmentClass: Class<out Fragment>): Fragment = when (fragmentClass) {
        NfcScanFragment::class.java -> {
            NfcScanFragment(
                analytics = analytics,
                nfcScanState = viewModel.identificationView,
                process = process,
            )
        }
        MrzScanCompletedFragment::class.java -> {
            MrzScanCompletedFragment(
                analytics = analytics,
                dispatcher = viewModel.identificationView,
            )
        }
        MrzHostFragment::class.java -> {
            MrzHostFragment(
                dispatcher = viewModel.identificationView,
                configuration = scanConfiguration,
                getAnalyticsData = viewModel.interactor::analyticsData,
                analytics = analytics,
            )
        }
        NfcHostFragment::class.java -> {
            NfcHostFragment(
                configuration = scanConfiguration,
                analytics = analytics,
            )
        }
        ErrorFragment::class.java -> {
            ErrorFragment(
                onRetry = { viewModel.interactor.retry() },
                onDismiss = { process.mutableState.postValue(Consumable(IdentificationMean.State.Cancelled)) },
            )
        }
        else -> {
            // error throws IllegalStateException, so an unlisted child fragment crashes both on
            // direct use and on restoration.
            error("Unexpected fragment: $fragmentClass")
        }
    }

    private fun show(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            a(R.id.fragment_container, fragment)
            // Each shown screen gets an unnamed back stack entry, which popBackStack in
            // handleNavigation later undoes.
            addToBackStack(null)
            d(fragment)
        }.d()
    }

    companion object {
        /**
         * Tag under which the loading dialog is shown in the child fragment manager.
         */
        private const val PROGRESS_DIALOG_TAG = "__PROGRESS_DIALOG_TAG"
    }
}

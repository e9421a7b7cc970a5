/*
 * Runs the face identification flow as a host fragment that stacks child screens in its own
 * container. The view model's presenter exposes a screen router and a stream of navigation
 * directions. Once the view exists, each direction either pushes a new child screen, pops the
 * child back stack, or posts a Closed event to the router. A single factory method builds every
 * child with the shared presenter, analytics, backend client and configuration. It is also
 * installed as the child fragment factory, so recreated children get the same dependencies.
 * withArguments must run before anything reads the request id.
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
import androidx.lifecycle.ViewModelProvider
import com.drabevik.identification.face.R

/**
 * Хост для идентификации по лицу.
 *
 * @see IntroFragment
 * @see ScanFragment
 * @see ScanErrorFragment
 */
public class IdentificationFaceHostFragment(
    genericAnalytics: Analytics,
    private val backendCommunication: BackendCommunication,
    private val configuration: FaceConfig,
) : BaseFragment() {

    /**
     * Wraps the generic analytics with the analytics section of the face configuration, once per
     * host instance.
     */
    private val analytics: IdentificationFaceAnalytics =
        IdentificationFaceAnalyticsImpl(genericAnalytics, configuration.analyticsConfig)

    /**
     * Stores the id under the same key that requestId reads, and returns this fragment so the call
     * can be chained after construction.
     */
    public fun withArguments(identificationRequestId: String): IdentificationFaceHostFragment = apply {
        arguments = bundleOf("__IDENTIFICATION_REQUEST_ID_EXTRA" to identificationRequestId)
    }

    /**
     * NewInstanceFactory builds the view model through a no-argument constructor, so none of this
     * fragment's constructor dependencies reach it.
     */
    private val viewModel: IdentificationFaceViewModel by viewModels<IdentificationFaceViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() }
    )

    /**
     * Read on every access, and throws if the arguments or the id are missing. Building the intro
     * or scan screen therefore needs withArguments to have been called first.
     */
    private val requestId: String
        get() = checkNotNull(requireArguments().getString("__IDENTIFICATION_REQUEST_ID_EXTRA"))

    /**
     * The lazy delegate delays touching the view model until state is first read.
     */
    override val state: LiveData<Consumable<IdentificationPolicy.Event>> by lazy {
        (viewModel.view as IdentificationFacePresenter).screenRouter.state
    }

    /**
     * A Back with exitFlow set ends the whole flow through the router; any other Back removes only
     * the top child screen.
     */
    private fun handleNavigation(direction: Direction) {
        when (direction) {
            is Direction.Forward -> forward(direction.event)
            is Direction.Back ->
                if (direction.exitFlow) {
                    (viewModel.view as IdentificationFacePresenter).screenRouter.eventsQueue
                        .accept(Consumable(IdentificationPolicy.Event.Closed))
                } else {
                    // возвращаемся по стеку фрагментов
                    childFragmentManager.popBackStack()
                }
        }
    }

    private fun forward(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Introduction -> show(createFragment(IntroFragment::class.java))
            is NavigationEvent.Scanner -> {
                val fragment = createFragment(ScanFragment::class.java) as ScanFragment
                val identificationRequestId = requestId
                // The scan screen gets the verification token carried by the event together with
                // this host's request id.
                fragment.arguments = bundleOf(
                    "__VERIFICATION_TOKEN_EXTRA" to event.verificationToken,
                    "__IDENTIFICATION_REQUEST_ID_EXTRA" to identificationRequestId
                )
                show(fragment)
            }
            is NavigationEvent.ScannerError -> {
                // снимаем верхний фрагмент со стека
                childFragmentManager.popBackStack()
                // The scanner was popped just above, so the error screen takes its place instead
                // of stacking over it.
                val fragment = createFragment(ScanErrorFragment::class.java) as ScanErrorFragment
                fragment.arguments = bundleOf("__ERROR_REASON_EXTRA" to event.reason)
                show(fragment)
            }
        }
    }

    /**
     * Screens are added over earlier ones rather than replacing them, and each goes on the back
     * stack so popBackStack removes exactly that screen.
     */
    private fun show(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment)
            .addToBackStack(null)
            .setPrimaryNavigationFragment(fragment)
            .commit()
    }

    /**
     * Any class not listed here throws, including when the child fragment factory recreates
     * fragments during restore.
     */
    private fun createFragment(fragmentClass: Class<out Fragment>): Fragment = when (fragmentClass) {
        IntroFragment::class.java -> IntroFragment(
            presenter = viewModel.view,
            analytics = analytics,
            backendCommunication = backendCommunication,
            screenRouter = (viewModel.view as IdentificationFacePresenter).screenRouter,
            configuration = configuration,
            requestId = requestId
        )
        ScanFragment::class.java -> ScanFragment(
            presenter = viewModel.view,
            screenRouter = (viewModel.view as IdentificationFacePresenter).screenRouter,
            backendCommunication = backendCommunication,
            analytics = analytics,
            configuration = configuration.scanConfig
        )
        // The first callback asks the presenter for a back step; the second closes the whole flow.
        InfoFragment::class.java -> InfoFragment(
            {
                (viewModel.view as IdentificationFacePresenter).directionsQueue
                    .accept(Consumable(Direction.Back()))
            },
            {
                (viewModel.view as IdentificationFacePresenter).screenRouter.eventsQueue
                    .accept(Consumable(IdentificationPolicy.Event.Closed))
            }
        )
        ScanErrorFragment::class.java -> ScanErrorFragment(
            analytics = analytics,
            presenter = viewModel.view
        )
        else -> error("Unexpected fragment: $fragmentClass")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // фабрика ставится до super.onCreate, чтобы восстановленные фрагменты создавались через createFragment
        childFragmentManager.fragmentFactory = lambdaFragmentFactory(::createFragment)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the fragment manager, not the inflater, attaches the view to the
        // container.
        return inflater.inflate(R.layout.fragment_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops navigation handling once the view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        (viewModel.view as IdentificationFacePresenter).navigationEvents
            .observe(viewLifecycleOwner, ConsumableObserver(::handleNavigation))
    }
}

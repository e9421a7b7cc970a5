/*
 * Hosts a card-management flow inside one fragment that owns its own child back stack. A custom
 * child FragmentFactory builds every child screen through createFragment, which passes in
 * constructor dependencies and the repositories and presenters held by a lazily created view
 * model. Child screens report user actions to that view model's presenter, which emits navigation
 * events; this fragment observes them and calls showFragment, which replaces the container and
 * pushes the screen onto the child back stack. Back presses pop that stack until one entry remains
 * and then run the exit action. The toolbar is bound to the activity again each time a child
 * resumes.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oneapp.cardmanagement.R
import oneapp.cardmanagement.util.CardManagementErrorReporting
import oneapp.cardmanagement.ui.Navigation
import app.core.UtilKt.NavigationClickListener

internal class CardsNavigationFragment(
    private val navigation: Navigation,
    private val onUnknownErrorCaught: (Exception) -> Unit,
    private val errorReporting: CardManagementErrorReporting,
    private val backendCommunication: BackendCommunication,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics,
    private val isMobilePaymentsSupported: Boolean,
    private val resolveIfCreditCardsSectionShouldBeVisible: suspend () -> Boolean
) : Fragment() {
    /**
     * Fixed flags that are copied into the details screen's arguments when a debit card is
     * selected.
     */
    private val showGeoProfile = true
    private val showLimits = true
    private val isNativeCardActivationFlowEnabled: Boolean = false
    /**
     * Created on first access, which can happen inside createFragment while children are being
     * restored during super.onCreate. The factory ignores the key and SavedStateHandle and builds
     * the model from three constructor dependencies. ViewModelProvider returns the same instance
     * after a configuration change, so every child screen shares one set of presenters and
     * repositories.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return CardsNavigationViewModel.factory.create(
                    backendCommunication,
                    dispatcherProvider,
                    navigation
                ) as T
            }
        }).get(CardsNavigationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must be installed before super.onCreate, because super.onCreate restores saved
        // child fragments. The default factory could not build these children, since they take
        // constructor arguments.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return createFragment(loadFragmentClass(classLoader, className))
            }
        }
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // The first screen is also pushed with addToBackStack, so a count of 1 means only
                // that screen remains. Popping it would leave the container empty, so the module
                // is exited instead.
                if (childFragmentManager.backStackEntryCount == 1) {
                    navigation.exitAction().invoke() // Last fragment -> close module on back press
                } else {
                    childFragmentManager.popBackStack()
                }
            }
        })
        // Re-apply the toolbar whenever a child fragment resumes
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered with recursive set to false, so only direct children of
            // childFragmentManager trigger it. The toolbar lives in this fragment's own layout, so
            // requireView is used.
            override fun onFragmentResumed(fm: FragmentManager, resumedFragment: Fragment) {
                // error throws IllegalStateException when the host is not an AppCompatActivity.
                val activity = activity as? AppCompatActivity ?: error("Consumer must use an AppCompatActivity")
                val toolbar = requireView().findViewById<Toolbar>(R.id.wm__toolbar)
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // The up arrow is routed through the activity's back handling, so it reaches the
                // OnBackPressedCallback registered above.
                toolbar.setNavigationOnClickListener(NavigationClickListener { activity.onBackPressed() })
            }
        }, false)

        // After a restore, the FragmentManager rebuilds the back stack itself. Adding the list
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(fragment = DebitCardsListFragment::class.java.newInstance(childFragmentManager))
        }
    }

    /**
     * Maps a requested class to a constructor call. Screens receive presenter method references,
     * so their callbacks turn into navigation events. Any class not listed, including one the
     * manager tries to restore, throws IllegalArgumentException.
     */
    private fun createFragment(fragmentClass: Class<*>?): Fragment {
        return when (fragmentClass) {
            DebitCardsListFragment::class.java -> DebitCardsListFragment(
                navigation, onUnknownErrorCaught, errorReporting,
                viewModel.debitCardsRepository,
                dispatcherProvider, analytics, viewModel.presenter::onDebitCardSelected,
                resolveIfCreditCardsSectionShouldBeVisible
            )

            DebitCardDetailsFragment::class.java -> DebitCardDetailsFragment(
                navigation, onUnknownErrorCaught, errorReporting,
                viewModel.debitCardsRepository,
                viewModel.geoProfileSettingsPresenter, dispatcherProvider, analytics, viewModel.presenter,
                viewModel.presenter::onActivateCardClicked
            )

            GeoProfileFragment::class.java -> GeoProfileFragment(
                onUnknownErrorCaught, errorReporting, viewModel.geoProfileSettingsPresenter,
                analytics, viewModel.presenter::onGeoProfileSaved, viewModel.presenter::onGeoProfileRegionInfoClicked
            )

            GeoProfileErrorFragment::class.java -> GeoProfileErrorFragment(
                viewModel.geoProfileSettingsPresenter,
                analytics, viewModel.presenter::onGeoProfileErrorActionButtonClicked
            )

            GeoProfileRegionInfoFragment::class.java -> GeoProfileRegionInfoFragment()

            ActivateCardFragment::class.java -> ActivateCardFragment(
                viewModel.activateCardPresenter, navigation, analytics,
                dispatcherProvider, viewModel.presenter::onActivateCardFlowCanceled,
                viewModel.presenter::onActivateCardSucceeded
            )

            else -> throw IllegalArgumentException("Fragment factory does not have requested fragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cards_navigation_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed and starts
        // again with a new view.
        viewModel.view.navigationActions.observe(viewLifecycleOwner,
            ConsumableObserver(this::onNewNavigationAction)
        )
    }

    /**
     * For example, DebitCardSelected builds the details screen through the factory and gives it a
     * bundle holding the card and four flags, with showGeoProfile true and native activation
     * false.
     */
    private fun onNewNavigationAction(navigationAction: CardsNavigationEvent) {
        when (navigationAction) {
            is CardsNavigationEvent.DebitCardSelected -> {
                showFragment(
                    DebitCardDetailsFragment::class.java.newInstance(
                        childFragmentManager, bundleOf(
                            "EXTRA_DEBIT_CARD" to navigationAction.debitCard,
                            "EXTRA_SHOW_GEO_PROFILE" to showGeoProfile,
                            "EXTRA_SHOW_LIMITS" to showLimits,
                            "EXTRA_IS_MOBILE_PAYMENTS_SUPPORTED" to isMobilePaymentsSupported,
                            "EXTRA_IS_NATIVE_CARD_ACTIVATION_FLOW_ENABLED"
                            to isNativeCardActivationFlowEnabled
                        )
                    )
                )
            }

            is CardsNavigationEvent.GeoProfileClicked -> {
                showFragment(
                    GeoProfileFragment::class.java.newInstance(childFragmentManager)
                        .newInstance(navigationAction.debitCard, navigationAction.geoProfileResponse, navigationAction.geoProfileLink)
                )
            }

            is CardsNavigationEvent.GoBack -> childFragmentManager.popBackStack()

            is CardsNavigationEvent.GeoProfileRegionInfo -> {
                showFragment(GeoProfileRegionInfoFragment::class.java.newInstance(childFragmentManager))
            }

            is CardsNavigationEvent.GeoProfileClickedWhenChangeNotAllowed -> {
                showFragment(
                    GeoProfileErrorFragment::class.java.newInstance(childFragmentManager)
                        .withArguments(navigationAction.verifyLink, navigationAction.reasonChangeNotAllowed)
                )
            }

            is CardsNavigationEvent.ActivateCardClicked -> {
                showFragment(
                    ActivateCardFragment::class.java.newInstance(childFragmentManager)
                        .withArguments(navigationAction.verifyLink)
                )
            }
        }
    }

    /**
     * Every screen is added by replacing whatever is in the container, with the class's canonical
     * name as its tag. Only the details screen gets the full-page enter and exit animations, for
     * both push and pop.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        if (fragment is DebitCardDetailsFragment) {
            transaction.setCustomAnimations(
                R.anim.cards_full_page_fragment_enter,
                R.anim.cards_full_page_fragment_exit,
                R.anim.cards_full_page_fragment_pop_enter,
                R.anim.cards_full_page_fragment_pop_exit
            )
        }
        transaction
            .replace(
                R.id.fragmentContainer,
                fragment,
                fragment.javaClass.canonicalName
            ).also {
                // Each transaction is added to the back stack, which lets the back callback pop
                // it. If the transaction does not allow this, an IllegalStateException is thrown
                // instead of committing.
                if (it.isAddToBackStackAllowed) {
                    it.addToBackStack(null)
                    it.commit()
                } else {
                    error("This FragmentTransaction is not allowed to be added to the back stack.")
                }
            }
    }
}

/**
 * Goes through the manager's fragmentFactory instead of reflection, so the instance comes from
 * createFragment with its dependencies. checkNotNull throws IllegalStateException if the class has
 * no class loader. A failed cast throws IllegalArgumentException.
 */
private inline fun <reified T : Fragment> Class<T>.newInstance(fragmentManager: FragmentManager): T {
    return fragmentManager.fragmentFactory.instantiate(
        checkNotNull(this.classLoader),
        this.name
    ) as? T ?: throw IllegalArgumentException("This Fragment factory cannot create Fragments of type ${this.name}")
}

/**
 * The arguments are set right after instantiation, before the fragment is added, which is when a
 * Fragment still accepts them.
 */
private inline fun <reified T : Fragment> Class<T>.newInstance(fragmentManager: FragmentManager, arguments: Bundle): T {
    return this.newInstance(fragmentManager).also {
        it.arguments = arguments
    }
}

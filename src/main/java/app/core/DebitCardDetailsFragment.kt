/*
 * A screen that shows one debit card together with its actions and settings. A lazily built view
 * model is seeded from the fragment's argument Bundle and exposes a view state plus a set of
 * one-off events. onViewCreated observes these: each new state is passed to render, which toggles
 * and fills the card, loading, actions, settings and error views. Each event is forwarded to
 * Navigation, the settings listener or the error callback. Clicks inside the rendered views go
 * back to the view model's actions, which push new Consumable values into the same event streams.
 */
package app.core

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oneapp.cardmanagement.R
import oneapp.cardmanagement.data.model.action.Action
import oneapp.cardmanagement.data.model.card.DebitCard
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse
import oneapp.cardmanagement.util.CardManagementErrorReporting
import oneapp.cardmanagement.data.repository.DebitCardsRepository
import oneapp.cardmanagement.ui.Navigation

/**
 * Because it takes constructor arguments, the Android framework can only recreate this fragment
 * through a FragmentFactory that supplies them. The argument Bundle must hold the keys in the
 * companion object before the view model is first read.
 */
class DebitCardDetailsFragment(

    private val navigation: Navigation,

    private val onUnknownErrorCaught: (Exception) -> Unit,

    private val errorReporting: CardManagementErrorReporting,

    private val debitCardsRepository: DebitCardsRepository,

    private val geoProfileSettingsPresenter: GeoProfileSettingsPresenter,

    private val dispatcherProvider: DispatcherProvider,

    private val analytics: Analytics,

    private val settingsListener: DebitCardSettingsListener,

    private val onActivateCardClicked: (String) -> Unit,

) : Fragment() {

    /**
     * The view model is built on first access, which is in onViewCreated, so the arguments are
     * read then and not at construction. Missing arguments throw IllegalArgumentException from
     * requireNotNull. ViewModelProvider keeps the instance in this fragment's store, so the
     * factory runs only when no instance exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, null) {
                // key, modelClass and handle are ignored. Every request gets a
                // DebitCardDetailsViewModel built from the current arguments, and the unchecked
                // cast relies on the caller asking for that class.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T =
                    DebitCardDetailsViewModel.factory(
                        getDebitCard(),
                        debitCardsRepository,
                        dispatcherProvider,
                        errorReporting,
                        analytics,
                        getShowGeoProfile(),
                        getShowLimits(),
                    ) as T
            }
        ).get(DebitCardDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_debit_card_details,
                container,
                false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewStateContainer = viewModel.viewStateContainer

        // Each emitted state re-renders the whole screen, so render must derive every visibility
        // from the state alone.
        viewStateContainer.debitCardViewState.observe(viewLifecycleOwner, Observer(::render))
        viewStateContainer.geoProfileStatusClickEvent.observe(viewLifecycleOwner, ConsumableObserver { sw ->
            settingsListener.onGeoProfileClicked(sw.debitCard, sw.geoProfileResponse, sw.geoProfileLink)
        })
        viewStateContainer.geoProfileStatusChangeNotAllowedClickEvent.observe(
            viewLifecycleOwner, ConsumableObserver { (link, reason) ->
                settingsListener.onGeoProfileClickedWhenChangeNotAllowed(link, reason)
            }
        )

        // The pair is destructured into the action's href and its parameter map.
        viewStateContainer.replaceCardEvent.observe(
            viewLifecycleOwner, ConsumableObserver { (href, parameters) ->
                // The native flow only needs the href, the other flow gets the action's params.
                if (isNativeCardActivationFlowEnabled()) {
                    onActivateCardClicked(href)
                } else {
                    navigation.replaceCard(parameters)
                }

            }
        )
        viewStateContainer.activateCardEvent.observe(
            viewLifecycleOwner,
            ConsumableObserver(navigation::activateCard)
        )
        viewModel.viewStateContainer.unblockCardEvent.observe(
            viewLifecycleOwner,
            ConsumableObserver(navigation::unblockCard)
        )
        viewStateContainer.reissuePinCardEvent.observe(
            viewLifecycleOwner,
            ConsumableObserver(navigation::reissuePin)
        )
        viewStateContainer.goToMobilePaymentsEvent.observe(
            viewLifecycleOwner,
            ConsumableObserver(navigation::goToMobilePayments)
        )
        viewStateContainer.cardLimitsEvent.observe(
            viewLifecycleOwner,
            ConsumableObserver(navigation::showCardLimits)
        )
        // The block event carries a parameter map, but navigation.blockCard takes none, so the
        // payload is dropped.
        viewStateContainer.blockCardEvent.observe(
            viewLifecycleOwner, ConsumableObserver { _: Map<String, String> -> navigation.blockCard() }
        )
        viewStateContainer.unknownErrorEvent.observe(
            viewLifecycleOwner, ConsumableObserver(onUnknownErrorCaught)
        )
        // A reload request from the navigation side makes the view model fetch the card again. The
        // resulting states then arrive through the observer above.
        navigation.reloadEvent().observe(
            viewLifecycleOwner,
            ConsumableObserver<Unit> {
                viewModel.actions.reload()
            }
        )
    }

    /**
     * Visibility follows the state type: Loading shows only the spinner, and Error shows only the
     * error view. Loaded first shows both the actions and settings views, then hides either one
     * whose sub-state is not the populated variant. For example, Loaded with actions but no
     * settings ends with the actions view VISIBLE and the settings view GONE.
     */
    private fun render(viewState: DebitCardDetailsViewState) {
        val debitCard = viewState.debitCard

        val point = Point()
        // When the fragment is detached, activity is null and the point stays at (0, 0). The card
        // view then gets a parentWidth of 0.
        activity?.windowManager?.defaultDisplay?.getSize(point)

        requireView().findViewById<PaymentCardDetailView>(R.id.wm__payment_card_detail_view).setPaymentCard(
            debitCard = debitCard,
            parentWidth = point.x,
            showChevron = false,
            showInlineNotification = true,
            inlineNotificationClickListener = object : PaymentCardDetailView.InlineNotificationClickListener {
                override fun onActivateCardClicked(action: Action) {
                    viewModel.actions.activateCard(action)
                }

                override fun onMobilePaymentsClicked() {
                    val actions = viewModel.actions
                    actions.analytics.trackEvent(
                        R.string.analytics_mobile_payments_clicked,
                        R.string.analytics_debit_card_details
                    )
                    // setValue delivers synchronously, which is allowed here because click
                    // callbacks run on the main thread.
                    actions.viewStateContainer._goToMobilePaymentsEvent.setValue(Consumable(Unit))
                }
            },
            showMobilePayments = requireNotNull(
                getArguments()?.getBoolean(EXTRA_IS_MOBILE_PAYMENTS_SUPPORTED)
            )
        )

        requireView().findViewById<ProgressBar>(R.id.wm__loading_indicator).setVisibility(
            if (viewState is DebitCardDetailsViewState.Loading) View.VISIBLE else View.GONE
        )

        requireView().findViewById<PaymentCardActionsView>(R.id.wm__payment_card_actions_view).setVisibility(
            if (viewState is DebitCardDetailsViewState.Loaded) View.VISIBLE else View.GONE
        )
        requireView().findViewById<PaymentCardSettingsView>(R.id.wm__payment_card_settings_view).setVisibility(
            if (viewState is DebitCardDetailsViewState.Loaded) View.VISIBLE else View.GONE
        )
        requireView().findViewById<PaymentCardDetailErrorView>(R.id.wm__payment_card_detail_error_view).setVisibility(
            if (viewState is DebitCardDetailsViewState.Error) View.VISIBLE else View.GONE
        )
        // The retry button is only wired while an error is shown.
        if (viewState is DebitCardDetailsViewState.Error) {
            requireView().findViewById<PaymentCardDetailErrorView>(R.id.wm__payment_card_detail_error_view)
                .setOnTryAgainButtonClicked(viewModel.actions::onTryAgainButtonClicked)
        }
        if (viewState is DebitCardDetailsViewState.Loaded) {
            requireView().findViewById<PaymentCardSettingsView>(R.id.wm__payment_card_settings_view).setVisibility(
                if (viewState.settingsState is DebitCardDetailsViewState.SettingsState.Settings) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            requireView().findViewById<PaymentCardActionsView>(R.id.wm__payment_card_actions_view).setVisibility(
                if (viewState.actionsState is DebitCardDetailsViewState.ActionsState.Actions) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            // Every action listed in the actions view is routed to activateCard when clicked,
            // whatever kind it is.
            if (viewState.actionsState is DebitCardDetailsViewState.ActionsState.Actions) {
                requireView().findViewById<PaymentCardActionsView>(R.id.wm__payment_card_actions_view).setPaymentCardActions(
                    viewState.actionsState.actions,
                    { action: Action ->
                        viewModel.actions.activateCard(action)
                    }
                )
            }
            if (viewState.settingsState is DebitCardDetailsViewState.SettingsState.Settings) {
                // Only the first GeoProfileStatus setting is used. If there is none, the provider
                // lambda below returns null.
                val geoProfileStatusItem = viewState.settingsState.settings
                    .filterIsInstance<PaymentCardSetting.GeoProfileStatus>()
                    .firstOrNull()

                requireView().findViewById<PaymentCardSettingsView>(R.id.wm__payment_card_settings_view).setPaymentCardSettings(
                    viewState.settingsState.settings,
                    {
                        // ViewModelProvider caches by class, so once a GeoProfileStatusViewModel
                        // exists, later calls return it regardless of the href passed.
                        geoProfileStatusItem?.let {
                                createGeoProfileStatusViewModel(it.href)
                        }
                    },
                    onUnknownErrorCaught,
                    object : PaymentCardSettingsListener {
                        override fun onReissuePinClicked(action: Action) {
                            val actions = viewModel.actions
                            actions.analytics.trackEvent(
                                R.string.analytics_reissue_pin_clicked,
                                R.string.analytics_debit_card_details
                            )
                            // The action's parameters are flattened into a Map. Should a key
                            // repeat, toMap keeps the later value.
                            val params = action.params.map { it.key to it.value }.toMap()
                            val container = actions.viewStateContainer
                            container._reissuePinCardEvent.postValue(Consumable(params))
                        }

                        override fun onLimitsClicked(action: Action) {
                            val actions = viewModel.actions
                            actions.analytics.trackEvent(
                                R.string.analytics_limits_clicked,
                                R.string.analytics_debit_card_details
                            )
                            val container = actions.viewStateContainer
                            val href = action.href
                            val params = action.params.map { it.key to it.value }.toMap()
                            // The limits event carries both the action's href and its parameters
                            // as a pair.
                            container._cardLimitsEvent.postValue(Consumable(href to params))
                        }

                        override fun onGeoProfileClicked(geoProfileResponse: GeoProfileResponse) {
                            val actions = viewModel.actions
                            val container = actions.viewStateContainer
                            val reasonChangeNotAllowed = geoProfileResponse.reasonChangeNotAllowed
                            // A null reason means the profile may be changed, so the geo profile
                            // screen is opened. Otherwise the not-allowed event is posted with the
                            // link and the reason.
                            if (reasonChangeNotAllowed == null) {
                                // The geo profile screen can only be opened when the response links to it.
                                val href = geoProfileResponse.links
                                    .firstOrNull { it.rel == GeoProfileResponse.Rel.GEO_PROFILE }
                                    ?.href
                                // Without a link, the problem is reported and no event is emitted,
                                // so the click has no visible effect.
                                if (href == null) {
                                    actions.errorReporting.report(
                                        IllegalArgumentException("Links from GeoProfileResponse is missing. Hence can't open GeoProfileFragment")
                                    )
                                    return
                                }
                                container._geoProfileStatusClickEvent.setValue(
                                    Consumable(
                                        GeoProfileStatusClickEvent(
                                            actions.debitCard,
                                            geoProfileResponse,
                                            actions.getGeoProfileLink()
                                        )
                                    )
                                )
                                return
                            }
                            container._geoProfileStatusChangeNotAllowedClickEvent.postValue(
                                Consumable(actions.getGeoProfileLink() to reasonChangeNotAllowed)
                            )
                        }
                    },
                )
            }
            // The loaded card is written back into the arguments. A later getDebitCard call, such
            // as the factory running again after the fragment is recreated, then starts from the
            // most recently loaded card instead of the one first passed in.
            arguments?.putParcelable(EXTRA_DEBIT_CARD, viewState.debitCard)
        }
    }

    /**
     * This is built through this fragment's ViewModelProvider, so it shares the fragment's store
     * and lifecycle with the main view model.
     */
    private fun createGeoProfileStatusViewModel(link: String): GeoProfileStatusViewModel =
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T =
                    GeoProfileStatusViewModel.factory(
                        link,
                        geoProfileSettingsPresenter,
                        errorReporting,
                        analytics,
                    ) as T
            }
        ).get(GeoProfileStatusViewModel::class.java)

    /**
     * This throws IllegalArgumentException when there are no arguments or no card under
     * EXTRA_DEBIT_CARD.
     */
    private fun getDebitCard() =
        requireNotNull(arguments?.getParcelable<DebitCard>(EXTRA_DEBIT_CARD))

    /**
     * Bundle.getBoolean returns false for a missing key, so requireNotNull here only fails when
     * the fragment has no arguments at all.
     */
    private fun getShowGeoProfile() = requireNotNull(
        arguments?.getBoolean(EXTRA_SHOW_GEO_PROFILE)
    )

    private fun getShowLimits() =
        requireNotNull(arguments?.getBoolean(EXTRA_SHOW_LIMITS))

    /**
     * This decides, in the replace-card observer, whether the href goes to onActivateCardClicked
     * or the parameters go to navigation.replaceCard. A missing key means false, which selects
     * navigation.
     */
    private fun isNativeCardActivationFlowEnabled() = requireNotNull(
        arguments?.getBoolean(EXTRA_IS_NATIVE_CARD_ACTIVATION_FLOW_ENABLED)
    )

    /**
     * These are the keys of the argument Bundle read by the getters above and by render.
     * EXTRA_DEBIT_CARD is also written by render once a card has loaded.
     */
    companion object {

        private const val EXTRA_DEBIT_CARD: String = "EXTRA_DEBIT_CARD"

        private const val EXTRA_SHOW_GEO_PROFILE: String = "EXTRA_SHOW_GEO_PROFILE"

        private const val EXTRA_SHOW_LIMITS: String = "EXTRA_SHOW_LIMITS"

        private const val EXTRA_IS_MOBILE_PAYMENTS_SUPPORTED: String =
            "EXTRA_IS_MOBILE_PAYMENTS_SUPPORTED"

        private const val EXTRA_IS_NATIVE_CARD_ACTIVATION_FLOW_ENABLED: String =
            "EXTRA_IS_NATIVE_CARD_ACTIVATION_FLOW_ENABLED"
    }
}

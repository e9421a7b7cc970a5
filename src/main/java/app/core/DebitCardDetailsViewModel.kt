package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oneapp.cardmanagement.R
import oneapp.cardmanagement.data.model.action.Action
import oneapp.cardmanagement.data.model.card.DebitCard
import oneapp.cardmanagement.data.repository.DebitCardsRepository
import oneapp.cardmanagement.util.CardManagementErrorReporting

/**
 * Keeps the debit card details screen (DebitCardDetailsFragment) across configuration changes:
 * the screen's state container and the actions the screen calls. Loading starts when the model is
 * created and stops with it.
 */
class DebitCardDetailsViewModel(
    val actions: DebitCardDetailsActions,
    val viewStateContainer: DebitCardDetailsViewStateContainer
) : ViewModel() {

    init {
        actions.start()
    }

    override fun onCleared() {
        actions.clear()
        super.onCleared()
    }

    companion object {
        fun factory(
            debitCard: DebitCard,
            debitCardsRepository: DebitCardsRepository,
            dispatcherProvider: DispatcherProvider,
            errorReporting: CardManagementErrorReporting,
            analytics: Analytics,
            showGeoProfile: Boolean,
            showLimits: Boolean,
        ): DebitCardDetailsViewModel {
            val viewStateContainer = DebitCardDetailsViewStateContainer()
            return DebitCardDetailsViewModel(
                DebitCardDetailsActions(
                    debitCard, debitCardsRepository, dispatcherProvider, errorReporting, analytics,
                    showGeoProfile, showLimits, viewStateContainer
                ),
                viewStateContainer
            )
        }
    }
}

/**
 * What the debit card details screen can do: (re)load the card from the backend and turn the
 * card's actions into navigation events of the state container.
 */
class DebitCardDetailsActions(
    debitCard: DebitCard,
    private val debitCardsRepository: DebitCardsRepository,
    private val dispatcherProvider: DispatcherProvider,
    val errorReporting: CardManagementErrorReporting,
    val analytics: Analytics,
    private val showGeoProfile: Boolean,
    private val showLimits: Boolean,
    val viewStateContainer: DebitCardDetailsViewStateContainer
) {
    /** The card as last loaded; starts as the card the list screen passed. */
    var debitCard: DebitCard = debitCard
        private set

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    fun start() {
        // Show the card passed in at once, then refresh it from the backend.
        viewStateContainer._debitCardViewState.value = loadedState(debitCard)
        reload()
    }

    fun clear() {
        scope.cancel()
    }

    /** Fetches the debit cards again and shows the fresh copy of this card. */
    fun reload() {
        viewStateContainer._debitCardViewState.value = DebitCardDetailsViewState.Loading(debitCard)
        scope.launch {
            try {
                val cards = withContext(dispatcherProvider.io()) { debitCardsRepository.fetchDebitCards() }
                val fresh = cards.firstOrNull {
                    it.maskedNumber == debitCard.maskedNumber && it.sequenceNumber == debitCard.sequenceNumber
                } ?: debitCard
                debitCard = fresh
                viewStateContainer._debitCardViewState.value = loadedState(fresh)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                errorReporting.report(e)
                viewStateContainer._debitCardViewState.value = DebitCardDetailsViewState.Error(debitCard)
            }
        }
    }

    fun onTryAgainButtonClicked() {
        reload()
    }

    /** An action button or inline notification of the card was clicked. */
    fun activateCard(action: Action) {
        val params = action.params.map { it.key to it.value }.toMap()
        when (action.rel) {
            ActionRel.MOBILE_PAYMENTS -> {
                analytics.trackEvent(R.string.analytics_mobile_payments_clicked, R.string.analytics_debit_card_details)
                viewStateContainer._goToMobilePaymentsEvent.value = Consumable(Unit)
            }
            ActionRel.BLOCK -> viewStateContainer._blockCardEvent.value = Consumable(params)
            ActionRel.UNBLOCK -> viewStateContainer._unblockCardEvent.value = Consumable(params)
            ActionRel.REPLACE -> viewStateContainer._replaceCardEvent.value = Consumable(action.href to params)
            ActionRel.REISSUE_PIN -> viewStateContainer._reissuePinCardEvent.value = Consumable(params)
            ActionRel.LIMITS -> viewStateContainer._cardLimitsEvent.value = Consumable(action.href to params)
            else -> viewStateContainer.postActivateCardEvent(action.href, params)
        }
    }

    /** The link of the card's geo profile (regions the card works in); empty when the card has none. */
    fun getGeoProfileLink(): String =
        debitCard.actions.orEmpty().firstOrNull { it.rel == ActionRel.GEO_PROFILE }?.href.orEmpty()

    private fun loadedState(card: DebitCard): DebitCardDetailsViewState {
        val cardActions = card.actions.orEmpty()
        // Settings rows: the geo profile status (when shown and linked).
        val settings = mutableListOf<PaymentCardSetting>()
        if (showGeoProfile) {
            cardActions.firstOrNull { it.rel == ActionRel.GEO_PROFILE }?.let {
                settings.add(PaymentCardSetting.GeoProfileStatus(it.href))
            }
        }
        // Action buttons: everything but the rows above; limits only when shown.
        val buttons = cardActions.filter {
            it.rel != ActionRel.GEO_PROFILE && (showLimits || it.rel != ActionRel.LIMITS)
        }
        return DebitCardDetailsViewState.Loaded(
            card,
            if (settings.isEmpty()) DebitCardDetailsViewState.SettingsState.None.INSTANCE
            else DebitCardDetailsViewState.SettingsState.Settings(settings),
            if (buttons.isEmpty()) DebitCardDetailsViewState.ActionsState.None.INSTANCE
            else DebitCardDetailsViewState.ActionsState.Actions(buttons)
        )
    }
}

/*
 * Runs a cards screen. On start it tracks the page, subscribes to the repository's debit-card
 * loading state, and on I/O fetches the debit cards while resolving whether the credit-card
 * section should show. Both the repository observer and the fetch result go through
 * onNewDebitCardsViewState, which tracks one analytics event per outcome and writes the view
 * state. Geo-profile failures show their cause to the user, cancellations are dropped and other
 * errors are reported. clear must follow start to remove the observer.
 */
package app.core

import androidx.lifecycle.Observer
import app.core.Analytics
import app.core.CoroutinePresenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import oneapp.cardmanagement.R
import oneapp.cardmanagement.data.repository.DebitCardsRepository
import oneapp.cardmanagement.data.repository.GeoProfileServiceException
import oneapp.cardmanagement.ui.Navigation
import oneapp.cardmanagement.util.CardManagementErrorReporting
import app.core.DispatcherProvider

internal class CardsPresenter(
    private val viewStateContainer: CardsViewStateContainer,
    private val repository: DebitCardsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val errorReporting: CardManagementErrorReporting,
    private val analytics: Analytics,
    private val navigation: Navigation,
    private val resolveIfCreditCardsSectionShouldBeVisible: suspend () -> Boolean,
) : CoroutinePresenter(dispatcherProvider.main()) {

    /**
     * Kept as a field so clear removes the same instance that start registered.
     */
    private val debitCardsObserver =
        Observer<DebitCardsRepository.DebitCardsLoadingState>(this::onNewDebitCardsLoadingState)

    private fun onNewDebitCardsLoadingState(debitCardsLoadingState: DebitCardsRepository.DebitCardsLoadingState) {
        val newViewState =
            when (debitCardsLoadingState) {
                is DebitCardsRepository.DebitCardsLoadingState.Loading -> DebitCardsViewState.Loading
                is DebitCardsRepository.DebitCardsLoadingState.Error -> DebitCardsViewState.Error(debitCardsLoadingState.exception)
                is DebitCardsRepository.DebitCardsLoadingState.Success -> if (debitCardsLoadingState.cards.isEmpty()) {
                    DebitCardsViewState.Empty
                } else {
                    DebitCardsViewState.Loaded(debitCardsLoadingState.cards)
                }
            }

        onNewDebitCardsViewState(newViewState)
    }

    private fun onNewCreditCardSectionState(shouldCreditCardsSectionBeVisible: Boolean) {
        viewStateContainer.creditCardsSectionState.value = if (shouldCreditCardsSectionBeVisible) CreditCardsSectionState.Visible else CreditCardsSectionState.Hidden
    }

    // Geo profile failures are shown to the user; cancellations are not reported
    private fun handleError(exception: Exception) {
        if (exception is GeoProfileServiceException) {
            // The cause is posted wrapped in Consumable. A null cause, or one that is not an
            // Exception, posts nothing.
            when (val cause = exception.cause) {
                null -> Unit

                is Exception -> viewStateContainer.errorState.postValue(
                    Consumable(
                        cause
                    )
                )
            }
        } else if (exception !is CancellationException) {
            // Cancellation exceptions skip this branch, so a cancelled fetch is not reported as a
            // failure.
            errorReporting.report(exception)
        }
    }

    private fun onNewDebitCardsViewState(newState: DebitCardsViewState) {
        when (newState) {
            is DebitCardsViewState.Loaded -> analytics.trackEvent(R.string.trackingEventDebitCardsLoaded, R.string.trackingPageName)

            is DebitCardsViewState.Empty -> analytics.trackEvent(R.string.trackingEventNoDebitCards, R.string.trackingPageName)

            is DebitCardsViewState.Error -> {
                // The error event is tracked and the error handled before the Error state is
                // written below.
                analytics.trackEvent(R.string.trackingEventDebitCardsError, R.string.trackingPageName)
                handleError(newState.exception)
            }

            else -> Unit
        }

        // Written for every state, Loading included, after any analytics for it.
        viewStateContainer.debitCardsViewState.value = newState
    }

    override fun clear() {
        // An observer added with observeForever is not tied to a lifecycle, so it stays registered
        // until it is removed here.
        repository.loadingState.removeObserver(debitCardsObserver)
        super.clear()
    }

    override fun start() {
        analytics.trackPage(R.string.trackingPageName)

        // LiveData sends its current value to a new observer at once, so a state held by the
        // repository may reach the screen before this fetch finishes.
        repository.loadingState.observeForever(debitCardsObserver)

        launch {
            viewStateContainer.debitCardsViewState.value = DebitCardsViewState.Loading
            viewStateContainer.creditCardsSectionState.value = CreditCardsSectionState.Loading

            // Under a supervisor scope, a failure in one async does not cancel the other. Each
            // await is caught on its own.
            supervisorScope {
                val deferredDebitCards = async(dispatcherProvider.io()) {
                    repository.fetchDebitCards()
                }
                val deferredShowCreditCards = async(dispatcherProvider.io()) {
                    resolveIfCreditCardsSectionShouldBeVisible()
                }

                // If resolving visibility throws, the error is handled and the section falls back
                // to hidden (false).
                val showCreditCards = try {
                    deferredShowCreditCards.await()
                } catch (e: Exception) {
                    handleError(e)
                    false
                }

                try {
                    val debitCards = deferredDebitCards.await()

                    if (debitCards.isNotEmpty()) {
                        onNewDebitCardsViewState(DebitCardsViewState.Loaded(debitCards))
                    } else {
                        onNewDebitCardsViewState(DebitCardsViewState.Empty)
                    }
                } catch (e: Exception) {
                    onNewDebitCardsViewState(DebitCardsViewState.Error(e))
                }

                // The credit section leaves Loading only after the debit result has been applied.
                onNewCreditCardSectionState(showCreditCards)
            }
        }
    }
}

/*
 * Shows a PIN entry screen for a mobile payment, with a digit keyboard, dot tiles for the entered
 * digits, an optional card selector and an optional amount banner. A lazily built PaymentViewModel
 * holds the presenter, and the fragment reads and writes that presenter's pinBuffer, state and
 * transactionContext directly. Keyboard clicks add or remove bytes in pinBuffer and redraw the
 * tiles. When the buffer fills, PinDigitHandler is handed over as the last-digit callback.
 * onResume clears the buffer, loads ready-to-use cards and picks single or double tap display.
 * onPause resets the transaction unless the PIN is complete, clears the buffer and stores the
 * chosen card as the tap context.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oneapp.mobilepayments.R
import java.math.BigDecimal
import java.util.Arrays
import java.util.Currency

/**
 * The constructor callbacks and managers are not kept as fields. They are captured by the view
 * model factory below, so they only take effect when the view model is first created.
 */
class EnterPaymentPinFragment(
    private val analytics: Analytics,
    transactionContext: CardSessionManager,
    cardsDataManager: CardsDataManager,
    onPinEntered: (AuthenticatedWithPin, TerminalCommunicationPaused?) -> Unit,
    onNoCardsToDisplay: () -> Unit,
    onFailedToLoadCards: (Exception) -> Unit
) : RxFragment<EnterPaymentPinContract.View2, EnterPaymentPinPresenter>(),
    EnterPaymentPinContract.View2 {

    /**
     * Built on first access. Creating it reads cardName and tapContext from the arguments, so
     * those arguments must be set before anything touches presenter().
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Passing null default args means the SavedStateHandle starts from saved state only.
        // ViewModelProvider calls create only when no PaymentViewModel is already stored for this
        // fragment.
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The factory result is cast unchecked to T. This only works because get below
                // asks for PaymentViewModel.
                return PaymentViewModel.factory().invoke(
                    transactionContext,
                    cardsDataManager,
                    analytics,
                    cardName,
                    tapContext,
                    onPinEntered,
                    onNoCardsToDisplay,
                    onFailedToLoadCards,
                    handle
                ) as T
            }
        }).get(PaymentViewModel::class.java)
    }

    override fun presenter() = viewModel.presenter

    override fun showNumberOfPinTilesMarked(
        numberOfPinTitleMarked: Int, onLastDigitEntered: (() -> Unit)?
    ) {
        // Marks the first numberOfPinTitleMarked tiles. The callback, if non-null, is given to
        // PinDotsView together with the marks.
        requireView().findViewById<PinDotsView>(R.id.mp__pin_tiles)
            .markTiles(numberOfPinTitleMarked, onLastDigitEntered)
    }

    override fun showCardSelector(
        cards: List<PaymentCard2>,
        cardNameToSelect: String
    ) {
        val cardSelectorView = requireView().findViewById<MobileCardSelector>(R.id.mp__card_selector)
        cardSelectorView.isVisible = true
        val presenter = viewModel.presenter
        // Picking a card discards any digits typed so far. The PIN is then entered again for the
        // new card, and the card goes to both the saved state and the transaction context.
        cardSelectorView.setMobileCards(cards, cardNameToSelect) { card ->
            // Start over with the newly selected card: clear the PIN digits and remember the card.
            Arrays.fill(presenter.pinBuffer.bytes, 46.toByte())
            presenter.pinBuffer.length = 0
            presenter.view.showNumberOfPinTilesMarked(0, null)
            presenter.state.cardName = card.name
            presenter.transactionContext.setCard(card)
        }
    }

    override fun hideCardSelector() {
        requireView().findViewById<MobileCardSelector>(R.id.mp__card_selector).isVisible = false
    }

    override fun showDoubleTapContext(amount: BigDecimal, currency: Currency) {
        // Switched back in showSingleTapContext.
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        requireView().findViewById<AmountView>(R.id.mp__amount).also {
            it.setAmountAndCurrency(amount, currency)
            it.isVisible = true
        }
    }

    override fun showSingleTapContext() {
        // Hides the amount banner and restores the title that showDoubleTapContext turned off.
        requireView().findViewById<AmountView>(R.id.mp__amount).isVisible = false
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(true)

        setToolbarTitle(R.string.mp__enter_pin_title)
    }

    override fun getLayoutRes() = R.layout.mp__fragment_enter_payment_pin

    override fun onPause() {
        // Example with capacity 4: leaving at length 3 resets the transaction, while leaving at
        // length 4 keeps it. The buffer is cleared in both cases.
        viewModel.presenter.run {
            // Cancel the current transaction unless the whole PIN was entered.
            if (pinBuffer.length != pinBuffer.capacity) {
                transactionContext.reset()
            }

            // Clear all PIN digit marks
            Arrays.fill(pinBuffer.bytes, 46.toByte())
            pinBuffer.length = 0
            view.showNumberOfPinTilesMarked(0, null)

            // Save the selected card as the tap context on departing the PIN screen
            state.tapContext = CardSelectedEvent(state.cardName)
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts with an empty PIN. It then reloads the cards and, if the stored tap
        // context is TerminalCommunicationPaused, shows its amount and currency. Any other context
        // shows the single tap layout.
        viewModel.presenter.run {
            // Clear any marked PIN digits.
            Arrays.fill(pinBuffer.bytes, 46.toByte())
            pinBuffer.length = 0
            view.showNumberOfPinTilesMarked(0, null)

            // Load the cards that are ready to use
            subscribeSingle(
                cardsDataManager.loadCards(PaymentCard2.CardStatus.READY_TO_USE),
                PinCallbackFirst(this),
                    PinCallbackSecond(this)
            )

            // Check double tap context
            when (val tapContext = state.tapContext) {
                is TerminalCommunicationPaused -> view.showDoubleTapContext(
                    tapContext.amount,
                    Currency.getInstance(tapContext.currency)
                )
                else -> view.showSingleTapContext()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracks the page only on a fresh creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) {
            analytics.trackPage(R.string.mp__analytics_enter_pin)
        }

        setToolbarTitle(R.string.mp__enter_pin_title)

        requireView().findViewById<PinKeyboardView>(R.id.mp__pin_keyboard).setKeyboardListener(
            object : PinKeyboardView.OnClickListener {
                override fun onDigitClick(digit: Int) {
                    viewModel.presenter.run {
                        // Character.forDigit turns 0 to 9 into the chars '0' to '9' before
                        // appending.
                        pinBuffer.append(Character.forDigit(digit, 10))
                        // With capacity 4, the fourth digit passes PinDigitHandler so the
                        // completed PIN is handled after the tiles update. Earlier digits pass
                        // null.
                        this.view.showNumberOfPinTilesMarked(
                            pinBuffer.length,
                            if (pinBuffer.length == pinBuffer.capacity)
                                PinDigitHandler(this) else null
                        )
                    }
                }

                override fun onDeleteClick() {
                    viewModel.presenter.run {
                        // Drop the last digit and mark its place as empty again
                        if (pinBuffer.length > 0) {
                            // Shrinks the length first, then writes the filler at the freed index.
                            // For example, length 3 becomes 2 and bytes[2] is reset. At length 0
                            // nothing changes, but the tiles are still redrawn.
                            pinBuffer.length--
                            pinBuffer.bytes[pinBuffer.length] = 46.toByte()
                        }
                        this.view.showNumberOfPinTilesMarked(pinBuffer.length, null)
                    }
                }
            })
    }

    /**
     * Throws if the arguments or the tap context entry are missing. It is read only when the view
     * model is created.
     */
    private val tapContext
        get() = arguments?.getSerializable(EXTRA_TAP_CONTEXT)
            ?: throw IllegalArgumentException("Tap context cannot be null")

    /**
     * Throws if the card name argument is missing. It is read at the same point as tapContext.
     */
    private val cardName
        get() = arguments?.getString(EXTRA_CARD_NAME)
            ?: throw IllegalArgumentException("Card name for payment cannot be null")

    companion object {
        // Argument keys shared by the two getters above.
        private const val EXTRA_CARD_NAME = "EXTRA_CARD_NAME"
        private const val EXTRA_TAP_CONTEXT = "EXTRA_TAP_CONTEXT"
    }
}

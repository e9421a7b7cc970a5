package app.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.brarerix.mobile.R
import oneapp.cardmanagement.data.model.card.DebitCard
import oneapp.cardmanagement.data.repository.DebitCardsRepository
import oneapp.cardmanagement.ui.Navigation
import oneapp.cardmanagement.util.CardManagementErrorReporting

/**
 * First screen of the cards section: the customer's debit cards in a carousel (CardsPresenter loads
 * them), with loading, empty and error states and the credit cards section; tapping a card hands it
 * to onDebitCardSelected (the navigation opens its details).
 */
internal class DebitCardsListFragment(
    private val navigation: Navigation,
    private val onUnknownErrorCaught: (Exception) -> Unit,
    private val errorReporting: CardManagementErrorReporting,
    private val debitCardsRepository: DebitCardsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics,
    private val onDebitCardSelected: (DebitCard) -> Unit,
    private val resolveIfCreditCardsSectionShouldBeVisible: suspend () -> Boolean
) : Fragment() {

    private val viewStateContainer = CardsViewStateContainer()

    private val presenter by lazy {
        CardsPresenter(
            viewStateContainer, debitCardsRepository, dispatcherProvider, errorReporting, analytics,
            navigation, resolveIfCreditCardsSectionShouldBeVisible
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        return FrameLayout(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(PaymentCardsCarousel(context).apply { id = R.id.cardnav_debit_cards_carousel }, match, wrap)
                addView(TextView(context).apply {
                    id = R.id.cardnav_debit_cards_empty
                    setText(R.string.cardnav_no_debit_cards)
                })
                addView(PaymentCardDetailErrorView(context).apply { id = R.id.cardnav_debit_cards_error }, match, wrap)
                addView(TextView(context).apply {
                    id = R.id.cardnav_credit_cards_section
                    setText(R.string.cardnav_credit_cards_section)
                })
            }, match, match)
            addView(ProgressBar(context).apply { id = R.id.cardnav_debit_cards_loading },
                FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val carousel = view.findViewById<PaymentCardsCarousel>(R.id.cardnav_debit_cards_carousel)
        carousel.setCarouselItemClickListener { card -> onDebitCardSelected(card) }
        view.findViewById<PaymentCardDetailErrorView>(R.id.cardnav_debit_cards_error)
            .setOnTryAgainButtonClicked(presenter::start)
        viewStateContainer.debitCardsViewState.observe(viewLifecycleOwner, Observer(::render))
        viewStateContainer.creditCardsSectionState.observe(viewLifecycleOwner, Observer { state ->
            view.findViewById<View>(R.id.cardnav_credit_cards_section).visibility =
                if (state is CreditCardsSectionState.Visible) View.VISIBLE else View.GONE
        })
        viewStateContainer.errorState.observe(viewLifecycleOwner, ConsumableObserver(onUnknownErrorCaught))
        // A card changed outside the module: load the list again.
        navigation.reloadEvent().observe(viewLifecycleOwner, ConsumableObserver<Unit> { presenter.start() })
    }

    private fun render(state: DebitCardsViewState) {
        val view = requireView()
        view.findViewById<View>(R.id.cardnav_debit_cards_loading).visibility =
            if (state is DebitCardsViewState.Loading) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.cardnav_debit_cards_empty).visibility =
            if (state is DebitCardsViewState.Empty) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.cardnav_debit_cards_error).visibility =
            if (state is DebitCardsViewState.Error) View.VISIBLE else View.GONE
        val carousel = view.findViewById<PaymentCardsCarousel>(R.id.cardnav_debit_cards_carousel)
        carousel.visibility = if (state is DebitCardsViewState.Loaded) View.VISIBLE else View.GONE
        if (state is DebitCardsViewState.Loaded) {
            carousel.setPaymentCards(state.cards, state.cards.first())
        }
    }

    override fun onDestroy() {
        presenter.clear()
        super.onDestroy()
    }
}

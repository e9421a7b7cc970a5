package oneapp.mobilepayments.ui.views.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.core.MatrixCardRepository
import oneapp.mobilepayments.R
import oneapp.mobilepayments.data.matrix.cards.PaymentCard

/**
 * Pages of the mobile cards carousel (MobileCardsCarousel): one page per
 * mobile card, then one last page to add a new card. A card page offers "make default", which is
 * handed to onSetDefaultCard.
 */
class MobileCardsAdapter : PagerAdapter() {

    var cards: List<PaymentCard> = emptyList()
        private set

    var onSetDefaultCard: ((PaymentCard) -> Unit)? = null

    fun setCards(cards: List<PaymentCard>) {
        this.cards = ArrayList(cards)
        notifyDataSetChanged()
    }

    /** The cards plus the new-card page. */
    override fun getCount(): Int = cards.size + 1

    override fun isViewFromObject(view: View, other: Any): Boolean = view === other

    // Pages are rebuilt on every data change, so a page never shows a card that left the list.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val page = if (position < cards.size) {
            val card = cards[position]
            inflater.inflate(R.layout.mp__item_mobile_card, container, false).also { view ->
                view.findViewById<TextView>(R.id.mp__mobile_card_name).text = MatrixCardRepository.parseCardName(card.cardName)["MaskedProductNumber"]
                view.findViewById<Button>(R.id.mp__mobile_card_make_default).setOnClickListener {
                    onSetDefaultCard?.invoke(card)
                }
            }
        } else {
            inflater.inflate(R.layout.mp__item_new_mobile_card, container, false)
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}

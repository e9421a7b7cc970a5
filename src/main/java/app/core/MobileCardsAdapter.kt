package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import oneapp.mobilepayments.R

/**
 * The list of cards MobileCardSelector offers to pick from (not the carousel's pager adapter of the
 * same name in oneapp.mobilepayments.ui.views.carousel): each row shows the holder's name and the product
 * number; a tap hands the card to [onCardSelected]. Setting [cards] refreshes the list.
 */
class MobileCardsAdapter : RecyclerView.Adapter<MobileCardsAdapter.CardViewHolder>() {

    var cards: List<PaymentCard2> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onCardSelected: (PaymentCard2) -> Unit = {}

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val holderName: TextView = view.findViewById(R.id.mp__card_holder_name)
        val productNumber: TextView = view.findViewById(R.id.mp__product_number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mp__item_card_selection, parent, false))

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        holder.holderName.text = card.cardHolderName
        holder.productNumber.text = card.maskedProductNumber
        holder.itemView.contentDescription = holder.itemView.context.getString(
            R.string.mp__selected_card_description, card.cardHolderName, card.maskedProductNumber.orEmpty().enableReadingDigitByDigit()
        )
        holder.itemView.setOnClickListener { onCardSelected(card) }
    }
}

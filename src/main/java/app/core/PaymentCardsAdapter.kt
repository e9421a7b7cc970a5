/*
 * Feeds a ViewPager with one inflated PaymentCardDetailView per DebitCard, and fades each page's
 * title and IBAN container as the page moves off centre. Fill debitCards and set
 * longestIbanAndSequence before pages are built, because instantiateItem throws if
 * longestIbanAndSequence is null. A tap on a card is passed to carouselItemClickListener.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import oneapp.cardmanagement.R
import oneapp.cardmanagement.data.model.card.DebitCard

class PaymentCardsAdapter : PagerAdapter(), ViewPager.PageTransformer {

    @JvmField val debitCards = mutableListOf<DebitCard>()

    private val accelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    // The longest IBAN and sequence, passed to every card view.
    @JvmField var longestIbanAndSequence : IbanAndSequence? = null

    /**
     * Function invoked when the Payment card is clicked.
     */
    @JvmField var carouselItemClickListener: Function1<in DebitCard, Unit>? = null

    override fun getCount() = debitCards.size

    /**
     * instantiateItem returns the page view itself as its key, so the key and the view are the
     * same object.
     */
    override fun isViewFromObject(view: View, other: Any) = view == other

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View ?: error("Should be child of view")).also { container.removeView(it) }
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        return LayoutInflater.from(parent.context).inflate(R.layout.payment_card_detail_view, parent, false).let { view ->
            (view as? PaymentCardDetailView ?: error("Instance should be PaymentCardDetailView")).also { ur ->
                val card = debitCards[position]
                val width = parent.measuredWidth
                longestIbanAndSequence?.let {
                    ur.setPaymentCard(card, width, it, showChevron = true)
                } ?: throw IllegalArgumentException("longestIbanAndSequence should not be null")

                // The adapter adds the page to the pager itself, and destroyItem removes it again.
                parent.addView(ur)
                ur.setPaymentCardOnClickListener(View.OnClickListener {
                    // The card is read from the list when the tap happens, not when the page is
                    // built.
                    carouselItemClickListener?.invoke(debitCards[position])
                })
            }
        }
    }

    override fun transformPage(page: View, position: Float) {

        val title: TextView = page.findViewById(R.id.payment_card_title)

        // The container of the IBAN and sequence number in the PaymentCard layout.
        val overlayLayout: RelativeLayout = page.findViewById(R.id.iban_and_sequence_number_container)

        // 1.0f for the centred page, falling towards 0.0f as it moves away.
        val interpolatedPosition = 1.0f - abs(position)
        // For example, position 0.25 gives 0.75, and the interpolator turns that into about 0.85.
        // Position 0 gives 1, and position ±1 gives 0.
        val scale = accelerateDecelerateInterpolator.getInterpolation(interpolatedPosition)

        // Modifies alpha of views in relation to position.
        title.alpha = scale
        overlayLayout.alpha = scale
    }
}

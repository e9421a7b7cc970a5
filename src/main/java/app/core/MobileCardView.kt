package app.core

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import oneapp.mobilepayments.R

/**
 * One card of MobileCardsSwapper's stack: a card-shaped view (card ratio 85.6 x 54 mm) showing the
 * card's masked product number. [setMobileCard] binds a card; `isSelectable` (another ready card
 * to swap to) shows the swipe hint, and a card that cannot pay (not ready to use) is dimmed.
 */
class MobileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val numberView: TextView
    private val swapHintView: ImageView


    init {
        inflate(context, R.layout.mp__view_mobile_card, this)
        numberView = findViewById(R.id.mp__mobile_card_number)
        swapHintView = findViewById(R.id.mp__mobile_card_swap_hint)
        background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
            setColor(CARD_COLOR)
        }
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setMobileCard(card: PaymentCard2, isSelectable: Boolean) {
        numberView.text = card.maskedProductNumber
        swapHintView.visibility = if (isSelectable) View.VISIBLE else View.GONE
        numberView.alpha = if (card.isSelectable) 1f else DISABLED_ALPHA
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height follows the width in the card's aspect ratio.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width / CARD_RATIO).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    private companion object {
        const val CARD_RATIO = 85.6f / 54f
        const val CORNER_RADIUS_DP = 8f
        const val CARD_COLOR = 0xFFFF6200.toInt()
        const val DISABLED_ALPHA = 0.5f
    }
}

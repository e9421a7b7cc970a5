/*
 * Shows the chosen payment card in a popup window that sits over this view, and opens a second
 * popup below it that lists the other cards. The ViewGroup draws nothing itself. onMeasure copies
 * the size of the popup's content so the parent reserves that space, and onLayout moves the popup
 * to the view's position in the window. setMobileCards fills the card area and the list adapter.
 * Picking a card in the list dismisses the list and calls setMobileCards again with that card.
 * Dismissing the list rotates the chevron back down.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import oneapp.mobilepayments.R
import kotlin.math.roundToInt

class MobileCardSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Full width, wrapped height and not focusable. Tapping its content opens the card list.
     */
    @SuppressLint("InflateParams") private val selectedCardArea: PopupWindow = PopupWindow(
            LayoutInflater.from(context).inflate(R.layout.mp__selected_card_area, null),
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
        PopupWindowCompat.setWindowLayoutType(this, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
        contentView.setOnClickListener { showCardSelectionPopup(this@MobileCardSelector) }
    }
    private val cardSelectionPopup: PopupWindow = PopupWindow(context, attrs, defStyleAttr).apply {
        PopupWindowCompat.setWindowLayoutType(this, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
        // Runs on every dismissal, whether from a card pick or an outside touch, so the chevron
        // always returns to its default angle.
        setOnDismissListener {
            selectedCardArea.setShown(false)
            rotateChevronDown()
        }
    }

    private val cardsAdapter = MobileCardsAdapter()

    /**
     * The popup content is measured with the parent's specs, and its exact size is reported as
     * this view's size, so the layout leaves room for the popup.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        selectedCardArea.contentView.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(selectedCardArea.contentView.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(selectedCardArea.contentView.measuredHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Runs only when bounds change. The popup stays at x 0 and uses the view's y in the window.
     * Passing -1 to update keeps the popup's current width and height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (changed) {
            val location = IntArray(2)
            this.getLocationInWindow(location)
            if (!selectedCardArea.isShowing) {
                selectedCardArea.showAtLocation(this, Gravity.NO_GRAVITY, 0, location[1])
            } else {
                selectedCardArea.update(0, location[1], -1, -1)
            }
        }
    }

    /**
     * Dismisses both popups so neither stays on screen once the view has left its window.
     */
    override fun onDetachedFromWindow() {
        selectedCardArea.dismiss()
        cardSelectionPopup.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * The card is chosen by matching name first, then the first default card, then the first card.
     * For example, with cards A (default) and B and the name "C", A is chosen and B is listed. An
     * empty list throws NoSuchElementException from first().
     */
    fun setMobileCards(cards: List<PaymentCard2>, selectedCardName: String, onCardSelected: (PaymentCard2) -> Unit) {
        val selectedCard: PaymentCard2 = cards.find { card -> card.name == selectedCardName } ?:
        cards.find { card -> card.isDefault } ?:
        cards.first()
        selectedCardArea.contentView.contentDescription = context.getString(
                R.string.mp__selected_card_description, selectedCard.cardHolderName,
                selectedCard.maskedProductNumber.enableReadingDigitByDigit())
        selectedCardArea.contentView.findViewById<TextView>(R.id.mp__card_holder_name).text = selectedCard.cardHolderName
        selectedCardArea.contentView.findViewById<TextView>(R.id.mp__product_number).text = selectedCard.maskedProductNumber

        // Matching is by name, so every card with the selected card's name is left out of the
        // list.
        val otherCards = cards.filter { card -> card.name != selectedCard.name }
        val selectionListener: (PaymentCard2) -> Unit = { card ->
            cardSelectionPopup.dismiss()
            setMobileCards(cards, card.name, onCardSelected)
        }
        cardsAdapter.apply {
            this.cards = otherCards
            this.onCardSelected = selectionListener
        }
        // Called on every call, including the first setup and each later pick.
        onCardSelected(selectedCard)
    }

    companion object {
        /**
         * The list height fills the space below the selector within its parent. For example,
         * parent 1000, y 200 and height 100 give 700. Each opening inflates new content and sets
         * up a fresh RecyclerView with its own divider.
         */
        private fun showCardSelectionPopup(mobileCardSelector: MobileCardSelector) =
                mobileCardSelector.apply {
                    cardSelectionPopup.apply {
                        width = mobileCardSelector.width
                        // Fill the space between the bottom of the selector and the bottom of its parent
                        height = (mobileCardSelector.parent as View).height -
                                (mobileCardSelector.y.roundToInt() + mobileCardSelector.height)
                        contentView = LayoutInflater.from(mobileCardSelector.context)
                                .inflate(R.layout.mp__card_selection_popup, null)
                        // Being focusable and touchable outside lets a touch outside the popup
                        // dismiss it, which fires the dismiss listener.
                        isOutsideTouchable = true
                        isFocusable = true
                        showAsDropDown(mobileCardSelector)
                    }

                    selectedCardArea.setShown(true)

                    (cardSelectionPopup.contentView.findViewById<RecyclerView>(R.id.mp__cards_list).apply {
                        setHasFixedSize(true)
                        adapter = cardsAdapter
                        layoutManager = LinearLayoutManager(context)
                        addItemDecoration(CardDividerDecoration(context, R.color.mp__card_divider))
                    })

                    rotateChevron(ROTATION_DEFAULT, ROTATION_COLLAPSED_CHEVRON)
                }

        /**
         * Rotates the chevron around its center over the platform's short animation time.
         * fillAfter keeps the final angle after the animation ends.
         */
        private fun MobileCardSelector.rotateChevron(from: Float, to: Float) = RotateAnimation(
                from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            interpolator = LinearInterpolator()
            fillAfter = true
        }.also { animation -> selectedCardArea.contentView.findViewById<View>(R.id.mp__chevron)
                .startAnimation(animation) }

        private fun MobileCardSelector.rotateChevronDown() = rotateChevron(ROTATION_COLLAPSED_CHEVRON, ROTATION_DEFAULT)

        /**
         * Angles are in degrees. The chevron turns 180 degrees while the list is open.
         */
        private const val ROTATION_DEFAULT = 0.0f
        private const val ROTATION_COLLAPSED_CHEVRON = 180.0f
    }
}

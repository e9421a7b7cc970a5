/*
 * Shows up to three payment cards as a stacked deck whose front card the user drags down to send
 * it to the back and bring the next card forward. bindCardData maps the cards list onto the three
 * child views starting at currentIndex, and onMeasure and onLayout then size and place them,
 * giving each stack slot its own offset, elevation, scale and alpha. A touch listener on the front
 * card follows the drag. On release, either a 200 ms AnimatorSet moves the front card to the back
 * and the others one slot forward, or a single animator returns the front card to rest. When the
 * swap ends, RollbackAnimatorListener rotates the view references so each name keeps meaning the
 * same slot, then advances currentIndex, notifies onCardSelected and rebinds.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.DecelerateInterpolator
import oneapp.mobilepayments.R
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class MobileCardsSwapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr)
{
    /**
     * Cards shown by the stack. bindCardData reads cards[currentIndex] unconditionally, so the
     * list must be non-empty and the index in range before it runs.
     */
    var cards = listOf<PaymentCard2>()
    /**
     * Called from selectNextCard with the card that has just come to the front, before the views
     * are rebound.
     */
    var onCardSelected: ((PaymentCard2) -> Unit)? = null

    /**
     * Index in cards of the front card. The middle and bottom slots show the next one and two
     * entries, wrapping past the end of the list.
     */
    var currentIndex: Int = 0

    /**
     * Assigned in init from the inflated layout and reassigned by RollbackAnimatorListener after
     * each swap, so these names refer to stack slots (front, middle, back) rather than to fixed
     * child views.
     */
    private lateinit var topCardView: MobileCardView
    private lateinit var middleCardView: MobileCardView
    private lateinit var bottomCardView: MobileCardView

    /**
     * The rollback set is added when it starts and the return animator right after start. Each is
     * removed by its listener on end or cancel.
     */
    val ongoingAnimations = mutableListOf<Animator>()

    /**
     * Resting downward offset of the front card, which lets the smaller back cards peek out above
     * it. For a 200 px card it is 18 px with three cards, 9 px with two and 0 with one. onMeasure
     * adds it to the height, and the drag handler uses it as the minimum translation.
     */
    private fun getTopCardViewTranslationY() = when {
        bottomCardView.visibility == View.VISIBLE -> topCardView.measuredHeight * 0.09f
        middleCardView.visibility == View.VISIBLE -> topCardView.measuredHeight * 0.045f
        else -> 0f
    }

    /**
     * The middle card rests at half the front card's step, 9 px for a 200 px card, but only when a
     * bottom card shows. With two cards it is the back card and sits at 0.
     */
    private fun getMiddleCardViewTranslationY() = when {
        bottomCardView.visibility == View.VISIBLE -> middleCardView.measuredHeight * 0.045f
        else -> 0f
    }

    /**
     * Elevation per slot in whole pixels: 4 dp for the front with three cards and 2 dp with two.
     * toInt truncates, so at density 2.75 the 2 dp case gives 5 px, not 5.5.
     */
    private fun getTopCardViewTranslationZ() = when {
        bottomCardView.visibility == View.VISIBLE -> 4 * Resources.getSystem().displayMetrics.density
        middleCardView.visibility == View.VISIBLE -> 2 * Resources.getSystem().displayMetrics.density
        else -> 0
    }.toInt().toFloat()

    /**
     * The middle card is raised 2 dp only when a bottom card lies beneath it; otherwise it is the
     * back card and stays at 0.
     */
    private fun getMiddleCardViewTranslationZ() = when {
        bottomCardView.visibility == View.VISIBLE -> 2 * Resources.getSystem().displayMetrics.density
        else -> 0
    }.toInt().toFloat()

    /**
     * Installed only on the front card, and only when at least two cards show (see onLayout and
     * setDraggable). It keeps the last raw Y so that each move event becomes a delta.
     */
    private val topCardViewOnTouchListener = object : OnTouchListener {
        private var previousRawY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Whatever happens, we do not want the parent view to grab the vertical motions.
            view.getParent().requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // We check how much the top card moved from it's start and then we know
                    // how much it  needs to move to go back to initial position
                    val remainingTranslationY = getTopCardViewTranslationY()
                    // With a 200 px card and three cards the offset is 18, so a release past 18 +
                    // 66.7 = 84.7 px sends the card to the back. Anything less returns it to 18.
                    if (view.translationY > remainingTranslationY + (topCardView.height / 3.0f)) {
                        animateTopCardViewToRollback()
                    } else {
                        // Despite its name, this returns the card to its resting offset rather
                        // than to the back of the stack.
                        animateTopCardViewToBottom()
                    }
                }
                MotionEvent.ACTION_DOWN -> previousRawY = event.rawY
                MotionEvent.ACTION_MOVE -> {
                    // For each move event, we calculate how much the top view needs to move,
                    // then verify if the card does not go past the margins.
                    // We then apply the appropriate translation.
                    val rawY = event.rawY
                    // rawY is in screen coordinates, so the delta is not affected by the
                    // translation applied to the view between events.
                    val deltaY = rawY - previousRawY
                    val newPositionY = view.translationY + deltaY // This is where the top card wants to move
                    // The card can travel from its resting offset to one full card height below
                    // it, for example 18 to 218 px for a 200 px card with three cards. The
                    // overflow is still drawn because onLayout turns clipping off.
                    val max = getTopCardViewTranslationY() + topCardView.height // This is the max position, when the top card reaches the bottom card
                    if (newPositionY < getTopCardViewTranslationY()) {
                        view.translationY = getTopCardViewTranslationY()
                    } else if (newPositionY < max) {
                        view.translationY = newPositionY
                    } else {
                        view.translationY = max
                    }
                    // Updated even when the position was clamped, so reversing direction moves the
                    // card at once instead of first covering the clamped distance.
                    previousRawY = event.rawY
                }
            }
            // Consumes every event, including those not matched above, so the front card keeps
            // receiving the whole gesture.
            return true
        }
    }

    /**
     * The three card views are looked up once and never recreated; later they are only swapped
     * between slots.
     */
    init {
        inflate(context, R.layout.mp__mobile_cards_swapper, this)
        topCardView = findViewById<MobileCardView>(R.id.mp__mobile_card_view_1)
        middleCardView = findViewById<MobileCardView>(R.id.mp__mobile_card_view_2)
        bottomCardView = findViewById<MobileCardView>(R.id.mp__mobile_card_view_3)
    }

    /**
     * Only one view at a time carries the drag listener. RollbackAnimatorListener moves it from
     * the old front card to the new one.
     */
    private fun setDraggable(view: View, isDraggable: Boolean) {
        view.setOnTouchListener(if (isDraggable) topCardViewOnTouchListener else null)
    }

    /**
     * Takes the digits after the '*' mask through the AccessibilityTextKt helpers. It picks the
     * multiple-cards string when two or more cards make swiping possible, otherwise the
     * single-card one, then sets it as this view's contentDescription and sends a selected event.
     */
    private fun bindAccessibility(selectedMaskedProductNumber: String) {
        // Handling accessibility of the card view
        val digitsString = AccessibilityTextKt.enableReadingDigitByDigit(AccessibilityTextKt.getCharactersAfterMask(selectedMaskedProductNumber, '*'))
        val text: String = when {
            cards.size >= 2 -> {
                this.context.getString(
                    R.string.mp__card_accessibility_multiple,
                    digitsString
                )
            }

            else -> {
                this.context.getString(
                    R.string.mp__card_accessibility_single,
                    digitsString
                )
            }
        }
        contentDescription = text
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

    /**
     * Every animator runs together for 200 ms with deceleration. Each card's end values equal the
     * resting values onLayout gives the slot it moves into, so the stack looks unchanged once the
     * references are rotated. Hardware layers stay on until the listener turns them off on end or
     * cancel.
     */
    private fun animateTopCardViewToRollback() {
        setHardwareLayer(true)
        val topCardTranslationYAnimator = ObjectAnimator.ofFloat(
            topCardView,
            "translationY",
            topCardView.translationY,
            0f
        )
        // Animating from 0 to 0 sets the front card's elevation to zero as soon as the set starts,
        // matching the back slot, which has none.
        val topCardTranslationZAnimator = ObjectAnimator.ofFloat(
            topCardView,
            "translationZ",
            0f,
            0f
        )
        // 0.9 and 0.33 are the bottom slot's resting values with three cards. With two cards, the
        // front goes to the middle slot's 0.95 and 0.66 instead.
        val topCardScaleXAnimator = ObjectAnimator.ofFloat(
            topCardView,
            "scaleX",
            topCardView.scaleX,
            if (bottomCardView.visibility == View.VISIBLE) 0.9f else 0.95f
        )
        val topCardScaleYAnimator = ObjectAnimator.ofFloat(
            topCardView,
            "scaleY",
            topCardView.scaleY,
            if (bottomCardView.visibility == View.VISIBLE) 0.9f else 0.95f
        )
        val topCardAlphaAnimator = ObjectAnimator.ofFloat(
            topCardView,
            "alpha",
            topCardView.alpha,
            if (bottomCardView.visibility == View.VISIBLE) 0.33f else 0.66f
        )
        // The middle card takes over the front slot's offset and elevation, computed for the
        // current card count.
        val middleCardTranslationYAnimator = ObjectAnimator.ofFloat(
            middleCardView,
            "translationY",
            middleCardView.translationY,
            getTopCardViewTranslationY()
        )
        val middleCardTranslationZAnimator = ObjectAnimator.ofFloat(
            middleCardView,
            "translationZ",
            middleCardView.translationZ,
            getTopCardViewTranslationZ()
        )
        val middleCardScaleXAnimator = ObjectAnimator.ofFloat(
            middleCardView,
            "scaleX",
            middleCardView.scaleX,
            1f
        )
        val middleCardScaleYAnimator = ObjectAnimator.ofFloat(
            middleCardView,
            "scaleY",
            middleCardView.scaleY,
            1f
        )
        val middleCardAlphaAnimator = ObjectAnimator.ofFloat(
            middleCardView,
            "alpha",
            middleCardView.alpha,
            1f
        )
        val allAnimators: MutableList<Animator> = mutableListOf(
            topCardTranslationYAnimator,
            topCardTranslationZAnimator,
            topCardScaleXAnimator,
            topCardScaleYAnimator,
            topCardAlphaAnimator,
            middleCardTranslationYAnimator,
            middleCardTranslationZAnimator,
            middleCardScaleXAnimator,
            middleCardScaleYAnimator,
            middleCardAlphaAnimator
        )
        // With only two cards there is no bottom card, and the former front card alone fills the
        // back slot.
        if (bottomCardView.visibility == View.VISIBLE) {
            val bottomCardTranslationYAnimator = ObjectAnimator.ofFloat(
                bottomCardView,
                "translationY",
                bottomCardView.translationY,
                getMiddleCardViewTranslationY()
            )
            allAnimators.add(bottomCardTranslationYAnimator)
            val bottomCardTranslationZAnimator = ObjectAnimator.ofFloat(
                bottomCardView,
                "translationZ",
                bottomCardView.translationZ,
                getMiddleCardViewTranslationZ()
            )
            allAnimators.add(bottomCardTranslationZAnimator)
            val bottomCardScaleXAnimator = ObjectAnimator.ofFloat(
                bottomCardView,
                "scaleX",
                bottomCardView.scaleX,
                0.95f
            )
            allAnimators.add(bottomCardScaleXAnimator)
            val bottomCardScaleYAnimator = ObjectAnimator.ofFloat(
                bottomCardView,
                "scaleY",
                bottomCardView.scaleY,
                0.95f
            )
            allAnimators.add(bottomCardScaleYAnimator)
            val bottomCardAlphaAnimator = ObjectAnimator.ofFloat(
                bottomCardView,
                "alpha",
                bottomCardView.alpha,
                0.66f
            )
            allAnimators.add(bottomCardAlphaAnimator)
        }
        // The set is passed into its own listener so the listener can strip the set and its
        // animators of listeners when it ends or is cancelled.
        val animatorSet = AnimatorSet().apply {
            playTogether(allAnimators)
            duration = 200
            interpolator = DecelerateInterpolator()
            addListener(
                RollbackAnimatorListener(
                    this,
                    this@MobileCardsSwapper,
                    allAnimators
                )
            )
        }
        animatorSet.start()
    }

    /**
     * Used after a short drag. No other card moves and the views are not rotated.
     */
    private fun animateTopCardViewToBottom() {
        val animator = ObjectAnimator.ofFloat(
            topCardView,
            "translationY",
            topCardView.translationY,
            getTopCardViewTranslationY()
        ).apply {
            addListener(BottomAnimatorListener(this, this@MobileCardsSwapper))
            duration = 200
        }
        animator.start()
        // Added after start because BottomAnimatorListener does nothing on start.
        ongoingAnimations.add(animator)
    }

    private fun setHardwareLayer(enable: Boolean) {
        val layerType = if (enable) LAYER_TYPE_HARDWARE else LAYER_TYPE_NONE
        topCardView.setLayerType(layerType, null)
        middleCardView.setLayerType(layerType, null)
        bottomCardView.setLayerType(layerType, null)
    }

    /**
     * Called only when a rollback ends, which follows a drag, and onLayout enables dragging only
     * when two or more cards show. An empty list would make the modulo throw. With three cards,
     * index 2 wraps to 0.
     */
    private fun selectNextCard() {
        currentIndex = (currentIndex + 1) % cards.size
        onCardSelected?.invoke(cards[currentIndex])
        bindCardData()
    }

    /**
     * Cards and currentIndex appear on screen only after this runs. One card shows the front view
     * alone, two add the middle and three or more add the bottom. With five cards and currentIndex
     * 4, the views show cards[4], cards[0] and cards[1]. isSelectable is forced false for a lone
     * card.
     */
    fun bindCardData() {
        topCardView.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
        middleCardView.visibility = if (cards.size >= 2) View.VISIBLE else View.GONE
        bottomCardView.visibility = if (cards.size >= 3) View.VISIBLE else View.GONE

        val selectedCardData = cards[currentIndex]
        topCardView.setMobileCard(selectedCardData, isSelectable = cards.size >= 2 && selectedCardData.isSelectable)

        if(middleCardView.visibility == View.VISIBLE) {
            val middleCardData = cards[(currentIndex + 1) % cards.size]
            middleCardView.setMobileCard(middleCardData, isSelectable = cards.size >= 2 && middleCardData.isSelectable)
        }

        if(bottomCardView.visibility == View.VISIBLE) {
            val bottomCardData = cards[(currentIndex + 2) % cards.size]
            bottomCardView.setMobileCard(bottomCardData, isSelectable = cards.size >= 2 && bottomCardData.isSelectable)
        }

        bindAccessibility(selectedCardData.maskedProductNumber)
    }

    /**
     * All visible cards share one rectangle inside the padding, and depth comes only from
     * translation, elevation, scale and alpha. A pivotY of 0 shrinks scaled cards toward their top
     * edge, so the back cards stay visible above the lowered front card. These properties are
     * reset on every layout pass, which also resets any drag in progress.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = r - l
        val parentPaddingStart = paddingLeft
        val parentPaddingEnd = parentWidth - paddingRight
        val parentPaddingTop = paddingTop

        // Layout for the top card.
        if (topCardView.visibility == VISIBLE) {
            with(topCardView) {
                layout(
                    parentPaddingStart,
                    parentPaddingTop,
                    parentPaddingEnd,
                    parentPaddingTop + measuredHeight
                )
                translationY = getTopCardViewTranslationY()
                translationZ = getTopCardViewTranslationZ()
                pivotX = width / 2f
                pivotY = 0f
                scaleX = 1f
                scaleY = 1f
                alpha = 1f
            }
        }

        // Layout for the middle card if visible.
        if (middleCardView.visibility == VISIBLE) {
            with(middleCardView) {
                layout(
                    parentPaddingStart,
                    parentPaddingTop,
                    parentPaddingEnd,
                    parentPaddingTop + measuredHeight
                )
                translationY = getMiddleCardViewTranslationY()
                translationZ = getMiddleCardViewTranslationZ()
                pivotX = width / 2f
                pivotY = 0f
                scaleX = 0.95f
                scaleY = 0.95f
                alpha = 0.66f
            }
        }

        // Layout for the bottom card if visible.
        if (bottomCardView.visibility == VISIBLE) {
            with(bottomCardView) {
                layout(
                    parentPaddingStart,
                    parentPaddingTop,
                    parentPaddingEnd,
                    parentPaddingTop + measuredHeight
                )
                // translationY and translationZ are left as they are. After a rotation they hold
                // the zeros the rollback gave the former front card.
                pivotX = width / 2f
                pivotY = 0f
                scaleX = 0.90f
                scaleY = 0.90f
                alpha = 0.33f
            }
        }

        // Setting up the top card touch listener if the middle card view is visible.
        topCardView.setOnTouchListener(
            if (middleCardView.visibility == VISIBLE) topCardViewOnTouchListener else null
        )

        // View parent setup for no clipping.
        (parent as? ViewGroup)?.clipChildren = false
        // Together with the parent setting above, this lets a dragged card be drawn up to one card
        // height below its resting place, outside this view's measured height.
        clipToPadding = false
    }

    // Measuring logic to ensure dimensions are set correctly
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured before the offset is read because getTopCardViewTranslationY
        // scales the front card's fresh measuredHeight.
        if (topCardView.visibility == View.VISIBLE) {
            measureChild(topCardView, widthMeasureSpec, heightMeasureSpec)
        }
        if (middleCardView.visibility == View.VISIBLE) {
            measureChild(middleCardView, widthMeasureSpec, heightMeasureSpec)
        }
        if (bottomCardView.visibility == View.VISIBLE) {
            measureChild(bottomCardView, widthMeasureSpec, heightMeasureSpec)
        }

        // The width is taken as the spec size whatever its mode.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Calculate the height required to ensure the elements aren't cropped
        val topViewHeight = topCardView.measuredHeight
        val offset = getTopCardViewTranslationY()
        val additionalHeight = offset

        if (additionalHeight.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else {
            // A 200 px card with three cards gives 200 + 18 plus the vertical padding, with the
            // offset rounded to whole pixels.
            val totalHeight = topViewHeight + additionalHeight.roundToInt() + paddingTop + paddingBottom
            setMeasuredDimension(desiredWidth, totalHeight)
        }
    }

    /**
     * Attached to the whole rollback AnimatorSet, so the animation passed to each callback is the
     * set itself.
     */
    private class RollbackAnimatorListener(
        private val animatorSet: AnimatorSet,
        private val parent: MobileCardsSwapper,
        private val animations: MutableList<Animator>
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            parent.ongoingAnimations.add(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            parent.ongoingAnimations.remove(animation)
            animations.forEach {
                it.removeAllListeners()
            }
            animatorSet.removeAllListeners()

            // The former top card now sits at the back of the stack, so the view references follow it
            val previousTopCardView = parent.topCardView
            parent.setDraggable(previousTopCardView, false)
            parent.topCardView = parent.middleCardView
            if (parent.bottomCardView.visibility == View.VISIBLE) {
                parent.middleCardView = parent.bottomCardView
                parent.bottomCardView = previousTopCardView
            } else {
                parent.middleCardView = previousTopCardView
            }
            parent.setDraggable(parent.topCardView, true)

            parent.setHardwareLayer(false)
            parent.selectNextCard()
        }

        /**
         * On cancel the views are not rotated and the index does not advance. The cards stay where
         * the animators stopped until the next layout pass.
         */
        override fun onAnimationCancel(animation: Animator) {
            parent.ongoingAnimations.remove(animation)
            parent.setHardwareLayer(false)
            animations.forEach {
                it.removeAllListeners()
            }
            animatorSet.removeAllListeners()
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Tracks the return animator. The callbacks use the stored animator, which is the same object
     * they receive.
     */
    private class BottomAnimatorListener(private val animator: ObjectAnimator, private val parent: MobileCardsSwapper) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            parent.ongoingAnimations.remove(animator)
            parent.setHardwareLayer(false)
            animator.removeAllListeners()
        }

        /**
         * Unlike the end callback, this one leaves the layer types unchanged.
         */
        override fun onAnimationCancel(animation: Animator) {
            parent.ongoingAnimations.remove(animator)
            animator.removeAllListeners()
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
    }
}

/*
 * A vertical LinearLayout that pages through payment cards and shows either dot indicators or a
 * numeric "current of total" label, reporting the selected page to a listener. Cards enter through
 * setMobileCards into the adapter. The adapter's data set observer then re-renders the indicators,
 * refreshes the label and notifies the listener about the pager's current item. Page swipes update
 * selectedPosition and run the same label and listener updates. The last adapter page stands for
 * adding a new card, and saved state parcels the cards and selectedPosition.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.database.DataSetObserver
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.customview.view.AbsSavedState
import androidx.viewpager.widget.ViewPager
import oneapp.mobilepayments.R
import oneapp.mobilepayments.data.matrix.cards.PaymentCard
import app.core.PaymentCardsViewPager as CardsViewPager
import app.core.CircularIndicator as CircularIndicators
import oneapp.mobilepayments.ui.views.carousel.MobileCardsAdapter

class MobileCardsCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var onPageSelectedListener: OnPageSelectedListener? = null
    private val cardsAdapter: MobileCardsAdapter = MobileCardsAdapter()
    /**
     * Updated on every page selection and on restore, and written into SavedState.
     */
    private var selectedPosition: Int = 0

    init {
        this.orientation = VERTICAL
        inflate(context, R.layout.view_mobile_cards_carousel, this)
        // Converts the dp margin to pixels with the system display density, so a density of 2.0
        // gives a 32 px gap between pages.
        this.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager).pageMargin = (VIEW_PAGER_MARGIN * Resources.getSystem().displayMetrics.density).toInt()
        this.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager).adapter = cardsAdapter
        this.findViewById<CircularIndicators>(R.id.mp__mobile_cards_circular_indicators).setupWithViewPager(this.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager), true)
        this.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        	override fun onPageSelected(position: Int) {
        		this@MobileCardsCarousel.selectedPosition = position
        		this@MobileCardsCarousel.updateNumericIndicatorIfVisible()
        		this@MobileCardsCarousel.updateActionsForCurrentMobileCard(position)
        	}
        })

        // Runs when the adapter reports a data change. Indicators are rendered first so the label
        // update below sees the new visibility.
        cardsAdapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                renderIndicators()
                updateNumericIndicatorIfVisible()
                updateActionsForCurrentMobileCard(this@MobileCardsCarousel.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager).currentItem)
            }
        })
    }

    /**
     * Does nothing while the label is hidden. With currentItem 2 and a count of 12, the string is
     * formatted with 3 and 12.
     */
    private fun updateNumericIndicatorIfVisible() {
    	val tvIndicatorNumber = this.findViewById<TextView>(R.id.mp__mobile_cards_numeric_indicator)
    	if (tvIndicatorNumber.visibility == VISIBLE) {
	        val resources = this.resources
	        
	        tvIndicatorNumber.text = resources.getString(R.string.indicator_numbers, this.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager).currentItem + 1, cardsAdapter.count)
        }
    }
    /**
     * A count of 1 hides both indicators, and 2 to 10 shows the dots. Any other count, including 0
     * or 11 and up, shows the numeric label.
     */
    private fun renderIndicators() {
        val cardCount = cardsAdapter.count
        when {
            cardCount == 1 -> {
                this.findViewById<CircularIndicators>(R.id.mp__mobile_cards_circular_indicators).visibility = View.GONE
                this.findViewById<TextView>(R.id.mp__mobile_cards_numeric_indicator).visibility = View.GONE
            }
            cardCount in 2..MAX_CIRCULAR_INDICATOR_BUTTONS -> {
                this.findViewById<CircularIndicators>(R.id.mp__mobile_cards_circular_indicators).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.mp__mobile_cards_numeric_indicator).visibility = View.GONE
            }
            else -> {
                this.findViewById<CircularIndicators>(R.id.mp__mobile_cards_circular_indicators).visibility = View.GONE
                this.findViewById<TextView>(R.id.mp__mobile_cards_numeric_indicator).visibility = View.VISIBLE
            }
        }
    }

    /**
     * With a count of 4, positions 0 to 2 report cards[0] to cards[2], and position 3 reports a
     * new-card selection. Nothing is sent while no listener is set.
     */
    private fun updateActionsForCurrentMobileCard(position: Int) {
        if (position < cardsAdapter.count - 1) {
            // A real card
            onPageSelectedListener?.onCardSelected(cardsAdapter.cards[position])
        } else {
            // New card indicator
            onPageSelectedListener?.onNewCardSelected()
        }
    }

    /**
     * Only a SavedState restores cards and selection. Any other state goes straight to the
     * superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        when(state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                cardsAdapter.setCards(state.cards)
                selectedPosition = state.selectedPosition
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    /**
     * If the superclass returns null, the cards and selection are not saved either.
     */
    override fun onSaveInstanceState(): Parcelable? =
            super.onSaveInstanceState()?.let { parcelable: Parcelable ->
                SavedState(parcelable).apply {
                    cards = cardsAdapter.cards
                    selectedPosition = this@MobileCardsCarousel.selectedPosition
                }
            }

    /**
     * Replaces any earlier listener. The default-card callback goes to the adapter.
     */
    fun setListeners(onPageSelectedListener: OnPageSelectedListener, onSetDefaultCard: (PaymentCard) -> Unit) {
        this.onPageSelectedListener = onPageSelectedListener
        cardsAdapter.onSetDefaultCard = onSetDefaultCard
    }

    /**
     * A non-blank cardNameToFocus takes precedence over shouldScrollToFirstItem. Both jumps are
     * made without animation.
     */
    fun setMobileCards(cards: List<PaymentCard>, shouldScrollToFirstItem: Boolean = true, cardNameToFocus: String? = null) {
        cardsAdapter.setCards(cards)
        if ((cardNameToFocus != null) && !cardNameToFocus.isBlank()) {
            // Takes the first card with a matching name. When no card matches, the result is -1,
            // which ViewPager clamps to the first page.
            val cardPosition = cardsAdapter.cards.indexOfFirst { it.cardName == cardNameToFocus }
            this.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager).setCurrentItem(cardPosition, false)
        } else if (shouldScrollToFirstItem) {
            this.findViewById<CardsViewPager>(R.id.mp__mobile_cards_view_pager).setCurrentItem(0, false)
        }
    }

    interface OnPageSelectedListener {
        fun onCardSelected(card: PaymentCard)
        fun onNewCardSelected()
    }

    private class SavedState: AbsSavedState {
        var selectedPosition: Int = 0
        var cards: List<PaymentCard> = ArrayList()

        constructor(superState: Parcelable): super(superState)
        /**
         * Reads in the same order writeToParcel writes: the card list first, then the position.
         */
        constructor(source: Parcel, loader: ClassLoader?): super(source, loader) {
            source.readList(cards, PaymentCard::class.java.classLoader)
            selectedPosition = source.readInt()
        }


        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeList(cards)
            out.writeInt(selectedPosition)
        }

        /**
         * Android finds this CREATOR to rebuild the state from a parcel. The ClassLoaderCreator
         * overload passes the supplied loader on to the constructor.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source, null)
                }

                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        /**
         * Page margin in dp, before density scaling.
         */
        private const val VIEW_PAGER_MARGIN = 16
        /**
         * Highest card count that still uses dot indicators instead of the numeric label.
         */
        private const val MAX_CIRCULAR_INDICATOR_BUTTONS = 10
    }
}

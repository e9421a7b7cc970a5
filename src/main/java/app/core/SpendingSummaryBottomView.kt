/*
 * A bottom-sheet panel that shows spent, received and total amounts with a date line, driven by a
 * BottomSheetBehavior from its enclosing CoordinatorLayout. Tapping the panel switches between
 * collapsed and expanded unless it is loading. Once setDependentView attaches a view, a sheet
 * callback moves that view and the optional dimmer with the slide, fades the dimmer, and calls
 * onExpandListener on full expansion. setLoading swaps the spinner and content and blocks tapping
 * and dragging. DelayedSheetRunnable completes setup by collapsing the sheet, making it
 * non-hideable, showing it and laying out the offsets for the collapsed position.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import oneapp.transactions.R
import java.util.Date

class SpendingSummaryBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use, so the view must by then be a CoordinatorLayout child with this
     * behavior, or BottomSheetBehavior.from throws; it starts hideable until DelayedSheetRunnable
     * turns that off.
     */
    private val bottomSheetBehavior by lazy(LazyThreadSafetyMode.NONE) { BottomSheetBehavior.from(this).apply { isHideable = true } }
    private val loadingView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(com.brarerix.mobile.R.id.spending_summary_loading) }
    private val contentView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(com.brarerix.mobile.R.id.spending_summary_content) }
    private val dateView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(com.brarerix.mobile.R.id.spending_summary_date) }
    private val spentAmountView by lazy(LazyThreadSafetyMode.NONE) { findViewById<AmountView>(com.brarerix.mobile.R.id.spending_summary_spent_amount) }
    private val receivedAmountView by lazy(LazyThreadSafetyMode.NONE) { findViewById<AmountView>(com.brarerix.mobile.R.id.spending_summary_received_amount) }
    private val totalAmountView by lazy(LazyThreadSafetyMode.NONE) { findViewById<AmountView>(com.brarerix.mobile.R.id.spending_summary_total_amount) }
    private val dateManager by lazy(LazyThreadSafetyMode.NONE) { IsoDateFormat.getInstance() }

    private var dependentView: View? = null
    var dimmerView: View? = null
    var onExpandListener: (() -> Unit)? = null
    /**
     * Zero means not yet measured; it is computed on the first slide and then reused.
     */
    private var totalAmountExpandedMargin: Int = 0
    private var isLoading: Boolean = false

    init {
        inflate(context, com.brarerix.mobile.R.layout.transactions__spending_summary_bottom_view, this)

        orientation = VERTICAL

        setOnClickListener {
            if (!isLoading) {
                // Dragging, settling and hidden states match neither branch, so a tap in those
                // states does nothing.
                when {
                    bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }

    /**
     * Attaches the view that follows the sheet; only the first one is taken.
     */
    fun setDependentView(view: View) {
        // Later calls are ignored, so only one callback is ever registered and the first view
        // stays attached.
        if (this.dependentView != null) return

        this.dependentView = view

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The sheet is held collapsed while loading
                if (newState == BottomSheetBehavior.STATE_DRAGGING && isLoading) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    return
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dimmerView?.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // While expanded, tapping the dimmer collapses the sheet; any other state
                    // removes that listener.
                    dimmerView?.setOnClickListener { bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
                    onExpandListener?.invoke()
                } else {
                    dimmerView?.setOnClickListener(null)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets and dimming are skipped while the sheet is GONE or loading, so nothing
                // moves during those phases.
                if (bottomSheet.visibility != View.GONE && !isLoading) {
                    updateDependentViewOffset(bottomSheet, slideOffset)
                    dimmerView?.visibility = View.VISIBLE
                    // The alpha follows the slide offset, from 0 when collapsed to 1 when
                    // expanded.
                    dimmerView?.alpha = slideOffset
                }
            }
        })
    }

    fun setSpent(balance: Balance) {
        spentAmountView.setAmountAndCurrency(balance.value, balance.currency)
    }

    fun setReceived(balance: Balance) {
        receivedAmountView.setAmountAndCurrency(balance.value, balance.currency)
        receivedAmountView.setShouldShowPositiveAmountBackground(true)
    }

    fun setTotal(balance: Balance) {
        totalAmountView.setAmountAndCurrency(balance.value, balance.currency)
        totalAmountView.setShouldShowPositiveAmountBackground(true)
    }

    fun setDisplayDate(date: Date) {
        dateView.text = String.format("%s %s", context.getString(
                R.string.C), IsoDateFormat.formatDate(date, IsoDateFormat.defaultPattern, dateManager.locale, IsoDateFormat.defaultZone))
    }

    fun setLoading(wantLoading: Boolean) {
        isLoading = wantLoading

        loadingView.visibility = if (wantLoading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the content's space in the layout while the spinner
        // shows.
        contentView.visibility = if (wantLoading) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Moves the dependent and dimmer views along with the sheet and grows the
     * total amount's top margin as the sheet expands.
     */
    private fun updateDependentViewOffset(view: View, translationOffset: Float) {
        // An automatic peek height is treated as -1 pixels here and in the delta below.
        val peekHeight = if (bottomSheetBehavior.peekHeight == BottomSheetBehavior.PEEK_HEIGHT_AUTO) -1 else bottomSheetBehavior.peekHeight
        val peekMargin = peekHeight.toFloat()
        val marginDelta = (view.height - if (bottomSheetBehavior.peekHeight == BottomSheetBehavior.PEEK_HEIGHT_AUTO) -1 else bottomSheetBehavior.peekHeight).toFloat()
        listOf(dependentView, dimmerView).forEach { sheetChildView ->
            sheetChildView?.apply {
                val params = layoutParams as CoordinatorLayout.LayoutParams
                // Example: peek 200 and sheet height 600 give a delta of 400, so offset 0.5 yields
                // a bottom margin of 400 and offset 1 yields 600.
                params.bottomMargin = (peekMargin + marginDelta * translationOffset).toInt()
                layoutParams = params
            }
        }
        // Doubles the gap between the two amount views' bottoms, e.g. 300 and 250 give 100; a zero
        // gap is recomputed on every slide.
        if (totalAmountExpandedMargin == 0) totalAmountExpandedMargin = (receivedAmountView.bottom - totalAmountView.bottom) shl 1
        // Negative offsets, seen when sliding toward hidden, leave the total's top margin
        // unchanged.
        if (translationOffset >= 0) {
            with(totalAmountView) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = (totalAmountExpandedMargin * translationOffset).toInt()
                layoutParams = params
            }
        }
    }

    /**
     * Nested in the view class, so it can reach the private behavior and offset method of the view
     * it holds.
     */
    class DelayedSheetRunnable(private val summary: SpendingSummaryBottomView) : Runnable {

        override fun run() {
            summary.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            summary.bottomSheetBehavior.isHideable = false
            summary.visibility = View.VISIBLE
            // Offset 0 sets both following views' bottom margins to the peek height and the
            // total's top margin to 0.
            summary.updateDependentViewOffset(summary, 0f)
        }
    }
}

package app.core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * The bar graph of a loan (repaid / to be repaid): the title and subtitle, one horizontal bar split
 * into the entries' shares of their summed amounts, a legend row per entry, and the total row
 * (e.g. the original amount). With animate the bar grows in from the left.
 */
class MortgageBarGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarGraph(context, attrs, defStyleAttr) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setBarGraph(data: BarGraphData, animate: Boolean = false) {
        content.removeAllViews()
        data.title?.let { content.addView(text(it, 16f)) }
        data.subTitle?.let { content.addView(text(it, 14f)) }

        val entries = data.entries.filter { it.amount?.value != null && it.amount.value.signum() > 0 }
        if (entries.isNotEmpty()) {
            val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            for (entry in entries) {
                val part = View(context)
                part.setBackgroundColor(ContextCompat.getColor(context, entry.colorRes))
                bar.addView(part, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, entry.amount.value.toFloat()))
            }
            content.addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(12)).apply {
                topMargin = dp(8)
                bottomMargin = dp(8)
            })
            if (animate) {
                bar.pivotX = 0f
                bar.scaleX = 0f
                bar.animate().scaleX(1f).setDuration(ANIMATION_MILLIS).start()
            }
        }
        for (entry in data.entries) {
            content.addView(text(entry.title.orEmpty() + "  " + format(entry.amount), 14f))
            entry.subTitle?.let { content.addView(text(it, 12f)) }
        }
        if (data.totalTitle != null || data.totalAmount != null) {
            content.addView(text(data.totalTitle.orEmpty() + "  " + format(data.totalAmount), 14f))
        }
    }

    private fun text(value: String, sizeSp: Float): TextView = TextView(context).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    private fun format(balance: Balance?): String {
        if (balance?.value == null) return ""
        val format = NumberFormat.getCurrencyInstance()
        balance.currency?.let { format.currency = it }
        return format.format(balance.value ?: BigDecimal.ZERO)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        const val ANIMATION_MILLIS = 600L
    }
}

/*
 * Shows a card agreement's details by inflating a data-bound layout into this view. setCardDetails
 * binds the agreement, builds a bar graph from the amounts that are present, sets the
 * billing-period title and next-billing subtitle, and toggles the overdue notice.
 * setNoResultMessageVisibility overrides the parent's hook and changes only the exception message.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import java.util.ArrayList
import java.util.Calendar
import oneapp.agreements2.R
import app.core.IsoDateFormat as DateManager
import app.core.BarGraphEntry as LegendItem

class CreditCardAgreementDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AgreementHeaderDetailView<CardAgreement>(context, attrs, defStyleAttr) {

    /**
     * With this view as the parent and attachToRoot true, the layout becomes a child of this view,
     * so the fields below can read its bound children during construction.
     */
    private val binding = DataBindingUtil.inflate<Agreements2DetailsCreditCardBinding>(
        LayoutInflater.from(context),
        R.layout.agreements2_details_credit_card,
        this,
        true)

    private val creditCardBarGraphGroup: View = binding.creditCardBarGraphGroup
    private val creditCardBarGraph = binding.creditCardBarGraph
    private val creditCardOverdueMessageCardView: View = binding.creditCardPaymentOverdueMessageCardView
    private val creditCardOverdueMessageView: View = binding.creditCardPaymentOverdueMessageView
    private val creditCardExceptionMessageView: TextView = binding.creditCardExceptionMessage

    /**
     * Returns null when the calendar or its time is null. Otherwise it formats with the pattern
     * string from resourceId, the shared formatter's locale and the calendar's own time zone.
     */
    private fun formatDate(calendar: Calendar?, resourceId: Int): String? {
        val dateFormatter = DateManager.getInstance()
        val dateFormat = resources.getString(resourceId)
        return calendar?.time?.let {
            DateManager.formatDate(it, dateFormat, dateFormatter.locale, calendar.timeZone)
        }
    }

    fun setCardDetails(creditCardAgreement: CardAgreement) {
        binding.item = creditCardAgreement

        // Credit Card Bar Graph
        val creditLimit = creditCardAgreement.creditLimit
        // The credit limit is passed to BarGraphData as the limit value; without it the graph
        // group is hidden.
        if (null != creditLimit) {
            val unbilledAmount = creditCardAgreement.unbilledAmount
            val reservation = creditCardAgreement.reservation
            val availableCreditAmount = creditCardAgreement.availableCreditAmount
            // Each amount that is present adds one entry, in fixed order: unbilled, reservation,
            // then available credit, whose color comes from AmountBindingAdapter.
            val graphItems: MutableList<LegendItem> = ArrayList()
            if (null != unbilledAmount) {
                val label = resources.getString(R.string.credit_card__unbilled_label)
                graphItems.add(LegendItem(label, unbilledAmount, R.color.credit_card_unbilled))
            }
            if (null != reservation) {
                val label2 = resources.getString(R.string.credit_card__reservation_label)
                graphItems.add(LegendItem(label2, reservation, R.color.credit_card_reservation))
            }
            if (null != availableCreditAmount) {
                val label4 = resources.getString(R.string.credit_card__available_credit_label)
                graphItems.add(LegendItem(label4, availableCreditAmount, AmountBindingAdapter.getAvailableCreditColor(resources)))
            }
            // The size check alone decides: the graph needs two or more entries. Example: unbilled
            // and reservation present with available credit null gives two entries, so the group
            // shows; only unbilled gives one entry, so the group is hidden.
            if (graphItems.isNotEmpty() && graphItems.size > 1) {
                val barGraphTitle: String?
                val period = creditCardAgreement.period;
                // Both period dates are parsed from the server format into calendars in the
                // default zone. Each is formatted with credit_card__date_format and joined with
                // the from and until strings, separated by single spaces.
                if (null != period) {
                    val dateFormatter = DateManager.getInstance()
                    val start = DateManager.getCalendar(DateManager.getDefaultZone(), dateFormatter.locale)
                    start.time = dateFormatter.parseDateFromServer(period.startDate)
                    val end = DateManager.getCalendar(DateManager.getDefaultZone(), dateFormatter.locale)
                    end.time = dateFormatter.parseDateFromServer(period.endDate)
                    barGraphTitle = resources.getString(R.string.credit_card__period_from) + " " + formatDate(start, R.string.credit_card__date_format) + " " + resources.getString(R.string.credit_card__period_until) + " " + formatDate(end, R.string.credit_card__date_format);
                } else {
                    barGraphTitle = resources.getString(R.string.credit_card__no_period)
                }
                val date = creditCardAgreement.nextBillingDate
                // A null or empty nextBillingDate leaves the subtitle null. Otherwise the date
                // takes the same parse-and-format path and fills the next-billing-date string.
                val paymentDueString =
            if (null != date && date.isNotEmpty()) {
                val dateFormatter = DateManager.getInstance()
                val paid = DateManager.getCalendar(DateManager.getDefaultZone(), dateFormatter.locale)
                paid.time = dateFormatter.parseDateFromServer(date)
                val formattedDate = formatDate(paid, R.string.credit_card__date_format)
                resources.getString(R.string.credit_card__next_billing_date, formattedDate)
            } else null
                val barGraphData = BarGraphData(barGraphTitle, paymentDueString, graphItems, resources.getString(R.string.credit_card__credit_limit_label), creditCardAgreement.creditLimit)
                creditCardBarGraph.setBarGraph(barGraphData)
                creditCardBarGraphGroup.visibility = View.VISIBLE
            } else {
                creditCardBarGraphGroup.visibility = View.GONE
            }
        } else {
            creditCardBarGraphGroup.visibility = View.GONE
        }

        // Credit Card Overdue Message
        val hasOverdueNotice = creditCardAgreement.hasOverdueNotice
        // The text is set on every call, before the visibility check, so the nested view holds it
        // even while the card is hidden.
        creditCardOverdueMessageView.findViewById<TextView>(R.id.overdue_message_text).setText(R.string.credit_card__overdue_message)
        creditCardOverdueMessageCardView.visibility = if(hasOverdueNotice) VISIBLE else GONE

        // No Result
        setNoResultMessageVisibility(false)
    }

    /**
     * Only the exception message changes here; the graph and overdue card keep the state
     * setCardDetails left them in.
     */
    override fun setNoResultMessageVisibility(hasNoResult: Boolean) {
        creditCardExceptionMessageView.visibility = if(hasNoResult) VISIBLE else GONE
    }
}

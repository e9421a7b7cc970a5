/*
 * Renders a list of named groups as cards in a RecyclerView, one card per pair, where the pair's
 * first string picks how its map is shown. onBindViewHolder clears the card's group_details
 * container. Then, for each map entry, it calls one of the add*Card helpers, which inflate a row
 * layout, fill it and append it to that container. Detail and cost rows take their labels from
 * string resources, coverage rows show only the map value, and action rows forward clicks to the
 * listener passed to the constructor. Some keys and the cost currency code come from the
 * companion's decodeString at bind time.
 */
package app.core

import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import oneapp.agreements2.R
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Each element of links becomes one card: the first string is a group name matched literally in
 * onBindViewHolder, and the map holds that group's rows, which appear in the map's iteration
 * order.
 */
class DetailsAdapter(
    private val links: List<Pair<String, Map<String, String>>>,
    private val termsClickListener: InsuranceAgreementDetailView.OnTermsClickListener
) : RecyclerView.Adapter<DetailsAdapter.DetailViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailViewHolder {
        // The root of item_agreement_group is cast to MaterialCardView, so that layout's root must
        // be one or the cast throws ClassCastException.
        return DetailViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_agreement_group, parent, false) as MaterialCardView
        )
    }

    override fun getItemCount(): Int {
        return links.size
    }

    override fun onBindViewHolder(holderDetail: DetailViewHolder, position: Int) {
        val link = links[position]
        // Holders are recycled, so rows from an earlier binding are removed before new ones are
        // appended; without this each rebind would stack more rows onto the card.
        holderDetail.rootView.findViewById<LinearLayout>(R.id.group_details).removeAllViews()
        // Group names are compared exactly and case sensitively; a name other than the four below
        // adds no rows.
        when (link.first) {
            "Details" -> {
                holderDetail.rootView.findViewById<TextView>(R.id.group_title).setText(R.string.agreement_details)
                val counter = holderDetail.rootView.findViewById<TextView>(R.id.group_currency)
                // Details hides the currency label, which the Costs branch may have made visible
                // on a recycled card.
                counter.visibility = View.GONE
                val map = link.second
                // Keys not listed below are ignored, so only known fields produce a row; the key
                // only selects the label resource, and the value is shown as given.
                map.entries.forEach { entry: Map.Entry<String, String> ->
                    when (entry.key) {
                        "insuredAmount" -> addDetailCard(
                            holderDetail,
                            R.string.detail_insured_amount,
                            entry.value
                        )

                        "beginDate" -> addDetailCard(holderDetail, R.string.detail_begin_date, entry.value)
                        "myself" -> addDetailCard(holderDetail, R.string.detail_myself, entry.value)
                        "partner" -> addDetailCard(holderDetail, R.string.detail_partner, entry.value)
                        "manufacturer" -> addDetailCard(holderDetail, R.string.detail_manufacturer, entry.value)
                        "model" -> addDetailCard(holderDetail, R.string.detail_model, entry.value)

                        "licensePlate" -> addDetailCard(holderDetail, R.string.detail_license_plate, entry.value)
                        "mileage" -> addDetailCard(holderDetail, R.string.detail_mileage, entry.value)
                        "numberInsured" -> addDetailCard(holderDetail, R.string.detail_number_insured, entry.value)

                        "street" -> addDetailCard(holderDetail, R.string.detail_street, entry.value)
                        "city" -> addDetailCard(holderDetail, R.string.detail_city, entry.value)
                        "postcode" -> addDetailCard(holderDetail, R.string.detail_postcode, entry.value)
                        "yearsWithoutIncident" -> addDetailCard(
                            holderDetail,
                            R.string.detail_years_without_incident,
                            entry.value
                        )

                        "personsUnderFiveYears" -> addDetailCard(
                            holderDetail,
                            R.string.detail_persons_under_five_years,
                            entry.value
                        )

                        "personsFiveYearsPlus" -> addDetailCard(
                            holderDetail,
                            R.string.detail_persons_five_years_plus,
                            entry.value
                        )

                        "mobileMake" -> addDetailCard(holderDetail, R.string.detail_mobile_make, entry.value)
                        "mobileModel" -> addDetailCard(holderDetail, R.string.detail_mobile_model, entry.value)

                        // This branch's key is computed by decodeString at run time. A when on a
                        // String compares with equals, so the match depends on content. Because
                        // when tries branches in order, the decoding runs again for every entry
                        // that gets this far.
                        decodeString(
                            MotionEvent.axisFromString("") + 3,
                            150 - TextUtils.lastIndexOf("", '0', 0),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            false,
                            charArrayOf()
                        ).intern() -> addDetailCard(holderDetail, R.string.detail_encoded_key, entry.value)

                        // Like the branch above, but with reverse set, so the decoded characters
                        // are turned back to front before the comparison.
                        decodeString(
                            3 - ExpandableListView.getPackedPositionGroup(0L),
                            138 - View.combineMeasuredStates(0, 0),
                            8 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            true,
                            charArrayOf()
                        ).intern() -> addDetailCard(holderDetail, R.string.detail_encoded_reversed_key, entry.value)
                    }
                }
            }

            "Coverages" -> {
                holderDetail.rootView.findViewById<TextView>(R.id.group_title).setText(R.string.agreement_coverages)
                val map = link.second
                // Each coverage entry becomes one row showing only its value; the key is not
                // displayed, so two keys with the same text give two identical rows.
                map.entries.forEach {
                    val coverBinding = LayoutInflater.from(holderDetail.itemView.context)
                        .inflate(R.layout.item_coverage_detail, holderDetail.rootView, false) as ConstraintLayout
                    coverBinding.findViewById<TextView>(R.id.coverage_text).text = it.value
                    holderDetail.rootView.findViewById<LinearLayout>(R.id.group_details).addView(coverBinding)
                }
            }

            "Costs" -> {
                holderDetail.rootView.findViewById<TextView>(R.id.group_title).setText(R.string.agreement_costs)
                // Visibility is set explicitly because a recycled card may have had the label
                // hidden by the Details or Actions branch.
                holderDetail.rootView.findViewById<TextView>(R.id.group_currency).visibility = View.VISIBLE
                // If the map has no "CURRENCY" key, the lookup yields null and the label shows no
                // text.
                holderDetail.rootView.findViewById<TextView>(R.id.group_currency).text =
                    link.second["CURRENCY"]
                val map = link.second
                map.entries.forEach {
                    // Both parse steps fail with IllegalArgumentException. BigDecimal throws
                    // NumberFormatException, a subclass, for a non-numeric value such as the
                    // CURRENCY entry's own value. valueOf throws for a key that is not an exact
                    // constant name, for example "monthly" in lower case. Either way the entry is
                    // dropped and the loop goes on.
                    try {
                        val amount = BigDecimal(it.value)
                        // Each frequency picks its own label. Currency.getInstance inside
                        // addCostsDetailCard also throws IllegalArgumentException for an unknown
                        // code, and the catch here absorbs it too. The row is then inflated but
                        // never added, because the exception comes before addView.
                        when (PaymentFrequency.valueOf(it.key)) {
                            PaymentFrequency.ONCE -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_once,
                                amount
                            )

                            PaymentFrequency.DAILY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_daily,
                                amount
                            )

                            PaymentFrequency.WEEKLY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_weekly,
                                amount
                            )

                            PaymentFrequency.BIWEEKLY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_biweekly,
                                amount
                            )

                            PaymentFrequency.MONTHLY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_monthly,
                                amount
                            )

                            PaymentFrequency.BIMONTHLY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_bimonthly,
                                amount
                            )

                            PaymentFrequency.QUARTERLY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_quarterly,
                                amount
                            )

                            PaymentFrequency.HALFYEARLY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_halfyearly,
                                amount
                            )

                            PaymentFrequency.YEARLY -> addCostsDetailCard(
                                holderDetail,
                                R.string.cost_yearly,
                                amount
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        // entries that are no amount or no known frequency are skipped
                    }
                }
            }

            "Actions" -> {
                holderDetail.rootView.findViewById<TextView>(R.id.group_title).setText(R.string.agreement_actions)
                // The currency label is hidden because action rows carry no amounts.
                holderDetail.rootView.findViewById<TextView>(R.id.group_currency).visibility = View.GONE

                val map = link.second

                map.entries.forEach { entry ->
                    when (entry.key) {
                        "terms" -> {
                            // Terms is added without a divider and policy with one, so the divider
                            // follows the key rather than the row's position in the map.
                            val termsCard = addTermsDetailCard(holderDetail, R.string.action_terms, false)
                            termsCard.setOnClickListener {
                                // The lambda captures this entry, so a click reports the key and
                                // value bound now, with the value passed on unchanged.
                                termsClickListener.onTermsClick(entry.key, entry.value)
                            }
                        }

                        "policy" -> {
                            val policyCard = addTermsDetailCard(holderDetail, R.string.action_policy, true)
                            policyCard.setOnClickListener {
                                termsClickListener.onTermsClick(entry.key, entry.value)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Appends one label/value row to the card's group_details. Inflating with attachToRoot false
     * lets the card supply layout params while the row is added to the inner container instead of
     * the card itself.
     */
    private fun addDetailCard(holderDetail: DetailViewHolder, title: Int, value: String) {
        val detailBinding = LayoutInflater.from(holderDetail.itemView.context)
            .inflate(R.layout.item_detail, holderDetail.rootView, false) as ConstraintLayout
        detailBinding.findViewById<TextView>(R.id.detail_title).setText(title)
        detailBinding.findViewById<TextView>(R.id.detail_value).text = value
        holderDetail.rootView.findViewById<LinearLayout>(R.id.group_details).addView(detailBinding)
    }

    /**
     * Returns the inflated row so the caller can attach a click listener. When divider is false,
     * terms_divider is set to GONE; otherwise it keeps the visibility the layout defines.
     */
    private fun addTermsDetailCard(
        holderDetail: DetailViewHolder,
        title: Int,
        divider: Boolean
    ): View {
        val detailBinding = LayoutInflater.from(holderDetail.itemView.context)
            .inflate(R.layout.item_terms_detail, holderDetail.rootView, false) as ConstraintLayout
        detailBinding.findViewById<TextView>(R.id.terms_title).setText(title)
        if (!divider) {
            detailBinding.findViewById<View>(R.id.terms_divider).visibility = View.GONE
        }
        holderDetail.rootView.findViewById<LinearLayout>(R.id.group_details).addView(detailBinding)
        return detailBinding
    }

    /**
     * Formats the amount through AmountView with the device's default locale and a currency built
     * from decodeString's result. The group_currency label set in onBindViewHolder is separate
     * from this currency.
     */
    private fun addCostsDetailCard(holderDetail: DetailViewHolder, title: Int, amount: BigDecimal) {
        val costBinding = LayoutInflater.from(holderDetail.itemView.context)
            .inflate(R.layout.item_costs_detail, holderDetail.rootView, false) as ConstraintLayout
        costBinding.findViewById<TextView>(R.id.costs_title).setText(title)
        costBinding.findViewById<AmountView>(R.id.costs_amount)
            .setAmount(
                amount,
                Locale.getDefault(),
                Currency.getInstance(
                    decodeString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 117,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 3,
                        false,
                        charArrayOf()
                    ).intern()
                )
            )
        holderDetail.rootView.findViewById<LinearLayout>(R.id.group_details).addView(costBinding)
    }

    /**
     * Holds only the card; every bind looks up child views with findViewById on it instead of
     * caching them.
     */
    class DetailViewHolder(val rootView: MaterialCardView) :
        RecyclerView.ViewHolder(rootView)

    companion object {
        /**
         * Subtracted from each character code after the offset is added, so a character's net
         * shift is offset minus 39.
         */
        private const val CHAR_SHIFT = 39

        // Restores a string stored as shifted chars, rotated left by the given count and optionally reversed
        private fun decodeString(
            rotation: Int,
            offset: Int,
            length: Int,
            reverse: Boolean,
            chars: CharArray
        ): String {
            // Reads the first length entries of chars, so chars must hold at least that many or
            // indexing throws; a length of 0 yields an empty string.
            val decoded = CharArray(length)
            for (index in 0 until length) {
                // Example: a char with code 100 and an offset of 50 becomes 150, then 150 - 39 =
                // 111.
                decoded[index] = (chars[index].code + offset).toChar()
                decoded[index] = (decoded[index].code - CHAR_SHIFT).toChar()
            }
            // Runs only for a positive count, and it needs rotation to be at most length, since a
            // negative rest makes arraycopy throw. Example: length 4 and rotation 1 turn "abcd"
            // into "bcda", because copy[1..3] moves to the front and copy[0] to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                // The copy is needed because both moves read the original order while writing into
                // decoded.
                System.arraycopy(decoded, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, decoded, rest, rotation)
                System.arraycopy(copy, rotation, decoded, 0, rest)
            }
            var result = decoded
            // Reversal comes after rotation, so "abcd" with rotation 1 and reverse set becomes
            // "adcb".
            if (reverse) {
                result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = decoded[length - index - 1]
                }
            }
            return String(result)
        }
    }
}

/*
 * Binds a MortgageLoanPart to the mortgage loan part details layout: a bar graph, three dividers
 * and four included layouts for balance, inline notification, recurring payment and interest rate.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the instance lock, rebinds this layout's own views only when the
 * model or full-rebind bit is set, then always runs the four included bindings. Changes signalled
 * by included bindings arrive through onFieldChange and set the lower bits, which keep
 * hasPendingBindings true.
 */
package app.core

import android.content.res.Configuration
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import oneapp.agreements2.R

class MortgageLoanDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MortgageLoanDetailsBaseBinding(
    bindingComponent,
    root,
    bindings[3] as View,
    bindings[7] as AmountBinding2,
    bindings[2] as MortgageBarGraphView,
    bindings[6] as MortgageLoanPartInlineNotificationBinding,
    bindings[9] as InterestRateBinding,
    bindings[8] as PaymentInfoBinding,
    bindings[5] as View,
    bindings[4] as View
) {
    // 0x1..0x8: included bindings, 0x10: model, 0x20: full rebind
    private var mDirtyFlags = -1L
    /**
     * These are the root container at binding index 0 and the LinearLayout at index 1 that holds
     * the four included layouts. Neither is bound to data here, and init clears their tags.
     */
    private val mboundView0: DetailsContainerView
    private val mboundView1: LinearLayout

    /**
     * Clears each bound view's tag and registers this binding on the root under the dataBinding
     * id. It ends with invalidateAll, which replaces the initial all-ones flags with 0x20 and
     * schedules the first full pass.
     */
    init {
        this.savingsMortgageDivider.setTag(null)
        this.barGraph.setTag(null)
        this.interestRateDivider.setTag(null)
        this.recurringPaymentDivider.setTag(null)
        this.mboundView0 = bindings[0] as DetailsContainerView
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Builds the ten-slot bindings array by mapping the view tree with sIncludes. Indexes 0 to 9
     * must match the casts in the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            MortgageLoanDetailsBinding.sIncludes,
            MortgageLoanDetailsBinding.sViewsWithIds
        )
    )

    /**
     * Marks bit 0x1 only for a whole-object change (BR._all); any other field id is ignored and
     * returns false. The three handlers below work the same way with bits 0x2, 0x4 and 0x8.
     */
    private fun onChangeBalance(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeInlineNotification(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeInterestRate(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeRecurringPayment(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Only BR.model is accepted. A value that is neither a MortgageLoanPart nor null makes the
     * cast throw, and every other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (BR.model == variableId) {
            setModel(variable as MortgageLoanPart?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Snapshot and reset happen in one locked step, so a setModel during binding sets fresh
        // bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0x0L
            flags
        }
        val model = this.mModel
        var modelOriginalAmount: Balance? = null
        var modelStatus: String? = null
        var modelPaymentPeriod: MortgageLoanPart.DateRange? = null
        var modelInterestRate: MortgageLoanPart.InterestRate? = null
        var modelSavingsMortgage: MortgageLoanPart.SavingsMortgage? = null
        var modelPaymentFrequency: MortgageLoanPart.PaymentFrequency? = null
        var modelRecentPayment: MortgageLoanPart.Payment? = null
        var modelInterestRateNotNull = false
        var modelSavingsMortgageNotNull = false
        var modelRecentPaymentNotNull = false

        // 0x30 covers the model bit 0x10 and the full-rebind bit 0x20, so bits set only by
        // included bindings skip this block. With a null model, every local stays null or false.
        if ((dirtyFlags and 0x30L) != 0L) {
            if (model != null) {
                // read model.originalAmount
                modelOriginalAmount = model.originalAmount
                // read model.paymentPeriod
                modelPaymentPeriod = model.paymentPeriod
                // read model.status
                modelStatus = model.status
                // read model.interestRate
                modelInterestRate = model.interestRate
                // read model.savingsMortgage
                modelSavingsMortgage = model.savingsMortgage
                // read model.paymentFrequency
                modelPaymentFrequency = model.paymentFrequency
                // read model.recentPayment
                modelRecentPayment = model.recentPayment
            }

            // read (model.interestRate) != null
            modelInterestRateNotNull = modelInterestRate != null
            // read (model.savingsMortgage) != null
            modelSavingsMortgageNotNull = modelSavingsMortgage != null
            // read (model.recentPayment) != null
            modelRecentPaymentNotNull = modelRecentPayment != null
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // With a null model, the dividers go GONE and the included bindings receive nulls.
            this.savingsMortgageDivider.setVisibility(if (modelSavingsMortgageNotNull) View.VISIBLE else View.GONE)
            this.inlineNotification.setSavingsMortgage(modelSavingsMortgage)

            val barGraph = this.barGraph
            if (model != null) {
                val entries = ArrayList<BarGraphEntry>()
                // Entries are built only for an active loan with both remaining and repaid
                // amounts. Otherwise the graph still shows, with an empty entry list, the title,
                // subtitle and original amount.
                if (LoanStatus.ACTIVE.value == model.status && model.remainingAmount != null && model.repaidAmount != null) {
                    val repaidTitle = barGraph.resources.getString(R.string.details_repaid_title)
                    val repaidAmount = model.repaidAmount
                    val resources = barGraph.resources
                    // the repaid part is drawn in another colour in night mode
                    val isNightMode =
                        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    // uiMode is masked to its night bits, and only UI_MODE_NIGHT_YES picks the
                    // dark repaid colour.
                    val repaidColor = if (isNightMode) R.color.bar_graph_repaid_dark else R.color.bar_graph_repaid
                    entries.add(BarGraphEntry(repaidTitle, repaidAmount, repaidColor))

                    val toBeRepaidTitle = barGraph.resources.getString(R.string.details_to_be_repaid_title)
                    val toBeRepaidResources = barGraph.resources
                    // The to-be-repaid entry carries a due-date label formatted from model.endDate
                    // with the details_to_be_repaid_date string.
                    entries.add(
                        BarGraphEntry(
                            toBeRepaidTitle,
                            DueDateFormatter.format(
                                toBeRepaidResources,
                                barGraph.resources.getString(R.string.details_to_be_repaid_date),
                                model.endDate
                            ),
                            model.remainingAmount,
                            R.color.bar_graph_to_be_repaid
                        )
                    )
                }
                // animate is true on every pass that has the model or full-rebind bit set,
                // including the first one after invalidateAll.
                barGraph.setBarGraph(
                    BarGraphData(
                        model.title,
                        model.subTitle,
                        entries,
                        barGraph.resources.getString(R.string.details_original_amount_title),
                        model.originalAmount
                    ),
                    animate = true
                )
                barGraph.setVisibility(View.VISIBLE)
            } else {
                barGraph.setVisibility(View.GONE)
            }

            this.balance.setStatus(modelStatus)
            this.balance.setAmount(modelOriginalAmount)
            this.interestRate.setInterestRate(modelInterestRate)
            this.recurringPayment.setRecurringPayment(modelPaymentFrequency)
            this.recurringPayment.setDateRange(modelPaymentPeriod)
            this.recurringPayment.setPayment(modelRecentPayment)
            this.interestRateDivider.setVisibility(if (modelInterestRateNotNull) View.VISIBLE else View.GONE)
            this.recurringPaymentDivider.setVisibility(if (modelRecentPaymentNotNull) View.VISIBLE else View.GONE)
        }
        // The included bindings run on every pass, whichever bits were set, so their own pending
        // changes are applied here.
        executeBindingsOn(this.balance)
        executeBindingsOn(this.inlineNotification)
        executeBindingsOn(this.recurringPayment)
        executeBindingsOn(this.interestRate)
    }

    /**
     * localFieldId follows the order of the included bindings: 0 balance, 1 inline notification, 2
     * interest rate, 3 recurring payment. Other ids are not tracked.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeBalance(fieldId)
            }
            1 -> {
                return onChangeInlineNotification(fieldId)
            }
            2 -> {
                return onChangeInterestRate(fieldId)
            }
            3 -> {
                return onChangeRecurringPayment(fieldId)
            }
        }
        return false
    }

    /**
     * Passes the owner on to all four included bindings so they observe with the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.balance.setLifecycleOwner(lifecycleOwner)
        this.inlineNotification.setLifecycleOwner(lifecycleOwner)
        this.recurringPayment.setLifecycleOwner(lifecycleOwner)
        this.interestRate.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Sets the model bit rather than replacing the flags, so bits already pending are kept.
     * notifyPropertyChanged lets observers of this binding see the new model.
     */
    override fun setModel(model: MortgageLoanPart?) {
        this.mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.model)
        super.requestRebind()
    }

    /**
     * Reports pending work if any bit of this binding is set or any included binding has its own
     * pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.balance.hasPendingBindings()) {
            return true
        }
        if (this.inlineNotification.hasPendingBindings()) {
            return true
        }
        if (this.recurringPayment.hasPendingBindings()) {
            return true
        }
        if (this.interestRate.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x20 instead of or-ing, which drops other bits, since a full pass rebinds everything
     * they cover. The included bindings are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        this.balance.invalidateAll()
        this.inlineNotification.invalidateAll()
        this.recurringPayment.invalidateAll()
        this.interestRate.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * Ten binding slots, with no views looked up by id.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            // The four included layouts sit under the view at index 1 and fill slots 6 to 9 in
            // list order: inline notification 6, balance 7, recurring payment 8, interest rate 9.
            // Names, indexes and layout ids must stay aligned.
            sIncludes.layouts[1] = arrayOf(
                "agreements2__details_mortgage_loan_part_inline_notification",
                "agreements2__details_mortgage_loan_part_balance",
                "agreements2__details_mortgage_loan_part_recurring_payment",
                "agreements2__details_mortgage_loan_part_interest_rate"
            )
            sIncludes.indexes[1] = intArrayOf(6, 7, 8, 9)
            sIncludes.layoutIds[1] = intArrayOf(
                R.layout.agreements2__details_mortgage_loan_part_inline_notification,
                R.layout.agreements2__details_mortgage_loan_part_balance,
                R.layout.agreements2__details_mortgage_loan_part_recurring_payment,
                R.layout.agreements2__details_mortgage_loan_part_interest_rate
            )
        }
    }
}

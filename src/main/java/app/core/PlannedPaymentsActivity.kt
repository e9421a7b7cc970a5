package app.core

import android.content.Context
import com.brarerix.mobile.app.activities.INGSecureActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brarerix.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * An agreement's planned payments, opened from its page's schedules operation: the occurrences loaded from
 * the schedules link are posted to the orders overview's state, which the results list shows (ResultsListFragment2;
 * on extra-large screens the ResultsListFragment dialog); an operation picked on an occurrence goes through
 * OrderItemActionHandler.
 */
class PlannedPaymentsActivity : INGSecureActivity(), OperationListener {

    override fun onCreateSecure(savedInstanceState: Bundle?) {
        super.onCreateSecure(savedInstanceState)
        setContentView(R.layout.planned_payments)
        if (savedInstanceState == null) {
            if ((resources.configuration.screenLayout and 15) > 3) {
                ResultsListFragment.newInstance().show(supportFragmentManager, RESULTS)
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.planned_payments_container, ResultsListFragment2.newInstance(), RESULTS).commit()
            }
        }
        val state = OrdersOverviewViewModelProvider.obtainOrdersOverviewViewModel(this, OrdersOverviewInjector()).state
        val service = PlannedPaymentsServiceImpl(ComponentResolver.getComponent(this).httpClient, ComponentResolver.getComponent(this).gson)
        val endpoint = intent.getStringExtra(ARG_ENDPOINT) ?: return
        lifecycleScope.launch {
            try {
                state.results.value = ResultEvent.Loaded(withContext(Dispatchers.IO) { service.fetch(endpoint) })
            } catch (e: ApiException) {
                findViewById<View>(R.id.planned_payments_error).visibility = View.VISIBLE
            }
        }
    }

    /** An operation picked on an occurrence's row (its ItemRowView holds the occurrence). */
    override fun onOperationSelected(view: View, account: Account, operation: ActionType) {
        var row: View? = view
        while (row != null && row !is ItemRowView) row = row.parent as? View
        val occurrence = row?.tag as? PlannedPaymentOccurence ?: return
        OrderItemActionHandler.handle(supportFragmentManager.findFragmentByTag(RESULTS)!!, operation, account, occurrence)
    }

    companion object {
        private const val RESULTS = "RESULTS"
        private const val ARG_ENDPOINT = "ARG_ENDPOINT"
        const val ARG_AGREEMENT_UUID = "ARG_AGREEMENT_UUID"

        @JvmStatic
        fun createIntent(context: Context, agreementUuid: UUID, endpoint: String): Intent =
            Intent(context, PlannedPaymentsActivity::class.java).putExtra(ARG_AGREEMENT_UUID, agreementUuid).putExtra(ARG_ENDPOINT, endpoint)
    }
}

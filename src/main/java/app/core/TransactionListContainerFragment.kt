package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brarerix.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A list of transactions in one period (oneapp.transactions.container.TransactionListContainerFragment),
 * loaded from its endpoint through the TransactionsService it is initialised with. On the sub-category
 * details screen each page is one; while it is the page shown it reports its total to the activity's
 * TransactionListContainerViewModel (amountData), which the screen's header shows.
 */
class TransactionListContainerFragment : Fragment() {

    @JvmField
    val currentPeriod: Lazy<CurrentPeriod?> = lazy { requireArguments().getParcelable<CurrentPeriod>(ARG_PERIOD) }

    private val endpoint: String by lazy { requireArguments().getString(ARG_ENDPOINT, "") }
    private val triggers by lazy {
        ViewModelProvider(requireActivity()).get(TransactionListContainerViewModel::class.java)
    }

    private var transactionsService: TransactionsService? = null
    private var iconFactory: TransactionIconFactory? = null
    private var emptyMessage: String? = null

    /** null while loading. */
    private val response = MutableLiveData<TransactionsResponse?>()
    private var shown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.transaction_list_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        response.observe(viewLifecycleOwner) { render(it) }
        if (response.value == null) {
            load()
        }
    }

    override fun onResume() {
        super.onResume()
        shown = true
        reportAmount()
    }

    override fun onPause() {
        super.onPause()
        shown = false
    }

    private fun load() {
        val service = transactionsService ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { service.fetchList(endpoint, false) }
            } catch (e: ApiException) {
                TransactionsResponse.Error(e)
            }
            response.value = result
            reportAmount()
        }
    }

    private fun reportAmount() {
        if (!shown) return
        triggers._amountData.value = when (val current = response.value) {
            null -> AmountState.Loading.INSTANCE
            is TransactionsResponse.WithBalance -> AmountState.Loaded(current.balance)
            is TransactionsResponse.Error -> AmountState.Failed.INSTANCE
            else -> AmountState.Loaded(null)
        }
    }

    private fun render(current: TransactionsResponse?) {
        val view = view ?: return
        view.findViewById<View>(R.id.transaction_list_container_progress).visibility = if (current == null) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.transaction_list_container_error).visibility =
            if (current is TransactionsResponse.Error) View.VISIBLE else View.GONE
        val rows = view.findViewById<LinearLayout>(R.id.transaction_list_container_rows)
        rows.removeAllViews()
        val transactions = when (current) {
            is TransactionsResponse.WithBalance -> current.success.transactions
            is TransactionsResponse.Success -> current.transactions
            else -> return
        }
        val empty = view.findViewById<TextView>(R.id.transaction_list_container_empty)
        empty.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
        emptyMessage?.let { empty.text = it }
        for (transaction in transactions) {
            val row = layoutInflater.inflate(R.layout.transaction_list_container_row, rows, false)
            row.findViewById<ImageView>(R.id.transaction_row_icon).setImageDrawable(iconFactory?.createIcon(transaction, requireContext()))
            row.findViewById<TextView>(R.id.transaction_row_subject).text = transaction.subject
            row.findViewById<AmountView>(R.id.transaction_row_amount).setAmountAndCurrency(transaction.amount?.value, transaction.amount?.currency)
            rows.addView(row)
        }
    }

    companion object {
        private const val ARG_ENDPOINT = "ARG_ENDPOINT"
        private const val ARG_PERIOD = "ARG_PERIOD"

        @JvmStatic
        fun newInstance(endpoint: String, period: CurrentPeriod): TransactionListContainerFragment =
            TransactionListContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ENDPOINT, endpoint)
                    putParcelable(ARG_PERIOD, period)
                }
            }

        /** Gives the list its service and helpers; called by the host when the list attaches. */
        @JvmStatic
        fun initialize(
            fragment: TransactionListContainerFragment,
            transactionsService: TransactionsService,
            invoiceService: InvoiceService,
            analytics: TransactionListContainerAnalytics,
            iconFactory: TransactionIconFactory,
            emptyMessage: String?
        ) {
            fragment.transactionsService = transactionsService
            fragment.iconFactory = iconFactory
            fragment.emptyMessage = emptyMessage
        }
    }
}

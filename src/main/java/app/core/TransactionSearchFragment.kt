package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarerix.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Date
import java.util.UUID

/**
 * The transactions search of an agreement (oneapp.search), opened from its page's search action
 * (SearchActionItem) and from a transaction's "search similar": the query, the type and amount filters
 * (TransactionTypeSheetFragment, TransactionAmountSheetFragment, sharing the activity's FilterViewModel),
 * and the results from the agreement's "search" link, listed through TransactionFooterComposer.
 */
class TransactionSearchFragment : Fragment() {

    private val agreementUuid: UUID by lazy { UUID.fromString(requireArguments().getString(ARG_AGREEMENT_UUID)) }
    private val filters by lazy { ViewModelProvider(requireActivity()).get(FilterViewModel::class.java) }
    private val rows = ArrayList<Any>()
    private var shown: TransactionsResponse.Success? = null
    private var search: ((String, FilterOptions, Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.transaction_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = ComponentResolver.getComponent(this)
        val agreement = AgreementFinder.findAgreement(component.agreementsRepository, agreementUuid)
        val list = view.findViewById<RecyclerView>(R.id.transaction_search_results)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = RowsAdapter()
        val query = view.findViewById<EditText>(R.id.transaction_search_query)
        query.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            FilterPresenter.updateFilters(filters.presenter, FilterOptions.`copy$default`(filters.stateHolder.state,
                query.text.toString(), null, null, null, null, null, 62))
            true
        }
        view.findViewById<View>(R.id.transaction_search_type).setOnClickListener {
            TransactionTypeSheetFragment().apply { transactionTypeFactory = TransactionTypeFactoryImpl() }.show(childFragmentManager, null)
        }
        view.findViewById<View>(R.id.transaction_search_amount).setOnClickListener {
            TransactionAmountSheetFragment().show(childFragmentManager, null)
        }
        val endpoint = agreement?.findLink(AgreementOperationType.SEARCH.operation)?.href ?: return
        val gson = component.gson
        val service = TransactionSearchServiceImpl(component.httpClient, SearchResponseParser { TransactionsParserImpl(gson).parseResponse(it) })
        search = { link, options, isNext ->
            viewLifecycleOwner.lifecycleScope.launch {
                val response = try {
                    withContext(Dispatchers.IO) { service.search(link, options) }
                } catch (e: ApiException) {
                    TransactionsResponse.Error(e)
                }
                onResults(agreement, response, isNext)
            }
        }
        filters.stateHolder.updates.observe(viewLifecycleOwner) { options -> search?.invoke(endpoint, options, false) }
        requireArguments().getString(ARG_QUERY)?.let {
            query.setText(it)
            FilterPresenter.updateFilters(filters.presenter, FilterOptions.`copy$default`(filters.stateHolder.state, it, null, null, null, null, null, 62))
        }
    }

    /** The results as the service gave them (a next page after the results shown), with their footer (loading more, no more, no results), or the error shown. */
    @JvmOverloads
    fun onResults(agreement: Agreement, response: TransactionsResponse, isNext: Boolean = false) {
        val page = when (response) {
            is TransactionsResponse.Success -> response
            is TransactionsResponse.WithBalance -> response.success
            is TransactionsResponse.Error -> {
                view?.findViewById<View>(R.id.transaction_search_error)?.visibility = View.VISIBLE
                return
            }
        }
        view?.findViewById<View>(R.id.transaction_search_error)?.visibility = View.GONE
        val before = shown
        val success = if (!isNext || before == null) page else before.followedBy(page)
        shown = success
        val composer = TransactionFooterComposer()
        composer.searchDate = Date()
        rows.clear()
        rows.addAll(composer.createAdapterData(success, AgreementType.from(agreement.type), false, false,
            agreement.balance?.currency?.currencyCode, false, ArrayList()))
        view?.findViewById<RecyclerView>(R.id.transaction_search_results)?.adapter?.notifyDataSetChanged()
    }

    /** A found transaction as its subject, a day as its date, the other rows (header, spacer, footers) in their form: a load-more footer loads the page behind its link when tapped. */
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 24, 48, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView as TextView
            view.text = when (row) {
                is Transaction4 -> row.subject
                is HeaderDay -> DateFormat.getDateInstance(DateFormat.LONG).format(row.transactionDate)
                is SearchHeaderDelegate -> getString(R.string.transaction_search_results)
                is SearchLoadMoreFooter, is TransactionsLoadMoreFooter -> getString(R.string.transaction_search_more)
                is LoadingFooter -> getString(R.string.transaction_search_loading)
                is SearchErrorDelegate -> getString(R.string.transaction_search_error)
                is NoMoreResultsFooter -> getString(R.string.transaction_search_no_more)
                is NoResultsFooter -> getString(R.string.transaction_search_none)
                else -> ""
            }
            val next = (row as? SearchLoadMoreFooter)?.href ?: (row as? TransactionsLoadMoreFooter)?.href
            view.setOnClickListener(next?.let { View.OnClickListener { search?.invoke(next, FilterOptions(0.toByte()), true) } })
        }
    }

    companion object {
        private const val ARG_AGREEMENT_UUID = "ARG_AGREEMENT_UUID"
        private const val ARG_QUERY = "ARG_QUERY"

        @JvmStatic
        fun newInstance(agreementUuid: String, query: String?): TransactionSearchFragment =
            TransactionSearchFragment().apply {
                arguments = Bundle().apply { putString(ARG_AGREEMENT_UUID, agreementUuid); putString(ARG_QUERY, query) }
            }
    }
}

package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGMobileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oneapp.transactions.list.OverScrollLinearLayoutManager
import java.text.DateFormat
import java.util.UUID

/**
 * An agreement's own page, home's Page.Agreement (HomeStateKt.toPage maps HomeDestination.Agreement to it):
 * the agreement's name and balance, its details by kind, the operations its links offer (AgreementOperationsKt, kept to
 * AllowedAgreementOperations, shown as their action items, its search link as the search action, and its schedules link as planned payments (PlannedPaymentsActivity)) and its transactions, loaded from its
 * "transactions" link through the TransactionsService and listed through the transactions parser and
 * the forecasting composer (whose forecasting introduction row switches forecasting on through
 * ForecastingLoaderCallbacks); a tapped transaction goes through the list's triggers
 * (TransactionListViewModel) and opens its details (TransactionDetailsFragment) over the page. Opened from an overview row (AgreementActivity) and from home for a
 * destination that names an agreement (a push).
 */
class AgreementPageFragment : Fragment() {

    private val agreementUuid: UUID by lazy { UUID.fromString(requireArguments().getString(ARG_AGREEMENT_UUID)) }
    private val triggers by lazy { ViewModelProvider(this).get(TransactionListViewModel::class.java) }
    private val rows = ArrayList<Any>()
    private var agreement: Agreement? = null
    private var loaded: TransactionsResponse.Success? = null
    private var service: TransactionsService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.agreement_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.agreement_page_transactions)
        list.layoutManager = OverScrollLinearLayoutManager(requireContext(), object : OverScrollLinearLayoutManager.OverScrollListener {})
        list.adapter = RowsAdapter()
        triggers.errorOccurred.observe(viewLifecycleOwner, ConsumableObserver<Throwable> {
            view.findViewById<View>(R.id.agreement_page_error).visibility = View.VISIBLE
            Unit
        })
        triggers.transactionSelected.observe(viewLifecycleOwner, ConsumableObserver<Transaction4> {
            parentFragmentManager.beginTransaction().replace(id, TransactionDetailsFragment.newInstance(it, agreement))
                .addToBackStack(null).commit()
            Unit
        })
        val component = ComponentResolver.getComponent(this)
        val agreement = AgreementFinder.findAgreement(component.agreementsRepository, agreementUuid)
        this.agreement = agreement
        if (agreement == null) {
            triggers._errorOccurred.value = Consumable(IllegalStateException("No agreement $agreementUuid"))
            return
        }
        view.findViewById<TextView>(R.id.agreement_page_name).text = agreement.productName
        view.findViewById<AmountView>(R.id.agreement_page_balance).setAmountAndCurrency(agreement.balance?.value, agreement.balance?.currency)
        showDetails(view.findViewById(R.id.agreement_page_details), agreement)
        showOperations(view.findViewById(R.id.agreement_page_actions), agreement)
        val transactions = agreement.findLink(AgreementOperationType.TRANSACTIONS.operation)?.href ?: return
        service = TransactionsServiceImpl(component.httpClient, TransactionsParserImpl(component.gson))
        load(transactions, false)
    }

    /** Loads the first page of transactions, or (isNext) the page behind a next-page footer's link, and lists it. */
    private fun load(endpoint: String, isNext: Boolean) {
        val service = service ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val response = try {
                withContext(Dispatchers.IO) { service.fetchList(endpoint, isNext) }
            } catch (e: ApiException) {
                TransactionsResponse.Error(e)
            }
            onTransactionsLoaded(response, isNext)
        }
    }

    /**
     * The details of the agreement's kind: a credit card's spending, billing period and overdue notice; a
     * loyalty agreement's quick links; a loan's interest, remaining term and next payment; an insurance's
     * terms and policy links; an investment's portfolio, loaded from its portfolio and details links, and, when it
     * links to the trading app (InvestmentsHelper.getSupportsTradingApp), the button that opens it (InvestmentsActivity).
     */
    private fun showDetails(details: ViewGroup, agreement: Agreement) {
        when (agreement) {
            is CardAgreement -> {
                val card = CreditCardAgreementDetailView(requireContext())
                details.addView(card)
                card.setCardDetails(agreement)
            }
            is LoyaltyAgreement -> DataBindingUtil.inflate<LoyaltyScreenBinding>(layoutInflater,
                oneapp.agreements2.R.layout.agreements2__details_loyalty, details, true)
            is LoanAgreement -> DataBindingUtil.inflate<LoanDetailsBinding>(layoutInflater,
                oneapp.agreements2.R.layout.agreements2__details_loan, details, true).setLoanData(agreement)
            is InsuranceAgreement -> {
                val insurance = InsuranceAgreementDetailView(requireContext())
                insurance.layoutManager = LinearLayoutManager(requireContext())
                val actions = listOf("terms", "policy").mapNotNull { key -> agreement.findLink(key)?.let { key to it.href } }.toMap()
                insurance.adapter = DetailsAdapter(listOf("Actions" to actions), InsuranceAgreementDetailView.OnTermsClickListener { _, url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                })
                details.addView(insurance)
            }
            is InvestmentAgreement -> {
                if (InvestmentsHelper.getSupportsTradingApp(agreement)) details.addView(Button(requireContext()).apply {
                    setText(R.string.agreement_page_investment_app)
                    setOnClickListener { startActivity(Intent(requireContext(), InvestmentsActivity::class.java).putExtra(ARG_AGREEMENT_UUID, agreement.uuid)) }
                })
                val service = InvestmentsServiceImpl(ComponentResolver.getComponent(this).httpClient,
                    agreement.findLink(AgreementOperationType.PORTFOLIO.operation)?.href, InvestmentsPortfolioParser(),
                    agreement.findLink(AgreementOperationType.INVESTMENT_DETAILS.operation)?.href, InvestmentsDetailsParser())
                viewLifecycleOwner.lifecycleScope.launch {
                    val portfolio = try {
                        service.getPortfolio()
                    } catch (e: Exception) {
                        // the client's failures (IOException, NetworkException) end in the page's error
                        triggers._errorOccurred.value = Consumable(e)
                        return@launch
                    }
                    if (portfolio is PortfolioResponse.Failure) {
                        triggers._errorOccurred.value = Consumable(IllegalStateException("Portfolio answered ${portfolio.statusCode}"))
                    }
                }
            }
        }
    }

    /** The offered operations that have an action item, in the items' order (a tap starts the operation), then the agreement's settings page. */
    private fun showOperations(actions: LinearLayout, agreement: Agreement) {
        val offered = AgreementOperationsKt.createAgreementOperations(agreement)
            .filter { AllowedAgreementOperations.getAllowedOperations().contains(it) }
            .map { it.operation } + listOfNotNull(AgreementOperationType.SEARCH.operation.takeIf { agreement.findLink(it) != null })
        for (item in listOf<ActionItem>(TransferActionItem(), PaymentRequestActionItem(), SearchActionItem())) {
            if (!offered.contains(item.operation)) continue
            val button = Button(requireContext())
            button.text = item.getLabel(resources)
            button.tag = item.operation
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(requireContext()), null, null)
            button.setOnClickListener { onActionSelected(agreement, item) }
            actions.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val schedules = listOf(AgreementOperationType.TRANSFERSCHEDULES, AgreementOperationType.WITHDRAWSCHEDULES,
            AgreementOperationType.DEPOSITSCHEDULES, AgreementOperationType.REDEEMSCHEDULES)
            .firstNotNullOfOrNull { agreement.findLink(it.operation)?.href }
        if (schedules != null) {
            val planned = Button(requireContext())
            planned.setText(R.string.agreement_page_planned_payments)
            planned.setOnClickListener { startActivity(PlannedPaymentsActivity.createIntent(requireContext(), agreementUuid, schedules)) }
            actions.addView(planned, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val settings = Button(requireContext())
        settings.id = R.id.agreement_page_settings
        settings.setText(R.string.agreement_page_settings)
        settings.setOnClickListener {
            startActivity(Intent(requireContext(), AgreementSettingsPageActivity::class.java).putExtra("ARG_AGREEMENT_UUID", agreement.uuid))
        }
        actions.addView(settings, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun onActionSelected(agreement: Agreement, item: ActionItem) {
        if (item is SearchActionItem) {
            parentFragmentManager.beginTransaction().replace(id, TransactionSearchFragment.newInstance(agreementUuid.toString(), null))
                .addToBackStack(null).commit()
            return
        }
        AgreementOperationIntents.forOperation(requireContext(), agreement, item.operation)?.let { startActivity(it) }
    }

    /** A page of the agreement's transactions as the service gave it: listed (a next page after the rows listed), or the error shown. */
    @JvmOverloads
    fun onTransactionsLoaded(response: TransactionsResponse, isNext: Boolean = false) {
        val page = when (response) {
            is TransactionsResponse.Success -> response
            is TransactionsResponse.WithBalance -> response.success
            is TransactionsResponse.Error -> {
                triggers._errorOccurred.value = Consumable(response.error)
                return
            }
        }
        val agreement = agreement ?: return
        val before = loaded
        val success = if (!isNext || before == null) page else before.followedBy(page)
        loaded = success
        val composer = ForecastingAdapterDataComposer(ForecastingConfiguration(true,
            ForecastingConfiguration.SessionConfiguration(SessionStateHolder.instance?.state)))
        composer.agreementDetail = agreement
        rows.clear()
        rows.addAll(composer.createAdapterData(success, AgreementType.from(agreement.type), false, false,
            agreement.balance?.currency?.currencyCode, false, ArrayList()))
        view?.findViewById<RecyclerView>(R.id.agreement_page_transactions)?.adapter?.notifyDataSetChanged()
    }

    /** Switches forecasting on (the introduction row): listed again once on, else the error shown. */
    private fun activateForecasting() {
        val session = SessionStateHolder.instance?.state ?: return
        val callbacks = ForecastingLoaderCallbacks(requireContext(), session, LoaderManager.getInstance(this))
        callbacks.listener = object : ForecastingLoaderCallbacks.ForecastingListener {
            override fun onError(error: CodedException) {
                (activity as? INGMobileActivity)?.handleException(error)
            }

            override fun onSuccess() {
                loaded?.let { onTransactionsLoaded(it) }
            }
        }
        callbacks.loaderManager.initLoader(FORECASTING_LOADER, null, callbacks)
    }

    /** A transaction row (icon, subject, amount), the forecasting introduction's button, or a day, pending or footer row as its text (a next-page footer loads its page when tapped). */
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = when (rows[position]) {
            is Transaction4 -> 1
            is ForecastingIntroductionButton -> 2
            else -> 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(when (viewType) {
                1 -> layoutInflater.inflate(R.layout.transaction_list_container_row, parent, false)
                2 -> Button(parent.context).apply {
                    setText(R.string.agreement_page_activate_forecasting)
                    setOnClickListener { activateForecasting() }
                }
                else -> TextView(parent.context).apply { setPadding(48, 24, 48, 24) }
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            if (row is Transaction4) {
                view.findViewById<ImageView>(R.id.transaction_row_icon).setImageDrawable(TransactionIconFactory().createIcon(row, view.context))
                view.findViewById<TextView>(R.id.transaction_row_subject).text = row.subject
                view.findViewById<AmountView>(R.id.transaction_row_amount).setAmountAndCurrency(row.amount?.value, row.amount?.currency)
                view.setOnClickListener { triggers._transactionSelected.value = Consumable(row) }
            } else if (view !is Button) {
                (view as TextView).text = when (row) {
                    is HeaderDay -> DateFormat.getDateInstance(DateFormat.LONG).format(row.transactionDate)
                    is PendingTransactionsHeader -> row.count.toString()
                    is NextPageFooter, is CreditNextPageFooter -> getString(R.string.agreement_page_next_page)
                    else -> ""
                }
                view.setOnClickListener(when (row) {
                    is NextPageFooter -> View.OnClickListener { load(row.href, true) }
                    is CreditNextPageFooter -> View.OnClickListener { load(row.href, true) }
                    else -> null
                })
            }
        }
    }

    companion object {
        private const val ARG_AGREEMENT_UUID = "ARG_AGREEMENT_UUID"
        /** The loader id that ForecastingLoaderCallbacks destroys when its load is done. */
        private const val FORECASTING_LOADER = 400

        @JvmStatic
        fun newInstance(agreementUuid: String): AgreementPageFragment =
            AgreementPageFragment().apply { arguments = Bundle().apply { putString(ARG_AGREEMENT_UUID, agreementUuid) } }
    }
}

/** The transactions listed so far followed by a next page's: its transactions and periods added, its links in place of theirs. */
internal fun TransactionsResponse.Success.followedBy(page: TransactionsResponse.Success) = TransactionsResponse.Success(transactions + page.transactions,
    pendingOrders, pendingTransactions, page.periods?.let { (periods ?: emptyMap()) + it } ?: periods, page.links, summaries)

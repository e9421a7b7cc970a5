package com.brarerix.mobile.module.paymentrequest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AdapterConfig
import app.core.CompositeAdapter
import app.core.Consumable
import app.core.DetailBinding
import app.core.ListHeader
import app.core.NetworkErrorFooter
import app.core.PaymentRequestInMemoryDataSource
import app.core.PaymentRequest
import app.core.PaymentRequestListData
import app.core.PaymentRequestListItem
import app.core.PaymentRequestListModel
import app.core.PaymentRequestListState
import app.core.PaymentRequestListViewStateHolder
import app.core.PaymentRequestTextRowDelegate
import com.brarerix.mobile.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The overview of the user's payment requests (the first commit's list screen is missing): the
 * open requests, latest expiry first, then the expired ones, from the module's in-memory store,
 * which the list's load fills; a row opens the request's details, an expired one its expired details.
 */
class PaymentRequestListFragment : Fragment() {
    private val stateHolder = PaymentRequestListViewStateHolder()
    private val data = PaymentRequestListData()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DetailBinding>(inflater, R.layout.payment_request__fragment_list, container, false)
        binding.setViewModel(stateHolder)
        binding.lifecycleOwner = viewLifecycleOwner
        val recycler = binding.root.findViewById<RecyclerView>(R.id.payment_request__recycler)
        recycler.layoutManager = LinearLayoutManager(inflater.context)
        recycler.adapter = CompositeAdapter.Builder(data, RowDelegate(),
            CompositeAdapter.ListenerBuilder.create(R.id.payment_request__row_text,
                { item: Any?, _: Any? -> open(item as PaymentRequestListItem) }, null, { item: Any? -> item is PaymentRequestListItem }, 0))
            .build(AdapterConfig.defaultConfig())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as PaymentRequestActivity
        stateHolder.navigateToDetail.observe(viewLifecycleOwner) { event ->
            if (event.consumed.compareAndSet(false, true)) host.showDetails(event.content)
        }
        stateHolder.navigateToExpiredDetail.observe(viewLifecycleOwner) { event ->
            if (event.consumed.compareAndSet(false, true)) host.showExpiredDetails(event.content)
        }
        val repository = host.component.paymentRequestService()
        val local = repository.local
        stateHolder.listState.value = PaymentRequestListState.Loading()
        disposables.add(Observable.merge(local.listObservable, local.expiredListObservable).subscribe { show(local) })
        if (local.getListHolder(false) == null && local.getListHolder(true) == null) {
            disposables.add(Single.fromCallable { repository.service.list() }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ onListLoaded(local, it) }, { error ->
                    stateHolder.listState.value = PaymentRequestListState.Failed(error)
                    data.showNetworkErrorFooter()
                }))
        }
    }

    /** The loaded requests go to the module's store: each one's details, the open ones and the expired ones. */
    fun onListLoaded(local: PaymentRequestInMemoryDataSource, loaded: PaymentRequestListModel) {
        for (item in loaded.items) {
            local.paymentRequestDetailedCache[item.getUrl()] = PaymentRequest(item.description, item.amountInCents, item.currency,
                item.suggestedAmount, item.getShareUrl(), null)
        }
        local.listObservable.onNext(PaymentRequestListModel(loaded.items.filter { !it.isExpired() }))
        local.expiredListObservable.onNext(PaymentRequestListModel(loaded.items.filter { it.isExpired() }))
    }

    private fun show(local: PaymentRequestInMemoryDataSource) {
        val items = PaymentRequestInMemoryDataSource.sortByExpirationDate(local.getListHolder(false)?.items.orEmpty()) +
            local.getListHolder(true)?.items.orEmpty()
        stateHolder.listState.value = if (items.isEmpty()) PaymentRequestListState.Empty.INSTANCE else PaymentRequestListState.Visible(false)
        data.setItems(items, false)
    }

    private fun open(item: PaymentRequestListItem) {
        (if (item.isExpired()) stateHolder.navigateToExpiredDetail else stateHolder.navigateToDetail).value = Consumable(item.getUrl())
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** One text row per entry: a request's description, amount and status, the header, the network error. */
    private class RowDelegate : PaymentRequestTextRowDelegate<Any>(Any::class.java) {
        override fun textFor(context: Context, item: Any): CharSequence = when (item) {
            is PaymentRequestListItem -> "${item.description} ${item.currency.symbol} ${item.amountInCents.movePointLeft(2)} " +
                context.getString(if (item.isExpired()) R.string.payment_request__expired else R.string.payment_request__open)
            is ListHeader -> context.getString(R.string.payment_request_title)
            is NetworkErrorFooter -> context.getString(R.string.network_error_dialog_title)
            else -> ""
        }
    }
}

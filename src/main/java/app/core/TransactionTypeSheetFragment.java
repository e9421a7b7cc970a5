package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Observer;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/bottomsheet/typesheet/TransactionTypeSheetFragment;", "Loneapp/search/internal/bottomsheet/RoundedBottomSheetDialogFragment;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Loneapp/search/filter/FilterOptions;", "filters", "initializeViews", "(Loneapp/search/filter/FilterOptions;)V", "initializeResetView", "Loneapp/search/internal/bottomsheet/typesheet/TransactionTypeFactory;", "transactionTypeFactory", "configure", "(Loneapp/search/internal/bottomsheet/typesheet/TransactionTypeFactory;)V", "Loneapp/search/internal/bottomsheet/typesheet/TransactionTypeFactory;", "transactionTypeFactory$annotations", "()V", "<init>", "transactions_release"}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001b\u0010\u001aJ-\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\r\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\b2\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0017\u0010\u0011\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0012J\u0015\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0015\u001a\u00020\u0014\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u001c\u0010\u0015\u001a\u00020\u00148\u0002@\u0002X\u0082.\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0018\u0012\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001c")
public final class TransactionTypeSheetFragment extends RoundedBottomSheetDialogFragment {
    private HashMap viewCache;
    public TransactionTypeFactory transactionTypeFactory;

    public static final FilterViewModel getState(TransactionTypeSheetFragment transactionTypeSheetFragment) {
        return (FilterViewModel) transactionTypeSheetFragment.filterViewModelDelegate.getValue();
    }

    @Override
    public final View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void initializeViews(final FilterOptions filterOptions) {
        Intrinsics.checkParameterIsNotNull(filterOptions, "filters");
        TextView textView = (TextView) findViewById(oneapp.transactions.R.id.transactions__search_filters_type_reset);
        Intrinsics.checkExpressionValueIsNotNull(textView, "transactions__search_filters_type_reset");
        // The reset option is only shown while a transaction type is selected
        textView.setVisibility(filterOptions.transactionType != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(oneapp.transactions.R.layout.transactions__search_filters_type_sheet, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        LiveData filterOptions = ((FilterViewModel) super.filterViewModelDelegate.getValue()).stateHolder.updates;
        Observer observer = filtersObserver();
        Intrinsics.checkParameterIsNotNull(filterOptions, "$this$reObserve");
        Intrinsics.checkParameterIsNotNull(this, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Remove first so the observer is never registered twice
        filterOptions.removeObserver(observer);
        filterOptions.observe(this, observer);
        TransactionTypeFactory factory = this.transactionTypeFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionTypeFactory");
        }
        final List list = factory.getList();
        RecyclerView recyclerView = (RecyclerView) findViewById(oneapp.transactions.R.id.transactions__search_filter_transaction_type_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView,
                "transactions__search_filter_transaction_type_list");
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView adapterView = (RecyclerView) findViewById(oneapp.transactions.R.id.transactions__search_filter_transaction_type_list);
        Intrinsics.checkExpressionValueIsNotNull(adapterView,
                "transactions__search_filter_transaction_type_list");

        @Metadata(mv = {1, 4, 0}, d2 = {"", "position", "", "invoke", "(I)V", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
        final class TransactionTypeSelected extends Lambda implements Function1 {

            TransactionTypeSelected() {
                super(1);
            }

            @Override
            public final Object invoke(Object position) {
                int intValue = ((Number) position).intValue();
                FilterPresenter filterPresenter = TransactionTypeSheetFragment.getState(TransactionTypeSheetFragment.this).presenter;
                FilterTransactionType selectedType = (FilterTransactionType) list.get(intValue);
                // Mask 55 keeps every other filter value and replaces only the transaction type
                FilterPresenter.updateFilters(filterPresenter, FilterOptions.copy$default(filterPresenter.stateHolder.getState(), null, null, null, selectedType, null, null, 55));
                TransactionTypeSheetFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        adapterView.setAdapter(new TransactionTypeAdapter(list,
                ((FilterViewModel) super.filterViewModelDelegate.getValue()).stateHolder.getState(), new TransactionTypeSelected()));
        ((TextView) findViewById(oneapp.transactions.R.id.transactions__search_filters_type_reset)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilterPresenter filterPresenter = TransactionTypeSheetFragment.getState(TransactionTypeSheetFragment.this).presenter;
                FilterPresenter.updateFilters(filterPresenter, FilterOptions.copy$default(filterPresenter.stateHolder.getState(), null, null, null, null, null, null, 55));
                dismiss();
            }
        });
    }
}

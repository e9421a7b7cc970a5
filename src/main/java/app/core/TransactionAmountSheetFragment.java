package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractMap;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import oneapp.transactions.R;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/bottomsheet/amountsheet/TransactionAmountSheetFragment;",
        "Loneapp/search/internal/bottomsheet/RoundedBottomSheetDialogFragment;",
        "Loneapp/search/internal/bottomsheet/amountsheet/AmountViewModel;", "obtainViewModel",
        "()Loneapp/search/internal/bottomsheet/amountsheet/AmountViewModel;",
        "Loneapp/search/internal/bottomsheet/amountsheet/AmountViewState;", "newState", "", "updateViews",
        "(Loneapp/search/internal/bottomsheet/amountsheet/AmountViewState;)V", "Ljava/math/BigDecimal;", "inputAmount",
        "getFilterAmountValue", "(Ljava/math/BigDecimal;)Ljava/math/BigDecimal;", "fromAmount", "toAmount",
        "initializeAmountView", "(Ljava/math/BigDecimal;Ljava/math/BigDecimal;)V",
        "Loneapp/search/filter/FilterTransactionAspect;", "aspect", "initializeAspectView",
        "(Loneapp/search/filter/FilterTransactionAspect;)V", "Landroid/os/Bundle;", "savedInstanceState",
        "onActivityCreated", "(Landroid/os/Bundle;)V", "Landroid/view/LayoutInflater;", "inflater",
        "Landroid/view/ViewGroup;", "container", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "outState", "onSaveInstanceState",
        "Loneapp/search/filter/FilterOptions;", "filters", "initializeViews", "(Loneapp/search/filter/FilterOptions;)V",
        "initializeResetView", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel", "viewModel",
        "selectedAspect$delegate", "getSelectedAspect", "()Loneapp/search/filter/FilterTransactionAspect;",
        "selectedAspect", "Landroidx/lifecycle/Observer;", "updateUi", "Landroidx/lifecycle/Observer;", "<init>", "()V",
        "Companion", "transactions_release"}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\0 82\u00020\u0001:\u00018B\u0007\u00a2\u0006\u0004\b6\u00107J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u001b\u0010\f\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0002\u00a2\u0006\u0004\b\f\u0010\rJ#\u0010\u0010\u001a\u00020\u00072\b\u0010\u000e\u001a\u0004\u0018\u00010\n2\b\u0010\u000f\u001a\u0004\u0018\u00010\nH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0019\u0010\u0014\u001a\u00020\u00072\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012H\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0019\u0010\u0018\u001a\u00020\u00072\b\u0010\u0017\u001a\u0004\u0018\u00010\u0016H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J-\u0010\u001f\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u001b\u001a\u00020\u001a2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001c2\b\u0010\u0017\u001a\u0004\u0018\u00010\u0016H\u0016\u00a2\u0006\u0004\b\u001f\u0010 J!\u0010\"\u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u001e2\b\u0010\u0017\u001a\u0004\u0018\u00010\u0016H\u0016\u00a2\u0006\u0004\b\"\u0010#J\u0017\u0010%\u001a\u00020\u00072\u0006\u0010$\u001a\u00020\u0016H\u0016\u00a2\u0006\u0004\b%\u0010\u0019J\u0017\u0010(\u001a\u00020\u00072\u0006\u0010'\u001a\u00020&H\u0016\u00a2\u0006\u0004\b(\u0010)J\u0017\u0010*\u001a\u00020\u00072\u0006\u0010'\u001a\u00020&H\u0016\u00a2\u0006\u0004\b*\u0010)R\u001d\u0010.\u001a\u00020\u00028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b+\u0010,\u001a\u0004\b-\u0010\u0004R\u001f\u00102\u001a\u0004\u0018\u00010\u00128B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010,\u001a\u0004\b0\u00101R\u001e\u00104\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u0005038\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b4\u00105\u00a8\u00069")
public final class TransactionAmountSheetFragment extends RoundedBottomSheetDialogFragment {
    public static final Companion Companion = new Companion((byte) 0);
    private HashMap viewCache;
    private final Observer<AmountViewState> updateUi;
    private final Lazy selectedAspectDelegate;
    private final Lazy viewModelDelegate;

    public TransactionAmountSheetFragment() {
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/bottomsheet/amountsheet/AmountViewModel;", "invoke",
                "()Loneapp/search/internal/bottomsheet/amountsheet/AmountViewModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class AmountViewModelInitializer extends Lambda implements Function0 {
            AmountViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TransactionAmountSheetFragment.obtainViewModel(TransactionAmountSheetFragment.this);
            }
        }
        AmountViewModelInitializer viewModelInitializer = new AmountViewModelInitializer();
        Intrinsics.checkParameterIsNotNull(viewModelInitializer, "initializer");
        viewModelDelegate = LazyKt.lazy(viewModelInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/filter/FilterTransactionAspect;", "invoke",
                "()Loneapp/search/filter/FilterTransactionAspect;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class AspectInitializer extends Lambda implements Function0 {
            AspectInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CompoundButton button = (RadioButton) ((RoundedBottomSheetDialogFragment) TransactionAmountSheetFragment.this).findViewById(R.id.transactions__search_filters_transaction_aspect_credit);
                Intrinsics.checkNotNullExpressionValue(button, "transactions__search_fil\u2026transaction_aspect_credit");
                FilterTransactionAspect aspect;
                if (button.isChecked()) {
                    aspect = FilterTransactionAspect.CREDIT;
                } else {
                    CompoundButton debitButton = (RadioButton) ((RoundedBottomSheetDialogFragment) TransactionAmountSheetFragment.this).findViewById(R.id.transactions__search_filters_transaction_aspect_debit);
                    Intrinsics.checkNotNullExpressionValue(debitButton, "transactions__search_fil\u2026_transaction_aspect_debit");
                    if (debitButton.isChecked()) {
                        aspect = FilterTransactionAspect.DEBIT;
                    } else {
                        aspect = null;
                    }
                }
                return aspect;
            }
        }
        AspectInitializer aspectInitializer = new AspectInitializer();
        Intrinsics.checkParameterIsNotNull(aspectInitializer, "initializer");
        selectedAspectDelegate = new Lazy() {
            @Override
            public Object getValue() {
                return aspectInitializer.invoke();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
        updateUi = new Observer() {
            @Override
            public final void onChanged(Object value) {
                AmountViewState newState = (AmountViewState) value;
                if (newState != null) {
                    TransactionAmountSheetFragment.updateViews(TransactionAmountSheetFragment.this, newState);
                }
            }
        };
    }

    public static final BigDecimal getFilterAmountValue(BigDecimal inputAmount) {
        BigDecimal amount;
        if (inputAmount != null && inputAmount.compareTo(BigDecimal.ZERO) == 0 || inputAmount == null) {
            amount = null;
        } else {
            amount = inputAmount.setScale(2, RoundingMode.FLOOR);
        }
        return amount;
    }

    public static final AmountViewModel obtainViewModel(TransactionAmountSheetFragment fragment) {
        AmountViewModelFactory factory = new AmountViewModelFactory(((FilterViewModel) ((RoundedBottomSheetDialogFragment) fragment).filterViewModelDelegate.getValue()).stateHolder.getState().fromAmount,
                ((FilterViewModel) ((RoundedBottomSheetDialogFragment) fragment).filterViewModelDelegate.getValue()).stateHolder.getState().toAmount,
                ((FilterViewModel) ((RoundedBottomSheetDialogFragment) fragment).filterViewModelDelegate.getValue()).stateHolder.getState().type);
        ViewModel viewModel = new ViewModelProvider(((Fragment) fragment).getViewModelStore(), factory).get(AmountViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026untViewModel::class.java)");
        return (AmountViewModel) viewModel;
    }

    public static final FilterTransactionAspect getSelectedAspect(TransactionAmountSheetFragment fragment) {
        return (FilterTransactionAspect) fragment.selectedAspectDelegate.getValue();
    }

    public static final void setVisible(View $this$isVisible, boolean visible) {
        Intrinsics.checkNotNullParameter($this$isVisible, "$this$isVisible");
        int visibility;
        if (visible) {
            visibility = 0;
        } else {
            visibility = 4;
        }
        $this$isVisible.setVisibility(visibility);
    }

    public static final FilterViewModel getParentState(TransactionAmountSheetFragment fragment) {
        return (FilterViewModel) ((RoundedBottomSheetDialogFragment) fragment).filterViewModelDelegate.getValue();
    }

    public static final void updateViews(TransactionAmountSheetFragment fragment, AmountViewState newState) {
        BigDecimal fromAmount = newState.fromAmount;
        if (fromAmount != null) {
            ((AmountInputView) ((RoundedBottomSheetDialogFragment) fragment).findViewById(R.id.transactions__search_filters_transaction_amount_from)).setAmount(fromAmount);
        }
        BigDecimal toAmount = newState.toAmount;
        if (toAmount != null) {
            ((AmountInputView) ((RoundedBottomSheetDialogFragment) fragment).findViewById(R.id.transactions__search_filters_transaction_amount_to)).setAmount(toAmount);
        }
        FilterTransactionAspect type = newState.type;
        if (type != null) {
            int i = AspectSwitchMap.transactionTypeOrdinals[type.ordinal()];
            if (i != 1) {
                if (i == 2) {
                    CompoundButton button = (RadioButton) ((RoundedBottomSheetDialogFragment) fragment).findViewById(R.id.transactions__search_filters_transaction_aspect_debit);
                    Intrinsics.checkNotNullExpressionValue(button, "transactions__search_fil\u2026_transaction_aspect_debit");
                    button.setChecked(true);
                    return;
                }
            } else {
                CompoundButton button = (RadioButton) ((RoundedBottomSheetDialogFragment) fragment).findViewById(R.id.transactions__search_filters_transaction_aspect_credit);
                Intrinsics.checkNotNullExpressionValue(button, "transactions__search_fil\u2026transaction_aspect_credit");
                button.setChecked(true);
            }
        }
    }

    @Override
    public final View findViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        View cachedView = view;
        if (view == null) {
            View rootView = ((Fragment) this).getView();
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(i);
            viewCache.put(i, cachedView);
        }
        return cachedView;
    }

    @Override
    public final void clearViewCache() {
        AbstractMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final void initializeViews(FilterOptions filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        FilterTransactionAspect filterType = filters.type;
        if (filterType != null && AspectSwitchMap.aspectOrdinals[filterType.ordinal()] == 1) {
            CompoundButton button = (RadioButton) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_transaction_aspect_credit);
            Intrinsics.checkNotNullExpressionValue(button, "transactions__search_fil\u2026transaction_aspect_credit");
            button.setChecked(true);
        } else {
            CompoundButton button = (RadioButton) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_transaction_aspect_debit);
            Intrinsics.checkNotNullExpressionValue(button, "transactions__search_fil\u2026_transaction_aspect_debit");
            button.setChecked(true);
        }
        BigDecimal fromAmount = filters.fromAmount;
        BigDecimal toAmount = filters.toAmount;
        ((AmountInputView) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_transaction_amount_from)).setAmount(fromAmount);
        ((AmountInputView) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_transaction_amount_to)).setAmount(toAmount);
        Intrinsics.checkNotNullParameter(filters, "filters");
        View view = (TextView) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_amount_range_reset);
        Intrinsics.checkNotNullExpressionValue(view, "transactions__search_filters_amount_range_reset");
        FilterTransactionAspect filterType2 = filters.type;
        int visibilityFlag = 0;
        int visibleFlag;
        if (filterType2 == null && filters.fromAmount == null && filters.toAmount == null) {
            visibleFlag = 0;
        } else {
            visibleFlag = 1;
        }
        Intrinsics.checkNotNullParameter(view, "$this$isVisible");
        int visibility;
        if (visibleFlag == 1) {
            visibility = visibilityFlag;
        } else {
            visibility = 4;
        }
        view.setVisibility(visibility);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LiveData state = ((AmountViewModel) viewModelDelegate.getValue()).stateHolder.state;
        Observer observer = updateUi;
        Intrinsics.checkNotNullParameter(state, "$this$reObserve");
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        state.removeObserver(observer);
        state.observe(this, observer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.transactions__search_filters_amount_sheet, group, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AbstractMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        AmountEvents events = ((AmountViewModel) viewModelDelegate.getValue()).events;
        BigDecimal fromInput = StringsKt.toBigDecimalOrNull(((Object) ((AmountInputView) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_transaction_amount_from)).editText.getText()).toString());
        BigDecimal nullAmount = null;
        BigDecimal fromAmount;
        if (fromInput != null && fromInput.compareTo(BigDecimal.ZERO) == 0 || fromInput == null) {
            fromAmount = null;
        } else {
            fromAmount = fromInput.setScale(2, RoundingMode.FLOOR);
        }
        BigDecimal toInput = StringsKt.toBigDecimalOrNull(((Object) ((AmountInputView) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_transaction_amount_to)).editText.getText()).toString());
        BigDecimal toAmount;
        l1: {
            if (toInput != null) {
                toAmount = nullAmount;
                if (toInput.compareTo(BigDecimal.ZERO) == 0) {
                    break l1;
                }
            }
            toAmount = nullAmount;
            if (toInput != null) {
                toAmount = toInput.setScale(2, RoundingMode.FLOOR);
            }
        }
        FilterTransactionAspect type = (FilterTransactionAspect) selectedAspectDelegate.getValue();
        events.send(new AmountViewState(fromAmount, toAmount, type));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData state = ((FilterViewModel) super.filterViewModelDelegate.getValue()).stateHolder.updates;
        Observer uiObserver = ((RoundedBottomSheetDialogFragment) this).filtersObserver();
        Intrinsics.checkNotNullParameter(state, "$this$reObserve");
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(uiObserver, "observer");
        state.removeObserver(uiObserver);
        state.observe(this, uiObserver);
        ((ActionButton) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_transaction_amount_apply)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BigDecimal fromAmount = TransactionAmountSheetFragment.getFilterAmountValue(StringsKt.toBigDecimalOrNull(((Object) ((AmountInputView) ((RoundedBottomSheetDialogFragment) TransactionAmountSheetFragment.this).findViewById(R.id.transactions__search_filters_transaction_amount_from)).editText
                        .getText()).toString()));
                BigDecimal toAmount = TransactionAmountSheetFragment.getFilterAmountValue(StringsKt.toBigDecimalOrNull(((Object) ((AmountInputView) ((RoundedBottomSheetDialogFragment) TransactionAmountSheetFragment.this).findViewById(R.id.transactions__search_filters_transaction_amount_to)).editText
                        .getText()).toString()));
                if (toAmount != null && fromAmount != null && fromAmount.compareTo(toAmount) == 1) {
                    TextView errorView = (TextView) ((RoundedBottomSheetDialogFragment) TransactionAmountSheetFragment.this).findViewById(R.id.transactions__search_filters_transaction_amount_to_error);
                    Intrinsics.checkNotNullExpressionValue(errorView, "transactions__search_fil\u2026ansaction_amount_to_error");
                    TransactionAmountSheetFragment.setVisible(errorView, true);
                    return;
                }
                TextView errorView = (TextView) ((RoundedBottomSheetDialogFragment) TransactionAmountSheetFragment.this).findViewById(R.id.transactions__search_filters_transaction_amount_to_error);
                Intrinsics.checkNotNullExpressionValue(errorView, "transactions__search_fil\u2026ansaction_amount_to_error");
                TransactionAmountSheetFragment.setVisible(errorView, false);
                FilterPresenter presenter = TransactionAmountSheetFragment.getParentState(TransactionAmountSheetFragment.this).presenter;
                FilterTransactionAspect type = TransactionAmountSheetFragment.getSelectedAspect(TransactionAmountSheetFragment.this);
                FilterPresenter.updateFilters(presenter, FilterOptions.copy$default(presenter.stateHolder.getState(), null, type, null, null, fromAmount, toAmount, 13));
                ((DialogFragment) TransactionAmountSheetFragment.this).dismiss();
            }
        });
        ((TextView) ((RoundedBottomSheetDialogFragment) this).findViewById(R.id.transactions__search_filters_amount_range_reset)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FilterPresenter presenter = TransactionAmountSheetFragment.getParentState(TransactionAmountSheetFragment.this).presenter;
                FilterPresenter.updateFilters(presenter, FilterOptions.copy$default(presenter.stateHolder.getState(), null, null, null, null, null, null, 13));
                ((DialogFragment) TransactionAmountSheetFragment.this).dismiss();
            }
        });
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/bottomsheet/amountsheet/TransactionAmountSheetFragment$Companion;",
            "", "Loneapp/search/internal/bottomsheet/amountsheet/TransactionAmountSheetFragment;", "newInstance",
            "()Loneapp/search/internal/bottomsheet/amountsheet/TransactionAmountSheetFragment;", "<init>", "()V",
            "transactions_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}

package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/view/dialog/CancelIDealTransactionDialogFragment;",
        "Landroidx/fragment/app/DialogFragment;", "Loneapp/ideal/view/dialog/CancelDialogState;", "state", "",
        "updateUi", "(Loneapp/ideal/view/dialog/CancelDialogState;)V", "Loneapp/ideal/backend/model/IDealTransaction;",
        "getIdealTransaction", "()Loneapp/ideal/backend/model/IDealTransaction;", "Loneapp/ideal/backend/IDealService;",
        "idealService", "Loneapp/exceptions/manager/ExceptionManager;", "exceptionManager",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "", "container", "Lkotlin/Function2;", "",
        "Lkotlin/ParameterName;", "name", "returnUrl", "", "shouldRedirectToMerchant",
        "Loneapp/ideal/view/confirmation/FinishIDealFlow;", "finishIdealFlow", "configure",
        "(Loneapp/ideal/backend/IDealService;Loneapp/exceptions/manager/ExceptionManager;Lcom/brarerix/mobile/module/analytics/Analytics;ILkotlin/jvm/functions/Function2;)V",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "Landroid/os/Bundle;",
        "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Loneapp/ideal/backend/IDealService;",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "Loneapp/exceptions/manager/ExceptionManager;",
        "Lkotlin/jvm/functions/Function2;", "Loneapp/ideal/view/dialog/CancelDialogViewModel;", "viewModel$delegate",
        "Lkotlin/Lazy;", "getViewModel", "()Loneapp/ideal/view/dialog/CancelDialogViewModel;", "viewModel", "I",
        "<init>", "()V", "Companion", "library"}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0 52\u00020\u0001:\u00015B\u0007\u00a2\u0006\u0004\b3\u00104J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\b\u0010\tJm\u0010\u001b\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u000e2\b\b\u0001\u0010\u0011\u001a\u00020\u00102<\u0010\u001a\u001a8\u0012\u0015\u0012\u0013\u0018\u00010\u0013\u00a2\u0006\f\b\u0014\u0012\b\b\u0015\u0012\u0004\b\b(\u0016\u0012\u0013\u0012\u00110\u0017\u00a2\u0006\f\b\u0014\u0012\b\b\u0015\u0012\u0004\b\b(\u0018\u0012\u0004\u0012\u00020\u00040\u0012j\u0002`\u0019\u00a2\u0006\u0004\b\u001b\u0010\u001cJ+\u0010#\u001a\u00020\"2\u0006\u0010\u001e\u001a\u00020\u001d2\b\u0010\u0011\u001a\u0004\u0018\u00010\u001f2\b\u0010!\u001a\u0004\u0018\u00010 H\u0016\u00a2\u0006\u0004\b#\u0010$J!\u0010&\u001a\u00020\u00042\u0006\u0010%\u001a\u00020\"2\b\u0010!\u001a\u0004\u0018\u00010 H\u0016\u00a2\u0006\u0004\b&\u0010'R\u0016\u0010\u000b\u001a\u00020\n8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u000b\u0010(R\u0016\u0010\u000f\u001a\u00020\u000e8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u000f\u0010)R\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\r\u0010*RL\u0010\u001a\u001a8\u0012\u0015\u0012\u0013\u0018\u00010\u0013\u00a2\u0006\f\b\u0014\u0012\b\b\u0015\u0012\u0004\b\b(\u0016\u0012\u0013\u0012\u00110\u0017\u00a2\u0006\f\b\u0014\u0012\b\b\u0015\u0012\u0004\b\b(\u0018\u0012\u0004\u0012\u00020\u00040\u0012j\u0002`\u00198\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u001a\u0010+R\u001d\u00101\u001a\u00020,8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010.\u001a\u0004\b/\u00100R\u0016\u0010\u0011\u001a\u00020\u00108\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0006\n\u0004\b\u0011\u00102\u00a8\u00066")
public final class CancelIDealTransactionDialogFragment extends DialogFragment {
    public static final Companion companion = new Companion((byte) 0);
    public int container;
    public Analytics analytics;
    public ExceptionManager exceptionManager;
    private final Lazy viewModel$delegate;
    public IDealService idealService;
    public Function2<? super String, ? super Boolean, Unit> finishIdealFlow;
    private HashMap _$_findViewCache;

    public CancelIDealTransactionDialogFragment() {
        CancelDialogViewModelInitializer initializer = new CancelDialogViewModelInitializer(this);
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        viewModel$delegate = LazyKt.lazy(initializer);
    }

    public static final CancelDialogViewModel getViewModel(CancelIDealTransactionDialogFragment fragment) {
        return (CancelDialogViewModel) fragment.viewModel$delegate.getValue();
    }

    public static final IDealService access$getIdealService$p(CancelIDealTransactionDialogFragment fragment) {
        IDealService idealService = fragment.idealService;
        if (idealService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idealService");
        }
        return idealService;
    }

    public static final Analytics access$getAnalytics$p(CancelIDealTransactionDialogFragment fragment) {
        Analytics analytics = fragment.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics;
    }

    public static final IDealTransaction access$getIdealTransaction(CancelIDealTransactionDialogFragment fragment) {
        Bundle args = fragment.getArguments();
        IDealTransaction transaction;
        if (args != null) {
            transaction = (IDealTransaction) args.getParcelable("IDEAL_TRANSACTION");
        } else {
            transaction = null;
        }

        if (transaction != null) {
            return transaction;
        } else {
            throw new IllegalArgumentException("transaction data must be provided".toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemTextBindingBase binding = ItemTextBindingBase.inflate(inflater, container);
        binding.setItem(((CancelDialogViewModel) this.viewModel$delegate.getValue()).stateHolder);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        Intrinsics.checkNotNullExpressionValue(binding, "IdealFragmentDialogCance…wLifecycleOwner\n        }");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "IdealFragmentDialogCance…r\n        }\n        .root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Reference to updateUi2, used as the callback of the state observer
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/view/dialog/CancelDialogState;", "Lkotlin/ParameterName;", "name",
                "state", "p1", "", "invoke", "(Loneapp/ideal/view/dialog/CancelDialogState;)V", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
        final class UpdateUiReference extends FunctionReference implements Function1 {
            UpdateUiReference(CancelIDealTransactionDialogFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CancelIDealTransactionDialogFragment.class);
            }

            @Override
            public final String getSignature() {
                return "updateUi(Loneapp/ideal/view/dialog/CancelDialogState;)V";
            }

            @Override
            public final String getName() {
                return "updateUi";
            }

            @Override
            public final Object invoke(Object p1) {
                CancelDialogState state = (CancelDialogState) p1;
                Intrinsics.checkNotNullParameter(state, "p1");
                CancelIDealTransactionDialogFragment.updateUi2((CancelIDealTransactionDialogFragment) receiver, state);
                return Unit.INSTANCE;
            }
        }

        ItemModel3 stateHolder = ((CancelDialogViewModel) this.viewModel$delegate.getValue()).stateHolder;
        LiveData state = stateHolder.state;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Function1 updateUi = new UpdateUiReference(this);

        state.observe(owner, new CancelStateObserver(updateUi));
        ActionButton button = (ActionButton) this._$_findCachedViewById(oneapp.ideal.R.id.dismiss_button);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CancelDialogActions actions = CancelIDealTransactionDialogFragment.getViewModel(CancelIDealTransactionDialogFragment.this).actions;
                actions.tracker.analytics.trackEvent(com.brarerix.mobile.R.string.ideal_cancel_dialog_dismiss);
                actions.stateHolder.state.postValue(CancelDialogState.Dismissed.INSTANCE);
            }
        });
        button = (ActionButton) this._$_findCachedViewById(oneapp.ideal.R.id.confirm_button);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CancelDialogActions actions = CancelIDealTransactionDialogFragment.getViewModel(CancelIDealTransactionDialogFragment.this).actions;
                BuildersKt.launch(actions, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmCancelBlock(actions, null));
            }
        });
    }

    public static final void updateUi2(CancelIDealTransactionDialogFragment fragment, CancelDialogState state) {
        Function2 finishIdealFlow;
        if (state instanceof CancelDialogState.Error) {
            ExceptionManager exceptionManager = fragment.exceptionManager;
            if (exceptionManager != null) {
                exceptionManager.handleException(fragment.getActivity(), ((CancelDialogState.Error) state).exception);
                fragment.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exceptionManager");
            }
        } else if (state instanceof CancelDialogState.Dismissed) {
            fragment.dismiss();
        } else if (state instanceof CancelDialogState.Finished) {
            fragment.dismiss();
            finishIdealFlow = fragment.finishIdealFlow;
            if (finishIdealFlow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("finishIdealFlow");
            }

            finishIdealFlow.invoke(((CancelDialogState.Finished) state).returnUrl, ((CancelDialogState.Finished) state).shouldRedirectToMerchant);
        }

    }

    private View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View cached = (View) this._$_findViewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            this._$_findViewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/view/dialog/CancelIDealTransactionDialogFragment$Companion;", "",
            "Loneapp/ideal/backend/model/IDealTransaction;", "transaction",
            "Loneapp/ideal/view/dialog/CancelIDealTransactionDialogFragment;", "newInstance$library",
            "(Loneapp/ideal/backend/model/IDealTransaction;)Loneapp/ideal/view/dialog/CancelIDealTransactionDialogFragment;",
            "newInstance", "", "IDEAL_TRANSACTION", "Ljava/lang/String;", "<init>", "()V",
            "library"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\t\u001a\u00020\b8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\t\u0010\n\u00a8\u0006\r"
    )
    public static final class Companion {
        private Companion() {
        }

        public static CancelIDealTransactionDialogFragment newInstance$library(IDealTransaction transaction) {
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            CancelIDealTransactionDialogFragment fragment = new CancelIDealTransactionDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("IDEAL_TRANSACTION", transaction);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(byte $constructor_marker) {
            this();
        }
    }
}

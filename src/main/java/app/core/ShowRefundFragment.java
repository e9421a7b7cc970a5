package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/refund/ShowRefundFragment;", "Landroidx/fragment/app/Fragment;",
        "Landroid/view/View;", "view", "", "initTextViews", "(Landroid/view/View;)V", "initButtons", "setRefundPeriod",
        "()V", "initRefund", "setNotRefundableTextsAndIcon", "", "icon", "headerValue", "infoHeaderValue",
        "infoTextValue", "setTransactionState", "(IIII)V", "showLoading", "hideLoading", "confirmRefund",
        "displayConfirmed", "", "exception", "displayError", "(Ljava/lang/Throwable;)V",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;",
        "savedInstanceState", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "onActivityCreated", "(Landroid/os/Bundle;)V",
        "Landroid/widget/TextView;", "infoText", "Landroid/widget/TextView;", "Lcom/brarerix/mobile/refund/RefundViewModel;",
        "viewModel", "Lcom/brarerix/mobile/refund/RefundViewModel;", "counteraccountNameValue", "counteraccountValue",
        "fromaccountNameValue", "Landroidx/lifecycle/Observer;", "Lcom/brarerix/mobile/refund/RefundState;",
        "confirmRefundObserver", "Landroidx/lifecycle/Observer;", "dateValue", "Lcom/brarerix/mobile/refund/service/Refund;",
        "refund", "Lcom/brarerix/mobile/refund/service/Refund;", "separator", "Landroid/view/View;", "headerText",
        "okButton", "refundNumberOfDays", "fromAccountValue", "refundNumberOfDaysLabel", "infoHeader",
        "Loneapp/ui/views/MoneyView;", "amountValue", "Loneapp/ui/views/MoneyView;", "<init>", "Companion",
        "Sample-App_productionRelease"}, d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0010\u0003\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 D2\u00020\u0001:\u0001DB\u0007\u00a2\u0006\u0004\bC\u0010\tJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\n\u0010\tJ\u000f\u0010\u000b\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u000b\u0010\tJ/\u0010\u0011\u001a\u00020\u00042\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\fH\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u000f\u0010\u0013\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0013\u0010\tJ\u000f\u0010\u0014\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0014\u0010\tJ\u000f\u0010\u0015\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0015\u0010\tJ\u000f\u0010\u0016\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0016\u0010\tJ\u0019\u0010\u0019\u001a\u00020\u00042\b\u0010\u0018\u001a\u0004\u0018\u00010\u0017H\u0002\u00a2\u0006\u0004\b\u0019\u0010\u001aJ-\u0010!\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u001c\u001a\u00020\u001b2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001d2\b\u0010 \u001a\u0004\u0018\u00010\u001fH\u0016\u00a2\u0006\u0004\b!\u0010\"J!\u0010#\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010 \u001a\u0004\u0018\u00010\u001fH\u0016\u00a2\u0006\u0004\b#\u0010$J\u0019\u0010%\u001a\u00020\u00042\b\u0010 \u001a\u0004\u0018\u00010\u001fH\u0016\u00a2\u0006\u0004\b%\u0010&R\u0016\u0010(\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b(\u0010)R\u0016\u0010+\u001a\u00020*8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b+\u0010,R\u0016\u0010-\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b-\u0010)R\u0016\u0010.\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b.\u0010)R\u0016\u0010/\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b/\u0010)R\u001c\u00102\u001a\b\u0012\u0004\u0012\u000201008\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b2\u00103R\u0016\u00104\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b4\u0010)R\u0016\u00106\u001a\u0002058\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b6\u00107R\u0016\u00108\u001a\u00020\u00028\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b8\u00109R\u0016\u0010:\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b:\u0010)R\u0016\u0010;\u001a\u00020\u00028\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b;\u00109R\u0016\u0010<\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b<\u0010)R\u0016\u0010=\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b=\u0010)R\u0016\u0010>\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b>\u0010)R\u0016\u0010?\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b?\u0010)R\u0016\u0010A\u001a\u00020@8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\bA\u0010B\u00a8\u0006E")
public final class ShowRefundFragment extends Fragment {
    public static final Companion companion = new Companion((byte) 0);

    private HashMap _$_findViewCache;

    private final Observer<RefundState> confirmRefundObserver = new Observer<RefundState>() {
        @Override
        public final void onChanged(RefundState state) {
            if (state instanceof RefundState.Confirmed) {
                ShowRefundFragment.displayConfirmed(ShowRefundFragment.this);
                return;
            }
            if (state instanceof RefundState.Error) {
                ShowRefundFragment.displayError(ShowRefundFragment.this, ((RefundState.Error) state).exception);
                return;
            }
            if (state instanceof RefundState.Loading) {
                ShowRefundFragment.showLoading(ShowRefundFragment.this);
            }
        }
    };

    private AmountView amountValue;

    private TextView counteraccountNameValue;

    private TextView counteraccountValue;

    private TextView dateValue;

    private TextView fromaccountNameValue;

    private TextView fromAccountValue;

    private TextView headerText;

    private TextView infoHeader;

    private TextView infoText;

    private Refund refund;

    private TextView refundNumberOfDays;

    private TextView refundNumberOfDaysLabel;

    private View separator;

    private View okButton;

    private RefundViewModel viewModel;

    public static final void confirmRefund(ShowRefundFragment fragment) {
        Object activity = fragment.getActivity();
        if (!(activity instanceof INGMobileActivity)) {
            activity = null;
        }
        INGMobileActivity iNGMobileActivity = (INGMobileActivity)activity;
        if (iNGMobileActivity != null) {
            ActionCallbacks titleBarHelper = iNGMobileActivity.titleBarHelper;
            if (titleBarHelper != null) {
                titleBarHelper.onDismiss();
            }
        }
        Refund refund = fragment.refund;
        if (refund == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refund");
        }
        String fromAccountNumber = refund.fromAccountNumber;
        Refund refund2 = fragment.refund;
        if (refund2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refund");
        }
        String transactionId = refund2.transactionId;
        if (fromAccountNumber != null && transactionId != null) {
            RefundViewModel refundViewModel = fragment.viewModel;
            if (refundViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            RefundInteractor interactor = refundViewModel.interactor;
            CompositeDisposable disposables = interactor.disposables;
            // Confirms in the background, delivers the result on the observe scheduler
            Disposable disposable = Single.fromCallable(new RefundInteractor.ConfirmCallable(interactor, fromAccountNumber, transactionId))
                    .subscribeOn(interactor.subscribeScheduler)
                    .observeOn(interactor.observeScheduler)
                    .doOnSubscribe(new RefundInteractor.SubscribeAction<>(interactor))
                    .subscribe(new RefundInteractor.SuccessAction(interactor), new RefundInteractor.ErrorAction(interactor));
            Intrinsics.checkNotNullExpressionValue(disposable, "Single.fromCallable {\n  \u2026          }\n            )");
            disposables.add(disposable);
        }
    }

    public static final void displayConfirmed(ShowRefundFragment fragment) {
        TextViewHelper.showToast(fragment.getActivity(), 0, fragment.getString(R.string.refund_confirmed), 1);
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void displayError(ShowRefundFragment fragment, Throwable throwable) {
        Object activity = fragment.getActivity();
        if (!(activity instanceof INGMobileActivity)) {
            activity = null;
        }
        INGMobileActivity iNGMobileActivity = (INGMobileActivity)activity;
        if (iNGMobileActivity != null) {
            ActionCallbacks titleBarHelper = iNGMobileActivity.titleBarHelper;
            if (titleBarHelper != null) {
                titleBarHelper.onDismiss();
            }
        }
        if (throwable instanceof CodedException && iNGMobileActivity != null) {
            iNGMobileActivity.handleException((CodedException)throwable);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            RefundInjector injector = new RefundInjector();
            ViewModel viewModelInstance = new ViewModelProvider(activity, new RefundViewModelFactory(injector)).get(RefundViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelInstance, "ViewModelProvider(scope,\u2026undViewModel::class.java)");
            RefundViewModel refundViewModel = (RefundViewModel)viewModelInstance;
            this.viewModel = refundViewModel;
            if (refundViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            LiveData state = refundViewModel.stateHolder.state;
            Observer<RefundState> observer = this.confirmRefundObserver;
            // Re-register so that the observer is attached only once
            state.removeObserver(observer);
            state.observe(this, observer);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_show_refund, container, false);
        Bundle arguments = this.getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("argrfnd");
        } else {
            serializable = null;
        }
        if (!(serializable instanceof Refund)) {
            serializable = null;
        }
        Refund refundArgument = (Refund)serializable;
        if (refundArgument == null) {
            refundArgument = new Refund();
        }
        this.refund = refundArgument;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        View separatorView = view.findViewById(R.id.planned_payment_row_separator);
        Intrinsics.checkNotNullExpressionValue((Object)separatorView, "view.findViewById(R.id.separator)");
        this.separator = separatorView;
        TextView textView = view.findViewById(R.id.header_notification);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.header_notification)");
        this.headerText = textView;
        textView = view.findViewById(R.id.info_header);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.info_header)");
        this.infoHeader = textView;
        textView = view.findViewById(oneapp.moneytransfer.R.id.info_text);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.info_text)");
        this.infoText = textView;
        textView = view.findViewById(R.id.date_value);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.date_value)");
        this.dateValue = textView;
        textView = view.findViewById(R.id.from_account);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.from_account)");
        this.fromAccountValue = textView;
        textView = view.findViewById(R.id.from_account_name);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.from_account_name)");
        this.fromaccountNameValue = textView;
        AmountView moneyView = view.findViewById(R.id.amount);
        Intrinsics.checkNotNullExpressionValue((Object)moneyView, "view.findViewById(R.id.amount)");
        this.amountValue = moneyView;
        textView = view.findViewById(R.id.refund_period_value);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.refund_period_value)");
        this.refundNumberOfDays = textView;
        textView = view.findViewById(R.id.refund_period_label);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.refund_period_label)");
        this.refundNumberOfDaysLabel = textView;
        textView = view.findViewById(R.id.counter_account);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.counter_account)");
        this.counteraccountValue = textView;
        textView = view.findViewById(R.id.counter_account_name);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "view.findViewById(R.id.counter_account_name)");
        this.counteraccountNameValue = textView;
        View viewById = view.findViewById(com.brarerix.mobile.R.id.sendButton);
        Intrinsics.checkNotNullExpressionValue((Object)viewById, "view.findViewById(R.id.sendButton)");
        this.okButton = viewById;
        if (viewById == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
        }
        viewById.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clicked) {
                ShowRefundFragment.confirmRefund(ShowRefundFragment.this);
            }
        });
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Refund refund = this.refund;
        if (refund == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refund");
        }
        Boolean showRefundPeriod = refund.showRefundPeriod;
        boolean booleanValue;
        if (showRefundPeriod != null) {
            booleanValue = showRefundPeriod;
        } else {
            booleanValue = false;
        }
        if (booleanValue) {
            View target = this.headerText;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerText");
            }
            target.setVisibility(View.GONE);
            target = this.separator;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("separator");
            }
            target.setVisibility(View.GONE);
            target = this.refundNumberOfDaysLabel;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refundNumberOfDaysLabel");
            }
            target.setVisibility(View.VISIBLE);
            target = this.refundNumberOfDays;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refundNumberOfDays");
            }
            target.setVisibility(View.VISIBLE);
            target = this.okButton;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
            }
            target.setVisibility(View.VISIBLE);
            target = this.infoHeader;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoHeader");
            }
            target.setVisibility(View.GONE);
            target = this.infoText;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoText");
            }
            target.setVisibility(View.GONE);
            Number refundDays = refund.refundDays;
            int i;
            if (refundDays != null) {
                i = refundDays.intValue();
            } else {
                i = 0;
            }
            TextView textView = this.refundNumberOfDays;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refundNumberOfDays");
            }
            textView.setText((CharSequence)this.getResources().getQuantityString(R.plurals.refund_period_days, i, new Object[] { Integer.valueOf(i) }));
        } else {
            View target = this.headerText;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerText");
            }
            target.setVisibility(View.VISIBLE);
            target = this.separator;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("separator");
            }
            target.setVisibility(View.VISIBLE);
            target = this.infoHeader;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoHeader");
            }
            target.setVisibility(View.VISIBLE);
            target = this.infoText;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("infoText");
            }
            target.setVisibility(View.VISIBLE);
            target = this.refundNumberOfDaysLabel;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refundNumberOfDaysLabel");
            }
            target.setVisibility(View.GONE);
            target = this.refundNumberOfDays;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refundNumberOfDays");
            }
            target.setVisibility(View.GONE);
            target = this.okButton;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("okButton");
            }
            target.setVisibility(View.GONE);
            RefundStatus status = refund.status;
            if (status != null) {
                int i = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            this.setTransactionState(R.drawable.ic_refund_unknown, R.string.refund_unknown_title, R.string.refund_unknown_title, R.string.refund_unknown_info_text);
                        } else {
                            this.setTransactionState(R.drawable.ic_refund_refunded, R.string.refund_refunded_title, R.string.refund_refunded_info_header, R.string.refund_refunded_info_text);
                        }
                    } else {
                        this.setTransactionState(R.drawable.ic_refund_refunding, R.string.refund_refunding_title, R.string.refund_refunding_info_header, R.string.refund_refunding_info_text);
                    }
                } else {
                    this.setTransactionState(R.drawable.ic_refund_executed, R.string.refund_executed_title, R.string.refund_executed_info_header, R.string.refund_executed_info_text);
                }
            } else {
                this.setTransactionState(R.drawable.ic_refund_unknown, R.string.refund_unknown_title, R.string.refund_unknown_title, R.string.refund_unknown_info_text);
            }
        }
        TextView textView = this.dateValue;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateValue");
        }
        IsoDateFormat dateFormat = IsoDateFormat.getInstance();
        Date date = refund.date;
        Object dateCopy;
        if (date != null) {
            dateCopy = date.clone();
        } else {
            dateCopy = null;
        }
        if (!(dateCopy instanceof Date)) {
            dateCopy = null;
        }
        textView.setText(IsoDateFormat.formatDate((Date)dateCopy, IsoDateFormat.defaultPattern, dateFormat.locale, IsoDateFormat.defaultZone));
        TextView textView2 = this.fromAccountValue;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountValue");
        }
        textView2.append(AccountFormatter.groupDigits(refund.fromAccountNumber));
        TextView textView3 = this.fromaccountNameValue;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromaccountNameValue");
        }
        textView3.setText((CharSequence)refund.fromAccountName);
        AmountView moneyView = this.amountValue;
        if (moneyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountValue");
        }
        moneyView.setAmountInCentsAndCurrency(refund.amount, refund.currency);
        TextView textView4 = this.counteraccountValue;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("counteraccountValue");
        }
        textView4.append(AccountFormatter.groupDigits(refund.counterAccountNumber));
        TextView textView5 = this.counteraccountNameValue;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("counteraccountNameValue");
        }
        textView5.setText((CharSequence)refund.counterAccountName);
    }

    private final void setTransactionState(int typeStateDrawableId, int infoMsg, int infoText, int buttonText) {
        TextView textView = this.headerText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerText");
        }
        Resources resources = textView.getResources();
        Context context = this.requireContext();
        Drawable resourceDrawable = resources.getDrawable(typeStateDrawableId, context.getTheme());
        Context viewContext = textView.getContext();
        int optimalSize = viewContext.getResources().getDimensionPixelSize(R.dimen.refund_state_icon_size);
        resourceDrawable.setBounds(0, 0, optimalSize, optimalSize);
        textView.setCompoundDrawables(resourceDrawable, null, null, null);
        textView.setText(this.getString(infoMsg));
        textView = this.infoHeader;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoHeader");
        }
        textView.setText(this.getString(infoText));
        textView = this.infoText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoText");
        }
        textView.setText(this.getString(buttonText));
    }

    public static final void showLoading(ShowRefundFragment fragment) {
        Object activity = fragment.getActivity();
        if (!(activity instanceof INGMobileActivity)) {
            activity = null;
        }
        INGMobileActivity iNGMobileActivity = (INGMobileActivity)activity;
        if (iNGMobileActivity != null) {
            ActionCallbacks titleBarHelper = iNGMobileActivity.titleBarHelper;
            if (titleBarHelper != null) {
                titleBarHelper.onConfirm();
            }
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/refund/ShowRefundFragment$Companion;", "",
            "Lcom/brarerix/mobile/refund/service/Refund;", "refund", "Lcom/brarerix/mobile/refund/ShowRefundFragment;",
            "newInstance", "(Lcom/brarerix/mobile/refund/service/Refund;)Lcom/brarerix/mobile/refund/ShowRefundFragment;", "",
            "ARG_REFUND", "Ljava/lang/String;", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Kotlin when-mapping of ShowRefundFragment over RefundStatus. Numbered in the enum's order
     * (1 executed, 2 refunding, 3 refunded): the original order of the when branches is not known.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = mapping();

        private static int[] mapping() {
            int[] map = new int[RefundStatus.values().length];
            map[RefundStatus.EXECUTED.ordinal()] = 1;
            map[RefundStatus.REFUNDING.ordinal()] = 2;
            map[RefundStatus.REFUNDED.ordinal()] = 3;
            return map;
        }
    }
}

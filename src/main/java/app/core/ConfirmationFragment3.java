/*
 * Shows the confirmation screen for a transaction and turns its two buttons and the back action
 * into navigation actions for the host. A companion factory packs the holder name, IBAN,
 * parcelable transaction and two email flags into the fragment arguments, and the argument getters
 * read them back from there. The view model is created lazily, and its state container both feeds
 * the data-bound layout and carries actions. The button handlers and handleBack post those
 * actions, and the observer registered in onViewCreated passes each one to navigate. navigate
 * hands them to the two listener fields, so the host must set those before the user can act.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import oneapp.ideal.R;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/ideal/view/confirmation/ConfirmationFragment;", "Landroidx/fragment/app/Fragment;",
        "Loneapp/ideal/base/IdealBackNavigation;", "Loneapp/ideal/view/confirmation/ConfirmationAction;", "action", "",
        "navigate", "(Loneapp/ideal/view/confirmation/ConfirmationAction;)V",
        "Loneapp/ideal/backend/model/IDealTransaction;", "getIDealTransaction",
        "()Loneapp/ideal/backend/model/IDealTransaction;", "", "getIBAN", "()Ljava/lang/String;", "getHolderName", "",
        "errorWhileSendingEmail", "()Z", "isEmailSuppliedByUser", "Loneapp/exceptions/manager/ExceptionManager;",
        "exceptionManager", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lkotlin/Function3;",
        "Lkotlin/ParameterName;", "name", "description", "Ljava/math/BigDecimal;", "amount", "productId",
        "createPaymentRequestListener", "Lkotlin/Function2;", "returnUrl", "shouldRedirectToMerchant",
        "Loneapp/ideal/view/confirmation/FinishIDealFlow;", "finishIdealFlow", "configure",
        "(Loneapp/exceptions/manager/ExceptionManager;Lcom/brarerix/mobile/module/analytics/Analytics;Lkotlin/jvm/functions/Function3;Lkotlin/jvm/functions/Function2;)V",
        "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;",
        "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "shouldFinishFlow", "handleBack", "()V",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "Loneapp/ideal/view/confirmation/ConfirmationViewModel;",
        "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel",
        "()Loneapp/ideal/view/confirmation/ConfirmationViewModel;", "viewModel", "Lkotlin/jvm/functions/Function2;",
        "Loneapp/exceptions/manager/ExceptionManager;", "Lkotlin/jvm/functions/Function3;", "<init>", "Companion",
        "library"}, d2 = "")
public final class ConfirmationFragment3 extends Fragment implements IdealBackNavigation {
    // Shared companion instance; the byte argument only selects the public constructor, which
    // delegates to the private one.
    public static final Companion companion = new Companion((byte) 0);

    // Must be assigned by the host before getAnalytics is called, which throws while it is null.
    public Analytics analytics;
    // Called by navigate for Finish actions with the return URL and the redirect flag; it must be
    // set before such an action arrives or navigate throws.
    public Function2<? super String, ? super Boolean, Unit> finishIdealFlowListener;
    // Called by navigate for CreatePayment actions with the description, the amount in euro and
    // the IBAN from the arguments; it has the same requirement as finishIdealFlowListener.
    public Function3<? super String, ? super BigDecimal, ? super String, Unit> createPaymentRequestListener;
    public ExceptionManager exceptionManager;
    // Holds the view model, built on the first getValue call rather than in the constructor.
    private final Lazy viewModelDelegate;
    // Maps view ids to views found in the current view hierarchy; it is created on first lookup
    // and emptied in onDestroyView.
    private HashMap viewCache;

    public ConfirmationFragment3() {
        // Passes this fragment to the initializer, which the lazy delegate runs only on first
        // access.
        ConfirmationViewModelInitializer initializer = new ConfirmationViewModelInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        viewModelDelegate = LazyKt.lazy(initializer);
    }

    // Reads the email flag from the arguments; missing arguments count as false rather than as an
    // error, unlike the IBAN and transaction getters.
    public static final boolean isEmailSuppliedByUser(ConfirmationFragment3 $this) {
        boolean z;
        Bundle arguments = $this.getArguments();
        if (arguments != null) {
            z = arguments.getBoolean("IDEAL_EMAIL_ALLOWED");
        } else {
            z = false;
        }
        return z;
    }

    // Static accessor that throws like getTransaction when the arguments lack the transaction.
    public static final IDealTransaction getTransactionData(ConfirmationFragment3 $this) {
        return $this.getTransaction();
    }

    public static final ConfirmationViewModel getViewModel(ConfirmationFragment3 $this) {
        return (ConfirmationViewModel) $this.viewModelDelegate.getValue();
    }

    public static final boolean isErrorWhileSendingEmail(ConfirmationFragment3 $this) {
        boolean z;
        Bundle arguments = $this.getArguments();
        if (arguments != null) {
            z = arguments.getBoolean("IDEAL_EMAIL_ERROR");
        } else {
            z = false;
        }
        return z;
    }

    // Throws UninitializedPropertyAccessException when the host never assigned analytics, instead
    // of returning null.
    public static final Analytics getAnalytics(ConfirmationFragment3 $this) {
        Analytics analytics = $this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding gets the view model's state container as its data source and the view
        // lifecycle owner, so bound values update only while the view exists.
        ResultPanelBindingBase binding = ResultPanelBindingBase.inflate(inflater, container);
        binding.setViewModel(((ConfirmationViewModel) viewModelDelegate.getValue()).stateContainer);
        binding.setLifecycleOwner(getViewLifecycleOwner());
            Intrinsics.checkNotNullExpressionValue(binding, "IdealFragmentConfirmatio\u2026wLifecycleOwner\n        }");
        View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "IdealFragmentConfirmatio\u2026r\n        }\n        .root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache drops references to the destroyed views; without it, findCachedView
        // would return views of the old hierarchy after the view is recreated.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks the id up in the cache first and falls back to findViewById on the fragment's root
    // view. Returns null when no view exists yet or any more. A null lookup result is cached too,
    // but a cached null reads as a miss, so later calls search the view again.
    private View findCachedView(int i) {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String merchantName;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Forward navigation events to navigate() while the view lifecycle is active
        ((ConfirmationViewModel) viewModelDelegate.getValue()).stateContainer.actions.observe(getViewLifecycleOwner(), new ConsumableObserver<IDealConfirmationAction>(action -> {
            navigate(this, action);
            return Unit.INSTANCE;
        }));
        // Read before the holder-name check, so missing transaction data fails with its own
        // message first.
        IDealTransaction transaction = getTransaction();
        ((TextView) findCachedView(R.id.ideal__confirmation_waiting_description)).sendAccessibilityEvent(8);
        TextView fromAccountName = (TextView) findCachedView(R.id.ideal__confirmation_from_account_name);
        Intrinsics.checkNotNullExpressionValue(fromAccountName, "ideal__confirmation_from_account_name");
        // Holds the holder name from the arguments; when it is absent the method throws at the
        // end, after the observer has already been registered.
        Bundle arguments = getArguments();
        if (arguments != null) {
            merchantName = arguments.getString("IDEAL_HOLDER_NAME");
        } else {
            merchantName = null;
        }
        if (merchantName != null) {
            fromAccountName.setText(merchantName);
            TextView fromIban = (TextView) findCachedView(R.id.ideal__confirmation_from_iban);
            Intrinsics.checkNotNullExpressionValue(fromIban, "ideal__confirmation_from_iban");
            // getIban throws if the IBAN argument is missing; the value is formatted before it is
            // shown.
            fromIban.setText(IbanFormattingKt.formatIban(getIban()));
            ((AmountView) findCachedView(R.id.ideal__confirmation_from_amount_view)).setAmountInCentsAndCurrency(getTransaction().data.amountInCents, Currency.getInstance(getString(com.brarerix.mobile.R.string.idealCurrencyEUR)));
            TextView toAccountNameDetail = (TextView) findCachedView(R.id.ideal__confirmation_to_account_name_detail);
            Intrinsics.checkNotNullExpressionValue(toAccountNameDetail, "ideal__confirmation_to_account_name_detail");
            // Both to-account name views show the merchant name, and the to-IBAN view shows the
            // merchant account unformatted.
            toAccountNameDetail.setText(transaction.data.merchantName);
            TextView toAccountName = (TextView) findCachedView(R.id.ideal__confirmation_to_account_name);
            Intrinsics.checkNotNullExpressionValue(toAccountName, "ideal__confirmation_to_account_name");
            toAccountName.setText(transaction.data.merchantName);
            TextView toIban = (TextView) findCachedView(R.id.ideal__confirmation_to_iban);
            Intrinsics.checkNotNullExpressionValue(toIban, "ideal__confirmation_to_iban");
            toIban.setText(transaction.data.merchantAccount);
            ((ActionButton) findCachedView(R.id.ideal__confirmation_close_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ConfirmationPresenter presenter = getViewModel(ConfirmationFragment3.this).presenter;
                    ConfirmationStateContainer stateContainer = presenter.stateContainer;
                    String returnUrl = presenter.transaction.data.returnUrl;
                    StartIDealScheme scheme = presenter.transaction.scheme;
                    // The redirect flag is true only for Redirect and Merchant schemes; any other
                    // scheme, or null, yields false.
                    stateContainer.actions.setValue(new Consumable<>(new IDealConfirmationAction.Finish(returnUrl, (scheme instanceof StartIDealScheme.Redirect) || (scheme instanceof StartIDealScheme.Merchant))));
                }
            });
            ((ActionButton) findCachedView(R.id.ideal__confirmation_return_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ConfirmationPresenter presenter = getViewModel(ConfirmationFragment3.this).presenter;
                    ConfirmationStateContainer stateContainer = presenter.stateContainer;
                    String description = presenter.transaction.data.description;
                    BigDecimal amountInCents = presenter.transaction.data.amountInCents;
                    Intrinsics.checkNotNullParameter(amountInCents, "$this$amountInEuro");
                    // Converts cents to euro. Setting scale 4 first throws ArithmeticException if
                    // the amount has more than four decimals, then dividing by 100 keeps scale 4,
                    // rounded with mode 6. For example, 1250 cents becomes 1250.0000 and then
                    // 12.5000.
                    BigDecimal amountInEuro = amountInCents.setScale(4, RoundingMode.UNNECESSARY).divide(new BigDecimal(100), 6);
                    Intrinsics.checkNotNullExpressionValue(amountInEuro, "transaction.data.amountInCents.amountInEuro()");
                    // The payment action carries only description and euro amount; navigate adds
                    // the IBAN from the arguments before calling the listener.
                    stateContainer.actions.setValue(new Consumable<>(new IDealConfirmationAction.CreatePayment(description, amountInEuro)));
                    // Only the return button records an analytics event; close and back do not.
                    presenter.tracker.analytics.trackEvent(com.brarerix.mobile.R.string.Digital_IDEAL_Beta_Merchant_Return_CTA);
                }
            });
            return;
        }
        // Reached when the holder-name argument or the whole Bundle is missing.
        throw new IllegalArgumentException("holder name  must be provided".toString());
    }

    // Requires the IBAN argument and throws IllegalArgumentException when the Bundle or the entry
    // is missing. Called both while binding the view and on every CreatePayment action.
    private final String getIban() {
        String iban;
        Bundle arguments = getArguments();
        if (arguments != null) {
            iban = arguments.getString("IDEAL_IBAN");
        } else {
            iban = null;
        }
        if (iban != null) {
            return iban;
        }
        throw new IllegalArgumentException("iban must be provided".toString());
    }

    // Requires the parcelable transaction under IDEAL_TRANSACTION_DATA; a missing Bundle and a
    // missing entry both throw.
    private final IDealTransaction getTransaction() {
        IDealTransaction parcelable;
        Bundle arguments = getArguments();
        if (arguments != null) {
            parcelable = (IDealTransaction) arguments.getParcelable("IDEAL_TRANSACTION_DATA");
        } else {
            parcelable = null;
        }
        if (parcelable != null) {
            return parcelable;
        }
        throw new IllegalArgumentException("transaction data must be provided".toString());
    }

    // Dispatches by action type: Finish goes to finishIdealFlowListener with its return URL and
    // redirect flag, and CreatePayment goes to createPaymentRequestListener with description,
    // amount and the IBAN. Other action types are ignored. An unset listener throws
    // UninitializedPropertyAccessException naming the property.
    public static final void navigate(ConfirmationFragment3 $this, IDealConfirmationAction confirmationAction) {
        if (confirmationAction instanceof IDealConfirmationAction.Finish) {
            Function2<? super String, ? super Boolean, Unit> function2 = $this.finishIdealFlowListener;
            if (function2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("finishIdealFlow");
            }
            IDealConfirmationAction.Finish finish = (IDealConfirmationAction.Finish) confirmationAction;
            function2.invoke(finish.returnUrl, Boolean.valueOf(finish.shouldRedirect));
        } else if (confirmationAction instanceof IDealConfirmationAction.CreatePayment) {
            Function3<? super String, ? super BigDecimal, ? super String, Unit> function3 = $this.createPaymentRequestListener;
            if (function3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("createPaymentRequestListener");
            }
            IDealConfirmationAction.CreatePayment createPayment = (IDealConfirmationAction.CreatePayment) confirmationAction;
            function3.invoke(createPayment.description, createPayment.amount, $this.getIban());
        }
    }

    @Override
    public final boolean shouldFinishFlow() {
        // Always true for this screen.
        return true;
    }

    @Override
    public final void handleBack() {
        ConfirmationPresenter presenter = ((ConfirmationViewModel) this.viewModelDelegate.getValue()).presenter;
        ConfirmationStateContainer stateContainer = presenter.stateContainer;
        String returnUrl = presenter.transaction.data.returnUrl;
        StartIDealScheme scheme = presenter.transaction.scheme;
        stateContainer.actions.setValue(new Consumable<>(new IDealConfirmationAction.Finish(returnUrl, (scheme instanceof StartIDealScheme.Redirect) || (scheme instanceof StartIDealScheme.Merchant))));
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/ideal/view/confirmation/ConfirmationFragment$Companion;", "", "", "holderName",
            "iban", "Loneapp/ideal/backend/model/IDealTransaction;", "transaction", "", "isThereErrorWhileSendingEmail",
            "isEmailSuppliedByUser", "Loneapp/ideal/view/confirmation/ConfirmationFragment;", "newInstance$library",
            "(Ljava/lang/String;Ljava/lang/String;Loneapp/ideal/backend/model/IDealTransaction;ZZ)Loneapp/ideal/view/confirmation/ConfirmationFragment;",
            "newInstance", "IDEAL_EMAIL_ERROR", "Ljava/lang/String;", "IDEAL_EMAIL_SUPPLIED", "IDEAL_HOLDER_NAME",
            "IDEAL_IBAN", "IDEAL_TRANSACTION_DATA", "<init>", "()V", "library"}, d2 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        // Only the transaction is null-checked here. A null holder name or IBAN is stored as is
        // and fails later in onViewCreated or getIban. The two booleans are stored under the keys
        // that isErrorWhileSendingEmail and isEmailSuppliedByUser read.
        public static ConfirmationFragment3 newInstance(String holderName, String iban, IDealTransaction transaction, boolean isThereErrorWhileSendingEmail, boolean isEmailSuppliedByUser) {
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            ConfirmationFragment3 fragment = new ConfirmationFragment3();
            Bundle bundle = new Bundle();
            bundle.putString("IDEAL_IBAN", iban);
            bundle.putString("IDEAL_HOLDER_NAME", holderName);
            bundle.putParcelable("IDEAL_TRANSACTION_DATA", transaction);
            bundle.putBoolean("IDEAL_EMAIL_ERROR", isThereErrorWhileSendingEmail);
            bundle.putBoolean("IDEAL_EMAIL_ALLOWED", isEmailSuppliedByUser);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

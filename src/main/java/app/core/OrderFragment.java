package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.LazyKt;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.SwitchCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OrderFragment extends Fragment implements IdealBackNavigation {
    public static final Companion Companion = new Companion((byte) 0);
    private final Lazy viewModelLazy = LazyKt.lazy(new OrderViewModelInitializer(this));
    private IDealTransaction getIDealTransaction() {
        IDealTransaction idealTransaction;
        Bundle bundle = getArguments();
        if (bundle != null) {
            idealTransaction = (IDealTransaction) bundle.getParcelable("IDEAL_TRANSACTION_DATA");
        } else {
            idealTransaction = null;
        }
        if (idealTransaction == null) {
            throw new IllegalArgumentException("transaction data must be provided".toString());
        }
        return idealTransaction;
    }

    public static final OrderViewModel getViewModel(OrderFragment fragment) {
        return (OrderViewModel) fragment.viewModelLazy.getValue();
    }

    public static final IDealService getIdealService(OrderFragment fragment) {
        IDealService idealService = fragment.idealService;
        if (idealService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idealService");
        }
        return idealService;
    }

    public static final Analytics getAnalytics(OrderFragment fragment) {
        Analytics analytics = fragment.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics;
    }

    public static final IDealTransaction getIDealTransaction(OrderFragment fragment) {
        return fragment.getIDealTransaction();
    }

    public static final String getIBAN(OrderFragment fragment) {
        return fragment.getIBAN();
    }

    public static final boolean isBiometricsAllowed(OrderFragment fragment) {
        return fragment.isBiometricsAllowed;
    }

    public static final void navigate(OrderFragment fragment, OrderAction orderAction) {
        if (orderAction instanceof OrderAction.NavigateToConsent) {
            OrderActionFactory.Companion companion = OrderActionFactory.companion;
            IDealAuthorizationParameters authorizationParameters = ((OrderAction.NavigateToConsent) orderAction).authorizationParameters;
            double doubleValue = fragment.getIDealTransaction().data.amountInCents.doubleValue();
            String holderName = fragment.getHolderName();
            IDealTransaction transactionData = fragment.getIDealTransaction();
            String iban = fragment.getIBAN();
            EditText editText = (EditText) fragment.getCachedView(oneapp.ideal.R.id.ideal__order_email);
            Intrinsics.checkNotNullExpressionValue(editText, "ideal__order_email");
            FragmentExtensionsKt.replaceFragment(fragment, OrderActionFactory.Companion.create(authorizationParameters, doubleValue, holderName, iban, transactionData, editText.getText().toString()), fragment.container);
            return;
        }
        if (orderAction instanceof OrderAction.HandleError) {
            ExceptionManager exceptionManager = fragment.exceptionManager;
            if (exceptionManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exceptionManager");
            }
            FragmentActivity activity = fragment.getActivity();
            OrderAction.HandleError handleError = (OrderAction.HandleError) orderAction;
            if (!exceptionManager.handleException(activity, handleError.exception)) {
                OrderViewModelDelegate orderViewModelDelegate = ((OrderViewModel) fragment.viewModelLazy.getValue()).delegate;
                ApiException apiException = handleError.exception;
                Intrinsics.checkNotNullParameter(apiException, "exception");
                Pair pair = IDealTitleMapper.titleAndMessage(apiException);
                FormViewModel formViewModel = orderViewModelDelegate.formViewModel;
                OrderAction.NavigateToError navigateToError = new OrderAction.NavigateToError(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
                formViewModel.actionEvents.setValue(new Consumable<>(navigateToError));
                return;
            }
            return;
        }
        if (orderAction instanceof OrderAction.NavigateToError) {
            OrderErrorMapper.Companion companion2 = OrderErrorMapper.companion;
            OrderAction.NavigateToError navigateToError = (OrderAction.NavigateToError) orderAction;
            FragmentExtensionsKt.replaceFragment(fragment, OrderErrorMapper.Companion.map(navigateToError.title, navigateToError.message), fragment.container);
            return;
        }
        if (orderAction instanceof OrderAction.GoBack) {
            FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
            supportFragmentManager.popBackStack();
            return;
        }
        if (orderAction instanceof OrderAction.ShowAbort) {
            CancelIDealTransactionDialogFragment.Companion companion3 = CancelIDealTransactionDialogFragment.companion;
            CancelIDealTransactionDialogFragment.Companion.newInstance$library(fragment.getIDealTransaction()).show(fragment.requireActivity().getSupportFragmentManager(), "CancelIDealTransactionDialog");
        }
    }
    private String getHolderName() {
        String string;
        Bundle bundle = getArguments();
        if (bundle != null) {
            string = bundle.getString("IDEAL_HOLDER_NAME");
        } else {
            string = null;
        }
        if (string == null) {
            throw new IllegalArgumentException("holder name  must be provided".toString());
        }
        return string;
    }
    public boolean isBiometricsAllowed;
    private String getIBAN() {
        String string;
        Bundle bundle = getArguments();
        if (bundle != null) {
            string = bundle.getString("IDEAL_IBAN");
        } else {
            string = null;
        }
        if (string == null) {
            throw new IllegalArgumentException("iban must be provided".toString());
        }
        return string;
    }
    public Analytics analytics;
    public static final void updateUi(OrderFragment fragment, OrderState orderState) {
        if (orderState instanceof OrderState.Visibility) {
            TextInputLayout chipView = (TextInputLayout) fragment.getCachedView(oneapp.ideal.R.id.ideal__order_email_input_layout);
            Intrinsics.checkNotNullExpressionValue(chipView, "ideal__order_email_input_layout");
            chipView.setVisibility(((OrderState.Visibility) orderState).visible ? View.VISIBLE : View.GONE);
            ApprovalLayoutBinding approvalLayoutBinding = (ApprovalLayoutBinding) fragment.getCachedView(oneapp.ideal.R.id.ideal__predefined_email_info);
            Intrinsics.checkNotNullExpressionValue(approvalLayoutBinding, "ideal__predefined_email_info");
            approvalLayoutBinding.setVisibility(((OrderState.Visibility) orderState).visible ? View.VISIBLE : View.GONE);
            TextInputLayout chipView2 = (TextInputLayout) fragment.getCachedView(oneapp.ideal.R.id.ideal__order_email_input_layout);
            Intrinsics.checkNotNullExpressionValue(chipView2, "ideal__order_email_input_layout");
            chipView2.setError(null);
            return;
        }
        if (orderState instanceof OrderState.Error) {
            TextInputLayout chipView3 = (TextInputLayout) fragment.getCachedView(oneapp.ideal.R.id.ideal__order_email_input_layout);
            Intrinsics.checkNotNullExpressionValue(chipView3, "ideal__order_email_input_layout");
            chipView3.setError(fragment.getString(com.brarerix.mobile.R.string.ideal__order_email_error));
        } else if (orderState instanceof OrderState.Text) {
            ((EditText) fragment.getCachedView(oneapp.ideal.R.id.ideal__order_email)).setText(((OrderState.Text) orderState).text);
        }
    }
    public final View getCachedView(int i) {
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
    public ExceptionManager exceptionManager;
    public IDealService idealService;
    public int container;
    private HashMap viewCache;

    @Override
    public final boolean shouldFinishFlow() {
        boolean z;
        Bundle bundle = getArguments();
        if (bundle != null) {
            z = bundle.getBoolean("IDEAL_SHOULD_ABORT");
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void handleBack() {
        boolean z;
        OrderViewModelDelegate orderViewModelDelegate = ((OrderViewModel) this.viewModelLazy.getValue()).delegate;
        Bundle bundle = getArguments();
        if (bundle != null) {
            z = bundle.getBoolean("IDEAL_SHOULD_ABORT");
        } else {
            z = false;
        }
        if (z) {
            orderViewModelDelegate.messages.snackbar.show(com.brarerix.mobile.R.string.ideal__order_abort_message);
            orderViewModelDelegate.formViewModel.actionEvents.setValue(new Consumable<>(OrderAction.ShowAbort.instance));
            return;
        }
        orderViewModelDelegate.formViewModel.actionEvents.setValue(new Consumable<>(OrderAction.GoBack.instance));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FormFieldBindingBase binding = FormFieldBindingBase.inflate(layoutInflater, viewGroup);
        binding.setViewModel(((OrderViewModel) this.viewModelLazy.getValue()).formViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Intrinsics.checkNotNullExpressionValue(binding, "IdealFragmentOrderBindin\u2026wLifecycleOwner\n        }");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "IdealFragmentOrderBindin\u2026r\n        }\n        .root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final class NavigateFunction extends FunctionReference implements Function1 {
        NavigateFunction(OrderFragment fragment) {
            super(1, fragment);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            OrderAction orderAction = (OrderAction) obj;
            Intrinsics.checkNotNullParameter(orderAction, "");
            OrderFragment.navigate((OrderFragment) receiver, orderAction);
            return Unit.INSTANCE;
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final String getSignature() {
            return "navigate(Loneapp/ideal/view/order/OrderAction;)V";
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OrderFragment.class);
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final String getName() {
            return "navigate";
        }
    }

    public final class UpdateUiFunction extends FunctionReference implements Function1 {
        UpdateUiFunction(OrderFragment fragment) {
            super(1, fragment);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            OrderState orderState = (OrderState) obj;
            Intrinsics.checkNotNullParameter(orderState, "");
            OrderFragment.updateUi((OrderFragment) receiver, orderState);
            return Unit.INSTANCE;
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final String getSignature() {
            return "updateUi(Loneapp/ideal/view/order/OrderState;)V";
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OrderFragment.class);
        }

        @Override // kotlin.jvm.internal.CallableReference
        public final String getName() {
            return "updateUi";
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((OrderViewModel) this.viewModelLazy.getValue()).formViewModel.actionEvents.observe(getViewLifecycleOwner(), new ConsumableObserver(new NavigateFunction(this)));
        ((OrderViewModel) this.viewModelLazy.getValue()).formViewModel.stateEvents.observe(getViewLifecycleOwner(), new DialogEventObserver(new UpdateUiFunction(this)));
        TextView textView = (TextView) getCachedView(oneapp.ideal.R.id.ideal__order_to_account_name);
        Intrinsics.checkNotNullExpressionValue(textView, "ideal__order_to_account_name");
        textView.setText(getIDealTransaction().data.merchantName);
        TextView textView2 = (TextView) getCachedView(oneapp.ideal.R.id.ideal__order_to_description);
        Intrinsics.checkNotNullExpressionValue(textView2, "ideal__order_to_description");
        textView2.setText(getIDealTransaction().data.description);
        ((AmountView) getCachedView(oneapp.ideal.R.id.ideal__order_to_amount)).setAmountInCentsAndCurrency(getIDealTransaction().data.amountInCents, Currency.getInstance(getString(com.brarerix.mobile.R.string.ideal__currency_code)));
        TextView textView3 = (TextView) getCachedView(oneapp.ideal.R.id.ideal__order_from_account_name);
        Intrinsics.checkNotNullExpressionValue(textView3, "ideal__order_from_account_name");
        textView3.setText(getHolderName());
        TextView textView4 = (TextView) getCachedView(oneapp.ideal.R.id.ideal__order_from_iban);
        Intrinsics.checkNotNullExpressionValue(textView4, "ideal__order_from_iban");
        textView4.setText(IbanFormattingKt.formatIban(getIBAN()));
        TextView textView5 = (TextView) getCachedView(oneapp.ideal.R.id.ideal__order_from_description);
        Intrinsics.checkNotNullExpressionValue(textView5, "ideal__order_from_description");
        textView5.setText(TextUtils.concat(getIDealTransaction().data.description, "\n", getString(com.brarerix.mobile.R.string.ideal__order_number_label), ": ", getIDealTransaction().data.orderNumber));
        AmountView amountView = (AmountView) getCachedView(oneapp.ideal.R.id.ideal__order_from_balance);
        Bundle bundle2 = getArguments();
        Currency currency = null;
        Balance balance = bundle2 != null ? (Balance) bundle2.getParcelable("IDEAL_BALANCE_DATA") : null;
        BigDecimal bigDecimal = balance != null ? balance.value : null;
        Bundle bundle3 = getArguments();
        Balance balance2 = bundle3 != null ? (Balance) bundle3.getParcelable("IDEAL_BALANCE_DATA") : null;
        if (balance2 != null) {
            currency = balance2.currency;
        }
        amountView.setAmountAndCurrency(bigDecimal, currency);
        TextInputLayout chipView = (TextInputLayout) getCachedView(oneapp.ideal.R.id.ideal__order_email_input_layout);
        Intrinsics.checkNotNullExpressionValue(chipView, "ideal__order_email_input_layout");
        chipView.setErrorEnabled(false);
        ((EditText) getCachedView(oneapp.ideal.R.id.ideal__order_email)).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "");
                TextInputLayout chipView2 = (TextInputLayout) OrderFragment.this.getCachedView(oneapp.ideal.R.id.ideal__order_email_input_layout);
                Intrinsics.checkNotNullExpressionValue(chipView2, "ideal__order_email_input_layout");
                chipView2.setError(null);
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "");
            }
        });
        ((ActionButton) getCachedView(oneapp.ideal.R.id.ideal__order_confirm_button)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OrderViewModelDelegate orderViewModelDelegate = OrderFragment.getViewModel(OrderFragment.this).delegate;
                SwitchCompat spinnerView = (SwitchCompat) OrderFragment.this.getCachedView(oneapp.ideal.R.id.ideal__order_send_switch);
                Intrinsics.checkNotNullExpressionValue(spinnerView, "ideal__order_send_switch");
                boolean isChecked = spinnerView.isChecked();
                IDealTransaction transactionData = OrderFragment.getIDealTransaction(OrderFragment.this);
                String iban = OrderFragment.getIBAN(OrderFragment.this);
                EditText editText = (EditText) OrderFragment.this.getCachedView(oneapp.ideal.R.id.ideal__order_email);
                Intrinsics.checkNotNullExpressionValue(editText, "ideal__order_email");
                String obj = editText.getText().toString();
                Intrinsics.checkNotNullParameter(transactionData, "transaction");
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Intrinsics.checkNotNullParameter(iban, OrderViewModelDelegate.decryptString((byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), -121 - (KeyEvent.getMaxKeyCode() >> 16), (short) TextUtils.getOffsetAfter("", 0), Color.rgb(0, 0, 0) - 1710891291, 1881975634 - Color.blue(0)).intern());
                orderViewModelDelegate.messages.snackbar.show(com.brarerix.mobile.R.string.ideal__order_submit_message);
                if (obj != null) {
                    if (!isChecked) {
                        obj = null;
                    }
                } else {
                    obj = null;
                }
                BuildersKt.launch(orderViewModelDelegate, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderViewModelDelegate.SubmitRequestContinuation(orderViewModelDelegate, obj, transactionData, iban, null));
            }
        });
        ((SwitchCompat) getCachedView(oneapp.ideal.R.id.ideal__order_send_switch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (!z) {
                    ((EditText) OrderFragment.this.getCachedView(oneapp.ideal.R.id.ideal__order_email)).setText("");
                }
                OrderViewModelDelegate orderViewModelDelegate = OrderFragment.getViewModel(OrderFragment.this).delegate;
                if (z) {
                    BuildersKt.launch(orderViewModelDelegate, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderViewModelDelegate.EmailRequestContinuation(orderViewModelDelegate, null));
                }
                orderViewModelDelegate.formViewModel.stateEvents.setValue(new OrderState.Visibility(z));
            }
        });
    }

    public static final class Companion {
        private static int stateIndex = 1;
        private static int stateCount = 0;
        private static char decodeKey = '\u0002';
        private static char[] decodeChars = {};

        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }

        public static OrderFragment newInstance(String str, final String str2, final Balance balance, IDealTransaction iDealTransaction, final boolean z) {
            int myTid = android.os.Process.myTid();
            byte b = (byte) (23 - ImageFormat.getBitsPerPixel(0));
            Intrinsics.checkNotNullParameter(str2, decryptString(new char[]{}, 4 - (myTid >> 22), b).intern());
            Intrinsics.checkNotNullParameter(iDealTransaction, "transaction");
            final OrderFragment orderFragment = new OrderFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("IDEAL_IBAN", str2);
            bundle.putString("IDEAL_HOLDER_NAME", str);
            bundle.putParcelable("IDEAL_TRANSACTION_DATA", iDealTransaction);
            bundle.putParcelable("IDEAL_BALANCE_DATA", balance);
            bundle.putBoolean("IDEAL_SHOULD_ABORT", z);
            orderFragment.setArguments(bundle);
            int i = stateCount + 95;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                return orderFragment;
            }
            throw new ArithmeticException("divide by zero");
        }

        // Decodes an encoded character array pair by pair through the lookup table.
        private static String decryptString(char[] chars, int length, byte offset) {
            if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
            char[] table = decodeChars;
            char key = decodeKey;
            char[] result = new char[length];
            int pairLength = length;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (chars[pairLength] - offset);
            }
            if (pairLength > 1) {
                for (int i = 0; i < pairLength; i += 2) {
                    int counter = stateCount + 75;
                    stateIndex = counter % 128;
                    char first = chars[i];
                    char second;
                    if (counter % 2 == 0) {
                        second = chars[i >>> 0];
                    } else {
                        second = chars[i + 1];
                    }
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                        stateCount = (stateIndex + 47) % 128;
                        continue;
                    }
                    int firstRow = CipherGrid.divide(first, key);
                    int firstColumn = CipherGrid.modulo(first, key);
                    int secondRow = CipherGrid.divide(second, key);
                    int secondColumn = CipherGrid.modulo(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = CipherGrid.shift(firstRow, key);
                        int secondShifted = CipherGrid.shift(secondRow, key);
                        int firstIndex = CipherGrid.flatIndex(firstShifted, firstColumn, key);
                        int secondIndex = CipherGrid.flatIndex(secondShifted, secondColumn, key);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                        continue;
                    }
                    if (firstRow == secondRow) {
                        stateCount = (stateIndex + 91) % 128;
                        int firstShifted = CipherGrid.shift(firstColumn, key);
                        int secondShifted = CipherGrid.shift(secondColumn, key);
                        int firstIndex = CipherGrid.flatIndex(firstRow, firstShifted, key);
                        int secondIndex = CipherGrid.flatIndex(secondRow, secondShifted, key);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                        continue;
                    }
                    int firstIndex = CipherGrid.flatIndex(firstRow, secondColumn, key);
                    int secondIndex = CipherGrid.flatIndex(secondRow, firstColumn, key);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                    stateCount = (stateIndex + 17) % 128;
                }
            }
            return new String(result);
        }

        public static OrderFragment newInstance(String str, String str2, Balance balance, IDealTransaction iDealTransaction) {
            try {
                int i = stateCount + 53;
                stateIndex = i % 128;
                if (i % 2 == 0) {
                    return newInstance(str, str2, balance, iDealTransaction, false);
                }
                return newInstance(str, str2, balance, iDealTransaction, false);
            } catch (Exception e) {
                throw e;
            }
        }
    }
}

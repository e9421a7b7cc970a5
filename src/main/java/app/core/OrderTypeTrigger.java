package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeTrigger;", "", "Loneapp/moneytransfer/form/behavior/FormBehavior;", "formBehavior", "", "isAllowedOnIbanChange", "(Loneapp/moneytransfer/form/behavior/FormBehavior;)Z", "isAllowedOnAmountChange", "Landroidx/fragment/app/FragmentActivity;", "activity", "", "clear", "(Landroidx/fragment/app/FragmentActivity;)V", "run", "(Landroidx/fragment/app/FragmentActivity;Loneapp/moneytransfer/form/behavior/FormBehavior;)V", "", "EUR", "Ljava/lang/String;", "<init>", "()V", "Example-App_productionRelease"}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0007\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u0015\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\r\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0010\u001a\u00020\u000f8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0014")
public final class OrderTypeTrigger {
    private static int indexBase = 0;
    public static final OrderTypeTrigger INSTANCE;
    private static int charBase = 0;
    private static byte[] encodedBytes;
    private static int byteOffset = 0;
    private static short[] encodedShorts;
    private static int flowCounter = 1;
    private static int flowState;

    static {
        OrderTypeTrigger orderTypeTrigger;
        initDecodeKeys();
        orderTypeTrigger = new OrderTypeTrigger();
        INSTANCE = orderTypeTrigger;
        flowState = (flowCounter + 11) % 128;
    }

    private OrderTypeTrigger() {
    }

    private static String decode(byte xorKey, int lengthSeed, short shift, int charSeed, int indexSeed) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + byteOffset;
        int skip = 0;
        // a length of -1 means the real length is stored in the table
        boolean lengthInTable = length == -1;
        if (lengthInTable) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                length = (byte) (bytes[indexBase + indexSeed] + byteOffset);
            } else {
                length = (short) (encodedShorts[indexBase + indexSeed] + byteOffset);
                flowState = (flowCounter + 87) % 128;
            }
        }
        if (length > 0) {
            int step = flowCounter + 101;
            flowState = step % 128;
            int index;
            if (step % 2 != 0) {
                index = indexSeed % length % 3 + indexBase;
            } else {
                index = indexSeed + length - 2 + indexBase;
            }
            if (lengthInTable) {
                flowState = (flowCounter + 35) % 128;
                skip = 1;
            }
            index += skip;
            char current = (char) (charSeed + charBase);
            builder.append(current);
            for (int n = 1; n < length; n++) {
                short value;
                if (encodedBytes != null) {
                    flowState = (flowCounter + 31) % 128;
                    value = (byte) (encodedBytes[index] + shift);
                } else {
                    value = (short) (encodedShorts[index] + shift);
                }
                index--;
                current = (char) (current + (value ^ xorKey));
                builder.append(current);
            }
        }
        return builder.toString();
    }

    public static void clear(FragmentActivity fragmentActivity) {
        int i = flowCounter + 63;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            Activity activity = (Activity) fragmentActivity;
            activity.isFinishing();
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable th) {
                throw th;
            }
        } else {
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            if (!((Activity) fragmentActivity).isFinishing()) {
                AppCacheViewModel appCacheViewModel = new ViewModelProvider(fragmentActivity).get(AppCacheViewModel.class);
                appCacheViewModel.result.postValue(new Consumable<>(OrderTypeResult.Cleared.INSTANCE));
                appCacheViewModel.state = AppCacheViewModel.State.CLEARED;
                flowState = (flowCounter + 45) % 128;
            }
        }
    }

    public static void run(FragmentActivity activity, FieldRegistry formBehavior) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionStateHolder = SessionStateHolder.instance;
        if (FeatureAccess.isEnabled(sessionStateHolder.state, Feature2.InstantPayments)) {
            if (formBehavior == null) {
                return;
            }
            FieldGroupKey sourceComponent = formBehavior.getComponent(FieldGroupKey.KEY);
            String accountNumberText = sourceComponent.selectedAccount().number.value;
            if (accountNumberText == null) {
                accountNumberText = "";
            }
            Intrinsics.checkNotNullExpressionValue(accountNumberText, "formBehavior.getComponen\u2026lue\n                ?: \"\"");
            FieldKey fieldKey = AccountNumberField.KEY;
            Intrinsics.checkNotNullExpressionValue(fieldKey, "AccountNumberComponent.TYPE");
            AccountNumberField accountNumberField = (AccountNumberField) formBehavior.getComponent(fieldKey);
            String currentText;
            if (accountNumberField != null) {
                currentText = accountNumberField.currentText();
                if (currentText == null) {
                    currentText = "";
                }
            } else {
                currentText = "";
            }
            fieldKey = AmountField.KEY;
            Intrinsics.checkNotNullExpressionValue(fieldKey, "AmountComponent.TYPE");
            MoneyTransferComponent2 amountField = (AmountField) formBehavior.getComponent(fieldKey);
            String amountText;
            if (amountField != null) {
                EditText editText = amountField.valueEditText;
                if (editText != null) {
                    int i = flowCounter + 41;
                    flowState = i % 128;
                    if (i % 2 != 0) {
                        editText.getText();
                        throw new NullPointerException();
                    }
                    Editable text = editText.getText();
                    if (text != null) {
                        amountText = text.toString();
                        if (amountText == null) {
                            amountText = "";
                        }
                    } else {
                        amountText = "";
                    }
                } else {
                    amountText = "";
                }
            } else {
                amountText = "";
            }

            // a request is only made once all three values are filled in
            boolean allFilled;
            if (accountNumberText.length() > 0) {
                if (currentText.length() > 0) {
                    if (amountText.length() > 0) {
                        flowState = (flowCounter + 105) % 128;
                        allFilled = true;
                    } else {
                        allFilled = false;
                    }
                } else {
                    allFilled = false;
                }
            } else {
                allFilled = false;
            }

            OrderTypeRequestData requestData = new OrderTypeRequestData(accountNumberText, currentText, amountText,
                    decode((byte) Color.alpha(0), -29 - Color.green(0), (short) (-1 - TextUtils.lastIndexOf("", '0')),
                    1511582755 - View.MeasureSpec.getMode(0), TextUtils.getTrimmedLength("") + 806319993).intern());
            ValidatedField validatedField = formBehavior.getComponent(ValidatedField.KEY);
            MoneyTransferSchedule schedule = null;
            if (validatedField != null) {
                schedule = validatedField.value.schedule;
            }

            boolean isActivityNotFinishing = !((Activity) activity).isFinishing();
            if (isActivityNotFinishing) {
                flowCounter = (flowState + 1) % 128;
                if (allFilled) {
                    flowState = (flowCounter + 57) % 128;
                    boolean scheduleIsNull = schedule == null;
                    if (scheduleIsNull) {
                        AppCacheViewModel appCacheViewModel = new ViewModelProvider(activity).get(AppCacheViewModel.class);
                        Intrinsics.checkNotNullParameter(requestData, "orderTypeRequestData");
                        if (appCacheViewModel.active) {
                            CompositeDisposable disposables = appCacheViewModel.disposables;
                            Single single = Single.fromCallable(new AppCacheViewModel.FetchOrderType(appCacheViewModel, requestData));
                            Scheduler scheduler = Dispatchers2.background();
                            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                            SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(single, scheduler);
                            Function onAssembly = RxJavaPlugins.getOnSingleAssembly();
                            Single subscribed = subscribeOn;
                            if (onAssembly != null) {
                                int i = flowState + 51;
                                flowCounter = i % 128;
                                if (i % 2 == 0) {
                                    Single unused = RxJavaPlugins.onAssembly((Single) subscribeOn);
                                    throw new ArithmeticException("divide by zero");
                                }
                                subscribed = RxJavaPlugins.onAssembly((Single) subscribeOn);
                            }
                            AppCacheViewModel.OnSubscribe onSubscribe = new AppCacheViewModel.OnSubscribe<>(appCacheViewModel);
                            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
                            Single withSubscribe = new SingleDoOnSubscribe<>(subscribed, onSubscribe);
                            Function onAssembly2 = RxJavaPlugins.getOnSingleAssembly();
                            if (onAssembly2 != null) {
                                withSubscribe = RxJavaPlugins.onAssembly(withSubscribe);
                                flowCounter = (flowState + 91) % 128;
                            }
                            Scheduler mainThread = AndroidSchedulers.mainThread();
                            ObjectHelper.requireNonNull(mainThread, "scheduler is null");
                            Single observed = new SingleObserveOn<>(withSubscribe, mainThread);
                            Function onAssembly3 = RxJavaPlugins.getOnSingleAssembly();
                            if (onAssembly3 != null) {
                                observed = RxJavaPlugins.onAssembly(observed);
                            }
                            Disposable disposable = observed.subscribe(new AppCacheViewModel.OnSuccess(appCacheViewModel), new AppCacheViewModel.OnError(appCacheViewModel));
                            Intrinsics.checkNotNullExpressionValue(disposable, "Single.fromCallable { or\u2026.orderType\n            })");
                            Intrinsics.checkNotNullParameter(disposables, "$this$plusAssign");
                            Intrinsics.checkNotNullParameter(disposable, "disposable");
                            disposables.add(disposable);
                        }
                    }
                }
            }
        }
    }

    public static boolean isAllowedOnAmountChange(FieldRegistry formBehavior) {
        if (formBehavior == null) {
            return false;
        }
        FieldKey fieldKey = AccountNumberField.KEY;
        Intrinsics.checkNotNullExpressionValue(fieldKey, "AccountNumberComponent.TYPE");
        AccountNumberField accountNumberField = (AccountNumberField) formBehavior.getComponent(fieldKey);
        fieldKey = AmountField.KEY;
        Intrinsics.checkNotNullExpressionValue(fieldKey, "AmountComponent.TYPE");
        MoneyTransferComponent2 amountField = (AmountField) formBehavior.getComponent(fieldKey);
        ValidatedField validatedField = formBehavior.getComponent(ValidatedField.KEY);
        String currentText;
        if (accountNumberField != null) {
            currentText = accountNumberField.currentText();
            if (currentText == null) {
                currentText = "";
            }
        } else {
            currentText = "";
        }

        boolean hasFocus;
        if (amountField != null) {
            View editText = amountField.valueEditText;
            hasFocus = editText != null && editText.hasFocus();
        } else {
            hasFocus = false;
        }

        if (amountField != null && amountField.hasValidInput()) {
            flowState = (flowCounter + 73) % 128;
            StrongIbanValidator strongIbanValidator = StrongIbanValidator.INSTANCE;
            boolean isValidIban = StrongIbanValidator.validate(currentText);
            if (isValidIban) {
                flowCounter = (flowState + 101) % 128;
                // only while the amount field is being edited
                if (hasFocus) {
                    if (SessionStateHolder.instance == null) {
                        SessionStateHolder.instance = new SessionStateHolder();
                    }
                    if (FeatureAccess.isEnabled(SessionStateHolder.instance.state, Feature2.InstantPayments)) {
                        MoneyTransferSchedule schedule = null;
                        if (validatedField != null) {
                            int i = flowCounter + 55;
                            flowState = i % 128;
                            if (i % 2 != 0) {
                                MoneyTransferSchedule unused = validatedField.value.schedule;
                                throw new NullPointerException();
                            }
                            schedule = validatedField.value.schedule;
                        }
                        if (schedule == null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean isAllowedOnIbanChange(FieldRegistry formBehavior) {
        boolean z = false;
        if (formBehavior == null) {
            return false;
        }
        FieldKey fieldKey = AccountNumberField.KEY;
        Intrinsics.checkNotNullExpressionValue(fieldKey, "AccountNumberComponent.TYPE");
        AccountNumberField accountNumberField = (AccountNumberField) formBehavior.getComponent(fieldKey);
        fieldKey = AmountField.KEY;
        Intrinsics.checkNotNullExpressionValue(fieldKey, "AmountComponent.TYPE");
        MoneyTransferComponent2 amountField = (AmountField) formBehavior.getComponent(fieldKey);
        ValidatedField validatedField = formBehavior.getComponent(ValidatedField.KEY);
        String currentText;
        if (accountNumberField != null) {
            currentText = accountNumberField.currentText();
            if (currentText == null) {
                currentText = "";
            }
        } else {
            currentText = "";
        }

        if (amountField != null && amountField.hasValidInput()) {
            StrongIbanValidator strongIbanValidator = StrongIbanValidator.INSTANCE;
            boolean isValidIban = StrongIbanValidator.validate(currentText);
            if (isValidIban) {
                if (SessionStateHolder.instance == null) {
                    SessionStateHolder.instance = new SessionStateHolder();
                    flowCounter = (flowState + 69) % 128;
                }
                if (FeatureAccess.isEnabled(SessionStateHolder.instance.state, Feature2.InstantPayments)) {
                    MoneyTransferSchedule schedule;
                    if (validatedField != null) {
                        flowState = (flowCounter + 69) % 128;
                        schedule = validatedField.value.schedule;
                    } else {
                        schedule = null;
                    }
                    if (schedule == null) {
                        flowState = (flowCounter + 41) % 128;
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    static void initDecodeKeys() {
        indexBase = -806319993;
        byteOffset = 28;
        charBase = -1511582686;
        encodedBytes = new byte[]{-25, -3, 16};
    }
}

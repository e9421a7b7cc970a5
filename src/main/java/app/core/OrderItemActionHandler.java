/*
 * Carries out an action chosen for a planned payment occurrence from a fragment. handle maps the
 * action through OperationSwitchMap.actionTypeMapCopy. Depending on the result it starts a
 * transfer or money-transfer activity for result, shows an account-name dialog, or runs a PDF
 * export task. getEventId maps an action to a string resource for its event text. The static
 * counters decodeState and stateCounter are shared by all methods and are rewritten modulo 128
 * during calls.
 */
package app.core;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.brarerix.mobile.INGApplication;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.brarerix.mobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemActionHandler {
    public static final OrderItemActionHandler instance;
    /**
     * Subtracted from every char decodeString produces; the static initializer sets it to 8 before
     * the instance is created.
     */
    private static int cipherOffset = 0;
    /**
     * Shared counters, each kept within 0..127 by the % 128 updates spread through the methods.
     */
    private static int decodeState = 1;
    private static int stateCounter;

    static {
        // Runs first, so cipherOffset is set before any decodeString call can happen.
        initCipherOffset();
        instance = new OrderItemActionHandler();
        int counter = stateCounter + 109;
        decodeState = counter % 128;
        if (counter % 2 == 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
    }

    private OrderItemActionHandler() {
    }

    /**
     * Each argument is checked non-null by the Kotlin intrinsics. The action's ordinal is then
     * turned into a case number 1 to 6; any other value returns without doing anything.
     */
    public static final void handle(Fragment fragment, ActionType actionType, Account account, PlannedPaymentOccurence plannedPaymentOccurence) {
        String accountName;
        TransactionType transactionType;
        // Example: with decodeState 1 the counter is 68, so stateCounter becomes 68 and, because
        // 68 is even, i becomes 92 and the checked dispatch below runs.
        int counter = decodeState + 67;
        stateCounter = counter % 128;
        int i = 56;
        if (counter % 2 == 0) {
            i = 92;
        }
        if (i == 92) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            Intrinsics.checkParameterIsNotNull(actionType, "operation");
            Intrinsics.checkParameterIsNotNull(account, "account");
            Intrinsics.checkParameterIsNotNull(plannedPaymentOccurence, "paymentOccurrence");
            switch (OperationSwitchMap.actionTypeMapCopy[actionType.ordinal()]) {
                case 1: {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "fragment.requireActivity()");
                    // Prefills a PAYMENT transfer from the planned payment's amount, name, IBAN,
                    // description and schedule.
                    PlannedPayment plannedPayment = plannedPaymentOccurence.payment;
                    Intrinsics.checkExpressionValueIsNotNull(plannedPayment, "paymentOccurrence.plannedPayment");
                    // Every activity started by handle uses request code 4567, so the caller's
                    // result handling cannot tell these actions apart by code alone.
                    fragment.startActivityForResult(TransferIntentFactory.createTransferIntent(activity, account, TransactionType.PAYMENT, plannedPayment.amount, plannedPayment.name, plannedPayment.iban, plannedPayment.description, null, null, plannedPayment.schedule, null), 4567);
                    return;
                }
                case 2: {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "fragment.requireActivity()");
                    fragment.startActivityForResult(TransferIntentFactory.create(activity, account, TransactionType.DEPOSIT, null, null, null), 4567);
                    return;
                }
                case 3: {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "fragment.requireActivity()");
                    // Loan accounts get LOAN_WITHDRAW instead of WITHDRAW; the other transfer
                    // fields are passed as null.
                    if (account.type == AccountType.LOAN_ACCOUNT) {
                        stateCounter = (decodeState + 107) % 128;
                        decodeState = (stateCounter + 55) % 128;
                        transactionType = TransactionType.LOAN_WITHDRAW;
                    } else {
                        transactionType = TransactionType.WITHDRAW;
                    }
                    fragment.startActivityForResult(TransferIntentFactory.create(activity, account, transactionType, null, null, null), 4567);
                    return;
                }
                case 4: {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "fragment.requireActivity()");
                    PlannedPayment plannedPayment = plannedPaymentOccurence.payment;
                    Intrinsics.checkExpressionValueIsNotNull(plannedPayment, "paymentOccurrence.plannedPayment");
                    INGApplication application = ContextApplicationKt.requireINGApplication(activity);
                    AccountManager accountManager = application.accountManager;
                    // Without an account manager, no money-transfer intent is started and an
                    // IllegalArgumentException is thrown instead.
                    if (accountManager != null) {
                        // TransferParamsConfigurer is passed as the lambda that fills the
                        // MoneyTransferParameters from this account and planned payment.
                        fragment.startActivityForResult(MoneyTransferIntents.createIntent(application, new TransferParamsConfigurer(accountManager, account, plannedPayment)), 4567);
                        return;
                    } else {
                        throw new IllegalArgumentException("SupportAccountFacade must not be null".toString());
                    }
                }
                case 5: {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "fragment.childFragmentManager");
                    PlannedPayment plannedPayment = plannedPaymentOccurence.payment;
                    Intrinsics.checkExpressionValueIsNotNull(plannedPayment, "paymentOccurrence.plannedPayment");
                    // TextUtils.isEmpty treats null and "" alike, so the memo is used whenever the
                    // description is missing or blank.
                    if (!TextUtils.isEmpty(plannedPayment.description)) {
                        accountName = plannedPayment.description;
                    } else {
                        decodeState = (stateCounter + 29) % 128;
                        accountName = plannedPayment.memo;
                    }
                    DialogFactory.AccountNameDialogs accountNameDialogs = DialogFactory.Companion;
                    String accountToName = plannedPayment.name;
                    Intrinsics.checkExpressionValueIsNotNull(accountToName, "plannedPayment.accountToName");
                    Intrinsics.checkExpressionValueIsNotNull(accountName, decodeString(7 - (KeyEvent.getMaxKeyCode() >> 16), 161 - AndroidCharacter.getMirror('0'),
                            Color.alpha(0) + 13, true,
                            new char[]{}).intern());
                    ((DialogFragment) DialogFactory.AccountNameDialogs.newInstance("", accountToName, accountName)).show(childFragmentManager, "EditAccountNameDialogFragment");
                    return;
                }
                // The export runs asynchronously, with the account and occurrence as its two
                // execute arguments; handle returns without waiting for it.
                case 6: {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "fragment.requireActivity()");
                    ((AsyncTask) new PdfExportTask(ContextApplicationKt.requireINGApplication(activity))).execute(new Object[]{account, plannedPaymentOccurence});
                    return;
                }
                default:
                    return;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            Intrinsics.checkParameterIsNotNull(actionType, "operation");
            Intrinsics.checkParameterIsNotNull(account, "account");
            Intrinsics.checkParameterIsNotNull(plannedPaymentOccurence, "paymentOccurrence");
            int mapped = OperationSwitchMap.actionTypeMapCopy[actionType.ordinal()];
            throw new ArithmeticException("divide by zero");
        }
    }

    /**
     * Uses actionTypeMap, a different table from the one handle uses. Cases 1 to 3 share the
     * make-payment string. Unmapped actions return 0, which is not a valid resource id.
     */
    public static final int getEventId(ActionType actionType) {
        stateCounter = (decodeState + 113) % 128;
        Intrinsics.checkParameterIsNotNull(actionType, "operation");
        switch (OperationSwitchMap.actionTypeMap[actionType.ordinal()]) {
            case 1:
            case 2:
            case 3:
                stateCounter = (decodeState + 37) % 128;
                return R.string.orders_event_make_payment;
            case 4:
                return R.string.orders_event_resend;
            case 5:
                return R.string.orders_event_add_to_address_book;
            case 6:
                return R.string.orders_event_share;
            case 7:
                return R.string.orders_event_revoke;
            default:
                return 0;
        }
    }

    static void initCipherOffset() {
        cipherOffset = 8;
    }

    /**
     * Builds a string of length chars. Each char is encoded[i] plus shift minus cipherOffset. The
     * result is rotated left by rotation places when rotation is positive, and then reversed when
     * reverse is set.
     */
    private static String decodeString(int rotation, int shift, int length, boolean reverse, char[] encoded) {
        int counter = decodeState + 55;
        stateCounter = counter % 128;
        char[] decoded = counter % 2 != 0 ? new char[length] : new char[length];
        // When counter is odd the loop starts at 1, so decoded[0] stays the zero char.
        int start = counter % 2 != 0 ? 1 : 0;
        for (int i4 = start; i4 < length; i4++) {
            // Example: encoded 'A' (65) with shift 10 and cipherOffset 8 gives 67, 'C'. Char
            // arithmetic wraps within 0..65535.
            decoded[i4] = (char) (encoded[i4] + shift);
            decoded[i4] = (char) (decoded[i4] - cipherOffset);
        }
        // Example with length 5 and rotation 2: "abcde" becomes "cdeab", since copy[2..4] moves to
        // the front and copy[0..1] to the end. A rotation above length makes arraycopy throw.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                reversed[i5] = decoded[(length - i5) - 1];
                stateCounter = (decodeState + 93) % 128;
            }
            decoded = reversed;
        }
        String result = new String(decoded);
        stateCounter = (decodeState + 9) % 128;
        return result;
    }
}

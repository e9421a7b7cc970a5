package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarerix.mobile.INGApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The opened part of a planned-payment row (TransactionListAdapter's detail view): the order's
 * description and memo, and the actions on it (OperationsView). An action is handed to the OperationListener
 * (the screen, which runs it through OrderItemActionHandler) with the ordering account.
 */
public final class ItemRowView extends LinearLayout {
    private final OperationListener listener;
    private final TextView descriptionView;
    private final TextView memoView;
    private final OperationsView actionsView;
    private final View bottomBorder;

    public ItemRowView(Context context, OperationListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, 0);
        this.descriptionView = new TextView(context);
        this.memoView = new TextView(context);
        this.actionsView = new OperationsView(context);
        this.actionsView.setViewListener(listener);
        this.bottomBorder = new View(context);
        this.bottomBorder.setBackgroundColor(0x1f000000);
        addView(this.descriptionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.memoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.actionsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.bottomBorder, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, padding / 16)));
    }

    public void setBottomBorderVisible(boolean visible) {
        this.bottomBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the occurrence's order: texts, then one button per action that applies to it. */
    public void setData(PlannedPaymentOccurence occurrence) {
        setTag(occurrence);
        PlannedPayment payment = occurrence.payment;
        showText(this.descriptionView, payment.description);
        showText(this.memoView, payment.memo);
        Account account = findOrderingAccount(payment);
        if (account == null || this.listener == null) {
            this.actionsView.setAvailableOperations(null, new ArrayList<>());
            return;
        }
        // Single ("1") orders are one-off; the others can be paid again. Every order can be shared
        // and its beneficiary saved.
        List<ActionType> actions = new ArrayList<>();
        if (!"1".equals(payment.typeCode)) {
            actions.add(ActionType.MAKE_PAYMENT);
        }
        if (!TextUtils.isEmpty(payment.iban)) {
            actions.add(ActionType.ADD_TO_ADDRESSBOOK);
        }
        actions.add(ActionType.SHARE);
        this.actionsView.setAvailableOperations(account, actions);
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The user's account the order is paid from: the one whose number is the order's account number. */
    private Account findOrderingAccount(PlannedPayment payment) {
        if (!(getContext().getApplicationContext() instanceof INGApplication) || payment.accountNumber == null) {
            return null;
        }
        AccountManager accountManager = ((INGApplication) getContext().getApplicationContext()).accountManager;
        if (accountManager == null) {
            return null;
        }
        for (Account account : accountManager.getAccounts()) {
            if (payment.accountNumber.equals(account.accountNumber) || payment.accountNumber.equals(account.rawNumber)) {
                return account;
            }
        }
        return null;
    }
}

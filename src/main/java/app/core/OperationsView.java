/*
 * Shows four operation slots for an account, each with an icon and a label, and passes the chosen
 * operation on to a listener. A static table maps each ActionType to its icon and text resources,
 * and a fixed table gives the view ids of the four slots. Both are handed to QuadSelectorView
 * through the overridden getSlotIds and getSlotResources. Callers pass the account and its
 * operations through setAvailableOperations. A selection then reaches onSlotSelected, which gives
 * the view, that stored account and the operation to the registered OperationListener.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Collection;
import java.util.EnumMap;

public class OperationsView extends QuadSelectorView {

    /**
     * Each pair holds the icon drawable id first and the label string id second. The static block
     * below fills it once.
     */
    private static final EnumMap<ActionType, Pair<Integer, Integer>> operationResources = new EnumMap<>(ActionType.class);
    /**
     * One row per slot, in slot order. Each row holds the slot container id, then its icon id,
     * then its label id.
     */
    private static final int[][] slotIds = new int[][]{{com.brarerix.mobile.R.id.operation_slot_1, com.brarerix.mobile.R.id.operation_slot_1_icon, com.brarerix.mobile.R.id.operation_slot_1_label}, {com.brarerix.mobile.R.id.operation_slot_2, com.brarerix.mobile.R.id.operation_slot_2_icon, com.brarerix.mobile.R.id.operation_slot_2_label}, {com.brarerix.mobile.R.id.operation_slot_3, com.brarerix.mobile.R.id.operation_slot_3_icon, com.brarerix.mobile.R.id.operation_slot_3_label}, {com.brarerix.mobile.R.id.operation_slot_4, com.brarerix.mobile.R.id.operation_slot_4_icon, com.brarerix.mobile.R.id.operation_slot_4_label}};

    static {
        operationResources.put(ActionType.ADD_TO_ADDRESSBOOK, Pair.create(oneapp.transactions.R.IconIds.s, com.brarerix.mobile.R.string.operation_add_to_addressbook));
        operationResources.put(ActionType.REVOKE, Pair.create(com.brarerix.mobile.R.drawable.ic_navigation_cross, com.brarerix.mobile.R.string.operation_revoke));
        operationResources.put(ActionType.SHARE, Pair.create(com.brarerix.mobile.R.drawable.ic_operation_share, com.brarerix.mobile.R.string.operation_share));
        operationResources.put(ActionType.MAKE_PAYMENT, Pair.create(com.brarerix.mobile.R.drawable.ic_operation_pay, com.brarerix.mobile.R.string.operation_make_payment));
        operationResources.put(ActionType.MAKE_DEPOSIT, Pair.create(com.brarerix.mobile.R.drawable.ic_deposit, com.brarerix.mobile.R.string.operation_make_deposit));
        operationResources.put(ActionType.MAKE_WITHDRAWAL, Pair.create(com.brarerix.mobile.R.drawable.ic_withdrawal, com.brarerix.mobile.R.string.operation_make_withdrawal));
        operationResources.put(ActionType.RESEND_AS_NON_INSTANT, Pair.create(com.brarerix.mobile.R.drawable.ic_operation_resend, com.brarerix.mobile.R.string.operation_resend_as_non_instant));
    }

    private View bottomBorder;
    private Account model;
    private OperationListener viewListener;

    public OperationsView(Context context) {
        this(context, null, 0);
    }

    public OperationsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OperationsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // ActionType.class tells the base class which enum the slots hold. The two shorter
        // constructors reach this one with no attributes and a zero style.
        super(ActionType.class, context, attributeSet, defStyleAttr);

        // Inflating with attach set to true adds the layout's children to this view. The direct
        // onFinishInflate call then looks up the bottom border, now that those children exist.
        LayoutInflater.from(context).inflate(com.brarerix.mobile.R.layout.operations_view, this, true);
        onFinishInflate();
    }

    @Override
    public final int[][] getSlotIds() {
        return slotIds;
    }

    @Override
    public final void onSlotSelected(Enum paramt) {
        // The cast throws ClassCastException if a value of another enum arrives. With no listener
        // set, the selection is dropped. The account passed on is the one setAvailableOperations
        // stored last, or null before the first call.
        ActionType action = ActionType.class.cast(paramt);
        if (this.viewListener != null) {
            this.viewListener.onOperationSelected(this, this.model, action);
        }
    }

    @Override
    public final Pair<Integer, Integer> getSlotResources(Enum paramt) {
        ActionType action = ActionType.class.cast(paramt);
        // EnumMap.get returns null for an ActionType that has no entry in the static table.
        return operationResources.get(action);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Stays null when the layout has no view with this id, and setBottomBorderVisible checks
        // for that.
        this.bottomBorder = findViewById(com.brarerix.mobile.R.id.operations_bottom_border);
    }


    public void setAvailableOperations(Account account, Collection<ActionType> operations) {
        // The account is stored before the items are set, so a later selection reports the account
        // these operations belong to.
        this.model = account;
        super.setItems(operations);
    }

    public void setBottomBorderVisible(boolean paramBoolean) {
        if (this.bottomBorder != null) {
            // GONE rather than INVISIBLE, so a hidden border takes no space.
            this.bottomBorder.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
        }
    }

    public void setViewListener(OperationListener operationListener) {
        this.viewListener = operationListener;
    }
}

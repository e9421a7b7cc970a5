package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Collection;
import java.util.EnumMap;

public class OperationsView extends QuadSelectorView {

    private static final EnumMap<ActionType, Pair<Integer, Integer>> operationResources = new EnumMap<>(ActionType.class);
    private static final int[][] slotIds = new int[][]{{2131365020, 2131365021, 2131365022}, {2131365023, 2131365024, 2131365025}, {2131365026, 2131365027, 2131365028}, {2131365029, 2131365030, 2131365031}};

    static {
        operationResources.put(ActionType.ADD_TO_ADDRESSBOOK, Pair.create(oneapp.transactions.R.IconIds.s, 2131892096));
        operationResources.put(ActionType.REVOKE, Pair.create(com.brarerix.mobile.R.drawable.ic_navigation_cross, 2131892097));
        operationResources.put(ActionType.SHARE, Pair.create(2131231694, 2131892100));
        operationResources.put(ActionType.MAKE_PAYMENT, Pair.create(2131231725, 2131892101));
        operationResources.put(ActionType.MAKE_DEPOSIT, Pair.create(com.brarerix.mobile.R.drawable.ic_deposit, 2131886584));
        operationResources.put(ActionType.MAKE_WITHDRAWAL, Pair.create(com.brarerix.mobile.R.drawable.ic_withdrawal, 2131886585));
        operationResources.put(ActionType.RESEND_AS_NON_INSTANT, Pair.create(2131231677, 2131892099));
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
        super(ActionType.class, context, attributeSet, defStyleAttr);

        LayoutInflater.from(context).inflate(2131559425, this, true);
        onFinishInflate();
    }

    @Override
    public final int[][] getSlotIds() {
        return slotIds;
    }

    @Override
    public final void onSlotSelected(Enum paramt) {
        ActionType action = ActionType.class.cast(paramt);
        if (this.viewListener != null) {
            this.viewListener.onOperationSelected(this, this.model, action);
        }
    }

    @Override
    public final Pair<Integer, Integer> getSlotResources(Enum paramt) {
        ActionType action = ActionType.class.cast(paramt);
        return operationResources.get(action);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.bottomBorder = findViewById(2131363922);
    }


    public void setAvailableOperations(Account account, Collection<ActionType> operations) {
        this.model = account;
        super.setItems(operations);
    }

    public void setBottomBorderVisible(boolean paramBoolean) {
        if (this.bottomBorder != null) {
            this.bottomBorder.setVisibility(paramBoolean ? 0 : 8);
        }
    }

    public void setViewListener(OperationListener operationListener) {
        this.viewListener = operationListener;
    }
}

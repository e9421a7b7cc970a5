package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

/**
 * The HCE wallet's broadcast receiver (DataModule.provideMatrixBroadcastReceiver), registered by
 * MobilePaymentsModule for the wallet's intents. It turns the card lifecycle intents into
 * events on the shared MatrixLifeCycleEventBus (through the bus's post actions), which the data
 * managers wait on.
 */
public final class CardSettingsDependencies extends BroadcastReceiver {
    public final MatrixLifeCycleEventBus eventBus;
    public final LifeCycleDataManager lifeCycleDataManager;
    public final ModuleEventListener moduleEventListener;
    public final DeviceManager paymentDataManager;
    public final TransactionDetailsDataManager transactionDetailsDataManager;
    public final CardCreationManager redigitizeDataManager;
    public final PaymentVibrator vibrator;
    public final CardOperations analytics;

    public CardSettingsDependencies(MatrixLifeCycleEventBus eventBus, LifeCycleDataManager lifeCycleDataManager,
            ModuleEventListener moduleEventListener, DeviceManager paymentDataManager,
            TransactionDetailsDataManager transactionDetailsDataManager, CardCreationManager redigitizeDataManager,
            PaymentVibrator vibrator, CardOperations analytics) {
        this.eventBus = eventBus;
        this.lifeCycleDataManager = lifeCycleDataManager;
        this.moduleEventListener = moduleEventListener;
        this.paymentDataManager = paymentDataManager;
        this.transactionDetailsDataManager = transactionDetailsDataManager;
        this.redigitizeDataManager = redigitizeDataManager;
        this.vibrator = vibrator;
        this.analytics = analytics;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String cardName = intent.getStringExtra("hce_card_name");
        if (action == null || cardName == null) {
            return;
        }
        switch (action) {
            case "com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION":
                String type = intent.getStringExtra("hce_lifecycle_action_type");
                if ("hce_lifecycle_action_suspend".equals(type)) {
                    // Only a card the customer suspended may be unblocked by the customer.
                    String[] suspendedBy = intent.getStringArrayExtra("hce_lifecycle_action_suspended_by");
                    boolean byCustomerOnly = suspendedBy != null
                            && Arrays.asList(suspendedBy).equals(Arrays.asList("CARDHOLDER"));
                    new BlockCardAction(eventBus, cardName, byCustomerOnly).run();
                } else if ("hce_lifecycle_action_delete".equals(type)) {
                    new WillBeDeletedAction(eventBus, cardName).run();
                }
                break;
            case "com.insidesecure.hce.intent.HCE_LIFECYCLE_DELETE_REQUIRED":
                new WillBeDeletedAction(eventBus, cardName).run();
                break;
            case "com.insidesecure.hce.intent.HCE_LIFECYCLE_REFILL_REQUIRED":
                new RefilledAction(eventBus, cardName, intent.getStringExtra("hce_lifecycle_refill_required_reason_key")).run();
                break;
            case "com.insidesecure.hce.intent.HCE_PIN_CHANGE_REQUIRED":
                if ("hce_pin_change_required_reason_new_card".equals(intent.getStringExtra("hce_pin_change_required_reason_key"))) {
                    new InitialPinChangeAction(eventBus, cardName).run();
                } else {
                    new PinChangeRequiredAction(eventBus, cardName).run();
                }
                break;
            case "com.insidesecure.hce.intent.HCE_TRANSACTION_COMPLETED":
                transactionDetailsDataManager.showTransactionResult(cardName);
                break;
            default:
                break;
        }
    }
}

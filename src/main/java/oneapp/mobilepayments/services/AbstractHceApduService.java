package oneapp.mobilepayments.services;

import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import app.core.CardEmulationService;
import app.core.CardSessionManager;
import app.core.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import app.core.MobilePaymentsModule;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/services/AbstractHceApduService;", "Lcom/insidesecure/hce/internal/apduservice/MatrixHCEApduService;", "", "apdu", "Landroid/os/Bundle;", "extras", "processCommandApdu", "([BLandroid/os/Bundle;)[B", "Loneapp/mobilepayments/data/matrix/payment/TransactionContext;", "transactionContext", "Loneapp/mobilepayments/data/matrix/payment/TransactionContext;", "getTransactionContext$payments_release", "()Loneapp/mobilepayments/data/matrix/payment/TransactionContext;", "setTransactionContext$payments_release", "(Loneapp/mobilepayments/data/matrix/payment/TransactionContext;)V", "Loneapp/mobilepayments/utils/DisplayUtils;", "displayUtils", "Loneapp/mobilepayments/utils/DisplayUtils;", "getDisplayUtils$payments_release", "()Loneapp/mobilepayments/utils/DisplayUtils;", "setDisplayUtils$payments_release", "(Loneapp/mobilepayments/utils/DisplayUtils;)V", "<init>", "()V", "Companion", "payments_release"}, d1 = "\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0012\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\n\b&\u0018\u0000 \u00182\u00020\u0001:\u0001\u0018B\u0007¢\u0006\u0004\b\u0016\u0010\u0017J!\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016¢\u0006\u0004\b\u0006\u0010\u0007R\"\u0010\t\u001a\u00020\b8\u0000@\u0000X\u0081.¢\u0006\u0012\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\"\u0010\u0010\u001a\u00020\u000f8\u0000@\u0000X\u0081.¢\u0006\u0012\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015¨\u0006\u0019")
public abstract class AbstractHceApduService extends CardEmulationService {
    public static final Companion Companion = new Companion((byte) 0);
    private static final byte[] DO_NOT_RESPOND_TO_READER = {-1};
    @Inject
    public DisplayUtils displayUtils;
    @Inject
    public CardSessionManager transactionContext;

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/services/AbstractHceApduService$Companion;", "", "", "DO_NOT_RESPOND_TO_READER", "[B", "getDO_NOT_RESPOND_TO_READER$annotations", "()V", "<init>", "payments_release"}, d1 = "\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u0012\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\u0007\u0010\u0006R\u001c\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004¢\u0006\f\n\u0004\b\u0003\u0010\u0004\u0012\u0004\b\u0005\u0010\u0006¨\u0006\b")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public AbstractHceApduService() {
        MobilePaymentsModule instance = MobilePaymentsModule.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "MobilePaymentsModule.getInstance()");
        instance.getComponent().inject(this);
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        Intrinsics.checkNotNullParameter(apdu, "apdu");
        CardSessionManager cardSessionManager = this.transactionContext;
        if (cardSessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionContext");
        }
        byte[] bArr = DO_NOT_RESPOND_TO_READER;
        byte[] onProcessCommandApdu = cardSessionManager.callOrDefault(bArr, new Callable<byte[]>() {
            @Override
            public final byte[] call() {
                DisplayUtils utils = AbstractHceApduService.this.displayUtils;
                if (utils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayUtils");
                }
                Object systemService = utils.context.getSystemService("window");
                if (!(systemService instanceof WindowManager)) {
                    systemService = null;
                }
                WindowManager windowManager = (WindowManager) systemService;
                Display display = null;
                if (windowManager != null) {
                    display = windowManager.getDefaultDisplay();
                }
                // Only answer the reader while the screen is on
                boolean screenOn = display != null && display.getState() == Display.STATE_ON;
                if (!screenOn) {
                    return DO_NOT_RESPOND_TO_READER;
                }
                return AbstractHceApduService.super.processCommandApdu(apdu, extras);
            }
        });
        Intrinsics.checkNotNullExpressionValue(onProcessCommandApdu, "transactionContext.onPro\u2026)\n            }\n        }");
        return onProcessCommandApdu;
    }
}

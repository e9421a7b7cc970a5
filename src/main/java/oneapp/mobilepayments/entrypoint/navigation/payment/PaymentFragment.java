package oneapp.mobilepayments.entrypoint.navigation.payment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.core.BiometricsDataManager;
import app.core.BiometricsPromptManager;
import app.core.CardSessionManager;
import app.core.CardsDataManager;
import app.core.ErrorReporting2;
import app.core.MatrixCardRepository;
import app.core.MatrixLifeCycleEventBus;
import app.core.MobilePaymentsModule;
import app.core.NetUtils;
import app.core.NfcBroadcastReceiver;
import app.core.NfcUtils;

/** The payment screen of the mobile payments module; its dependencies come from the module's graph. */
public class PaymentFragment extends Fragment {
    @Inject
    public NfcUtils nfcUtils;
    @Inject
    public NetUtils netUtils;
    @Inject
    public NfcBroadcastReceiver nfcBroadcastReceiver;
    @Inject
    public CardSessionManager transactionContext;
    @Inject
    public MatrixCardRepository matrixCardRepository;
    @Inject
    public CardsDataManager cardsDataManager;
    @Inject
    public BiometricsPromptManager biometricsPromptManager;
    @Inject
    public BiometricsDataManager biometricsDataManager;
    @Inject
    public MatrixLifeCycleEventBus lifeCycleEventBus;
    @Inject
    public ErrorReporting2 errorReporting;

    @Override
    public void onAttach(Context context) {
        MobilePaymentsModule.getInstance().getComponent().injectPaymentFragment(this);
        super.onAttach(context);
    }
}

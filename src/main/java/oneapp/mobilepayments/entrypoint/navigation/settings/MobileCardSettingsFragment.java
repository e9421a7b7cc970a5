package oneapp.mobilepayments.entrypoint.navigation.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.core.BiometricsDataManager;
import app.core.BiometricsPromptManager;
import app.core.CardsDataManager;
import app.core.CreateCardDataManager;
import app.core.CreateInitialPinDataManager;
import app.core.DeleteCardDataManager;
import app.core.DigitizableProductsDataManager;
import app.core.MatrixCardRepository;
import app.core.MatrixLifeCycleEventBus;
import app.core.MobilePaymentsModule;
import app.core.NfcBroadcastReceiver;
import app.core.NfcUtils;
import app.core.ResetPinDataManager;
import app.core.RxMatrixRemoteApiService;

/** The settings of a mobile card (create, PIN, delete); its dependencies come from the module's graph. */
public class MobileCardSettingsFragment extends Fragment {
    @Inject
    public DigitizableProductsDataManager digitizableProductsDataManager;
    @Inject
    public CreateCardDataManager createCardDataManager;
    @Inject
    public CreateInitialPinDataManager createInitialPinDataManager;
    @Inject
    public NfcBroadcastReceiver nfcBroadcastReceiver;
    @Inject
    public MatrixCardRepository matrixCardRepository;
    @Inject
    public CardsDataManager cardsDataManager;
    @Inject
    public RxMatrixRemoteApiService rxMatrixRemoteApiService;
    @Inject
    public BiometricsDataManager biometricsDataManager;
    @Inject
    public BiometricsPromptManager biometricsPromptManager;
    @Inject
    public NfcUtils nfcUtils;
    @Inject
    public MatrixLifeCycleEventBus lifeCycleEventBus;
    @Inject
    public DeleteCardDataManager deleteCardDataManager;
    @Inject
    public ResetPinDataManager resetPinDataManager;

    @Override
    public void onAttach(Context context) {
        MobilePaymentsModule.getInstance().getComponent().injectCardSettingsFragment(this);
        super.onAttach(context);
    }
}

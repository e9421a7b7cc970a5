package oneapp.mobilepayments.entrypoint.navigation.cards;

import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.core.CardsDataManager;
import app.core.MobilePaymentsModule;

/** The list of mobile cards of the mobile payments module; its dependencies come from the module's graph. */
public class MobilePaymentCardsFragment extends Fragment {
    @Inject
    public CardsDataManager cardsDataManager;

    @Override
    public void onAttach(Context context) {
        MobilePaymentsModule.getInstance().getComponent().injectCardsFragment(this);
        super.onAttach(context);
    }
}

package oneapp.mobilepayments.entrypoint.navigation.cards;

import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.CardsDataManager;
import app.core.MobilePaymentsModule;

/** The list of mobile cards of the mobile payments module; its dependencies come from the module's graph. */
public class MobilePaymentCardsFragment extends Fragment {
    @Inject
    public CardsDataManager cardsDataManager;

    /** Gives the host's action bar (null when created by the default constructor). */
    public final Function0<?> actionBarProvider;
    /** Gives the presenter kept by the host's view model. */
    public final Function0<?> presenterProvider;
    /** Reports an exception to the host. */
    public final Function1<? super Exception, Unit> exceptionHandler;

    public MobilePaymentCardsFragment() {
        this(null, null, null);
    }

    /** Used by MobilePaymentCardsActivity's fragment factory, which hands in the host's parts. */
    public MobilePaymentCardsFragment(Function0<?> actionBarProvider, Function0<?> presenterProvider,
            Function1<? super Exception, Unit> exceptionHandler) {
        this.actionBarProvider = actionBarProvider;
        this.presenterProvider = presenterProvider;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void onAttach(Context context) {
        MobilePaymentsModule.getInstance().getComponent().injectCardsFragment(this);
        super.onAttach(context);
    }
}

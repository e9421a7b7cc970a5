package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the mobile payment cards screen's presenter and navigator across configuration changes
 * (MobilePaymentCardsActivity creates it through ViewModelFactory).
 */
public final class MobilePaymentCardsViewModel extends ViewModel {
    public static final Companion Companion = new Companion();

    public final MobilePaymentCardsPresenter presenter;
    public final MobilePaymentCardsNavigator navigator;

    public MobilePaymentCardsViewModel(MobilePaymentCardsPresenter presenter, MobilePaymentCardsNavigator navigator) {
        this.presenter = presenter;
        this.navigator = navigator;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

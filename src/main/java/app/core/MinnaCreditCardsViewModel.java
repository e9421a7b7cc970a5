package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model of MinnaCreditCardsDialogFragment (layout consent_layout, ConsentLayoutBinding): the consent row's
 * view state (item: consent ticked, the selected cards, failures) and the row's state (the same view state and
 * the credit cards the consent is asked for). The row's button passes the cards on when the consent is ticked.
 */
public final class MinnaCreditCardsViewModel extends ViewModel {
    public final ConsentViewState item;
    public final CreditCardsConsentState viewState;

    public MinnaCreditCardsViewModel(MinnaCreditCardsViewModelKey key) {
        this.item = new ConsentViewState();
        this.viewState = new CreditCardsConsentState(item, key.creditCards);
    }

    /** Gives the view model factory for a key. */
    public static class Factories {
        public static final Companion companion = new Companion();
        private static final Factories factories = new Factories();

        public static Factories getFactories() {
            return factories;
        }

        public ViewModelProvider.Factory get(MinnaCreditCardsViewModelKey key) {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new MinnaCreditCardsViewModel(key);
                }
            };
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }
}

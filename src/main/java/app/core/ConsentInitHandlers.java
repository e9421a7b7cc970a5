package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import oneapp.thirdpartygranting.R;

/**
 * The steps of ConsentViewModel's init-consent request (grants/{id}/init for the selected accounts), started by
 * the account selector's continue button (ConsentScreenBinding).
 */
public final class ConsentInitHandlers {
    private ConsentInitHandlers() {
    }

    /** On subscribe: keeps the selection and shows the progress while the consent basket is created. */
    public static final class InitSource implements Consumer<Disposable> {
        private final ConsentViewModel model;

        public InitSource(ConsentViewModel model) {
            this.model = model;
        }

        @Override
        public void accept(Disposable disposable) {
            ConsentState current = model.selectorState.state.getValue();
            if (current instanceof ConsentState.ConsentLoaded) {
                model.selectedInfo = ((ConsentState.ConsentLoaded) current).info;
            }
            model.selectorState.setState(new ConsentState.Loading(false), R.string.tpg__accounts_message);
        }
    }

    /** The basket is there: the user approves it in the consent flow the host opens for its id. */
    public static final class SuccessHandler implements Consumer<ConsentBasket> {
        private final ConsentViewModel model;

        public SuccessHandler(ConsentViewModel model) {
            this.model = model;
        }

        @Override
        public void accept(ConsentBasket basket) {
            model.selectorState.setState(new ConsentState.SelectedState(basket.id), R.string.tpg__accounts_message);
            model.triggers._displayConsentTrigger.setValue(new Consumable<>(basket.id));
        }
    }

    /** ConsentViewModel::displayError of the init request: the status screen shows the failure. */
    public static final class ErrorHandler implements Function1<Throwable, Unit> {
        private final ConsentViewModel model;

        public ErrorHandler(ConsentViewModel model) {
            this.model = model;
        }

        @Override
        public Unit invoke(Throwable error) {
            model.selectorState.setState(new ConsentState.ConsentFailed(model.selectedInfo, error), R.string.tpg__error_message);
            return Unit.INSTANCE;
        }
    }
}

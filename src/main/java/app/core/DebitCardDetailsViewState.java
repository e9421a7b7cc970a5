package app.core;

import java.util.List;

import oneapp.cardmanagement.data.model.action.Action;

/**
 * What the debit card details screen shows (DebitCardDetailsFragment.render): loading, an error
 * with a try-again button, or the loaded card with its settings rows and action buttons, each of
 * which may be absent.
 */
public abstract class DebitCardDetailsViewState {

    /** The card the screen shows in this state (null only in the card-less INSTANCE states). */
    public final oneapp.cardmanagement.data.model.card.DebitCard debitCard;

    DebitCardDetailsViewState() {
        this(null);
    }

    DebitCardDetailsViewState(oneapp.cardmanagement.data.model.card.DebitCard debitCard) {
        this.debitCard = debitCard;
    }

    public static final class Loading extends DebitCardDetailsViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        public Loading(oneapp.cardmanagement.data.model.card.DebitCard debitCard) {
            super(debitCard);
        }
    }

    public static final class Error extends DebitCardDetailsViewState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }

        public Error(oneapp.cardmanagement.data.model.card.DebitCard debitCard) {
            super(debitCard);
        }
    }

    public static final class Loaded extends DebitCardDetailsViewState {
        public final SettingsState settingsState;
        public final ActionsState actionsState;

        public Loaded(SettingsState settingsState, ActionsState actionsState) {
            this.settingsState = settingsState;
            this.actionsState = actionsState;
        }

        public Loaded(oneapp.cardmanagement.data.model.card.DebitCard debitCard, SettingsState settingsState, ActionsState actionsState) {
            super(debitCard);
            this.settingsState = settingsState;
            this.actionsState = actionsState;
        }
    }

    public abstract static class SettingsState {

        SettingsState() {
        }

        public static final class Settings extends SettingsState {
            public final List<PaymentCardSetting> settings;

            public Settings(List<PaymentCardSetting> settings) {
                this.settings = settings;
            }
        }

        public static final class None extends SettingsState {
            public static final None INSTANCE = new None();

            private None() {
            }
        }
    }

    public abstract static class ActionsState {

        ActionsState() {
        }

        public static final class Actions extends ActionsState {
            public final List<Action> actions;

            public Actions(List<Action> actions) {
                this.actions = actions;
            }
        }

        public static final class None extends ActionsState {
            public static final None INSTANCE = new None();

            private None() {
            }
        }
    }
}

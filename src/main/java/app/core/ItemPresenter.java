package app.core;

/**
 * Presenter of one entry of the app-activation menu (activation_menu_dialog, ItemLayoutBindingImpl):
 * a tap on the entry reaches listener as Action.Clicked.
 */
public final class ItemPresenter {

    /** Receives the entry's actions. */
    public interface Listener {
        void onAction(Action action);
    }

    /** What the user did on the entry. */
    public abstract static class Action {
        private Action() {
        }

        /** The entry was tapped. */
        public static final class Clicked extends Action {
            public static final Clicked INSTANCE = new Clicked();

            private Clicked() {
            }
        }
    }

    public final Listener listener;

    public ItemPresenter(Listener listener) {
        this.listener = listener;
    }
}

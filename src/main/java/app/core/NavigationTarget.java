package app.core;

/**
 * Where a screen's navigator is asked to go (the minors-turning-18 screens: ItemActionBinding's
 * primary button continues, ToolbarBinding's up arrow goes back). The flow observes
 * ScreenNavigator.events and moves on.
 */
public abstract class NavigationTarget {

    private NavigationTarget() {
    }

    /** Go on to the next step of the flow. */
    public static final class Continue extends NavigationTarget {
        public static final Continue INSTANCE = new Continue();

        private Continue() {
        }
    }

    /** Go back to the previous step (or leave the flow). */
    public static final class Back extends NavigationTarget {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    /**
     * Start the NFC identification module over from the document choice (its MRZ step asks for
     * this when the ReadID SDK has to be reset, MrzHostPresenter).
     */
    public static final class Restart extends NavigationTarget {
        public static final Restart INSTANCE = new Restart();

        private Restart() {
        }
    }
}

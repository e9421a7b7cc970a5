package app.core;

/**
 * The actions of the Minna subscription screen (the layout's state variable / the fragment's
 * model): the binding posts taps on the links and on continue / cancel to actionsState's events
 * and tracks them through activeState.
 */
public final class LinkActionsViewModel {
    public final LinkActionsState actionsState;
    public final ActiveState activeState;

    public LinkActionsViewModel(LinkActionsState actionsState, ProductShopRepository repository, Analytics analytics) {
        this.actionsState = actionsState;
        this.activeState = new ActiveState(new Tracker(analytics));
    }

    public static final class ActiveState {
        public final Tracker tracker;

        public ActiveState(Tracker tracker) {
            this.tracker = tracker;
        }
    }

    /** Sends click events (event and page string resources); without analytics nothing is sent. */
    public static final class Tracker {
        private final Analytics analytics;

        public Tracker(Analytics analytics) {
            this.analytics = analytics;
        }

        public void track(int eventName, int pageName) {
            if (analytics != null) {
                analytics.trackEvent(eventName, pageName);
            }
        }
    }
}

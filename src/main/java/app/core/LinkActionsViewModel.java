package app.core;

/**
 * The actions of the Minna subscription screen (the layout's state variable / the fragment's
 * model): taps on the links and on continue / cancel go to actionsState's events; activeState
 * tracks them.
 */
public final class LinkActionsViewModel {
    public final LinkActionsState actionsState;
    public final ActiveState activeState;
    public final ProductShopRepository repository;

    public LinkActionsViewModel(LinkActionsState actionsState, ProductShopRepository repository, Analytics analytics) {
        this.actionsState = actionsState;
        this.repository = repository;
        this.activeState = new ActiveState(new Tracker(analytics));
    }

    public void onLinkClicked(Link link) {
        actionsState.linkEvents.postValue(new Consumable<>(link));
    }

    /** Continue is only accepted while the button is enabled (terms ticked). */
    public void onContinue() {
        if (Boolean.TRUE.equals(actionsState.isButtonEnabled.getValue())) {
            actionsState.stateEvents.postValue(new Consumable<>(MinnaSubscriptionState.Continue.INSTANCE));
        }
    }

    public void onCancel() {
        actionsState.stateEvents.postValue(new Consumable<>(MinnaSubscriptionState.Cancel.INSTANCE));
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

package app.core;

/**
 * What an orders empty-view row (ActionRowBinding2, CancelRowBinding) does on a click: it asks the
 * navigator to open the destination the row names (a string resource of oneapp.orders) for its target.
 */
public final class OrderActions {
    /** Opens an orders destination, named by a string resource, for a target (the row's account/order). */
    public interface Navigator {
        void navigate(int destination, Object target);
    }

    public final Navigator navigator;
    public final Object target;

    public OrderActions(Navigator navigator, Object target) {
        this.navigator = navigator;
        this.target = target;
    }
}

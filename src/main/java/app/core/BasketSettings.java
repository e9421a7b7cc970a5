package app.core;

/**
 * Settings of the TPA basket approval (TpaBasketApprovalKt): whether the session has the GMT
 * basket redesign, which GetBasketResponseHandler reads the basket with.
 */
public final class BasketSettings {
    public final boolean redesignFeatureActive;

    public BasketSettings(boolean redesignFeatureActive) {
        this.redesignFeatureActive = redesignFeatureActive;
    }
}

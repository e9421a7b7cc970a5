// Stand-in for the TPA mobile-security SDK's "TPA OK" authorization means, which no registry
// serves: the means by which the TPA session itself vouches for an enrolment basket of its own
// client. A basket is authorized when it is the one that client's registration is waiting for.
package app.core;

public final class TpaOkAuthorizationMeans implements AuthorizationMeans {
    private final SimpleTpaClient.Config config;

    public TpaOkAuthorizationMeans(SimpleTpaClient.Config config) {
        this.config = config;
    }

    @Override
    public void checkAuthorized(String basketId) {
        String pending = config.getMobileSecurityClient().getPendingBasketId();
        if (pending == null || !pending.equals(basketId)) {
            throw new BasketAuthorizationException("Basket " + basketId + " is not awaiting authorization");
        }
    }
}

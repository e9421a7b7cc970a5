package app.core;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The basket-approval service of the TPA basket screens. BasketApprovalIntents hands it the
 * subscription (channel agreement) that a basket was opened for, keyed by the basket's id.
 * getBasket asks the backend for the basket awaiting approval under the active subscription and
 * keeps that subscription in usedAgreements, keyed by the basket's agreementId, so that the
 * basket screen can be opened for it (TpaBasketApprovalKt).
 */
public class ApprovalBasketServiceImpl implements ApprovalBasketService {
    /** Path of the basket GET (a judgement: the app's own path is a hidden string). */
    static final String BASKET_PATH = "/approval-baskets/latest";

    public final Map<String, Parcelable> subscriptions = new HashMap<>();

    public final Map<String, ActionRequest> usedAgreements = new HashMap<>();

    private final BasketSettings settings;
    private final BackendExecutor backend;
    private final SubscriptionsService subscriptionsService;
    private final ErrorReporting repository;

    public ApprovalBasketServiceImpl(BasketSettings settings, BackendExecutor backend,
                                     SubscriptionsService subscriptionsService, ErrorReporting repository) {
        this.settings = settings;
        this.backend = backend;
        this.subscriptionsService = subscriptionsService;
        this.repository = repository;
    }

    @Override
    public BasketResponse getBasket() {
        final ActionRequest agreement = subscriptionsService.getActiveSubscription();
        if (agreement == null) {
            throw new BasketException("No active subscription to fetch the basket for", null);
        }
        BasketResponse response;
        try {
            // executeWith takes the session's request builder (BackendRequestBuilder), which carries the agreement.
            final LoginSession session = SessionStateHolder.instance.state;
            response = (BasketResponse) ResponseKt.executeWith(new BackendExecutor(new SessionBackendCommunication(backend.backend,
                    () -> new SessionCredentials(session.sessionToken, session.encryptionKey))), BASKET_PATH, HttpMethod.GET,
                    new GetBasketResponseHandler(settings.redesignFeatureActive), builder -> {
                        builder.channelAgreement = agreement;
                        return Unit.INSTANCE;
                    });
        } catch (BasketException e) {
            repository.logException(e);
            throw e;
        } catch (Exception e) {
            repository.logException(e);
            throw new BasketException("Failed to fetch the basket", e);
        }
        if (response instanceof BasketResponse.Success) {
            ApprovalBasket basket = ((BasketResponse.Success) response).basket;
            basket.agreementId = agreement.token;
            usedAgreements.put(agreement.token, agreement);
        }
        return response;
    }
}

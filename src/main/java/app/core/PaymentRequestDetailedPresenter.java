package app.core;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * Presenter of a payment request's detail (PaymentRequestDetailedFragment / the expired variant):
 * shows the request at the screen's url from PaymentRequestRepository.local's detail cache, keeps it
 * for the share and QR actions, and deletes it on request. The backend detail fetch has no service
 * in this tree (PaymentRequestService only creates requests); the create screen puts the request it
 * made in the cache, and a request not in the cache shows the error state.
 */
public final class PaymentRequestDetailedPresenter {
    public final PaymentRequestDetailedViewModel viewModel;
    public final Toaster toaster;
    /** The request on screen; null until it is shown. */
    public PaymentRequest paymentRequest;
    private final PaymentRequestRepository repository;
    private final String paymentRequestUrl;

    public PaymentRequestDetailedPresenter(PaymentRequestDetailedViewModel viewModel, PaymentRequestRepository repository,
            String paymentRequestUrl, Toaster toaster) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.paymentRequestUrl = paymentRequestUrl;
        this.toaster = toaster;
    }

    /** Shows the request again (swipe to refresh, the error view's refresh button, the screen's start). */
    public final void refresh() {
        viewModel.setState(DetailedState.Loading.INSTANCE);
        PaymentRequest request = repository.local.paymentRequestDetailedCache.get(paymentRequestUrl);
        if (request == null) {
            viewModel.setState(new DetailedState.ErrorState(
                    new IllegalStateException("Payment request not loaded: " + paymentRequestUrl)));
            return;
        }
        paymentRequest = request;
        viewModel.setState(new DetailedState.DataState(
                new PaymentRequestViewData(request, Collections.emptyList(), BigDecimal.ZERO), false));
    }

    /** The user confirmed the delete: the request leaves the loaded ones and the screen runs its delete flow. */
    public final void delete() {
        repository.local.paymentRequestDetailedCache.remove(paymentRequestUrl);
        paymentRequest = null;
        viewModel.setState(DetailedState.DeleteRequestedState.INSTANCE);
    }

    /** The screen is gone for good: the request is no longer held. */
    public final void clear() {
        paymentRequest = null;
    }
}

package app.core;

/** State of the payment request list screen (PaymentRequestListViewStateHolder.listState); nothing reads its content yet. */
public class PaymentRequestListState {
}

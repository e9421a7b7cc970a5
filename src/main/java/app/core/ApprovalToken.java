package app.core;

/**
 * Basket approval token, provided by BasketModule.provideApprovalToken (BasketAuthFactory).
 */
public final class ApprovalToken {
}

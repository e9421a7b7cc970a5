package app.core;

/**
 * Dialog factory of the basket approval screens; BasketComponent.basketDialogFactory() builds a
 * new one per call.
 */
public final class BasketDialogFactory {
}

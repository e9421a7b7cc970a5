package app.core

/**
 * The sub-category screen of the spending categories as CategorizationSubCategoryPresenter drives
 * it.
 */
interface CategorizationSubCategoryView {
    /** The screen's state; a refund request (RefundCoroutine) sets Ready once it is answered. */
    val viewState: ViewStore<CategorizationSubCategoryViewState>

    /** One-off events for the screen, e.g. the refund to show or its error (RefundEvent). */
    val events: ViewStore<Consumable<Any>>
}

package app.core

/**
 * The sub-category screen of the spending categories as CategorizationSubCategoryPresenter drives
 * it.
 */
interface CategorizationSubCategoryView

package app.core

/**
 * What one page of the sub-categories overview shows (the sub-categories of a category in one
 * period): loading, the sub-categories with the period's total, or the failure.
 */
sealed class SubCategoriesListState {
    object Loading : SubCategoriesListState()

    class Loaded(@JvmField val items: List<SubCategoryItem>, @JvmField val total: Balance?) : SubCategoriesListState()

    class Error(@JvmField val error: Throwable) : SubCategoriesListState()
}

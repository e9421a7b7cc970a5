package app.core

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Extension function for [RecyclerView] that finds all visible products and calls the [productShownListener].
 *
 * @param productShownListener called for each product found that is visible to the users.
 */
internal fun RecyclerView.checkIfProductsAreInScreen(productShownListener: (ProductItem) -> Unit) {
    // With no layout manager the count falls back to zero and nothing is checked.
    for (i in 0 until (this.layoutManager?.itemCount ?: 0))
        findViewHolderForAdapterPosition(i)
            ?.itemView
            ?.let {
                // The cast throws if the layout manager is not a LinearLayoutManager.
                checkProductsInHolder(
                    this.layoutManager as LinearLayoutManager,
                    it,
                    productShownListener = productShownListener,
                )
            }
}

private fun checkProductsInHolder(
    manager: LinearLayoutManager,
    view: View,
    productShownListener: (ProductItem) -> Unit
) {
    val isVisible = manager.isViewPartiallyVisible(view, true, true)
    if (isVisible) {
        // The product shown in the item is stored as the view's tag
        val viewHolder = view.tag
        // Views tagged with anything else are skipped without calling the listener.
        if (viewHolder is ProductItem) productShownListener(viewHolder)
    }
}

@file:JvmName("ProductDetailsScreenKt")

package app.core

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * Helpers of ProductDetailsFragment: scroll reporting, the tablet content width and the header
 * coroutine of the presenter.
 */

/** Reports after every scroll whether the list reached its end (cannot scroll further down). */
class RecyclerScrollListener(private val onEndOfList: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onEndOfList(!recyclerView.canScrollVertically(1))
    }
}

/** Width of the centred details content on tablets, in pixels. */
internal fun RecyclerView.tabletContentWidth(): Int =
    resources.getDimensionPixelSize(oneapp.productshop.R.dimen.productshop_tablet_content_width)

/**
 * Runs [loadHeader] (the header image load) on the presenter's scope, then shows the header of
 * [state]; a failed image load still shows the header, without its image.
 */
fun ProductDetailsPresenter.displayStateCoroutine(state: ProductDetailState.Done, loadHeader: suspend () -> Unit) {
    scope.launch {
        runCatching { loadHeader() }
        showHeader(state)
    }
}

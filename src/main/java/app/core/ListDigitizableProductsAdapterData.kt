package app.core

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct

/**
 * The rows of the digitizable products list. After [items] is replaced, [notifyChanges] with the old
 * list dispatches the differences (from the callback the factory makes) to the adapter.
 */
class ListDigitizableProductsAdapterData(
    private val diffCallbackFactory: (List<DigitizableProduct>, List<DigitizableProduct>) -> DiffUtil.Callback
) : AdapterItems<DigitizableProduct> {

    override var items: List<DigitizableProduct> = emptyList()

    override var adapter: RecyclerView.Adapter<*>? = null

    fun notifyChanges(oldItems: List<DigitizableProduct>) {
        val target = adapter ?: return
        DiffUtil.calculateDiff(diffCallbackFactory(oldItems, items)).dispatchUpdatesTo(target)
    }

    /** Same product = same product id; same content = equal holder name and masked number. */
    class DigitizableProductsDiffCallback(
        private val oldList: List<DigitizableProduct>,
        private val newList: List<DigitizableProduct>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].productId == newList[newItemPosition].productId

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return old.productHolderName == new.productHolderName && old.maskedProductNumber == new.maskedProductNumber
        }
    }
}

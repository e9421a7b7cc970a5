package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A small list-adapter kit of the mobile payments screens: [AdapterItems] holds the rows and tells the
 * adapter about changes, an [ItemDelegate] makes and binds the row views, an [ItemListener] gets taps,
 * and [AdapterBinder.bind] puts them together into a RecyclerView adapter.
 */
interface AdapterItems<T> {
    val items: List<T>

    /** The adapter showing these items (set by AdapterBinder.bind), told about changes. */
    var adapter: RecyclerView.Adapter<*>?
}

/** Makes and binds the row views of one kind of item. */
interface ItemDelegate<T> {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T)
}

/** What happens on a row: a tap, an optional long tap (true: handled), and an optional hook after binding. */
class ItemListener<T>(
    val onItemClick: (T, View) -> Unit,
    val onItemLongClick: ((T, View) -> Boolean)?,
    val onItemBound: ((T, View) -> Unit)?
)

/** How the adapter is set up: stable ids (taken from the items' hash codes) or not. */
class AdapterBinderConfig(val hasStableIds: Boolean)

class AdapterBinder<T>(
    private val data: AdapterItems<T>,
    private val delegate: ItemDelegate<T>,
    private val listener: ItemListener<T>?
) {
    fun bind(config: AdapterBinderConfig): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = data.items.size

            override fun getItemId(position: Int): Long =
                if (config.hasStableIds) data.items[position].hashCode().toLong() else RecyclerView.NO_ID

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                delegate.onCreateViewHolder(parent)

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = data.items[position]
                delegate.onBindViewHolder(holder, item)
                val itemView = holder.itemView
                listener?.let { l ->
                    itemView.setOnClickListener { view -> l.onItemClick(item, view) }
                    l.onItemLongClick?.let { onLong -> itemView.setOnLongClickListener { view -> onLong(item, view) } }
                    l.onItemBound?.invoke(item, itemView)
                }
            }
        }
        adapter.setHasStableIds(config.hasStableIds)
        data.adapter = adapter
        return adapter
    }
}

/** Starts an AdapterBinder from the rows it shows. */
class AdapterBinderBuilder<T>(val data: AdapterItems<T>)

class ItemListenerBuilder<T> private constructor(
    private val onItemClick: (T, View) -> Unit,
    private val onItemLongClick: ((T, View) -> Boolean)?,
    private val onItemBound: ((T, View) -> Unit)?
) {
    fun build(): ItemListener<T> = ItemListener(onItemClick, onItemLongClick, onItemBound)

    companion object {
        fun <T> create(
            onItemClick: (T, View) -> Unit,
            onItemLongClick: ((T, View) -> Boolean)?,
            onItemBound: ((T, View) -> Unit)?
        ): ItemListenerBuilder<T> = ItemListenerBuilder(onItemClick, onItemLongClick, onItemBound)
    }
}

object AdapterBinderDefaults {
    /** The default set-up: no stable ids (rows are told apart by the diff callbacks). */
    fun config(): AdapterBinderConfig = AdapterBinderConfig(hasStableIds = false)
}

package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A list adapter whose rows are drawn by delegates: each item goes to the first delegate that
 * accepts it (its view type is that delegate's index). Click and checked-change listeners of the
 * views inside a row are attached per delegate (Listeners) and get the row's current item; they
 * are delivered on the dispatcher given to Builder.build (the main dispatcher for UI work).
 * Used by IDinViewBindingAdapters.setAdapterData for the iDIN result list.
 */
class DelegateAdapter private constructor(
    private val data: List<Any>,
    private val delegates: List<Entry<Any>>,
    private val dispatcher: CoroutineDispatcher
) : RecyclerView.Adapter<DelegateAdapter.Holder>() {

    /** The items shown, as one list (an iDIN result's rows in display order). */
    class Source(result: IdinResult) {
        val data: List<Any> = result.items
    }

    /** Draws one kind of row: accepts its items, creates the row's view and shows an item in it. */
    abstract class Delegate<T : Any>(private val itemClass: Class<T>) {
        open fun accepts(item: Any): Boolean = itemClass.isInstance(item)

        abstract fun createView(inflater: LayoutInflater, parent: ViewGroup): View

        abstract fun bind(view: View, item: T)
    }

    /** Listeners of views (by id) inside one kind of row; see of / and / build. */
    class Listeners<T : Any> private constructor(internal val entries: List<ViewListener<T>>) {

        internal class ViewListener<T>(
            val viewId: Int,
            val onClick: ((T, View) -> Unit)?,
            val onCheckedChange: ((T, CompoundButton, Boolean) -> Unit)?,
            val onLongClick: ((T, View) -> Boolean)?
        )

        class Builder<T : Any> internal constructor() {
            private val entries = ArrayList<ViewListener<T>>()

            fun and(
                viewId: Int,
                onClick: ((T, View) -> Unit)? = null,
                onCheckedChange: ((T, CompoundButton, Boolean) -> Unit)? = null,
                onLongClick: ((T, View) -> Boolean)? = null
            ): Builder<T> {
                entries.add(ViewListener(viewId, onClick, onCheckedChange, onLongClick))
                return this
            }

            fun build(): Listeners<T> = Listeners(ArrayList(entries))
        }

        companion object {
            fun <T : Any> of(
                viewId: Int,
                onClick: ((T, View) -> Unit)? = null,
                onCheckedChange: ((T, CompoundButton, Boolean) -> Unit)? = null,
                onLongClick: ((T, View) -> Boolean)? = null
            ): Builder<T> = Builder<T>().and(viewId, onClick, onCheckedChange, onLongClick)

            fun <T : Any> none(): Listeners<T> = Listeners(emptyList())
        }
    }

    internal class Entry<T : Any>(val delegate: Delegate<T>, val listeners: Listeners<T>)

    /** Collects the delegates, in the order they are tried; the first one is given with the data. */
    class Builder(private val data: List<Any>, first: Delegate<*>) {
        private val delegates = ArrayList<Entry<*>>()

        init {
            @Suppress("UNCHECKED_CAST")
            delegates.add(Entry(first as Delegate<Any>, Listeners.none()))
        }

        fun <T : Any> add(delegate: Delegate<T>): Builder = addWithListeners(delegate, Listeners.none())

        fun <T : Any> addWithListeners(delegate: Delegate<T>, listeners: Listeners<T>): Builder {
            delegates.add(Entry(delegate, listeners))
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun build(dispatcher: CoroutineDispatcher): DelegateAdapter =
            DelegateAdapter(data, delegates.map { it as Entry<Any> }, dispatcher)
    }

    /** A row; item is the item it shows now (listeners read it when they fire). */
    class Holder(view: View, val type: Int) : RecyclerView.ViewHolder(view) {
        var item: Any? = null
        var binding = false
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        val index = delegates.indexOfFirst { it.delegate.accepts(item) }
        check(index >= 0) { "No delegate for item " + item.javaClass.name + " at " + position }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val entry = delegates[viewType]
        val view = entry.delegate.createView(LayoutInflater.from(parent.context), parent)
        val holder = Holder(view, viewType)
        for (listener in entry.listeners.entries) {
            val target = view.findViewById<View>(listener.viewId) ?: continue
            listener.onClick?.let { onClick ->
                target.setOnClickListener { v -> deliver(holder) { onClick(it, v) } }
            }
            listener.onLongClick?.let { onLongClick ->
                target.setOnLongClickListener { v ->
                    val item = holder.item
                    item != null && onLongClick(item, v)
                }
            }
            val onCheckedChange = listener.onCheckedChange
            if (onCheckedChange != null && target is CompoundButton) {
                target.setOnCheckedChangeListener { button, isChecked ->
                    // Checks set while a row is bound are not the customer's.
                    if (!holder.binding) {
                        deliver(holder) { onCheckedChange(it, button, isChecked) }
                    }
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.item = item
        holder.binding = true
        try {
            delegates[holder.type].delegate.bind(holder.itemView, item)
        } finally {
            holder.binding = false
        }
    }

    private fun deliver(holder: Holder, call: (Any) -> Unit) {
        val item = holder.item ?: return
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { call(item) })
    }
}

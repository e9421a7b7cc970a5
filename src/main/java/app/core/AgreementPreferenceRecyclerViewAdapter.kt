package app.core

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the agreement preferences list: a header per agreement group, then the group's
 * agreements (AgreementPreferenceViewModel's wrappers). An agreement row shows its name (the alias,
 * else the product name) and the product name under it; editable agreements get an edit button
 * ([editListener]), and every agreement row has a drag handle that starts a drag ([dragListener]).
 */
class AgreementPreferenceRecyclerViewAdapter(
    val items: MutableList<AgreementPreferenceWrapper>,
    private val editListener: OnEditAgreementPreferenceListener,
    private val dragListener: OnStartDragListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    class PreferenceViewHolder(
        root: View,
        val name: TextView,
        val product: TextView,
        val edit: ImageButton,
        val dragHandle: ImageView,
    ) : RecyclerView.ViewHolder(root)

    override fun getItemViewType(position: Int): Int = if (items[position].header) TYPE_HEADER else TYPE_PREFERENCE

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        if (viewType == TYPE_HEADER) {
            val title = TextView(context)
            title.setPadding(padding, padding, padding, padding / 2)
            title.setTextAppearance(android.R.style.TextAppearance_Material_Subhead)
            title.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return HeaderViewHolder(title)
        }
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding / 2, padding / 2, padding / 2)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        val name = TextView(context)
        name.setTextAppearance(android.R.style.TextAppearance_Material_Body2)
        val product = TextView(context)
        product.setTextAppearance(android.R.style.TextAppearance_Material_Caption)
        texts.addView(name)
        texts.addView(product)
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val edit = ImageButton(context)
        edit.setImageResource(android.R.drawable.ic_menu_edit)
        edit.setBackgroundResource(0)
        row.addView(edit)
        val dragHandle = ImageView(context)
        dragHandle.setImageResource(android.R.drawable.ic_menu_sort_by_size)
        dragHandle.setPadding(padding / 2, 0, padding / 2, 0)
        row.addView(dragHandle)
        return PreferenceViewHolder(row, name, product, edit, dragHandle)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val preference = items[position].preference
        if (holder is HeaderViewHolder) {
            holder.title.text = preference.group
            return
        }
        holder as PreferenceViewHolder
        val name = if (preference.displayAlias.isNullOrBlank()) preference.productName else preference.displayAlias
        holder.name.text = name
        holder.product.text = preference.productName
        holder.product.visibility = if (preference.productName.isNullOrBlank() || preference.productName == name) View.GONE else View.VISIBLE
        holder.edit.visibility = if (preference.isEditable) View.VISIBLE else View.GONE
        holder.edit.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                editListener.onEditAliasTapped(name ?: "", current)
            }
        }
        holder.dragHandle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                dragListener.onStartDrag(holder)
            }
            false
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PREFERENCE = 1
    }
}

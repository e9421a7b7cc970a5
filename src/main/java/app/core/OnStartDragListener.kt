package app.core

import androidx.recyclerview.widget.RecyclerView

/** Told when the user grabs a row's drag handle, so the list's ItemTouchHelper can start the drag. */
interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}

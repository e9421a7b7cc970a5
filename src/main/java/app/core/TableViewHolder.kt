/*
 * A ViewHolder fills a TableLayout with two-cell rows. Each row is inflated from a row layout, and
 * then a header cell and a value cell are inflated into it at positions 0 and 1.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import oneapp.productshop.R

/**
 * RecyclerView ViewHolder for the table section of the product details page.
 * Displays header/value rows.
 */
internal class TableViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    private fun TableLayout.addRow(header: String, value: String) =
        addView(
            (LayoutInflater.from(context).inflate(R.layout.productshop__table_row, this, false) as? TableRow)?.apply {
                // Width 0 with weight 0.5 splits the row equally; both cells share this one params
                // instance.
                val lp = TableRow.LayoutParams(0, WRAP_CONTENT, 0.5f)
                // If inflation or the TextView cast fails, runCatching gives null and the cell is
                // not added.
                val headerView = runCatching {
                    (LayoutInflater.from(context).inflate(R.layout.productshop__table_header_cell, this, false) as TextView)
                        .apply {
                            layoutParams = lp
                            text = header
                        }
                }.getOrNull()
                if (headerView != null) {
                    addView(headerView, 0)
                }

                val valueView = runCatching {
                    (LayoutInflater.from(context).inflate(R.layout.productshop__table_value_cell, this, false) as TextView)
                        .apply {
                            layoutParams = lp
                            text = value // first commit: applyText(value) (a TextView extension not in the tree)
                            // setPadding takes left, top, right and bottom, so this value becomes
                            // the left padding and other padding from the layout is cleared.
                            val newPaddingStart = resources.getDimensionPixelSize(R.dimen.productshop__table_value_padding_start)
                            setPadding(newPaddingStart, 0, 0, 0)
                        }
                }.getOrNull()
                if (valueView != null) {
                    addView(valueView, 1)
                }
            }
        )
}

package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A screen that is a scrolling column of texts and buttons (buildContent): the base of the
 * registration's steps and of the add-profile flow's own screens.
 */
abstract class ColumnFragment : Fragment() {
    private lateinit var column: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val scroll = ScrollView(requireContext())
        column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * resources.displayMetrics.density).toInt()
        column.setPadding(padding, padding, padding, padding)
        scroll.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        buildContent()
        return scroll
    }

    protected abstract fun buildContent()

    protected fun addText(text: CharSequence?): TextView = TextView(requireContext()).also {
        it.text = text
        column.addView(it, matchWidth())
    }

    protected fun addButton(text: Int, onClick: () -> Unit): ActionButton = ActionButton(requireContext()).also {
        it.setText(text)
        it.setOnClickListener { onClick() }
        column.addView(it, matchWidth())
    }

    private fun matchWidth() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

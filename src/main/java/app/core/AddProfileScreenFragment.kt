package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Base of the add-profile flow's own screens, which AddProfileActivity places in its
 * add_profile_container (introduction, identification, time-out, fatal error): a scrolling column
 * of texts and buttons; [events] carries what the screen reports to the activity.
 */
abstract class AddProfileScreenFragment<T> : Fragment() {
    private val reported = MutableLiveData<Consumable<T>>()

    @JvmField
    val events: Lazy<LiveData<Consumable<T>>> = lazy<LiveData<Consumable<T>>> { reported }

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

    protected fun addText(text: Int): TextView = TextView(requireContext()).also {
        it.setText(text)
        column.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    protected fun addButton(text: Int, onClick: () -> Unit): ActionButton = ActionButton(requireContext()).also {
        it.setText(text)
        it.setOnClickListener { onClick() }
        column.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** Reports to the activity; may be called from any thread. */
    protected fun report(event: T) {
        reported.postValue(Consumable(event))
    }
}

package app.core

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Base of the add-profile flow's own screens, which AddProfileActivity places in its
 * add_profile_container (introduction, identification, time-out, fatal error), column screens;
 * [events] carries what the screen reports to the activity.
 */
abstract class AddProfileScreenFragment<T> : ColumnFragment() {
    private val reported = MutableLiveData<Consumable<T>>()

    @JvmField
    val events: Lazy<LiveData<Consumable<T>>> = lazy<LiveData<Consumable<T>>> { reported }

    protected fun addText(text: Int): TextView = addText(getText(text))

    /** Reports to the activity; may be called from any thread. */
    protected fun report(event: T) {
        reported.postValue(Consumable(event))
    }
}

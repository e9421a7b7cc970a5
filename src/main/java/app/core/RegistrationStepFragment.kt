package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the registration's steps that RegistrationFragment places in its container: a scrolling
 * column of texts and buttons (buildContent). The steps report to the registration's model, kept
 * in the activity by RegistrationFragment.
 */
abstract class RegistrationStepFragment : Fragment(), Backable {
    private lateinit var column: LinearLayout

    protected val registration: RegistrationViewModel
        get() = ViewModelProvider(requireActivity()).get(RegistrationViewModel::class.java)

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

    /** Back within a step goes to the step before it, if there is one on the back stack. */
    override fun onBackPressed(): Boolean = false

    protected fun addText(text: CharSequence?): TextView = TextView(requireContext()).also {
        it.text = text
        column.addView(it, matchWidth())
    }

    protected fun addButton(text: Int, onClick: () -> Unit): ActionButton = ActionButton(requireContext()).also {
        it.setText(text)
        it.setOnClickListener { onClick() }
        column.addView(it, matchWidth())
    }

    /** Runs a backend call off the main thread while the registration shows it is waiting. */
    protected fun runWaiting(task: () -> Unit) {
        val registration = registration
        registration.core.waiting.value = Consumable(true)
        Thread({
            try {
                task()
            } finally {
                registration.core.waiting.postValue(Consumable(false))
            }
        }, "registration-step").start()
    }

    /** Reports a failed backend call: a lost connection or an error answer. */
    protected fun RegistrationViewModel.reportFailure(failure: Throwable) {
        if (failure is ResponseReadException) {
            core.networkError.postValue(Consumable(Unit))
        } else {
            core.genericError.postValue(Consumable(Unit))
        }
    }

    /** Registers the profile with the accepted terms; its PIN is chosen next. */
    protected fun registerProfile(feature: TermsFeature, service: RegistrationService, terms: TermsAlreadyAgreedToOrNot) {
        val registration = registration
        runWaiting {
            try {
                registration.onProfileToRegister(feature.registerProfile(service, terms))
            } catch (failure: RuntimeException) {
                registration.reportFailure(failure)
            }
        }
    }

    private fun matchWidth() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

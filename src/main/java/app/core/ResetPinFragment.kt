/*
 * Fragment for a two-step PIN reset screen for one card. A presenter taken from a saved-state
 * ViewModel calls the view methods here, which set the heading and body text, show a failure
 * dialog and read changes out for accessibility. The ViewModel is built lazily from the
 * constructor's analytics, data manager and callbacks, plus the card name from the fragment
 * arguments, so those arguments must be set before presenter() is first called. Views are found
 * through a cache that is emptied when the view is destroyed.
 */
package app.core

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.Analytics
import androidx.appcompat.app.AlertDialog
import oneapp.mobilepayments.R
import app.core.ResetPinDataManager
import app.core.AbstractPinFragment
import app.core.ResetPinContract
import app.core.ResetPinPresenter
import oneapp.mobilepayments.ui.pin.resetpin.ResetPinViewModel

/**
 * Reset PIN screen.
 *
 * This class is the view-controller for the reset PIN screen.
 */
internal class ResetPinFragment(private val analytics: Analytics,
                                resetPinDataManager: ResetPinDataManager,
                                onPinReset: (String) -> Unit,
                                onPinResetFailed: () -> Unit) :
    AbstractPinFragment<ResetPinContract.View, ResetPinPresenter>(), ResetPinContract.View {

    /**
     * Lazy, so the provider is only built when presenter() is first used. The factory ignores key,
     * modelClass and handle and builds a ResetPinViewModel, which then outlives configuration
     * changes in this fragment's store.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return ResetPinViewModel.factory(
                        analytics,
                        resetPinDataManager,
                        cardName,
                        onPinReset,
                        onPinResetFailed
                    ) as T
                }
            }
        ).get(ResetPinViewModel::class.java)
    }

    private val cardName: String by lazy {
        // This runs on first use, from inside the ViewModel factory. If the argument is missing it
        // throws IllegalStateException with this message.
        checkNotNull(requireArguments().getString("EXTRA_CARD_NAME")) {
            "Card name must be present"
        }
    }

    /**
     * Stays null until the first findView call; after that it maps a resource id to the view found
     * for it.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * A getter, not a stored field, so each access goes through findView and its cache.
     */
    private val title: TextView
        get() = findView(R.id.mp__pin_message_heading) as TextView

    private val description: TextView
        get() = findView(R.id.mp__pin_message_body) as TextView

    override fun presenter(): ResetPinPresenter = viewModelDelegate.value.presenter

    override fun getLayoutRes() = R.layout.mp__fragment_reset_pin

    override fun clearViews() {
        viewCache?.clear()
    }

    override fun showMessageForFirstPin() {
        title.text = ""
        description.setText(R.string.mp__reset_pin_first_pin_message)
    }

    override fun showMessageForSecondPin() {
        clearPin(false)
    }

    override fun showErrorMessagePinIsNotSecure() {
        setScreenTitle(R.string.mp__reset_pin_title)
    }

    override fun showErrorMessagePinDoesNotMatch() {
        title.text = ""
        description.setText(R.string.mp__reset_pin_mismatch_message)
    }

    override fun showTitleForFirstPin() {
        resetPinInput()
    }

    override fun showLoadingIndicator() {
        super.showLoadingIndicator()
        title.setText(R.string.mp__reset_pin_heading)
        description.setText(R.string.mp__reset_pin_body)
        // Reads back the texts just set, so a screen reader hears them joined as "heading. body".
        view?.announceForAccessibility("${title.text}. ${description.text}")
    }

    override fun hideLoadingIndicator() {
        setScreenTitle(R.string.mp__reset_pin_title)
    }

    override fun showResetPinFailedMessage() {
        // Because the dialog cannot be cancelled, the positive button is the only way to close it,
        // and that button tells the presenter first.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.mp__reset_pin_failure_title)
                .setMessage(R.string.mp__reset_pin_failure_message)
                .setPositiveButton(R.string.mp__reset_pin_failure_button) { dialog, which ->
                    presenter().onFailureAcknowledged()
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
                .show()
    }

    override fun showTitleForSecondPin() {
        super.showTitleForSecondPin()

        title.setText(R.string.mp__reset_pin_repeat_heading)
        description.setText(R.string.mp__reset_pin_repeat_body)
        view?.announceForAccessibility("${title.text}. ${description.text}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so cached views from the destroyed hierarchy are dropped and a new
        // view is searched afresh.
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        setScreenTitle(R.string.mp__reset_pin_title)
    }

    // Looks up views by id and caches them until the view is destroyed.
    override fun findView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // On a cache miss it searches the current view. A null view or an unknown id is not
        // cached, so later calls try again.
        return viewCache?.get(id) ?: run {
            view?.findViewById<View>(id)?.also {
                viewCache?.put(id, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is tracked only on first creation, not when the fragment is restored with saved
        // state.
        if (savedInstanceState == null) {
            analytics.trackPage(R.string.mp__reset_pin_analytics_screen)
        }
    }
}

/*
 * Shows an error dialog built from a serialized ExceptionConfig and an HTML message, both read
 * from the fragment arguments. onCreate sets the style and injects the formatter, which
 * onCreateDialog needs for the title and button labels. Each button click creates a controller
 * class named in the config by reflection and hands it the activity, this dialog and the params.
 */
package com.brarerix.mobile.app.widgets.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.brarerix.mobile.R
import app.core.ComponentResolver
import app.core.ExceptionConfig
import app.core.ExceptionDealType as ExceptionDisplayType
import app.core.ExceptionMessageFormatter
import app.core.ExceptionDealKt.getDealType
import com.brarerix.mobile.app.activities.INGMobileActivity
import javax.inject.Inject

/**
 * A Fragment with messages to be displayed
 */
class GeneralErrorMessageDialogFragment : AppCompatDialogFragment() {

    /**
     * Set only by the injection in onCreate, so reading it any earlier throws because it is still
     * uninitialized.
     */
    @Inject
    lateinit var exceptionController: ExceptionMessageFormatter

    /**
     * Reads the arguments again on each access, and the cast throws if the arguments are missing
     * or hold no ExceptionConfig under this key.
     */
    private val currentExceptionConfig: ExceptionConfig
        get() = arguments?.getSerializable(CURRENT_EXCEPTION_CONFIG) as ExceptionConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.error_dialog)

        // Must run before onCreateDialog, which uses exceptionController.
        ComponentResolver.getComponent(this).injectGeneralErrorDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val exceptionConfig = arguments?.getSerializable(CURRENT_EXCEPTION_CONFIG) as ExceptionConfig

        // The dialog stays cancelable unless a "dismissable" param is present. parseBoolean gives
        // true only for "true" in any letter case, so "TRUE" keeps it cancelable while "no" or "1"
        // makes it non-cancelable.
        var isDismissable = true
        if (exceptionConfig.params["dismissable"] != null) {
            isDismissable = java.lang.Boolean.parseBoolean(exceptionConfig.params["dismissable"])
        }
        isCancelable = isDismissable

        val title = exceptionController.getMessageBody(resources, exceptionConfig)
        // The text is parsed as HTML, so markup in the message renders as styled text.
        val messageToDisplay: Spanned = Html.fromHtml(arguments?.getString(MESSAGE_TO_DISPLAY))

        val alertDialog: AlertDialog
        // Only POP_UP_TWO_BUTTONS gets formatter-supplied labels for both buttons. Every other
        // type gets one close button, which still runs the right-hand or default controller.
        if (getDealType(exceptionConfig) == ExceptionDisplayType.POP_UP_TWO_BUTTONS) {
            alertDialog = AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setMessage(messageToDisplay)
                    .setPositiveButton(exceptionController.getMessageRightButton(resources, exceptionConfig)
                    ) { _, _ -> onPositiveButtonClick() }
                    .setNegativeButton(exceptionController.getMessageLeftButton(resources, exceptionConfig)
                    ) { _, _ -> onNegativeButtonClick() }
                    .create()
        } else {
            alertDialog = AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setMessage(messageToDisplay)
                    .setPositiveButton(getString(R.string.ping_error_close)) { _, _ -> onPositiveButtonClick() }
                    .create()
        }
        return alertDialog
    }

    private fun onNegativeButtonClick() {
        val exceptionConfig = currentExceptionConfig
        try {
            // Prefers controllerLeft over controllerClass. If both are null, checkNotNull throws
            // IllegalStateException, which neither catch block handles.
            val clazz = checkNotNull(exceptionConfig.controllerLeft ?: exceptionConfig.controllerClass)
            clazz.newInstance().let {
                // The cast gives null when the fragment is detached and throws if the host is
                // another activity type.
                it.activity = activity as INGMobileActivity?
                it.dialog = this
                it.params = exceptionConfig.params
                it.onClick()
            }
        } catch (e: InstantiationException) {
            // controller could not be created; the click is ignored
        } catch (e: IllegalAccessException) {
            // controller could not be created; the click is ignored
        }
    }

    private fun onPositiveButtonClick() {
        val exceptionConfig = currentExceptionConfig
        try {
            // Same as the negative path, but it prefers controllerRight.
            val clazz = checkNotNull(exceptionConfig.controllerRight ?: exceptionConfig.controllerClass)
            clazz.newInstance().let {
                it.activity = activity as INGMobileActivity?
                it.dialog = this
                it.params = exceptionConfig.params
                it.onClick()
            }
        } catch (e: InstantiationException) {
            // controller could not be created; the click is ignored
        } catch (e: IllegalAccessException) {
            // controller could not be created; the click is ignored
        }
    }

    companion object {
        /**
         * Both keys are private, so the arguments have to be filled with these exact names for the
         * reads above to find them.
         */
        private const val CURRENT_EXCEPTION_CONFIG = "currentExceptionConfig"
        private const val MESSAGE_TO_DISPLAY = "messageToDisplay"
    }
}

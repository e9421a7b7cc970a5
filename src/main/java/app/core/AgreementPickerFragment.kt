/*
 * Shows a dialog that lists agreements looked up by UUID and passes the tapped one to the hosting
 * activity. The host must implement AgreementPickerCallback. It supplies the repository used while
 * building the list, and it receives the chosen agreement, after which the dialog dismisses
 * itself. The UUIDs come from the fragment arguments under ARG_AGREEMENT_UUIDS.
 */
package app.core

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import com.brarerix.mobile.R

class AgreementPickerFragment : DialogFragment() {

    interface AgreementPickerCallback {
        val agreementRepository: Repository
        fun agreementPickerChanged(agreement: Agreement)
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // A host without the callback fails here on attach, before the dialog tries to read its
        // repository.
        if (activity !is AgreementPickerCallback) {
            throw IllegalStateException("")
        }
    }

    @SuppressLint("RetainedFragment")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, oneapp.agreements2.R.style.Tpa_Theme))
        val view = inflater.inflate(2131558646, null)

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        val agreements = ArrayList<Agreement>()

        // If the arguments are missing or of another type, the list stays empty but the dialog
        // still shows.
        val uuids = arguments?.getSerializable(ARG_AGREEMENT_UUIDS) as? List<UUID>
        val callback = activity as? AgreementPickerCallback
        if (callback != null && uuids != null) {
            val repository = callback.agreementRepository
            for (uuid in uuids) {
                // UUIDs for which the finder returns null are skipped, so the list can be shorter
                // than the arguments while keeping their order.
                AgreementFinder.findAgreement(repository, uuid)?.let { agreement -> agreements.add(agreement) }
            }
        }

        val adapter = AgreementPickerAdapter(agreements) {
            // The host is looked up when the row is clicked, not when the dialog is built.
            agreementPickerCallback(this)?.agreementPickerChanged(it)
            dismiss()
        }
        (view.findViewById<View>(R.id.agreement_picker_fragment_dialog_list) as RecyclerView).adapter = adapter
        return builder.create()
    }

    companion object {
        private const val ARG_AGREEMENT_UUIDS = "ARG_AGREEMENT_UUIDS"

        private fun agreementPickerCallback(
            fragment: AgreementPickerFragment
        ) = fragment.activity as? AgreementPickerCallback
    }
}

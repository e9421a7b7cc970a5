/*
 * Shows a payment confirmation built from the PAYMENT_DETAILS argument and the current date, and
 * hands completion to the onCompleteClicked callback. A view model, made only when an
 * accessibility manager exists, relabels the complete button with timer text and can trigger
 * completion itself. A tap cancels its countdown first.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import oneapp.pis.R
import java.util.Date

internal class PisConfirmationFragment : Fragment() {

    /**
     * Must be assigned before a tap or a view-model completion signal, or reading it throws.
     */
    lateinit var onCompleteClicked: () -> Unit

    /**
     * Null when the accessibility service is unavailable; then nothing relabels the button or
     * completes automatically.
     */
    private val viewModel : PisConfirmationViewModel? by lazy {
        val manager = ContextCompat.getSystemService(requireContext(), AccessibilityManager::class.java)
        manager?.let { ViewModelProvider(this, PisConfirmationViewModelFactory(it)).get(PisConfirmationViewModel::class.java) }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DateSummaryBinding.inflate(inflater, container)
        binding.setDate(Date())
        // Throws IllegalArgumentException when the argument is missing under this key.
        val paymentDetails = requireNotNull(arguments?.getParcelable<FixedPaymentDetails>("PAYMENT_DETAILS"))
        binding.setSummary(paymentDetails)

        // With timer text 30, the label reads the complete string plus " - (30)".
        viewModel?.let { viewModel ->
            viewModel.transferButtonTextLiveData?.observe(viewLifecycleOwner) { timerText ->
                requireView().findViewById<ActionButton>(R.id.pis__btn_complete).text = getString(R.string.pis__complete) + " - (${timerText})"
            }


            viewModel.onCompleteClickedLiveData?.observe(viewLifecycleOwner) {
                onCompleteClicked()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.title = activity.resources.getString(R.string.pis__confirmation_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ActionButton>(R.id.pis__btn_complete).setOnClickListener {
            viewModel?.countDownTimer?.cancel()
            onCompleteClicked()
        }
    }

}

package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brarerix.mobile.R
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity
import java.util.Currency

/**
 * Preview of a payment request someone shared (its transaction id in [ARG_TRANSACTION_ID]), shown
 * by the payment request module's host: who asks, into which account, how much (none when the
 * payer chooses), what for and until when; pay starts the money transfer prefilled from it.
 */
class PaymentRequestPreviewFragment : Fragment() {
    private lateinit var binding: PaymentRequestDetailBinding
    private lateinit var viewModel: PaymentRequestPreviewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_request__fragment_preview, container, false)
        val host = requireActivity() as PaymentRequestActivity
        viewModel = PaymentRequestPreviewKt.obtainPaymentRequestPreviewViewModel(
            this, host.previewComponent, requireArguments().getString(ARG_TRANSACTION_ID)!!, host
        )
        binding.setViewModel(viewModel.state)
        binding.amountView.setText(R.string.payment_request__preview_pay)
        binding.amountView.setOnClickListener { viewModel.onPayClicked() }
        binding.totalView.setText(R.string.payment_request__preview_close)
        binding.totalView.setOnClickListener { viewModel.onCloseClicked() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.paymentRequest.observe(viewLifecycleOwner) { show(it) }
    }

    private fun show(request: PaymentRequestShared) {
        binding.titleView.text = request.beneficiaryName
        binding.subtitleView.text = request.beneficiaryIban
        if (request.amountInCents != null) {
            binding.badgeView.setAmountInCentsAndCurrency(request.amountInCents, Currency.getInstance(request.currency))
            binding.badgeView.visibility = View.VISIBLE
        } else {
            binding.badgeView.visibility = View.GONE
        }
        binding.labelView.text = request.paymentReference
        binding.labelView.visibility = if (request.paymentReference.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.valueView.text = request.description
        binding.footerText.text = request.expiryDate?.let { getString(R.string.payment_request__preview_payable_until, it) }
    }

    companion object {
        const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"

        fun newInstance(transactionId: String) = PaymentRequestPreviewFragment().apply {
            arguments = Bundle().apply { putString(ARG_TRANSACTION_ID, transactionId) }
        }
    }
}

package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.brarerix.mobile.R
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity

/**
 * The create-payment-request screen (payment_request__fragment_create, bound to its
 * PaymentRequestEvents): amount, split among payers, account, description; the host shows the
 * created request.
 */
class PaymentRequestCreateFragment : Fragment() {
    internal val viewModel: PaymentRequestCreateViewModel by lazy(CreateViewModelInitializer(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<InvoiceDetailBinding>(
            inflater, R.layout.payment_request__fragment_create, container, false
        )
        binding.setViewModel(viewModel.events)
        binding.lifecycleOwner = viewLifecycleOwner
        val controller = viewModel.controller

        inflater.inflate(R.layout.payment_request__amount_entry, binding.topView, true)
        val amountInput = binding.topView.findViewById<EditText>(R.id.payment_request__amount_input)
        binding.topView.findViewById<Button>(R.id.payment_request__amount_next).setOnClickListener {
            amountInput.text.toString().replace(',', '.').toBigDecimalOrNull()
                ?.takeIf { it.signum() > 0 }
                ?.let { controller.enterAmount(it) }
        }

        val splitBill = binding.footerView
        controller.splitBill.uiState.observe(viewLifecycleOwner, splitBill.uiStateObserver)
        controller.splitBill.roundingAlertState.observe(viewLifecycleOwner, splitBill.roundingAlertStateObserver)
        SplitBillWidget.getDivisorEditText(splitBill).isEnabled = false
        view(splitBill, R.id.increment).setOnClickListener { controller.changeDivisor(1) }
        view(splitBill, R.id.decrement).setOnClickListener { controller.changeDivisor(-1) }
        splitBill.setNextClickListener(AgreementSelectHandler(this))
        splitBill.setCreateClickListener(SplitAmountHandler(this))

        val agreementList = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        binding.summaryView.addView(agreementList)

        binding.bottomView.setNextClickListener { description -> controller.create(description) }
        controller.request.description?.let { binding.bottomView.descriptionInput.setText(it) }

        viewModel.events.stateData.observe(viewLifecycleOwner, Observer { state ->
            val action = (state as? PaymentRequestState.Content)?.action
            when (action) {
                is PaymentRequestActions.SplitAmountAction ->
                    amountInput.setText(action.amount?.toPlainString())
                is PaymentRequestActions.SetAgreementsAction -> {
                    agreementList.removeAllViews()
                    for (agreement in controller.agreements) {
                        val id = agreement.commercialId?.value ?: continue
                        agreementList.addView(Button(requireContext()).apply {
                            text = id
                            setOnClickListener { controller.selectAgreement(id) }
                        })
                    }
                }
                is PaymentRequestActions.ReviewAction ->
                    if (controller.amountLabel != 0) requireActivity().title = getString(controller.amountLabel)
                else -> Unit
            }
        })
        controller.created.observe(viewLifecycleOwner, Observer { created ->
            if (created != null && created.consumed.compareAndSet(false, true)) {
                (requireActivity() as PaymentRequestActivity).showDetails(created.content)
            }
        })
        if (savedInstanceState == null && viewModel.events.state == PaymentRequestState.Empty.INSTANCE) {
            controller.start()
        }
        return binding.root
    }

    private fun view(parent: View, id: Int): View = parent.findViewById(id)
}

internal fun getController(fragment: PaymentRequestCreateFragment): PaymentRequestCreateController =
    fragment.viewModel.controller

internal fun getParams(fragment: PaymentRequestCreateFragment): PaymentRequestCreateParams =
    PaymentRequestCreateParams.from(fragment.arguments)

internal fun getRepository(fragment: PaymentRequestCreateFragment): PaymentRequestRepository =
    host(fragment).component.paymentRequestService()

internal fun getAnalytics(fragment: PaymentRequestCreateFragment): Analytics =
    host(fragment).component.paymentRequestAppContext()

internal fun getProductsManager(fragment: PaymentRequestCreateFragment): ProductsManager =
    host(fragment).component.paymentRequestRepository()

private fun host(fragment: PaymentRequestCreateFragment) = fragment.requireActivity() as PaymentRequestActivity

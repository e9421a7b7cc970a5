package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGSecureActivity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The approval of a PSD2 payment initiation (PIS) that a third party asks for (the screen is missing
 * from the first commit), opened after login by FeatureIntentHandler with the payment's id. Its view
 * side is the first commit's FlowStepHolder: the payment (PaymentResponseParser) and the customer's
 * accounts (BasicAccountsResponseParser) load, the confirmation (PisConfirmationFragment) shows the
 * payment paid from the first account, and completing it sends that account
 * (PaymentUpdateResponseParser) and returns to the third party's redirect, else to its origin. A
 * refused answer is read by ErrorResponseParser and shown. The backend paths and the redirect header
 * are plain names chosen here (the app's own are hidden strings).
 */
class PisActivity : INGSecureActivity() {
    private val view = FlowStepHolder()
    private val gson = Gson()
    private lateinit var backend: BackendCommunication
    private lateinit var paymentId: String
    private var account: AccountDetails2? = null

    override fun onCreateSecure(savedInstanceState: Bundle?) {
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        backend = ComponentResolver.getComponent(this).httpClient
        paymentId = intent.getStringExtra(ActivityHost.EXTRA_PIS_PAYMENT_ID)!!
        view.flowStep.observe(this, BasketApprovalIntents.consume<FlowStep> { show(it) })
        if (savedInstanceState == null) {
            run {
                val payment = call("pis/payments/$paymentId", HttpMethod.GET, null, PaymentResponseParser(gson, "Location")) as PaymentResponsePair
                val accounts = call("pis/accounts", HttpMethod.GET, null, BasicAccountsResponseParser(gson)) as BasicAccountsResponse
                account = PaymentDetailsMapper.toAccountDetailsList(accounts).first()
                FlowStep.PisConfirmation(PaymentDetailsMapper.toFixedPaymentDetails(payment.paymentResponse, paymentId, account!!), payment.redirectUri)
            }
        }
    }

    private fun show(step: FlowStep) {
        if (step is FlowStep.PisConfirmation) {
            val confirmation = PisConfirmationFragment()
            confirmation.arguments = bundleOf("PAYMENT_DETAILS" to step.paymentDetails)
            confirmation.onCompleteClicked = {
                run {
                    call("pis/payments/$paymentId", HttpMethod.PUT, gson.toJson(PaymentDetailsMapper.toPaymentUpdateRequest(account!!)), PaymentUpdateResponseParser(gson))
                    FlowStep.PisFinished(step.redirectUrl ?: intent.getStringExtra(ActivityHost.EXTRA_PIS_ORIGIN_URL))
                }
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, confirmation).commit()
        } else if (step is FlowStep.PisFinished) {
            step.redirectUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            finish()
        }
    }

    /** Runs one step's requests off the main thread and shows its next step, or the failure. */
    private fun run(requests: () -> FlowStep) {
        lifecycleScope.launch {
            try {
                view.setStep(withContext(Dispatchers.IO) { requests() })
            } catch (e: Exception) {
                ComponentResolver.getComponent(this@PisActivity).exceptionManager
                    .handleException(this@PisActivity, e as? BaseException ?: NetworkException("payment initiation failed", e))
            }
        }
    }

    private fun call(path: String, method: HttpMethod, body: String?, parser: ResponseParser6<*>): Any? {
        val builder = backend.createRequestBuilder(path, method)
        if (body != null) {
            builder.body = RequestBodyFactory.create(body, null, null, 6)
        }
        val response = backend.execute(builder.build())
        if (!response.successful) {
            throw ErrorMappingKt.toException(ErrorResponseParser(gson).tryParse(response) as ErrorResponse, this)
        }
        return parser.tryParse(response)
    }
}

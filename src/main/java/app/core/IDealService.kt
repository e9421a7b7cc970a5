package app.core

/**
 * The iDEAL backend (oneapp.ideal.backend.IDealService): every call answers an [IDealResult], never throws;
 * the host app provides the implementation (OrderFragment/StartIDealFragment/CancelIDealTransactionDialogFragment
 * get it through their configure step). Callers switch to an IO dispatcher themselves.
 */
interface IDealService {

    /** The payment data behind a scanned iDEAL QR code. */
    suspend fun getQRData(url: String): IDealResult<IDealQRData>

    /** The transaction (merchant, amount, description, return URL) of a merchant/redirect link. */
    suspend fun getTransaction(transactionId: String, randomId: String): IDealResult<IDealTransactionData>

    /** The payer's agreements (accounts) iDEAL can pay from. */
    suspend fun getAgreements(): IDealResult<List<Agreement>>

    /** The e-mail address the customer has on file, proposed on the order screen. */
    suspend fun fetchEmail(): IDealResult<IDealEmailData>

    /** Submits the payment from [iban]; the answer tells how it must be authorized (one of [methods]). */
    suspend fun submitPayment(
        transactionId: String,
        iban: String,
        methods: List<AuthorizationMethod>
    ): IDealResult<SubmitPaymentResponse>

    /** Authorizes the submitted payment with the given (name, value) parameters; null when no authorization is needed. */
    suspend fun authorize(parameters: List<Pair<String, String>>?): IDealResult<IDealAuthorizeData>

    /** Sends the payment confirmation to [email] in [locale]. */
    suspend fun sendEmail(transactionId: String, randomId: String, email: String, locale: String): IDealResult<SendEmailResponseData>

    /** Cancels the transaction at the backend. */
    suspend fun cancelTransaction(transactionId: String, randomId: String): IDealResult<Unit>

    /** The outcome of an iDEAL backend call. */
    sealed class IDealResult<out T> {
        class Success<out T>(@JvmField val data: T) : IDealResult<T>()
        class Failure(@JvmField val exception: BaseException) : IDealResult<Nothing>()
    }
}

/** The customer's e-mail address as the iDEAL backend knows it (null: none on file). */
class IDealEmailData(@JvmField val emailAddress: String?)

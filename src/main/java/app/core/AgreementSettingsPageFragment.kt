/*
 * Shows a settings page for a current-account agreement: an account name row, IBAN and BIC rows
 * with share buttons, a credit interest card and rows of optional actions. The view model's
 * presenter is started on a background coroutine, and its events come back through an observer
 * bound to the view lifecycle. Extra data from a loaded event is stored, and every event other
 * than loading redraws the whole page and hides the progress bar. A redraw reads the binding, the
 * agreement, isBusiness and the callbacks in aspActions, so all of them must be set before the
 * activity is created.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oneapp.agreements2.R
import java.math.BigDecimal
import java.util.HashMap

class AgreementSettingsPageFragment : Fragment() {

    /**
     * Analytics callback; only onASPInterestShown is called, once per redraw in which the credit
     * interest card is filled.
     */
    var listener: AgreementSettingsPageAnalytics? = null
    /**
     * When true, the your cards row, the look ahead row and the more card are hidden on each
     * redraw.
     */
    var isBusiness = false
    /**
     * Both must be assigned before onActivityCreated: the agreement is passed to the presenter,
     * and the repository is read when the lazy view model is first built.
     */
    lateinit var agreement: Agreement
    lateinit var repository: Repository

    lateinit var binding: AgreementSettingsPageBinding
    /**
     * Each callback in here is optional; a null callback hides the matching row or button during a
     * redraw instead of wiring a click handler.
     */
    var aspActions: AgreementSettingsPageActions? = null

    /**
     * Stays null until an AdditionalDataLoaded event arrives, so earlier redraws hide the BIC row
     * and the interest card.
     */
    private var additionalData: OverviewResponse2? = null

    /**
     * These view references are taken from the binding again on every redraw rather than once at
     * creation.
     */
    private var interestCardView: MaterialCardView? = null
    private var moreCardView: MaterialCardView? = null
    private var interestInfoButton: MaterialButton? = null
    private var ibanView: ViewGroup? = null
    private var ibanShareButton: MaterialButton? = null
    private var bicShareButton: MaterialButton? = null
    private var lookAheadView: ViewGroup? = null
    private var closeAccountView: ViewGroup? = null
    private var bicView: ViewGroup? = null
    private var yourCardsView: ViewGroup? = null
    private var downloadStatementsView: ViewGroup? = null
    private var accountNameView: ViewGroup? = null
    private var editAgreementButton: MaterialButton? = null
    private var cache: HashMap<Int, View>? = null

    /**
     * Lazy, so the view model and its repository reference are created on first use in
     * onActivityCreated, after the repository has been injected.
     */
    private val viewModel: AgreementSettingsPageViewModel by lazy {
        AgreementSettingsPageViewModel(repository)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // LiveData refuses the same observer instance under a second lifecycle owner, so it is
        // removed first; a recreated view can then register it again under its new owner.
        viewModel.agreementSettingsPageEventObservable.liveData.removeObserver(agreementSettingsPageObserver)
        viewModel.agreementSettingsPageEventObservable.liveData.observe(viewLifecycleOwner, agreementSettingsPageObserver)

        // The presenter runs on the Default dispatcher so loading stays off the main thread; its
        // results reach the page only through the observed LiveData.
        CoroutineScope(Dispatchers.Default).launch {
            viewModel.presenter.initializeAgreementSettingsPage(agreement)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before onActivityCreated, because the observer and the redraw
        // write to it.
        binding = AgreementSettingsPageBinding.inflate(
                inflater,
                R.layout.agreement_settings,
                container,
                false
        )
        return binding.root
    }

    private val agreementSettingsPageObserver = Observer<AgreementSettingsPageEvent> {
        // Loading shows the spinner and returns without a redraw. AdditionalDataLoaded stores its
        // data and falls through. Error and Empty fall through with whatever data was stored
        // before. Any other event is ignored.
        when (it) {
            is AgreementSettingsPageEvent.Loading -> {
                showLoadingProgressBar(true)
                return@Observer
            }
            is AgreementSettingsPageEvent.AdditionalDataLoaded -> {
                setAdditionalData(it.additionalData)
            }
            is AgreementSettingsPageEvent.Error,
            AgreementSettingsPageEvent.Empty -> {
            }
            else -> return@Observer
        }
        // Redraw first, then swap the spinner for the page, so the layout is filled before it
        // becomes visible.
        updateAgreementSettingsPage()
        showLoadingProgressBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        cache?.clear()
    }

    /**
     * Builds the label followed by a space and the shared button suffix, for example the your
     * cards text plus the suffix; a null resource gives an empty string, though every caller here
     * passes one.
     */
    private fun getContentDescriptionForViews(resource: Int?): String {
        if (resource == null)
            return ""
        return StringBuilder()
                .append(context?.getString(resource))
                .append(" ")
                .append(context?.getString(R.string.button_content_description))
                .toString()
    }

    private fun showLoadingProgressBar(isLoading: Boolean) {
        // The spinner and the page layout always take opposite visibility, so exactly one of them
        // shows.
        binding.agreements2AspLoadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.agreements2AspLayout.visibility= if (!isLoading) View.VISIBLE else View.GONE
    }

    private fun setAdditionalData(data: OverviewResponse2) {
        additionalData = data
    }

    private fun updateAgreementSettingsPage() {
        // Only current agreements get a redraw; for any other agreement type the views keep their
        // layout state.
        if (agreement !is CurrentAgreement) return

        // The edit button reference is assigned only when an alias exists, so without one the edit
        // branch below has no button to change.
        val alias = AgreementPreferences.getAgreementAliasIfAvailable(agreement)
        accountNameView = binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewAccountName.itemLayout
        accountNameView?.visibility = when (alias.isNullOrEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        if (!alias.isNullOrEmpty()) {
            binding.agreements2AspPaymentAccountCardView.setAlias(alias)
            editAgreementButton = binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewAccountName.itemButton
        }

        // The IBAN row, its share button and its separator depend on the formatted text being
        // non-empty.
        val iban = AgreementCellFormatter.formatCommercialId(agreement.commercialId, resources).toString()
        ibanView = binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewIban.itemLayout
        ibanView?.visibility = if (iban.isNotEmpty()) View.VISIBLE else View.GONE
        if (iban.isNotEmpty()) {
            binding.agreements2AspPaymentAccountCardView.setIban(iban)
            ibanShareButton = binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewIban.itemButton
            ibanShareButton?.setOnClickListener {
                shareValue(context, iban, R.string.share_iban)
            }
            // The IBAN separator is only switched on here, and only when the name row above it is
            // showing.
            if (accountNameView?.visibility == View.VISIBLE) {
                binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewIbanSeparator.visibility = View.VISIBLE
            }
        }

        val bic = additionalData?.bic
        bicView = binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewBic.itemLayout
        bicView?.visibility = if (!bic.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!bic.isNullOrEmpty()) {
            binding.agreements2AspPaymentAccountCardView.setBic(bic)
            bicShareButton = binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewBic.itemButton
            bicShareButton?.setOnClickListener {
                shareValue(context, bic, R.string.share_bic)
            }
            // The BIC separator appears when any row sits above it; for example, with no alias but
            // an IBAN, the IBAN row alone makes it visible.
            if (accountNameView?.visibility == View.VISIBLE || ibanView?.visibility == View.VISIBLE) {
                binding.agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewBicSeparator.visibility = View.VISIBLE
            }
        }

        val accruedInterest = additionalData?.accruedInterest
        interestCardView = binding.agreements2AspInterestCardView.agreements2AspInterestCard
        interestInfoButton = binding.agreements2AspInterestCardView.agreements2AspInterestInfo.itemButton
        val creditInterest = accruedInterest?.creditInterest
        // ZERO.compareTo(value) > 0 holds only for a negative value: -1.50 shows the card, while 0
        // or 2.00 hide it.
        interestCardView?.visibility =
                if (creditInterest != null && BigDecimal.ZERO.compareTo(creditInterest.value) > 0) View.VISIBLE else View.GONE
        accruedInterest?.creditInterest?.let {
            if (BigDecimal.ZERO.compareTo(it.value) > 0) {
                binding.agreements2AspInterestCardView.setCreditInterest(it) // Set data in interest card
                listener?.onASPInterestShown()
            }

        }

        // Business agreements hide this row and the look ahead row; a missing callback further
        // down can hide them as well.
        yourCardsView = binding.agreements2AspUsefulLinksCardView.agreements2AspUsefulLinksYourCardsView.itemLayout
        yourCardsView?.contentDescription = getContentDescriptionForViews(R.string.your_cards)
        yourCardsView?.visibility = if (!isBusiness) View.VISIBLE else View.GONE

        lookAheadView = binding.agreements2AspUsefulLinksCardView.agreements2AspUsefulLinksLookAheadView.itemLayout
        lookAheadView?.contentDescription = getContentDescriptionForViews(R.string.look_ahead)
        lookAheadView?.visibility = if (!isBusiness) View.VISIBLE else View.GONE

        downloadStatementsView = binding.agreements2AspUsefulLinksCardView.agreements2AspUsefulLinksDownloadStatementsView.itemLayout
        // The download statements row has no business check; only its callback decides its
        // visibility.
        downloadStatementsView?.contentDescription = getContentDescriptionForViews(R.string.download_statements)

        moreCardView = binding.agreements2AspMoreCardView.agreements2AspMoreCard
        // The more card is also hidden further down whenever the close account callback is
        // missing.
        moreCardView?.visibility = if (!isBusiness) View.VISIBLE else View.GONE

        closeAccountView = binding.agreements2AspMoreCardView.agreements2AspMoreCloseAccountView.itemLayout
        closeAccountView?.contentDescription = getContentDescriptionForViews(R.string.close_account)

        // The alias can only be edited when an action is set and the agreement allows it
        if (aspActions?.editAgreement != null &&
                agreement.findOperation(AgreementOperationType.EDITABLE.operation) != null) {
            editAgreementButton?.visibility = View.VISIBLE
            editAgreementButton?.setOnClickListener {
                aspActions?.editAgreement?.invoke(agreement)
            }
        } else {
            editAgreementButton?.visibility = View.GONE
        }

        // With a callback the info button keeps its layout visibility and only gains a click
        // handler.
        if (aspActions?.interestInfo != null) {
            interestInfoButton?.setOnClickListener {
                aspActions?.interestInfo?.invoke(agreement)
            }
        } else {
            interestInfoButton?.visibility = View.GONE
        }

        if (aspActions?.yourCards != null) {
            yourCardsView?.setOnClickListener {
                aspActions?.yourCards?.invoke(agreement)
            }
        } else {
            yourCardsView?.visibility = View.GONE
        }

        if (aspActions?.lookAhead != null) {
            lookAheadView?.setOnClickListener {
                aspActions?.lookAhead?.invoke(agreement)
            }
            // The separator below look ahead is shown only when that row has an action.
            binding.agreements2AspUsefulLinksCardView.agreements2AspUsefulLinksLookAheadViewSeparator.visibility = View.VISIBLE
        } else {
            lookAheadView?.visibility = View.GONE
        }

        if (aspActions?.downloadStatements != null) {
            downloadStatementsView?.setOnClickListener {
                aspActions?.downloadStatements?.invoke(agreement)
            }
            binding.agreements2AspUsefulLinksCardView.agreements2AspUsefulLinksDownloadStatementsViewSeparator.visibility = View.VISIBLE
        } else {
            downloadStatementsView?.visibility = View.GONE
            // Hide the whole useful links card when none of its links is left
            if (yourCardsView?.visibility == View.GONE && lookAheadView?.visibility == View.GONE) {
                binding.agreements2AspUsefulLinksCardView.agreements2AspUsefulLinksCardsView.visibility = View.GONE
            }
        }

        // Without a close account callback both the row and the whole more card are hidden.
        if (aspActions?.closeAccount != null) {
            closeAccountView?.setOnClickListener {
                aspActions?.closeAccount?.invoke(agreement)
            }
        } else {
            closeAccountView?.visibility = View.GONE
            moreCardView?.visibility = View.GONE
        }
    }

    companion object {

        /**
         * State read by decodeString; the values are assigned once in the companion's init block.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var indexBase = 0
        private var indexShift = 0

        private var charKey = 0

        init {
            indexBase = 1428974138
            indexShift = 22
            charKey = 989643500
            encodedBytes = byteArrayOf(-12, 5, 8, -11, -4, 65, -69, -4, 19, -15)
        }

        /**
         * Sends the value as plain text extra through a chooser titled with shareTitle; nothing is
         * started when the context is null.
         */
        fun shareValue(context: Context?, value: String?, @StringRes shareTitle: Int) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, value)
            val minVolume = AudioTrack.getMinVolume()
            // The first argument is the sign of AudioTrack.getMinVolume() as -1, 0 or 1; the other
            // expressions call text and view helpers with empty or zero inputs. The decoded result
            // is interned before it becomes the intent type.
            intent.type = decodeString(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                    -23 - TextUtils.getTrimmedLength(""),
                    TextUtils.getTrimmedLength("").toShort(),
                    -989643384 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.getDefaultSize(0, 0) - 1428974138).intern()
            if (context != null) {
                context.startActivity(Intent.createChooser(intent, context.resources?.getText(shareTitle)))
            }
        }

        // Decodes an obfuscated string from the encoded table
        private fun decodeString(xorKey: Byte, lengthOffset: Int, shift: Short, firstChar: Int, index: Int): String {
            val sb = StringBuilder()
            // The length is lengthOffset plus indexShift; a sum of exactly -1 means the length is
            // read from the table at indexBase + index instead, from the byte table when present
            // and otherwise from the short table.
            var length = lengthOffset + indexShift
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                length = if (encodedBytes != null) {
                    (encodedBytes!![indexBase + index] + indexShift).toByte().toInt()
                } else {
                    (encodedShorts!![indexBase + index] + indexShift).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // Reading starts at the far end of the run and moves backwards; when the length
                // came from the table, the run sits one slot further on, after that length entry.
                var position = index + length - 2 + indexBase + if (lengthFromTable) 1 else 0
                // The first character comes straight from firstChar plus charKey; each later
                // character is the previous one plus the table entry, shifted, narrowed and XORed
                // with xorKey.
                var c = (firstChar + charKey).toChar()
                sb.append(c)
                for (i in 1 until length) {
                    val value = if (encodedBytes != null) {
                        (encodedBytes!![position] + shift).toByte().toInt()
                    } else {
                        (encodedShorts!![position] + shift).toShort().toInt()
                    }
                    position--
                    c = (c.toInt() + (value xor xorKey.toInt())).toChar()
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }
}

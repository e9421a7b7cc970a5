/*
 * Shows one debit card's details: the card graphic, holder name, formatted IBAN and sequence
 * number, and at most one inline notification chosen from the card's status and blocked reason.
 * setPaymentCard is the entry point. It first sizes the IBAN and sequence container from measured
 * text widths, then fills the texts and accessibility descriptions, places the sequence number
 * beside or below the IBAN, and finally calls setupInlineNotification. Every child view is fetched
 * through findCachedView, which keeps a per-instance map from id to view. The click-listener
 * setter and the accessibility override tie clickability and accessibility importance to whether a
 * listener is set.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import oneapp.cardmanagement.R
import oneapp.cardmanagement.data.model.action.Action
import oneapp.cardmanagement.data.model.card.DebitCard
import app.core.CardTextKt.enableReadingDigitByDigit
import app.core.CardTextKt.getAccessibilityMessage

/**
 * This widget is used to show the details of a debit card:
 * - the card
 * - other basic card details
 */
class PaymentCardDetailView : ConstraintLayout {

    /**
     * The shorter constructors pass null attributes and a zero default style to the three-argument
     * constructor, so the init block runs whichever one is used.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflating layout14 into this view attaches its children, so every later findViewById lookup
     * through findCachedView depends on this step running first.
     */
    init {
        inflate(context, R.layout.layout14, this)
    }

    /**
     * Returns true if any action on the card has the given rel, and false for a card with no
     * actions.
     */
    private fun hasAction(card: DebitCard, actionRel: ActionRel) =
            card.actions.any { it.rel == actionRel }

    /**
     * All managed views should be obtained through this method.
     */
    private val viewCache = HashMap<Int, View>()
    /**
     * getOrPut stores the first lookup, so each id is searched once per instance. An id that is
     * missing from the inflated layout makes the cast throw instead of caching null.
     */
    private fun findCachedView(id: Int) = viewCache.getOrPut(id) {
        findViewById<View>(id) as View
    }

    /**
     * Callbacks for the buttons of the inline notifications
     */
    interface InlineNotificationClickListener {
        /**
         * Receives the ACTIVATE action found on the card at click time.
         */
        fun onActivateCardClicked(action: Action)
        fun onMobilePaymentsClicked()
    }

    /**
     * Used whenever no notification applies. It leaves both containers hidden.
     */
    private fun hideNotifications() {
        findCachedView(R.id.warning_notification).visibility = View.GONE
        findCachedView(R.id.info_notification).visibility = View.GONE
    }

    /**
     * text and buttonText are string resource ids. A buttonText of 0 hides the button and ignores
     * the listener. Showing the warning also hides the info container, so at most one of the two
     * is visible.
     */
    private fun showWarningNotification(text: Int, buttonText: Int, buttonOnClickListener: (() -> Unit)?) {

        (findCachedView(R.id.warning_notification_body) as TextView).text = context.getString(text)
        if (buttonText != 0) {
            (findCachedView(R.id.warning_notification_button) as TextView).text = context.getString(buttonText)
            // The listener is wrapped with a safe call, so a null callback gives a visible button
            // that does nothing when clicked.
            findCachedView(R.id.warning_notification_button).setOnClickListener { buttonOnClickListener?.invoke() }
            findCachedView(R.id.warning_notification_button).visibility = View.VISIBLE
        } else
            findCachedView(R.id.warning_notification_button).visibility = View.GONE
        findCachedView(R.id.warning_notification).visibility = View.VISIBLE
        findCachedView(R.id.info_notification).visibility = View.GONE
    }

    /**
     * Mirrors showWarningNotification with the info views; it hides the warning container instead.
     */
    private fun showInfoNotification(text: Int, buttonText: Int, buttonOnClickListener: (() -> Unit)?) {

        (findCachedView(R.id.info_notification_body) as TextView).text = context.getString(text)
        if (buttonText != 0) {
            (findCachedView(R.id.info_notification_button) as TextView).text = context.getString(buttonText)
            findCachedView(R.id.info_notification_button).setOnClickListener { buttonOnClickListener?.invoke() }
            findCachedView(R.id.info_notification_button).visibility = View.VISIBLE
        } else
            findCachedView(R.id.info_notification_button).visibility = View.GONE
        findCachedView(R.id.info_notification).visibility = View.VISIBLE
        findCachedView(R.id.warning_notification).visibility = View.GONE
    }
    /**
     * A function object passed as a button listener. With a null listener, invoke does nothing.
     */
    private inner class MobilePaymentsCallback(val callback: InlineNotificationClickListener?) : () -> Unit {

        override fun invoke() {
            callback?.onMobilePaymentsClicked()
        }
    }
    /**
     * The card is captured when the callback is built, but its actions are searched only when the
     * button is clicked.
     */
    private inner class ActivateCardCallback(val callback: InlineNotificationClickListener?,
                                             val card: DebitCard) : () -> Unit {
        override fun invoke() {
            val activateAction =
                    card.actions.find { it.rel == ActionRel.ACTIVATE }
            // If the card has no ACTIVATE action at click time, no callback is made.
            if (activateAction != null)
                callback?.onActivateCardClicked(activateAction)
        }
    }

    /**
     * Chooses the notification from status first, then blocked reason. The pair of
     * showMobilePayments and a MOBILE_PAYMENTS action decides whether a button appears and which
     * text is shown.
     */
    private fun setupInlineNotification(card: DebitCard, showInlineNotification: Boolean,
                                        inlineNotificationClickListener: InlineNotificationClickListener?,
                                        showMobilePayments: Boolean) {
        // If showInlineNotification is false, both notifications are hidden whatever the card
        // status is.
        when {
            showInlineNotification -> when (card.status) {
                CardStatus.ON_ITS_WAY_TO_THE_CUSTOMER -> {
                    // The mobile payments button needs both the caller's flag and a
                    // MOBILE_PAYMENTS action on the card. Otherwise a different text is shown with
                    // no button.
                    if (showMobilePayments && hasAction(card, ActionRel.MOBILE_PAYMENTS))
                        showInfoNotification(R.string.string83,
                                R.string.string80, MobilePaymentsCallback(inlineNotificationClickListener))
                    else
                        showInfoNotification(R.string.string78, 0, null)
                }

                // A permanently blocked card always gets a buttonless warning. Only suspected
                // fraud changes the text.
                CardStatus.PERMANENTLY_BLOCKED -> {
                    when (card.blockedReason) {
                        BlockedReason.SUSPECTED_FRAUD -> showWarningNotification(R.string.string84, 0, null)
                        else -> showWarningNotification(R.string.string82, 0, null)
                    }
                }

                // Blocked reasons not listed in this inner when, for a temporarily blocked card,
                // hide every notification.
                CardStatus.TEMPORARILY_BLOCKED -> {
                    when (card.blockedReason) {
                        BlockedReason.PIN_ERROR -> {
                            if (showMobilePayments && hasAction(card, ActionRel.MOBILE_PAYMENTS))
                                showWarningNotification(R.string.string92,
                                        R.string.string80, MobilePaymentsCallback(inlineNotificationClickListener))
                            else
                                showWarningNotification(R.string.string91, 0, null)
                        }
                        BlockedReason.EXPIRED_CARD -> {
                            if (showMobilePayments && hasAction(card, ActionRel.MOBILE_PAYMENTS))
                                showInfoNotification(R.string.string89,
                                        R.string.string80, MobilePaymentsCallback(inlineNotificationClickListener))
                            else
                                showInfoNotification(R.string.string86, 0, null)
                        }

                        // This branch ignores showMobilePayments. The body text is the same either
                        // way, and the activate button appears only when the card carries an
                        // ACTIVATE action.
                        BlockedReason.NOT_ACTIVATED_IN_TIME -> {
                            if (hasAction(card, ActionRel.ACTIVATE))
                                showInfoNotification(R.string.string90,
                                        R.string.string88, ActivateCardCallback(inlineNotificationClickListener, card))
                            else
                                showInfoNotification(R.string.string90, 0, null)
                        }
                        else -> hideNotifications()
                    }
                }
                // Unlike the other statuses, TO_BE_ENDED without mobile payments shows nothing at
                // all.
                CardStatus.TO_BE_ENDED -> {
                    if (showMobilePayments && hasAction(card, ActionRel.MOBILE_PAYMENTS))
                        showInfoNotification(R.string.string87,
                                R.string.string80, MobilePaymentsCallback(inlineNotificationClickListener))
                    else
                        hideNotifications()
                }

                // Both statuses share one branch and get the same texts.
                CardStatus.IN_REQUEST, CardStatus.IN_PRODUCTION -> {
                    if (showMobilePayments && hasAction(card, ActionRel.MOBILE_PAYMENTS))
                        showInfoNotification(R.string.string85,
                                R.string.string80, MobilePaymentsCallback(inlineNotificationClickListener))
                    else
                        showInfoNotification(R.string.string81, 0, null)
                }

                else -> hideNotifications()
            }
            else -> hideNotifications()
        }
    }

    /**
     * Set the payment card model
     */
    fun setPaymentCard(debitCard: DebitCard, parentWidth: Int,
                       longestIbanAndSequence: IbanAndSequence = IbanAndSequence(debitCard.account.formattedIban, debitCard.sequenceNumber),
                       showInlineNotification: Boolean = false, showChevron: Boolean,
                       inlineNotificationClickListener: InlineNotificationClickListener? = null,
                       showMobilePayments: Boolean = false) {

        // The container height is computed from longestIbanAndSequence, which defaults to this
        // card's own IBAN and sequence number. A caller can pass a longer pair instead, and that
        // pair, not the displayed card, then sets the height.
        val ibanView = findCachedView(R.id.wm__iban) as TextView
        val paint = ibanView!!.getPaint()
        val sequenceText = ibanView!!.getContext().getString(R.string.string58, longestIbanAndSequence!!.sequenceNumber)

        val textWidth = paint.measureText(longestIbanAndSequence!!.iban + sequenceText)
        // The height is overridden only when the joined IBAN and sequence text is wider than
        // parentWidth. Otherwise the layout's own height stays.
        if (parentWidth < textWidth) {
            val ibanWidth = paint.measureText(longestIbanAndSequence!!.iban)
            val ibanHeight =
                    if (ibanWidth < parentWidth) {
                        val ibanHeight = ibanView!!.getLineHeight()
                        ibanHeight
                    } else {
                        // The division is in floats. For example, an IBAN 900 px wide, a
                        // parentWidth of 400 and a line height of 50 give (2.25 + 1) × 50 = 162.5,
                        // which truncates to 162.
                        val ibanHeight = ((ibanWidth / parentWidth + 1) * ibanView!!.getLineHeight()).toInt()
                        ibanHeight
                    }

            val sequenceWidth = paint.measureText(sequenceText)
            val sequenceHeight =
                    if (sequenceWidth < parentWidth) {
                        val sequenceHeight = ibanView!!.getLineHeight()
                        sequenceHeight
                    } else {
                        val sequenceHeight = ((sequenceWidth / parentWidth + 1) * ibanView!!.getLineHeight()).toInt()
                        sequenceHeight
                    }
            // When each part fits on its own line, the height is two line heights.
            val h = ibanHeight + sequenceHeight
            val layoutParams1 = findCachedView(R.id.wm__iban_and_sequence_number_container).getLayoutParams()
            layoutParams1!!.height = h

            val relativeLayout1 = findCachedView(R.id.wm__iban_and_sequence_number_container) as RelativeLayout
            relativeLayout1.setLayoutParams(layoutParams1)
        }


        val paymentCardView = findCachedView(R.id.wm__payment_card) as PaymentCardView
        paymentCardView.setPaymentCard(debitCard)

        val holderTextView = findCachedView(R.id.wm__holder) as TextView
        holderTextView.text = debitCard.holder
        // The chevron drawable is only ever added here, at the end position.
        if (showChevron)
            holderTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mipmap4, 0)
        findCachedView(R.id.wm__holder).contentDescription = context.getString(R.string.string96, debitCard.holder)

        val sequenceTextView = context.getString(R.string.string58, debitCard.sequenceNumber)

        val ibanTextView1 = findCachedView(R.id.wm__iban) as TextView
        val paint1 = ibanTextView1.getPaint()
        val ibanWidth1 = paint1.measureText(debitCard.account.formattedIban)
        val sequenceTextView1Width = paint1.measureText(sequenceTextView)

        // Converts 32dp to pixels with the system display density and truncates to a whole number.
        // For example, a density of 2.75 gives 88.
        val padding32dp = (32.0f * Resources.getSystem().getDisplayMetrics().density).toInt().toFloat()

        // Unlike the sizing step above, this check uses the displayed card's IBAN and sequence
        // plus 32dp counted twice. If the total exceeds parentWidth, the sequence number is shown
        // on the bottom view instead of the end view.
        if (ibanWidth1 + sequenceTextView1Width + padding32dp + padding32dp > parentWidth) {
            findCachedView(R.id.wm__sequence_number_at_end).visibility = View.GONE
            findCachedView(R.id.wm__sequence_number_at_bottom).visibility = View.VISIBLE
            findCachedView(R.id.wm__sequence_number_at_bottom).contentDescription =
                    context.getString(R.string.string94, enableReadingDigitByDigit(debitCard.sequenceNumber))
        } else {
            findCachedView(R.id.wm__sequence_number_at_end).visibility = View.VISIBLE
            findCachedView(R.id.wm__sequence_number_at_bottom).visibility = View.GONE
            findCachedView(R.id.wm__sequence_number_at_end).contentDescription =
                    context.getString(R.string.string94, enableReadingDigitByDigit(debitCard.sequenceNumber))
        }

        val ibanTextView = findCachedView(R.id.wm__iban) as TextView
        ibanTextView.text = debitCard.account.formattedIban
        findCachedView(R.id.wm__iban).contentDescription =
                context.getString(R.string.string93, enableReadingDigitByDigit(debitCard.account.formattedIban))

        // Both sequence views receive the same text, so the visibility choice above is enough to
        // move it.
        val sequenceTextView1 = findCachedView(R.id.wm__sequence_number_at_bottom) as TextView
        sequenceTextView1.text = sequenceTextView

        val sequenceTextView2 = findCachedView(R.id.wm__sequence_number_at_end) as TextView
        sequenceTextView2.text = sequenceTextView

        setupInlineNotification(debitCard, showInlineNotification,
                inlineNotificationClickListener, showMobilePayments)
        // Set last, so the whole view's description comes from getAccessibilityMessage for this
        // card.
        contentDescription = getAccessibilityMessage(debitCard, context)
    }

    /**
     * Set onclick listener for this view and also sets it for the paymentCardView
     */
    fun setPaymentCardOnClickListener(listener: View.OnClickListener?) {
        // Clickability and focusability of this view and the inner card view all follow whether
        // the listener is non-null. Passing null turns all four off.
        isClickable = listener != null
        isFocusable = listener != null
        setOnClickListener(listener)
        val paymentCardView = findCachedView(R.id.wm__payment_card) as PaymentCardView
        paymentCardView.isClickable = listener != null
        paymentCardView.isFocusable = listener != null
        paymentCardView.setOnClickListener(listener)
    }

    /**
     * Each time the node info is built, the node reports the current clickable state and the
     * view's accessibility importance is reset. A view without a listener is marked not important
     * for accessibility.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.setClickable(this.isClickable)
        importantForAccessibility =
                if (isClickable) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

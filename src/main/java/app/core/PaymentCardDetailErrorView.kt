package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import oneapp.cardmanagement.R

/**
 * Shown on the debit card details screen when the card could not be loaded: a message and a
 * try-again button (DebitCardDetailsFragment sets what the button does).
 */
class PaymentCardDetailErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tryAgainButton: Button

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.payment_card_detail_error_message)
        })
        tryAgainButton = Button(context).apply { setText(R.string.payment_card_detail_error_try_again) }
        addView(tryAgainButton)
    }

    fun setOnTryAgainButtonClicked(onTryAgainButtonClicked: () -> Unit) {
        tryAgainButton.setOnClickListener { onTryAgainButtonClicked() }
    }
}

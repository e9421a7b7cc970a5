package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base of an agreement's detail section shown under the agreement header (CreditCardAgreementDetailView
 * for credit cards): a vertical group its subclass fills for an agreement of type [T], which can also
 * show a "no result" message when the details could not be loaded.
 */
abstract class AgreementHeaderDetailView<T : Agreement> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /** Shows or hides the message that there are no details to show. */
    abstract fun setNoResultMessageVisibility(hasNoResult: Boolean)
}

/*
 * Builds rows for expired payment requests. It reuses AdapterDelegate's layout and view holder,
 * but hides the share actions and replaces the info text. The showCategoryImage flag is passed
 * both to the parent delegate and to every ViewHolder created here.
 */
package app.core

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarerix.mobile.module.paymentrequest.R
import app.core.AdapterDelegateImpl

class ExpiredHeaderAdapterDelegate(private val showCategoryImage: Boolean) : AdapterDelegate(showCategoryImage){
    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutId, parent, false).also { view ->
            // Hide the share actions
            view.findViewById<View>(R.id.payment_request__share).visibility = View.GONE
            view.findViewById<View>(R.id.payment_request__share_qr).visibility = View.GONE
        }.let { view -> ViewHolder(view, this, showCategoryImage) }
    }

    class ViewHolder(
        view: View,
        delegate: AdapterDelegateImpl<PaymentRequestViewData>,
        showCategoryImage: Boolean
    ) : AdapterDelegate.ViewHolder(view, delegate, showCategoryImage) {

        /**
         * When suggestedAmount is true, the adjustable-amount text and the lowercased expired text
         * fill the two format arguments. Otherwise only the expired text is returned.
         */
        override fun prepareInfoText(resources: Resources, paymentRequest: PaymentRequest): String {
            val expired = resources.getString(R.string.payment_request__expired)
            val adjustableAmount = resources.getString(R.string.payment_request__adjustable_amount)
            return if (paymentRequest.suggestedAmount) {
                // toLowerCase uses the device's default locale.
                resources.getString(R.string.payment_request__expired_suggested_amount, adjustableAmount, expired.toLowerCase())
            } else {
                expired
            }
        }
    }
}

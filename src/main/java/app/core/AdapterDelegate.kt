package app.core

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerix.mobile.module.paymentrequest.R
import java.math.BigDecimal
import java.util.Locale

/**
 * The request row of the payment request detail lists (PaymentRequestDetailedFragment's main delegate;
 * ExpiredHeaderAdapterDelegate hides its share actions): the category image when the screen shows
 * one, the description, the amount (none for a request whose amount the payer chooses), an info line
 * and the share and QR code buttons (their clicks are the adapter's listeners).
 */
open class AdapterDelegate(private val showCategoryImage: Boolean) :
    AdapterDelegateImpl<PaymentRequestViewData>(PaymentRequestViewData::class.java) {

    val layoutId: Int = com.brarerix.mobile.R.layout.payment_request__request_item

    override fun getLayout(): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(inflate(parent), this, showCategoryImage)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        if (holder is ViewHolder && item is PaymentRequestViewData) {
            holder.bind(item)
        }
    }

    open class ViewHolder(
        view: View,
        delegate: AdapterDelegateImpl<PaymentRequestViewData>,
        private val showCategoryImage: Boolean
    ) : AdapterDelegateImpl.AdapterViewHolder<PaymentRequestViewData>(view, delegate) {
        private val categoryImage: ImageView = view.findViewById(com.brarerix.mobile.R.id.payment_request__category_image)
        private val description: TextView = view.findViewById(com.brarerix.mobile.R.id.payment_request__item_description)
        private val amount: AmountView = view.findViewById(com.brarerix.mobile.R.id.payment_request__item_amount)
        private val info: TextView = view.findViewById(com.brarerix.mobile.R.id.payment_request__item_status)

        override fun bind(item: PaymentRequestViewData) {
            val request = item.paymentRequest
            if (showCategoryImage) {
                categoryImage.setImageResource(CategoryImageKt.getImageForCategory(request.description))
                categoryImage.visibility = View.VISIBLE
            } else {
                categoryImage.visibility = View.GONE
            }
            description.text = request.description
            val cents = request.amountInCents
            if (cents != null && !request.suggestedAmount) {
                amount.setAmount(cents.divide(BigDecimal(100)), Locale.getDefault(), request.currency)
                amount.visibility = View.VISIBLE
            } else {
                amount.visibility = View.GONE
            }
            val text = prepareInfoText(itemView.resources, request)
            info.text = text
            info.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }

        /** The info line under the amount: the adjustable-amount label for a suggested amount, else none. */
        open fun prepareInfoText(resources: Resources, paymentRequest: PaymentRequest): String =
            if (paymentRequest.suggestedAmount) resources.getString(R.string.payment_request__adjustable_amount) else ""
    }
}

package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import oneapp.mobilepayments.R
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct

/**
 * A row of the digitizable products list: the holder's name, the masked product number and a radio
 * button that is checked for the product whose id is [selectedKey].
 */
class ListDigitizableProductsAdapterDelegate : ItemDelegate<DigitizableProduct> {
    var selectedKey: String? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.mp__item_digitizable_product, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: DigitizableProduct) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.mp__card_holder_name).text = item.productHolderName
        view.findViewById<TextView>(R.id.mp__product_number).text = item.maskedProductNumber
        view.findViewById<CompoundButton>(R.id.mp__radio_button).isChecked = item.productId == selectedKey
    }
}

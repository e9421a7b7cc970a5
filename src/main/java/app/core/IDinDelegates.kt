package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.brarerix.mobile.module.idin.R

/*
 * The row delegates of the iDIN result list (IDinViewBindingAdapters.setAdapterData): one per kind
 * of row, each showing its item with the iDIN binding adapters.
 */

/** A row of one text view (R.layout.idin__delegate_text) that the delegate fills. */
abstract class IDinTextDelegate<T : Any>(itemClass: Class<T>) : DelegateAdapter.Delegate<T>(itemClass) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.idin__delegate_text, parent, false)

    override fun bind(view: View, item: T) {
        bindText(view.findViewById(R.id.idin_text_only_text), item)
    }

    abstract fun bindText(text: TextView, item: T)
}

/** A labelled attribute of the customer (R.layout.idin__delegate_attribute). */
abstract class IDinAttributeDelegate(
    private val kind: IDinAttribute.Kind,
    private val labelRes: Int
) : DelegateAdapter.Delegate<IDinAttribute>(IDinAttribute::class.java) {
    override fun accepts(item: Any): Boolean = item is IDinAttribute && item.kind == kind

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.idin__delegate_attribute, parent, false)

    override fun bind(view: View, item: IDinAttribute) {
        view.findViewById<TextView>(R.id.idin_attribute_label).setText(labelRes)
        view.findViewById<TextView>(R.id.idin_attribute_value).text =
            if (item.value.isNullOrBlank()) "-" else item.value
    }
}

class HeaderDelegate : IDinTextDelegate<IDinHeader>(IDinHeader::class.java) {
    override fun bindText(text: TextView, item: IDinHeader) = IDinViewBindingAdapters.setHeader(text, item)
}

class DescriptionDelegate : IDinTextDelegate<IDinDescription>(IDinDescription::class.java) {
    override fun bindText(text: TextView, item: IDinDescription) = IDinViewBindingAdapters.setDescription(text, item)
}

class WarningDelegate : IDinTextDelegate<IconState>(IconState::class.java) {
    override fun bindText(text: TextView, item: IconState) = IDinViewBindingAdapters.setWarning(text, item)
}

class DateOfBirthDelegate : IDinTextDelegate<ConsumerItemModel>(ConsumerItemModel::class.java) {
    override fun bindText(text: TextView, item: ConsumerItemModel) = IDinViewBindingAdapters.setDateOfBirth(text, item)
}

class AgeVerificationDelegate : IDinTextDelegate<AgeVerification>(AgeVerification::class.java) {
    override fun bindText(text: TextView, item: AgeVerification) = IDinViewBindingAdapters.setAgeVerification(text, item)
}

class SectionTitleDelegate : IDinTextDelegate<IDinSectionTitle>(IDinSectionTitle::class.java) {
    override fun bindText(text: TextView, item: IDinSectionTitle) = text.setText(item.titleRes)
}

/** The disclaimer under the list (the iDIN Footer row). */
class DisclaimerDelegate : IDinTextDelegate<Footer>(Footer::class.java) {
    override fun bindText(text: TextView, item: Footer) = text.setText(R.string.idin__disclaimer)
}

class NameDelegate : IDinAttributeDelegate(IDinAttribute.Kind.NAME, R.string.idin__attribute_name)

class AddressDelegate : IDinAttributeDelegate(IDinAttribute.Kind.ADDRESS, R.string.idin__attribute_address)

class GenderDelegate : IDinAttributeDelegate(IDinAttribute.Kind.GENDER, R.string.idin__attribute_gender)

class EmailDelegate : IDinAttributeDelegate(IDinAttribute.Kind.EMAIL, R.string.idin__optional_field_email)

class PhoneDelegate : IDinAttributeDelegate(IDinAttribute.Kind.PHONE, R.string.idin__optional_field_phone)

/** The send button (R.id.idin_send_button; its click is attached by setAdapterData). */
class SendButtonDelegate : DelegateAdapter.Delegate<ContentState>(ContentState::class.java) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.idin__delegate_send_button, parent, false)

    override fun bind(view: View, item: ContentState) {
        val button = view.findViewById<Button>(R.id.idin_send_button)
        IDinViewBindingAdapters.setSendButton(button, item)
        button.isEnabled = !item.loading
    }
}

/**
 * An optional field the customer may add (checkbox R.id.idin_optional_field_checkbox, value
 * R.id.idin_optional_field_value, shown only while checked; listeners attached by setAdapterData).
 */
class OptionalFieldDelegate : DelegateAdapter.Delegate<CheckableItemState>(CheckableItemState::class.java) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.idin__delegate_optional_field, parent, false)

    override fun bind(view: View, item: CheckableItemState) {
        val checkBox = view.findViewById<CheckBox>(R.id.idin_optional_field_checkbox)
        checkBox.setText(item.titleRes)
        checkBox.isChecked = item.checked
        IDinViewBindingAdapters.setContentDescription(checkBox, item.titleRes)
        val value = view.findViewById<TextView>(R.id.idin_optional_field_value)
        value.text = item.value
        IDinViewBindingAdapters.setContentDescription(value, if (item.label != 0) item.label else null)
        IDinViewBindingAdapters.showOptionalValue(value, item.checked)
    }
}

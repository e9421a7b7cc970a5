package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brarerix.mobile.module.idin.R

/*
 * The row delegates of the iDIN result list (IDinViewBindingAdapters.setAdapterData): one per kind
 * of row, each showing its item with the iDIN binding adapters.
 */

/**
 * A row inflated through its data binding (the iDIN module's mapper), shown by handing the item to
 * the binding's variable.
 */
abstract class IDinBindingDelegate<T : Any>(
    itemClass: Class<T>,
    private val layoutRes: Int,
    private val variableId: Int
) : DelegateAdapter.Delegate<T>(itemClass) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false).root

    override fun bind(view: View, item: T) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)!!
        binding.setVariable(variableId, item)
        binding.executePendingBindings()
    }
}

/** A text-only row (R.layout.idin__delegate_text, TextOnlyBinding) whose text the delegate sets. */
abstract class IDinTextDelegate<T : Any>(itemClass: Class<T>) : DelegateAdapter.Delegate<T>(itemClass) {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        DataBindingUtil.inflate<TextBinding>(inflater, R.layout.idin__delegate_text, parent, false).root

    override fun bind(view: View, item: T) {
        bindText(DataBindingUtil.getBinding<TextBinding>(view)!!.text, item)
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

class HeaderDelegate : IDinBindingDelegate<IDinHeader>(IDinHeader::class.java, R.layout.idin__delegate_header, BR.model)

class DescriptionDelegate : IDinBindingDelegate<IDinDescription>(IDinDescription::class.java, R.layout.idin__delegate_description, BR.item)

class WarningDelegate : IDinBindingDelegate<IconState>(IconState::class.java, R.layout.idin__delegate_caption, BR.model)

class DateOfBirthDelegate : IDinBindingDelegate<ConsumerItemModel>(ConsumerItemModel::class.java, R.layout.idin__delegate_date_of_birth, BR.item)

class AgeVerificationDelegate : IDinBindingDelegate<AgeVerification>(AgeVerification::class.java, R.layout.idin__delegate_age_verification, BR.model)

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
class SendButtonDelegate : IDinBindingDelegate<ContentState>(ContentState::class.java, R.layout.idin__delegate_send_button, BR.model)

/**
 * An optional field the customer may add (checkbox R.id.idin_optional_field_checkbox, edit button
 * R.id.idin_optional_field_value, shown only while checked; listeners attached by setAdapterData).
 */
class OptionalFieldDelegate : IDinBindingDelegate<CheckableItemState>(CheckableItemState::class.java, R.layout.idin__delegate_optional_field, BR.model)

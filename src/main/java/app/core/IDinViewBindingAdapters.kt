/*
 * Binding adapters that take a view plus a piece of iDin screen state and write text, visibility,
 * input settings or listeners onto that view; each is exposed as a static method through
 * @JvmStatic. setAdapterData builds the list adapter from delegates and routes the send button and
 * optional-field events back to the presenter. Both setDoneAction overloads hide the soft keyboard
 * through removeKeyboardFromFocus before running their Action. The object keeps no mutable state;
 * STRING_KEY is read only by decode.
 */
package app.core

import android.annotation.TargetApi
import android.os.Build
import android.os.SystemClock
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarerix.mobile.module.idin.R
import java.util.Calendar

object IDinViewBindingAdapters {

    private const val STRING_KEY = -6376407855016230426L

    @JvmStatic
    fun setAdapterData(
        recyclerView: RecyclerView,
        adapterData: IdinResult?,
        presenter: IDinPresenter
    ) {
        // A null result leaves the RecyclerView as it is, with no layout manager or adapter set.
        if (adapterData != null) {
            recyclerView.addItemDecoration(
                EdgeDividerDecoration(
                    recyclerView.context,
                    0,
                    R.drawable.idin__divider
                )
            )
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val source = DelegateAdapter.Source(adapterData)
            // HeaderDelegate is given to the builder with the data, and the other delegates are
            // registered after it. Listeners bind to view ids inside an item's layout. A send
            // click does not send directly: it opens a dialog and hands it a SendAction built from
            // the presenter and this same result.
            recyclerView.adapter = DelegateAdapter.Builder(source.data, HeaderDelegate())
                .add(DescriptionDelegate())
                .add(WarningDelegate())
                .add(NameDelegate())
                .add(AddressDelegate())
                .add(DateOfBirthDelegate())
                .add(AgeVerificationDelegate())
                .add(GenderDelegate())
                .addWithListeners(
                    SendButtonDelegate(),
                    DelegateAdapter.Listeners.of(
                        R.id.idin_send_button,
                        onClick = { _: ContentState, _: View ->
                            presenter.showDialog(
                                R.string.idin__send_dialog_title,
                                R.string.idin__send_dialog_message,
                                IDinPresenter.SendAction(presenter, adapterData)
                            )
                        }
                    ).build()
                )
                .add(EmailDelegate())
                .add(PhoneDelegate())
                .add(SectionTitleDelegate())
                .add(DisclaimerDelegate())
                .addWithListeners(
                    OptionalFieldDelegate(),
                    DelegateAdapter.Listeners.of(
                        R.id.idin_optional_field_checkbox,
                        onCheckedChange = { item: CheckableItemState, _: CompoundButton, isChecked: Boolean ->
                            val updatedCheckableItemState = adapterData.replace(
                                item,
                                CheckableItemState(
                                    item.titleRes,
                                    item.label,
                                    item.hint,
                                    item.value,
                                    isChecked
                                )
                            )
                            if (isChecked && updatedCheckableItemState.value?.isEmpty() == true) {
                                // The toggled item is swapped in adapterData for a copy with the
                                // new checked flag. The editor opens only when the box is checked
                                // and the value is an empty string; a null value gives false from
                                // the safe call, so no editor opens.
                                presenter.editOptionalField(updatedCheckableItemState)
                            }
                        }
                    ).and(
                        R.id.idin_optional_field_value,
                        { item: CheckableItemState, _: View ->
                            presenter.editOptionalField(item)
                        },
                        null, null
                    )
                        .build()
                )
                .build(Dispatchers.getMain())
        }
    }

    /**
     * Only a null value falls back to valueName; any non-null value, even an empty one, fills the
     * format argument.
     */
    @JvmStatic
    fun setEditValueDescription(
        requestEditView: TextView,
        resId: Int,
        value: String?,
        valueName: String?
    ) {
        val resources = requestEditView.resources
        requestEditView.text = resources.getString(
            resId,
            if (value == null) valueName else value
        )
    }

    @JvmStatic
    fun setDescription(view: TextView, description: IDinDescription) {
        val tradeName = description.tradeName
        val merchantName = description.merchantName
        // Three cases. When both names are present, a BIN request takes precedence over the
        // signing type. Otherwise the "without tradename" texts are used, and merchantName is
        // formatted as it stands.
        if (!tradeName.isNullOrEmpty() && !merchantName.isNullOrEmpty()) {
            val descriptionRes = if (description.binRequested) {
                R.string.idin__description_with_tradename_with_bin
            } else {
                when (description.iDinType) {
                    IDinType.SIGNING -> R.string.idin__description_with_tradename_signing
                    else -> R.string.idin__description_with_tradename
                }
            }
            view.text = String.format(view.context.getString(descriptionRes), merchantName, tradeName)
        } else if (!description.binRequested) {
            val string = when (description.iDinType) {
                IDinType.SIGNING -> view.context.getString(R.string.idin__description_without_tradename_signing)
                else -> view.context.getString(R.string.idin__description_without_tradename)
            }
            view.text = String.format(string, merchantName)
        } else {
            val string = view.context.getString(R.string.idin__description_without_tradename_with_bin)
            view.text = String.format(string, merchantName)
        }
    }

    @JvmStatic
    fun setDoneAction(view: TextView, action: Action) {
        view.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Only IME_ACTION_DONE is consumed. Returning false for other actions leaves them to
            // the default editor handling. The keyboard is hidden first, so the action runs with
            // it dismissed.
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) =
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        removeKeyboardFromFocus(view)
                        action.invoke(view)
                        true
                    }
                    else -> false
                }
        })
    }

    @JvmStatic
    fun setDoneAction(view: Button, action: Action) {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                removeKeyboardFromFocus(view)
                action.invoke(view)
            }
        })
    }

    @JvmStatic
    fun removeKeyboardFromFocus(view: View) {
        // Nothing under the root view has focus, so there is no keyboard to dismiss.
        if (view.rootView.findFocus() == null) {
            return
        }
        val inputMethodManager = view.context.getSystemService("input_method")
                as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with the forced flag.
        inputMethodManager.hideSoftInputFromWindow(
            view.applicationWindowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    @JvmStatic
    fun setHeader(view: TextView, header: IDinHeader?) {
        // Throws IllegalStateException for a null header. Below, the trade name is preferred and
        // the merchant name is used only when the trade name is null.
        checkNotNull(header)
        val value = header.tradeName ?: header.merchantName
        val string = when (header.iDinType) {
            IDinType.SIGNING -> view.context.getString(R.string.idin__registration_signing_header)
            else -> view.context.getString(R.string.idin__registration_header)
        }
        val s = String.format(string, value)
        view.text = s
    }

    @JvmStatic
    fun setWarning(view: TextView, warning: IconState) {
        // This when is used as an expression over the enum, so adding a WarningType constant stops
        // compilation until it is mapped here.
        val resId = when (warning.type) {
            WarningType.NOT_VERIFIED -> R.string.idin__warning_not_verified
            WarningType.OUTDATED -> R.string.idin__warning_outdated
            WarningType.INCOMPLETE -> R.string.idin__warning_incomplete
            WarningType.UNAVAILABLE -> R.string.idin__warning_unavailable
        }
        view.setText(resId)
    }

    @JvmStatic
    fun setText(
        view: EditText,
        optionalField: CheckableItemState
    ) {
        // A null or blank value leaves the field's current content untouched.
        if (!optionalField.value.isNullOrBlank()) {
            view.setText(optionalField.value, TextView.BufferType.EDITABLE)
        }
    }

    @JvmStatic
    fun showOptionalValue(
        view: View,
        show: Boolean
    ) {
        // INVISIBLE keeps the view's layout space, unlike GONE, so surrounding items do not shift
        // when the value is toggled.
        view.visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @JvmStatic
    @TargetApi(26)
    fun setAutofillHints(text: EditText, optionalField: CheckableItemState) {
        // setAutofillHints exists only from API 26, so older devices get no hints.
        if (Build.VERSION.SDK_INT < 26) {
            return
        }
        // The field kind is chosen by its title resource, the same test setInputType uses. Any
        // other field gets a null hint.
        val s = if (optionalField.titleRes == R.string.idin__optional_field_email) {
            decode(charArrayOf(), 8354 - SystemClock.elapsedRealtime().compareTo(0L)).intern()
        } else if (optionalField.titleRes == R.string.idin__optional_field_phone) {
            View.AUTOFILL_HINT_PHONE
        } else {
            null
        }
        text.setAutofillHints(*arrayOf(s))
    }

    @JvmStatic
    fun setInputType(text: EditText, optionalField: CheckableItemState) {
        // Email and phone keyboards are selected by title resource; any other field gets
        // TYPE_NULL.
        val inputType = if (optionalField.titleRes == R.string.idin__optional_field_email) {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (optionalField.titleRes == R.string.idin__optional_field_phone) {
            InputType.TYPE_CLASS_PHONE
        } else {
            InputType.TYPE_NULL
        }
        text.setInputType(inputType)
    }

    @JvmStatic
    fun setSendButton(view: Button, sendButton: ContentState) {
        // The label follows the loading flag, so the button shows the loading text while a send is
        // in progress.
        val resId = if (sendButton.loading) {
            R.string.idin__send_button_loading
        } else {
            R.string.idin__send_button
        }
        (view as TextView).setText(resId)
    }

    /** Unknown parts of the date are shown as "xx". */
    @JvmStatic
    fun setDateOfBirth(view: TextView, dateOfBirth: ConsumerItemModel) {
        // A null or zero day is shown as "xx".
        val value2 = dateOfBirth.day?.takeIf {
            it.toInt() != 0
        }?.toString() ?: "xx"
        val month = dateOfBirth.month
        // The calendar is pinned to the 15th before the month is set, so a short month cannot roll
        // over. For example, month 2 sets MONTH to 1, and "MMMM" gives that month's full name in
        // the IsoDateFormat locale, such as "February" in English. A null or non-positive month
        // gives "xx".
        val value = if (month != null && month > 0) {
            val instance = Calendar.getInstance().apply {
                set(Calendar.MINUTE, 30)
                set(Calendar.HOUR, 11)
                set(Calendar.DAY_OF_MONTH, 15)
                set(Calendar.MONTH, 6)
                set(Calendar.YEAR, 2010)
            }
            instance.set(Calendar.MONTH, month - 1)
            val dateFormat = IsoDateFormat.getInstance()
            IsoDateFormat.formatDate(instance.time, "MMMM", dateFormat.locale, instance.timeZone)
        } else {
            "xx"
        }
        // The year is shown as "xx" under the same null-or-zero rule as the day.
        val value3 = dateOfBirth.year?.takeIf {
            it.toInt() != 0
        }?.toString() ?: "xx"
        // The parts are joined with single spaces, so day 5, month 3 and a missing year read "5
        // March xx" in English.
        view.text = StringBuilder().append(value2).append(' ').append(value).append(' ').append(value3).toString()
    }

    @JvmStatic
    fun setContentDescription(view: View, id: Int?) {
        // A null id leaves any existing content description in place.
        id?.let {
            view.contentDescription = view.context.getString(it)
        }
    }

    @JvmStatic
    fun setAgeVerification(view: TextView, ageVerification: AgeVerification) {
        // Both a null and a false result select the failed text.
        val resId = if (ageVerification.passed != null &&
            ageVerification.passed == true
        ) {
            R.string.idin__age_verification_passed
        } else {
            R.string.idin__age_verification_failed
        }
        view.setText(resId)
    }

    /** Decodes an XOR-encoded string constant. */
    private fun decode(chars: CharArray, key: Int): String {
        // Each character is XORed with its index times key and with STRING_KEY. The result is then
        // narrowed to Int and then to Char, which keeps the low 16 bits. The output has the same
        // length as the input.
        val decoded = CharArray(chars.size)
        for (index in chars.indices) {
            decoded[index] =
                (chars[index].code.toLong() xor (index * key).toLong() xor STRING_KEY).toInt().toChar()
        }
        return String(decoded)
    }

    /**
     * Callback run by setDoneAction with the view that triggered it, after the keyboard is hidden.
     */
    interface Action {
        fun invoke(item: View)
    }
}

/*
 * A FrameLayout that inflates a description form with a text field, a character counter, a clear
 * button, a proceed button and a tag cloud. A tag click appends the tag to the trimmed text and
 * then notifies tagClickListener. A text change refreshes the counter and enables proceed only for
 * non-blank input. setNextClickListener hands the trimmed description to its callback and then
 * hides the keyboard. Most methods also update the two companion counters, which all instances
 * share and which pick branches in getDescriptionInput and decryptString.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarerix.mobile.module.paymentrequest.R

/**
 * Two %s slots, each followed by a space, so a formatted result always ends in a space.
 */
const val STR_PATTERN = "%s %s "

class DescriptionWidget (context: Context, attrs: AttributeSet?): FrameLayout (context, attrs) {

    var tagClickListener: ((String) -> Unit)? = null
        set(value) {
            stepCounter = (flowCounter + 1) % 128
            field = value
            stepCounter = (flowCounter + 5) % 128
        }
    val descriptionInput: EditText
    val proceedButton: Button
    private val countTextView: TextView
    private val tagCloudView: RecyclerView
    private val maxDescriptionLength: Int

    private fun appendTag(tag: String) {
        flowCounter = (stepCounter + 99) % 128
        val currentText: String = descriptionInput.text.toString().trim()
        // Text "hello" plus tag "food" gives "hello food ". Empty text plus the same tag gives "
        // food ", with the leading space kept.
        val textToAppend: String = String.format(STR_PATTERN, currentText, tag)
        descriptionInput.setText(textToAppend)
        // Moves the cursor past the appended tag so further typing continues after it.
        descriptionInput.setSelection(descriptionInput.length())
        stepCounter = (flowCounter + 25) % 128
    }

    private fun onTextChanged(text: String) {
        stepCounter = (flowCounter + 63) % 128
        // Whitespace-only text counts as blank, so proceed stays disabled until a visible
        // character is entered.
        proceedButton.isEnabled = !text.isBlank()
        // Formats the current length against the limit read in init, so it stays in step with
        // every text change it is given.
        countTextView.text = context.resources.getString(R.string.payment_request__description_count, text.length, maxDescriptionLength)
        stepCounter = (flowCounter + 27) % 128
    }

    init {
        maxDescriptionLength = getContext().resources.getInteger(R.integer.payment_request__max_description_length)
        // Attaches the layout to this widget, so the findViewById calls below only resolve after
        // this line.
        View.inflate(context, R.layout.payment_request__description_widget, this)
        descriptionInput = findViewById(R.id.payment_request__description_input)
        proceedButton = findViewById(R.id.payment_request__description_proceed)
        countTextView = findViewById(R.id.payment_request__description_count)
        tagCloudView = findViewById(R.id.payment_request__tag_cloud)
        // Passing null to setText empties the field.
        findViewById<ImageButton>(R.id.payment_request__description_clear).setOnClickListener(fun(button: View) {getDescriptionInput(this).setText(null)})
    }

    /**
     * Adapts a CharSequence callback into forwardTextChanged, turning the text into a String
     * first.
     */
    private class DescriptionLambda(private val descriptionWidget: DescriptionWidget): (CharSequence) -> Unit {
        override fun invoke(text: CharSequence) {
            DescriptionWidget.forwardTextChanged(descriptionWidget, text.toString())
        }
    }

    /**
     * Appends the tag before calling the listener, so the listener sees the updated field.
     */
    private class TagClickLambda(private val descriptionWidget: DescriptionWidget): (String) -> Unit {
        override fun invoke(tag: String) {
            descriptionWidget.appendTag(tag)
            descriptionWidget.tagClickListener?.invoke(tag)
        }
    }

    fun setNextClickListener(onDescriptionEntered: (description: String) -> Unit) {
        proceedButton.setOnClickListener(fun(button: View) {
            onDescriptionEntered(getDescriptionInput(this).text.toString().trim())
            val input: View = getDescriptionInput(this)
            // If no input method service is returned, the click ends here, after the description
            // callback has already run.
            val inputMethodManager: InputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
        })
        stepCounter = (flowCounter + 97) % 128
    }

    companion object {
        // Parity counters that steer the branches of the calls below
        private var flowCounter = 1
        private var stepCounter = 0
        private var cipherKey = -3424915667866909704L

        /**
         * With stepCounter at 0, next is 71, which is odd. flowCounter becomes 71, and stepCounter
         * becomes (71 + 93) % 128 = 36 before the input is returned.
         */
        fun getDescriptionInput(widget: DescriptionWidget): EditText {
            val next = stepCounter + 71
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("divide by zero")
            }
            val input: EditText = widget.descriptionInput
            stepCounter = (flowCounter + 93) % 128
            return input
        }

        fun forwardTextChanged(widget: DescriptionWidget, text: String) {
            flowCounter = (stepCounter + 85) % 128
            widget.onTextChanged(text)
            flowCounter = (stepCounter + 23) % 128
        }

        // Decodes the characters with a position-dependent mix against cipherKey
        fun decryptString(encoded: CharArray, key: Int): String {
            flowCounter = (stepCounter + 7) % 128
            val decoded: CharArray = CharArray(encoded.size)
            var index: Int = 0
            // stepCounter is not changed inside this loop, so every character of one call takes
            // the same branch.
            while (index < encoded.size) {
                val next = stepCounter + 97
                flowCounter = next % 128
                if (next % 2 == 0) {
                    // Masks the character code with index shifted right by key, then with
                    // cipherKey. Converting to Char keeps the low 16 bits.
                    decoded[index] = ((encoded[index].code and (index ushr key)).toLong() and cipherKey).toInt().toChar()
                } else {
                    // XORs the character code with index times key, then with cipherKey.
                    // Converting to Char keeps the low 16 bits.
                    decoded[index] = ((encoded[index].code xor (index * key)).toLong() xor cipherKey).toInt().toChar()
                }
                index++
            }
            val result = String(decoded)
            val last = stepCounter + 33
            flowCounter = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}

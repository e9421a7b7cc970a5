/*
 * A compound view inflates a notification layout with an icon, a message, and primary and
 * secondary action buttons, then drives them through three properties. Setting type swaps the icon
 * and, while colorizing is on, tints the box background with a theme color. Setting message or
 * type rebuilds the view's own content description. Init inflates the layout before reading XML
 * attributes, because the lazy child lookups and the property setters need the inflated children.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brarerix.mobile.R

class InlineNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    enum class Type(internal val index: Int) {
        /**
         * Init compares these index values against the integer read from iNType, so changing them
         * changes which XML value maps to which type.
         */
        SUCCESS(1), INFO(2), WARNING(3), ERROR(4);

        companion object {
            // Unknown indices fall back to the default type
            @JvmStatic
            fun fromIndex(index: Int): Type {
                return values().find { it.index == index } ?: DEFAULT_TYPE
            }
        }
    }

    /**
     * Each lookup resolves on first access and is cached, so no property setter may run before the
     * layout is inflated in init.
     */
    private val notificationBox: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.notification_box) }
    private val messageView: TextView by lazy { findViewById<TextView>(R.id.message) }
    private val primaryActionButton: Button by lazy { findViewById<Button>(R.id.primary_action) }
    private val secondaryActionButton: Button by lazy { findViewById<Button>(R.id.secondary_action) }
    private val iconView: ImageView by lazy { findViewById<ImageView>(R.id.icon) }
    /**
     * The inflated box's original drawable is kept here so that turning colorizeBackground back on
     * can restore it after it was cleared.
     */
    private var boxBackground: Drawable? = null

    var colorizeBackground: Boolean = DEFAULT_COLORIZE_BACKGROUND
        set(value) {
            field = value
            if (value) {
                // The saved drawable is restored first, so the tint lands on it rather than on
                // whatever background the box had before.
                notificationBox.background = boxBackground
                updateBackgroundTint(type)
            } else {
                notificationBox.background = null
            }
        }
    var message: String? = null
        set(value) {
            field = value
            messageView.text = value
            updateContentDescription()
        }
    var type: Type = DEFAULT_TYPE
        set(value) {
            field = value

            // The when covers every enum constant, so adding a Type fails to compile until it gets
            // an icon.
            val iconRes = when (value) {
                Type.ERROR -> R.drawable.ic_notification_error
                Type.SUCCESS -> R.drawable.ic_notification_success
                Type.INFO -> R.drawable.ic_notification_info
                Type.WARNING -> R.drawable.ic_notification_warning
            }

            iconView.setImageResource(iconRes)
            if (colorizeBackground) {
                updateBackgroundTint(value)
            }

            updateContentDescription()
        }

    init {
        // Without attrs there is nothing to read, the properties keep their defaults, and none of
        // their setters run here.
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.InlineNotification, defStyleAttr, 0) }
        View.inflate(context, R.layout.view_inline_notification, this)
        // The background is captured right after inflation, before a setter can replace or clear
        // it.
        boxBackground = notificationBox.background

        typedArray?.let {
            // colorizeBackground is read before type so that the type setter sees the final flag
            // when deciding whether to tint.
            colorizeBackground = it.getBoolean(R.styleable.InlineNotification_iNColorizeBackground, DEFAULT_COLORIZE_BACKGROUND)
            type = Type.fromIndex(it.getInt(R.styleable.InlineNotification_iNType, DEFAULT_TYPE.index))
            message = it.getString(R.styleable.InlineNotification_iNMessage)
        }

        typedArray?.recycle()

        // Use this to make the view focusable, so talkback will say it's contents even if it doesn't contain actionable items.
        isFocusable = true
        isFocusableInTouchMode = true

        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    fun removePrimaryAction() {
        primaryActionButton.visibility = View.GONE
        primaryActionButton.text = null
        primaryActionButton.setOnClickListener(null)
    }

    fun setPrimaryAction(actionTextRes: Int, clickListener: OnClickListener? = null) {
        primaryActionButton.setText(actionTextRes)
        primaryActionButton.setOnClickListener(clickListener)
        primaryActionButton.visibility = View.VISIBLE
    }

    fun setSecondaryAction(actionTextRes: Int, actionTextResTalkback: Int = -1, clickListener: OnClickListener? = null) {
        secondaryActionButton.setText(actionTextRes)
        // A value of -1 leaves the button's content description untouched, so talkback reads its
        // visible text.
        if (actionTextResTalkback != -1) {
            secondaryActionButton.contentDescription = context.getString(actionTextResTalkback)
        }
        secondaryActionButton.setOnClickListener(clickListener)
        secondaryActionButton.visibility = View.VISIBLE
    }

    /**
     * Every call rebuilds the content description from the prefix and the current message.
     */
    private fun updateContentDescription() {
        // When message is null, the interpolation writes the text "null" after the prefix, as in
        // "prefix: null".
        contentDescription =
            "${context.resources.getString(R.string.inline_notification_content_description_prefix)}: $message"
    }

    private fun updateBackgroundTint(type: Type) {
        val background = notificationBox.background
        var color: Int

        val typedValue = TypedValue()
        // The info color is resolved first as a fallback. Both callers only invoke this method
        // while colorizeBackground is true, so the when below overwrites it with the color for the
        // given type.
        context.theme.resolveAttribute(R.attr.notificationInfoColor, typedValue, true)
        color = typedValue.data

        if (colorizeBackground) {
            val colorValue = TypedValue()
            when (type) {
                Type.SUCCESS -> {
                    context.theme.resolveAttribute(R.attr.notificationSuccessColor, colorValue, true)
                    color = colorValue.data
                }
                Type.INFO -> {
                    context.theme.resolveAttribute(R.attr.notificationInfoColor, colorValue, true)
                    color = colorValue.data
                }
                Type.WARNING -> {
                    context.theme.resolveAttribute(R.attr.notificationWarningColor, colorValue, true)
                    color = colorValue.data
                }
                Type.ERROR -> {
                    context.theme.resolveAttribute(R.attr.notificationErrorColor, colorValue, true)
                    color = colorValue.data
                }
            }
        }

        // The tint is applied to whichever drawable the box currently holds. For example, type
        // ERROR ends up tinted with notificationErrorColor.
        background.setTint(color)
    }

    private companion object {
        val DEFAULT_TYPE: Type = Type.INFO
        const val DEFAULT_COLORIZE_BACKGROUND = true
    }

}

package app.core

import android.widget.PopupWindow

/**
 * Kotlin form of AccessibilityTextKt.enableReadingDigitByDigit (the decompiled facade is Java, so
 * Kotlin callers cannot use it as an extension): the text spaced out so that screen readers read
 * it digit by digit.
 */
fun String.enableReadingDigitByDigit(): String = AccessibilityTextKt.enableReadingDigitByDigit(this)

/**
 * Marks the popup's content as showing its drop-down (MobileCardSelector: the selected card's area
 * while the list of the other cards is open): the content view is activated and selected, so an
 * activated-state background or chevron applies.
 */
fun PopupWindow.setShown(shown: Boolean) {
    contentView?.let { view ->
        view.isActivated = shown
        view.isSelected = shown
    }
}

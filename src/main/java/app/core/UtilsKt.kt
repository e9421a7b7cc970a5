@file:JvmName("UtilsKt")

package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Returns the receiver unchanged, so a `when` can be used as an expression.
val <T> T.exhaustive: T
    get() = this

// Keys passed to the mixer when decoding the obfuscated strings.
private const val MIX_KEY_1 = '\ue23d'
private const val MIX_KEY_2 = '\u0783'
private const val MIX_KEY_3 = '\u7ba8'
private const val MIX_KEY_4 = '\u867b'

// Decodes an obfuscated string two chars at a time.
private fun decodeString(inChA: CharArray, inChN_OFS: Int): String {
    val sd = CharArray(inChA.size)
    val ar = CharArray(2)
    var n = 0

    while (n < inChA.size) {
        ar[0] = inChA[n]
        ar[1] = inChA[n + 1]
        CharBlockMixer.mixBlock(ar, MIX_KEY_1, MIX_KEY_2, MIX_KEY_3, MIX_KEY_4)
        sd[n] = ar[0]
        sd[n + 1] = ar[1]
        n += 2
    }

    return String(sd, 0, inChN_OFS)
}


// This is an extension method to set a View's visibility to GONE
fun View.gone() {
    if (this.visibility != View.GONE)
        this.visibility = View.GONE
}

/**
 * Returns the primary locale of the current resource configuration
 */
fun Context.currentLocale(): Locale {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        resources.configuration.locale
    else
        resources.configuration.locales[0]
}

// This is an extension method to set a View's visibility to VISIBLE
fun View.visible() {
    if (this.visibility != View.VISIBLE){
        this.visibility = View.VISIBLE
    }
}

fun fragmentFactory(makeFragment: (Class<out Fragment>)->Fragment):FragmentFactory {
    return object:FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return makeFragment(classLoader.loadClass(className) as Class<out Fragment>)
        }
    }
}


fun String.urlEncode(): String {

    val id = ViewConfiguration.getScrollBarSize()

    return (URLEncoder.encode(this, decodeString(CharArray(0), (id shr 8) + 5).intern()))
}

fun String.convertAPIFormatToDate(locale: Locale): Date? {
    return when {
        this.isEmpty() -> {
            null
        }

        else -> {
            val dateFormat = SimpleDateFormat(decodeString(CharArray(0), 10).intern(), locale)
            dateFormat.parse(this)
        }
    }
}

fun Fragment.openBrowser(url: String) {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(url)
    )
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        this::class.java.simpleName // first commit: this::class.K_() (obfuscated; no browser to open the link)
    }
}

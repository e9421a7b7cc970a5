package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * Lets callers pass the fragment-building lambda without naming the concrete factory.
 */
internal object FragmentUtils {
// Second copy of fragmentFactory (UtilsKt.kt holds the package-level one); kept inside an object
// so the two do not clash.
fun fragmentFactory(makeFragment: (Class<out Fragment>) -> Fragment): FragmentFactory =
    ClassLoaderFragmentFactory(makeFragment)
}

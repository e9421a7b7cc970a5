/*
 * Builds fragments through a caller-supplied function and falls back to the default
 * FragmentFactory creation when that function throws IllegalStateException.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class ClassLoaderFragmentFactory(private val makeFragment: (Class<out Fragment>) -> Fragment) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        try {
            makeFragment(classLoader.loadClass(className) as Class<out Fragment>)
        } catch (ex: IllegalStateException) {
            // Only IllegalStateException leads here; ClassNotFoundException from loadClass and
            // other exceptions propagate.
            super.instantiate(classLoader, className)
        }
}

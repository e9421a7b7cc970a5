/*
 * Exposes ClassLoaderFragmentFactory to callers as a plain FragmentFactory.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

fun fragmentFactory(makeFragment: (Class<out Fragment>) -> Fragment): FragmentFactory =
    ClassLoaderFragmentFactory(makeFragment)

package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a registration step in the registration's fragment_container; a step that can be popped
 * back to (popEnterAnimation) goes on the back stack.
 */
internal fun navigateToFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    tag: String,
    popEnterAnimation: Boolean
) = FragmentNavigator.navigateToFragment(fragmentManager, fragment, tag, popEnterAnimation)

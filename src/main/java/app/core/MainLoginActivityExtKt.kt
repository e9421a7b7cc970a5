/*
 * Shows, finds and creates the login wrapper fragment in the host's fragment container, and each
 * function casts the host to FragmentActivity. The wrapper is added with its class name as its
 * tag. That tag lets getLoginFragmentOrNull find and reuse it instead of creating a new one
 * through the fragment factory.
 */
@file:JvmName("MainLoginActivityExtKt")

package app.core

import androidx.fragment.app.FragmentActivity
import com.brarerix.mobile.R
import app.core.ActivityHost
import app.core.AbstractLoginFragment
import app.core.ComponentResolver.getComponent as applicationComponentFrom

fun ActivityHost.showLoginFragment() {
    val clsLoginFragment = calculateLoginFragmentWrapperClass()
    val fm = (this as FragmentActivity).supportFragmentManager
    val curr = fm.findFragmentById(R.id.fragment_container) as? AbstractLoginFragment<*>
    // The class must match exactly, so an empty container or a different AbstractLoginFragment
    // subclass goes on to a replace.
    val isLoginWrapperShown = curr?.javaClass == clsLoginFragment
    if (isLoginWrapperShown) return
    val loginWrapperFragment = getOrCreateLoginFragment()
    fm.beginTransaction()
        .replace(R.id.fragment_container, loginWrapperFragment, loginWrapperFragment::class.java.name)
        .commitAllowingStateLoss()
}

private fun ActivityHost.calculateLoginFragmentWrapperClass(): Class<*> {
    // The user preference is loaded, but the wrapper class does not depend on it
    applicationComponentFrom(this).appSettings.userPreference
    return LoginWrapperFragment::class.java
}

fun ActivityHost.getLegacyLoginFragmentOrNull(): LoginFragment? =
    ((this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) as?
        AbstractLoginFragment<*>)?.childFragmentManager?.findFragmentByTag(LoginFragment::class.java.name) as? LoginFragment

fun ActivityHost.getLoginFragmentOrNull(): AbstractLoginFragment<*>? =
    ((this as FragmentActivity).supportFragmentManager.findFragmentByTag(calculateLoginFragmentWrapperClass().name) as? AbstractLoginFragment<*>)

private fun ActivityHost.getOrCreateLoginFragment(): AbstractLoginFragment<*> =
    getLoginFragmentOrNull() ?: (this as FragmentActivity).supportFragmentManager.fragmentFactory.instantiate(AbstractLoginFragment::class.java.classLoader!!, calculateLoginFragmentWrapperClass().name) as AbstractLoginFragment<*>

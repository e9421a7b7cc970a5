package app.core

import android.content.res.Resources

/** Kotlin form of [FragmentExtensionsKt.isTablet] for the inbox's Kotlin screens. */
fun Resources.isTablet(): Boolean = FragmentExtensionsKt.isTablet(this)

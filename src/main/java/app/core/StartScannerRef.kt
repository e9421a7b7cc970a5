/*
 * Turns an AgreementsFragment into a no-argument function that calls startScanner, with reflection
 * metadata naming the method and its owning class.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Arity 0 matches startScanner's empty parameter list.
 */
internal class StartScannerRef(fragment: AgreementsFragment) : FunctionReference(0, fragment), Function0<Any?>
{
	override val name: String = "startScanner"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	override fun getSignature(): String = "startScanner()V"

	override fun invoke()
	{
		(this.receiver as AgreementsFragment).startScanner()
	}
}

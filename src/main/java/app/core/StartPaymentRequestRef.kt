/*
 * Binds an AgreementsFragment into a no-argument function that runs its startPaymentRequest and
 * describes that method for reflection.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class StartPaymentRequestRef(fragment: AgreementsFragment) : FunctionReference(0, fragment), Function0<Any?>
{
	override val name: String = "startPaymentRequest"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	/**
	 * Empty parentheses and V describe a method with no parameters and a void return.
	 */
	override fun getSignature(): String = "startPaymentRequest()V"

	override fun invoke()
	{
		(this.receiver as AgreementsFragment).startPaymentRequest()
	}
}

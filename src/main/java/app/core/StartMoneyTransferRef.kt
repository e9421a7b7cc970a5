/*
 * Wraps an AgreementsFragment as a no-argument function that calls its startMoneyTransfer, with
 * name, owner and signature naming that method for reflection.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Arity 0 because startMoneyTransfer takes no arguments.
 */
internal class StartMoneyTransferRef(fragment: AgreementsFragment) : FunctionReference(0, fragment), Function0<Any?>
{
	override val name: String = "startMoneyTransfer"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	override fun getSignature(): String = "startMoneyTransfer()V"

	override fun invoke()
	{
		(this.receiver as AgreementsFragment).startMoneyTransfer()
	}
}

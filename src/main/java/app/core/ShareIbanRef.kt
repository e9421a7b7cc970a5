/*
 * Forwards each Agreement to the fragment's showShareIBANPopup through a bound one-argument
 * function, and reports that method's name, owner and descriptor for reflection.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.core.Agreement

/**
 * Arity 1 matches the Agreement parameter; the fragment is kept as the receiver.
 */
internal class ShareIbanRef(fragment: AgreementsFragment) : FunctionReference(1, fragment), Function1<Agreement, Any?>
{
	override val name: String = "showShareIBANPopup"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	override fun getSignature(): String = "showShareIBANPopup(Loneapp/agreements2/model/agreements/Agreement;)V"

	override fun invoke(p1: Agreement)
	{
		(this.receiver as AgreementsFragment).showShareIBANPopup(p1)
	}
}

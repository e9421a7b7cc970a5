/*
 * Wraps an AgreementsFragment as a function of one PriorityMessage that calls
 * onPriorityMessageCallToActionClicked, and supplies reflection metadata that names this method
 * and its owning class.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.core.PriorityMessage

internal class PriorityMessageCallToActionRef(fragment: AgreementsFragment) : FunctionReference(1, fragment), Function1<PriorityMessage, Any?>
{
	override val name: String = "onPriorityMessageCallToActionClicked"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	/**
	 * The descriptor lists one PriorityMessage parameter and a void return, matching the method
	 * that invoke calls.
	 */
	override fun getSignature(): String = "onPriorityMessageCallToActionClicked(Loneapp/agreements2/model/prioritymessage/PriorityMessage;)V"

	override fun invoke(p1: PriorityMessage)
	{
		(this.receiver as AgreementsFragment).onPriorityMessageCallToActionClicked(p1)
	}
}

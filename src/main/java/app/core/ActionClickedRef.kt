/*
 * Wraps an AgreementsFragment as a one-argument function that passes each ActionButton to the
 * fragment's onActionClicked and reports reflection metadata naming that method.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.core.ActionButton

/**
 * Arity 1 matches the single ActionButton parameter, and the fragment becomes the bound receiver
 * used by invoke.
 */
internal class ActionClickedRef(fragment: AgreementsFragment) : FunctionReference(1, fragment), Function1<ActionButton, Any?>
{
	override val name: String = "onActionClicked"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	override fun getSignature(): String = "onActionClicked(Loneapp/agreementswidgets/actionbuttons/ActionButton;)V"

	override fun invoke(p1: ActionButton)
	{
		(this.receiver as AgreementsFragment).onActionClicked(p1)
	}
}

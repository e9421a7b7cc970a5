/*
 * Turns an AgreementsFragment into a function that hands each selected Agreement to its
 * onAgreementSelected method and describes that method for reflection.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.core.Agreement

internal class AgreementSelectedRef(fragment: AgreementsFragment) : FunctionReference(1, fragment), Function1<Agreement, Any?>
{
	override val name: String = "onAgreementSelected"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	/**
	 * A JVM-style descriptor naming one Agreement parameter and a void return, which must stay in
	 * step with the real method.
	 */
	override fun getSignature(): String = "onAgreementSelected(Loneapp/agreements2/model/agreements/Agreement;)V"

	override fun invoke(p1: Agreement)
	{
		(this.receiver as AgreementsFragment).onAgreementSelected(p1)
	}
}

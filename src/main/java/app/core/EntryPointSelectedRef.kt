/*
 * Binds an AgreementsFragment into a one-argument function that forwards each EntryPoint to its
 * onEntryPointSelected method, while name, owner and signature describe that target for
 * reflection.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import oneapp.agreements2.model.entrypoints.EntryPoint

internal class EntryPointSelectedRef(fragment: AgreementsFragment) : FunctionReference(1, fragment), Function1<EntryPoint, Any?>
{
	override val name: String = "onEntryPointSelected"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	override fun getSignature(): String = "onEntryPointSelected(Loneapp/agreements2/model/entrypoints/EntryPoint;)V"

	/**
	 * The cast holds because the constructor passes the fragment as the receiver.
	 */
	override fun invoke(p1: EntryPoint)
	{
		(this.receiver as AgreementsFragment).onEntryPointSelected(p1)
	}
}

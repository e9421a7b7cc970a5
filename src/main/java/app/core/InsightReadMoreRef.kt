/*
 * Wraps an AgreementsFragment so that calling this function with an Insight runs the fragment's
 * onInsightReadMoreClicked, while name, owner and signature describe that method.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.core.Insight

/**
 * Arity 1 and the fragment as bound receiver are passed to FunctionReference.
 */
internal class InsightReadMoreRef(fragment: AgreementsFragment) : FunctionReference(1, fragment), Function1<Insight, Any?>
{
	override val name: String = "onInsightReadMoreClicked"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	override fun getSignature(): String = "onInsightReadMoreClicked(Loneapp/agreements2/model/insights/Insight;)V"

	override fun invoke(p1: Insight)
	{
		(this.receiver as AgreementsFragment).onInsightReadMoreClicked(p1)
	}
}

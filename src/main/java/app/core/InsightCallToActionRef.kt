/*
 * Exposes the fragment's onInsightCallToActionClicked as a function of one Insight, together with
 * reflection metadata giving the method's name, owning class and descriptor.
 */
package app.core

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import app.core.Insight

internal class InsightCallToActionRef(fragment: AgreementsFragment) : FunctionReference(1, fragment), Function1<Insight, Any?>
{
	override val name: String = "onInsightCallToActionClicked"
	override fun getOwner(): KDeclarationContainer =
		Reflection.getOrCreateKotlinClass(AgreementsFragment::class.java)
	override fun getSignature(): String = "onInsightCallToActionClicked(Loneapp/agreements2/model/insights/Insight;)V"

	/**
	 * The receiver is the fragment given to the constructor, so the cast matches it.
	 */
	override fun invoke(p1: Insight)
	{
		(this.receiver as AgreementsFragment).onInsightCallToActionClicked(p1)
	}
}

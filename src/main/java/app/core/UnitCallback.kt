/*
 * Ignores its Unit argument and makes the fragment reload.
 */
package app.core

internal class UnitCallback(private val fragment: AgreementsFragment) : Function1<Unit, Unit>
{
	override fun invoke(arg: Unit)
	{
		this.fragment.reload()
	}
}

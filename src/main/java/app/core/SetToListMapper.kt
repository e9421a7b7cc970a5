/*
 * Adapts any set to a list, keeping the set's iteration order.
 */
package app.core

internal object SetToListMapper : Function1<Set<*>, List<*>>
{
	override fun invoke(arg: Set<*>): List<*>
	{
		return arg.toList()
	}
}

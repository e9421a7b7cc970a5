package app.core

// OverviewGroupType (oneapp.agreements2) stands in app.core.

// Accepts only current and savings account groups.
internal object GroupTypeFilter : Function1<OverviewGroupType, Boolean>
{
	override fun invoke(arg: OverviewGroupType): Boolean
	{
		// A new array is built on each call, and every other group type returns false.
		return arrayOf(OverviewGroupType.CURRENT, OverviewGroupType.SAVINGS).contains(arg)
	}
}

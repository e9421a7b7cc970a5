/*
 * Shows a dialog through DialogHelper and gives it a callback that passes the stored value to the
 * fragment's onDialogConfirmed.
 */
package app.core

import android.content.Context

internal class ContextDialogAction(private val fragment: AgreementsFragment, private val value: String) : Function0<Unit>
{
	override fun invoke()
	{
		// This throws if the fragment is not attached to a context.
		val context: Context = this.fragment.requireContext()
		DialogHelper.show(context, DialogCallback())
	}

	private inner class DialogCallback : Function0<Unit>
	{
		override fun invoke()
		{
			this@ContextDialogAction.fragment.onDialogConfirmed(this@ContextDialogAction.value)
		}
	}
}

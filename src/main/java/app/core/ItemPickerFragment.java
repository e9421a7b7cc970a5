/*
 * A PIN pad that shows the change-limit authorization message and passes the entered PIN buffer to
 * the host context through OnItemChosenListener.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.brarerix.mobile.R;

public class ItemPickerFragment extends PinPadFragment
{

	private OnItemChosenListener listener;

	protected interface OnItemChosenListener
	{
		void onSelected(AsciiBuffer mBuffer);
	}

	@Override
	public final void onPinEntered(final AsciiBuffer mBuffer)
	{
		// Uses the listener that onAttach set from the host context.
		listener.onSelected(mBuffer);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		showMessage(getString(R.string.changeLimit_authorizePinMessage));
	}

	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
		try
		{
			// A host that does not implement OnItemChosenListener makes attach fail with
			// FragmentAttachException instead of a ClassCastException.
			listener = (OnItemChosenListener) context;
		}
		catch (final ClassCastException e)
		{
			throw new FragmentAttachException(null);
		}
	}

	protected static ItemPickerFragment newInstance()
	{
		return new ItemPickerFragment();
	}
}

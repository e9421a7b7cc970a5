/*
 * Shows a single confirmation button and passes its clicks to the host activity, which must
 * implement OnConfirmListener.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.brarerix.mobile.R;

/**
 * A fragment containing a confirmation button.
 */
public class ConfirmationFragment extends Fragment implements View.OnClickListener
{
	private OnConfirmListener listener;

	@Override
	public void onAttach(final Activity activity)
	{
		super.onAttach(activity);
		// The cast throws ClassCastException at attach time if the activity does not implement
		// OnConfirmListener.
		listener = (OnConfirmListener) activity;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		final View root = inflater.inflate(R.layout.fragment_confirmation_button, container, false);
		root.findViewById(R.id.confirmation_button).setOnClickListener(this);
		return root;
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Cleared on detach so the fragment keeps no reference to the old activity.
		listener = null;
	}

	@Override
	public void onClick(final View v)
	{
		switch (v.getId())
		{
			// The confirmation button is the only view given this fragment as its click listener,
			// so other ids do nothing.
			case R.id.confirmation_button:
				listener.onConfirm();
				break;
		}
	}

	public static ConfirmationFragment newInstance()
	{
		return new ConfirmationFragment();
	}

	public interface OnConfirmListener
	{
		void onConfirm();
	}
}

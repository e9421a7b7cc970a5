/*
 * Watches a child login fragment's view lifecycle owner. Once that owner reports CREATED, it hides
 * the content view inside the child's layout. If the wrapper's text provider then yields a
 * resource id, it schedules a DelayedStateUpdate on the PIN entry view, which writes that id into
 * the shared login state 500 ms later.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.brarerix.mobile.R;

final class ChildFragmentObserver implements Observer<LifecycleOwner> {

	final TpaLoginWrapperFragment fragment;
	final Fragment childFragment;

	@Override
	public final void onChanged(LifecycleOwner owner) {
		Lifecycle lifecycle = owner.getLifecycle();
		if (lifecycle.getCurrentState() == Lifecycle.State.CREATED) {
			View view = this.childFragment.requireView();
			PinEntryView pinEntryView = (PinEntryView) view.findViewById(R.id.pin_entry_view);
			View footerView = view.findViewById(com.jallelor.sdk.R.id.content);
			footerView.setVisibility(View.INVISIBLE);
			// A null from the provider means there is no message, so nothing is scheduled.
			Number loginText = this.fragment.getLoginTextProvider().invoke();
			if (loginText != null) {
				// Posting on the view runs the update from its message queue after 500 ms, not
				// inside this lifecycle callback.
				pinEntryView.postDelayed(new DelayedStateUpdate(loginText.intValue(), this, pinEntryView), 500L);
			}
		}
	}

	ChildFragmentObserver(TpaLoginWrapperFragment fragment, Fragment childFragment) {
		this.fragment = fragment;
		this.childFragment = childFragment;
	}
}

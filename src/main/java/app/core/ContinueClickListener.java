/*
 * Turns a click on any Android view into one onContinue call on the listener given at
 * construction, ignoring which view was clicked.
 */
package app.core;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
	final int mId;
	final ContinueListener mListener;

	public ContinueClickListener(ContinueListener listener) {
		this.mListener = listener;
		this.mId = 1;
	}

	@Override
	public final void onClick(View view) {
		this.mListener.onContinue();
	}

	public interface ContinueListener {
		void onContinue();
	}
}

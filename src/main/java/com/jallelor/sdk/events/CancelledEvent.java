/*
 * Terminal event reporting cancellation: dispatch calls the listener's onCancelled, and isTerminal
 * returns true.
 */
package com.jallelor.sdk.events;

import com.jallelor.sdk.JalleLor;

public class CancelledEvent extends SdkEvent {

	public CancelledEvent() {
	}

	@Override
	public void dispatch(JalleLor.Listener listener) {
		listener.onCancelled();
	}

	@Override
	public boolean isTerminal() {
		return true;
	}

}

/*
 * Terminal event that wraps a FailureResult given at construction and passes it unchanged to the
 * listener's onFailure when dispatched.
 */
package com.jallelor.sdk.events;

import com.jallelor.sdk.JalleLor;

public class FailureEvent extends SdkEvent {

	private final JalleLor.FailureResult result;

	public FailureEvent(JalleLor.FailureResult result) {
		this.result = result;
	}

	@Override
	public void dispatch(JalleLor.Listener listener) {
		listener.onFailure(result);
	}

	@Override
	public boolean isTerminal() {
		return true;
	}

}

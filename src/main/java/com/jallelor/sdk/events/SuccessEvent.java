/*
 * Terminal event that wraps a SuccessResult given at construction and passes it unchanged to the
 * listener's onSuccess when dispatched.
 */
package com.jallelor.sdk.events;

import com.jallelor.sdk.JalleLor;

public class SuccessEvent extends SdkEvent {

	private final JalleLor.SuccessResult result;

	public SuccessEvent(JalleLor.SuccessResult result) {
		this.result = result;
	}

	@Override
	public void dispatch(JalleLor.Listener listener) {
		listener.onSuccess(result);
	}

	@Override
	public boolean isTerminal() {
		return true;
	}

}

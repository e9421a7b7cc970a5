package com.jallelor.sdk.events;

import com.jallelor.sdk.JalleLor;

public abstract class SdkEvent {

	// Delivers this event to the matching listener callback.
	public abstract void dispatch(JalleLor.Listener listener);

	/**
	 * Cancelled, success, error and failure events return true. Connection and progress events
	 * keep false.
	 */
	public boolean isTerminal() {
		return false;
	}

}

/*
 * Terminal event that holds a JalleLorException from construction and hands that same instance to
 * the listener's onError.
 */
package com.jallelor.sdk.events;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.core.exception.JalleLorException;

public class ErrorEvent extends SdkEvent {

	private final JalleLorException exception;

	public ErrorEvent(JalleLorException exception) {
		this.exception = exception;
	}

	@Override
	public void dispatch(JalleLor.Listener listener) {
		listener.onError(exception);
	}

	/**
	 * Overrides the base default of false, so error events count as terminal.
	 */
	@Override
	public boolean isTerminal() {
		return true;
	}

}

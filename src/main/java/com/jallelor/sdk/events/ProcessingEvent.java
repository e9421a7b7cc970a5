/*
 * Non-terminal event holding a progress value and message, both passed as given to onProcessing,
 * with no range or null check here.
 */
package com.jallelor.sdk.events;

import com.jallelor.sdk.JalleLor;

public class ProcessingEvent extends SdkEvent {

	private final double progress;
	private final String message;

	public ProcessingEvent(double progress, String message) {
		this.progress = progress;
		this.message = message;
	}

	@Override
	public void dispatch(JalleLor.Listener listener) {
		listener.onProcessing(progress, message);
	}

}

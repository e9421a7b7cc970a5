/*
 * Non-terminal event whose dispatch calls only the listener's onConnecting callback.
 */
package com.jallelor.sdk.events;

import com.jallelor.sdk.JalleLor;

public class ConnectingEvent extends SdkEvent {

	@Override
	public void dispatch(JalleLor.Listener listener) {
		listener.onConnecting();
	}

}

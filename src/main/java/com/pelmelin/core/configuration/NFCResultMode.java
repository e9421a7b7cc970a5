/*
 * Three levels of NFC result detail; NFCConfiguration starts at SIMPLE.
 */
package com.pelmelin.core.configuration;

import app.core.ApiMarker;

@ApiMarker
public enum NFCResultMode {
	NONE,
	SIMPLE,
	ALL;
}

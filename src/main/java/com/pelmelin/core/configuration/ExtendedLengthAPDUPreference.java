package com.pelmelin.core.configuration;

import app.core.ApiMarker;

/**
 * NFCConfiguration defaults to DISABLED, not AUTO.
 */
@ApiMarker
@SuppressWarnings("WeakerAccess")
public enum ExtendedLengthAPDUPreference {
	/** Use of extended length APDUs is decided automatically. */
	AUTO,
	
	/** Extended length APDUs will never be used. */
	DISABLED;
}

/*
 * Document kinds that MRZConfiguration lets a caller allow or show as buttons.
 */
package com.pelmelin.core.configuration;

import app.core.ApiMarker;

@ApiMarker
public enum DocumentType {
	PASSPORT,
	ID_CARD,
	VISA,
	DRIVERS_LICENSE,
	VEHICLE_REGISTRATION;
}

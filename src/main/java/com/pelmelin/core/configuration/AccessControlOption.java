/*
 * Selects between BAC and PACE access control: automatic, preferred, or exclusive.
 */
package com.pelmelin.core.configuration;

import app.core.ApiMarker;

@ApiMarker
public enum AccessControlOption {
	AUTO,
	BAC_PREFERRED,
	PACE_PREFERRED,
	BAC_ONLY,
	PACE_ONLY;
}

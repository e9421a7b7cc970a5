/*
 * Four scopes, from none through access-control or passenger-information fields to all;
 * MRZConfiguration defaults to ALL.
 */
package com.pelmelin.core.configuration;

import app.core.ApiMarker;

@ApiMarker
public enum MRZCorrectnessMode {
	NONE,
	ACCESS_CONTROL,
	ADVANCE_PASSENGER_INFORMATION,
	ALL;
}

/*
 * Order of the day, month and two-digit year within a formatted date.
 */
package com.pelmelin.core.configuration;

import app.core.ApiMarker;

@ApiMarker
public enum DateFormat {
	DDMMYY,
	MMDDYY,
	YYMMDD;
}

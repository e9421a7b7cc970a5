package com.pelmelin.core.configuration;

import app.core.ApiMarker;

/**
 * Represents different levels of diligence for the MRZ scanner.
 */
@ApiMarker
public enum Diligence {
	/** Soft diligence. */
	LOW,
	/** Balanced diligence.  */
	MEDIUM,
	/** Strict diligence.  */
	HIGH;
}

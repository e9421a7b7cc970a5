/*
 * Date separator choices whose toString returns the separator character itself, such as "/" for
 * STROKES.
 */
package com.pelmelin.core.configuration;

import app.core.ApiMarker;

@ApiMarker
public enum DateSeparator {
	HYPHENS,
	STROKES,
	DOTS,
	SPACES;
	
	@Override
	public final String toString() {
		// The initial hyphen is only returned for a constant with no case, and every current
		// constant has one.
		String separator = "-";
		
		switch(this) {
			case HYPHENS:
				separator = "-";
				break;
			case STROKES:
				separator = "/";
				break;
			case DOTS:
				separator = ".";
				break;
			case SPACES:
				separator = " ";
				break;
		}
		
		return separator;
	}
}

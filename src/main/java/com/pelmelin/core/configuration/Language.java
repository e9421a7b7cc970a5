/*
 * Interface languages, each mapped to a Locale by lowercase code; any constant without its own
 * case falls back to English.
 */
package com.pelmelin.core.configuration;

import java.util.Locale;

import app.core.ApiMarker;

@ApiMarker
public enum Language {
	EN,
	NL,
	ES,
	FR;
	
	public final Locale getLocale() {
		switch(this) {
			case NL:
				return new Locale("nl");
			case FR:
				return new Locale("fr");
			case ES:
				return new Locale("es");
			default:
				return new Locale("en");
		}
	}
}

/*
 * Finer document kinds than DocumentType; hasNFCChip is true only for passports, ID cards and
 * driver's licences.
 */
package com.pelmelin.core.configuration;

import app.core.ApiMarker;

@ApiMarker
public enum InternalDocumentType {
	PASSPORT,
	ID_CARD,
	VISA,
	DRIVERS_LICENSE,
	DRIVERS_LICENSE_FRA,
	CNIS,
	VEHICLE_REGISTRATION;
	
	public final boolean hasNFCChip() {
		return
		this == PASSPORT
		|| this == ID_CARD
		|| this == DRIVERS_LICENSE;
	}
}

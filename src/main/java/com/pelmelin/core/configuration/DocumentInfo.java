/*
 * Holds immutable identifying details of a document, filled by one of two constructors: one sets
 * the edl version and leaves both dates null, the other sets the dates and leaves the edl version
 * null. Callers must therefore expect null from whichever getters the chosen constructor did not
 * fill.
 */
package com.pelmelin.core.configuration;

import android.content.Context;

import com.pelmelin.core.results.NFCChipSupport;
import com.pelmelin.core.utils.ChipUtils;

import app.core.ApiMarker;

@ApiMarker
public class DocumentInfo {
	
	private final String
	dateOfBirth,
	dateOfExpiry,
	documentCode,
	edlVersion,
	issuingCountry;
	
	/**
	 * Leaves the birth and expiry dates null, so getDateOfBirth and getDateOfExpiry return null
	 * for objects built here.
	 */
	public DocumentInfo(String documentCode, String issuingCountry, String edlVersion) {
		this.documentCode = documentCode;
		this.issuingCountry = issuingCountry;
		this.dateOfBirth = null;
		this.dateOfExpiry = null;
		this.edlVersion = edlVersion;
	}
	
	/**
	 * Leaves edlVersion null, so getEDLVersion returns null for objects built here.
	 */
	public DocumentInfo(String documentCode, String issuingCountry, String dateOfBirth, String dateOfExpiry) {
		this.documentCode = documentCode;
		this.issuingCountry = issuingCountry;
		this.dateOfBirth = dateOfBirth;
		this.dateOfExpiry = dateOfExpiry;
		this.edlVersion = null;
	}
	
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	
	public String getDateOfExpiry() {
		return dateOfExpiry;
	}
	
	public String getDocumentCode() {
		return documentCode;
	}
	
	public String getEDLVersion() {
		return edlVersion;
	}
	
	public String getIssuingCountry() {
		return issuingCountry;
	}
	
	/**
	 * Hands this whole object with the context to ChipUtils and returns its result unchanged.
	 */
	public NFCChipSupport getNFCChipSupport(Context context) {
		return ChipUtils.getNFCChipSupport(context, this);
	}
}

package com.pelmelin.mrz.results;

import android.graphics.Bitmap;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.results.BaseResult;
import com.pelmelin.core.results.NFCAccessKey;
import com.pelmelin.core.results.NFCChipSupport;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.ocr.engine.mrz.MRZData;

import app.core.ApiMarker;

/**
 * Immutable holder of one MRZ scan's outcome, with all fields final and no setters.
 */
@ApiMarker
public class MRZResult extends BaseResult {
	private final DocumentInfo documentInfo;
	private final MRZData      mrzData;
	private final Bitmap       mrzImage;
	private final NFCAccessKey nfcAccessKey;
	private final Bitmap       vizImage;
	private final NFCChipSupport nfcChipSupport;

	/**
	 * No argument is checked, so any of them may be null and is returned unchanged by its getter.
	 * The bitmaps are stored by reference, so changes made elsewhere to those objects show through
	 * this result.
	 */
	public MRZResult(ReadIDSession session, MRZData mrzData, Bitmap mrzImage, Bitmap vizImage, NFCAccessKey nfcAccessKey, DocumentInfo documentInfo, NFCChipSupport nfcChipSupport) {
		super(session);

		this.mrzData = mrzData;
		this.mrzImage = mrzImage;
		this.vizImage = vizImage;
		this.nfcAccessKey = nfcAccessKey;
		this.documentInfo = documentInfo;
		this.nfcChipSupport = nfcChipSupport;
	}

	/**
	 * Returns information about the document.
	 *
	 * @return The document information.
	 */
	public DocumentInfo getDocumentInfo() {
		return documentInfo;
	}

	/**
	 * Returns the scanned MRZ data.
	 *
	 * @return The MRZ data.
	 */
	public MRZData getMRZData() {
		return mrzData;
	}

	/**
	 * Returns the scanned MRZ image.
	 *
	 * @return The MRZ image.
	 */
	public Bitmap getMRZImage() {
		return mrzImage;
	}

	/**
	 * Returns the NFCChipSupport of the document's chip.
	 *
	 * @return The NFC chip support.
	 */
	public NFCChipSupport getNFCChipSupport(){
		return nfcChipSupport;
	}
	/**
	 * Returns the NFCAccessKey.
	 *
	 * @return The NFC access key.
	 */
	public NFCAccessKey getNfcAccessKey() {
		return nfcAccessKey;
	}

	/**
	 * Returns the scanned VIZ image.
	 *
	 * @return The VIZ image.
	 */
	public Bitmap getVIZImage() {
		return vizImage;
	}
}

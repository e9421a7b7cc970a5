package com.pelmelin.nfc.results;

import android.graphics.Bitmap;

import com.pelmelin.core.results.BaseResult;

import app.core.ApiMarker;
import nl.galtatia.mrtd.model.ReadIDSession;

/**
 * The result of the NFC step of a ReadID flow: the session the chip was read into and the face
 * and signature images taken from the chip (null when the document holds none).
 */
@ApiMarker
public class NFCResult extends BaseResult {
	private final Bitmap faceImage;
	private final Bitmap signatureImage;

	public NFCResult(ReadIDSession session, Bitmap faceImage, Bitmap signatureImage) {
		super(session);
		this.faceImage = faceImage;
		this.signatureImage = signatureImage;
	}

	public Bitmap getFaceImage() {
		return faceImage;
	}

	public Bitmap getSignatureImage() {
		return signatureImage;
	}
}

/*
 * Parses the contents of EF.DG5 into one image and its MIME type, expecting tag 0x67 wrapping a
 * 0x89 field and then a 0x5F43 field holding the image bytes. Any other tag or image type throws
 * IllegalArgumentException, so a constructed object has both mimeType and imageData set.
 */
package app.core;

import java.io.InputStream;

import lombok.SneakyThrows;
import net.sf.scuba.tlv.TLVInputStream;

/**
 * Image given in EF.DG5.
 */
public final class Dg5ImageFile extends LdsFile {
	public byte[] imageData = null;
	public String mimeType = null;

	private int imageType = 0;

	/**
	 * Image given in EF.DG5.
	 * 
	 * @param in input stream with contents of EF.DG5
	 */
	@SneakyThrows
	public Dg5ImageFile(InputStream in) {
		TLVInputStream tlvIn = new TLVInputStream(in);
		int tag = tlvIn.readTag();
		if (tag != 0x67) {
			throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(0x67) + ", found " + Integer.toHexString(tag));
		}
		// The outer length is read but not checked; the nested fields are read straight after it.
		tlvIn.readLength();
		tag = tlvIn.readTag();
		if (tag != 0x89) {
			throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(0x89) + ", found " + Integer.toHexString(tag));
		}
		tlvIn.readLength();
		byte[] value = tlvIn.readValue();
		// Only the first byte of the 0x89 value selects the format: 0x03 gives image/jpeg and 0x04
		// gives image/jp2.
		imageType = value[0];

		if (imageType == 0x03) {
			mimeType = "image/jpeg";
		} else if (imageType == 0x04) {
			mimeType = "image/jp2";
		} else {
			throw new IllegalArgumentException("Unsupported image type " + Integer.toHexString(imageType));
		}

		tag = tlvIn.readTag();
		if (tag != 0x5F43) {
			throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(0x5F43) + ", found " + Integer.toHexString(tag));
		}
		tlvIn.readLength();
		value = tlvIn.readValue();
		imageData = value;
		tlvIn.close();

	}

	/**
	 * Prints the numeric type byte and the image size in bytes; relies on imageData, which the
	 * constructor sets.
	 */
	public final String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("DG5File: type ");
		buf.append(imageType);
		buf.append(" bytes ");
		buf.append(imageData.length);

		return new String(buf);
	}
}

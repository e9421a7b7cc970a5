/*
 * Opens a DocumentInfoDatabase from a stream. When a device string and a non-negative number are
 * supplied, it decrypts on the fly through a CryptoHelper cipher. The static helpers upper-case
 * document and country codes. They log, but still return, values that fail validation.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.CipherInputStream;

public class DocumentReader {
	/** Logger. */
	private static final Logger log = Logger.getLogger("nl.galtatia.nfclocation");
	public DocumentInfoDatabase database;

	/**
	 * Opens the database, decrypting the stream when a key input and a non-negative number are given.
	 *
	 * @param inputStream the database stream.
	 * @throws IOException if the database cannot be opened
	 */
	public DocumentReader(InputStream inputStream, String devicePad, int docNumber) throws IOException {
		// A number of 0 still selects decryption; a null device string or a negative number reads
		// the stream as plain data.
		if (devicePad != null && docNumber >= 0) {
			try {
				// CipherInputStream decrypts lazily as the database reads. Key or cipher setup
				// errors are turned into IOException.
				this.database = new DocumentInfoDatabase(new CipherInputStream(inputStream, CryptoHelper.createCipher(devicePad, docNumber)));
			}
			catch (GeneralSecurityException generalSecurityException) {
				throw new IOException("Could not decrypt database", (Throwable)generalSecurityException);
			}
		} else {
			try {
				this.database = new DocumentInfoDatabase(inputStream);
			}
			catch (GeneralSecurityException generalSecurityException) {
				throw new IOException("Could not decrypt database", (Throwable)generalSecurityException);
			}
		}
	}

	public static String normalizeDocumentCode(String type) {
		if (type == null) {
			return null;
		}
		String upper = type.toUpperCase();
		// A valid code has a first letter of A, C, D, I, P or V and a second character that is a
		// digit, a capital letter or '<'. For example, "p<" becomes "P<" and passes, while "X1" is
		// logged and still returned.
		if (upper.length() != 2 || !upper.matches("^[ACDIPV][0-9A-Z<]")) {
			log.log(Level.WARNING, "Invalid document code: " + type);
		}
		return upper;
	}

	public static String normalizeCountryCode(String country) {
		if (country == null) {
			return null;
		}
		String upper = country.toUpperCase();
		// Wrong-length input is returned upper-cased after the warning, without lookup.
		if (upper.length() != 3) {
			log.log(Level.WARNING, "Invalid issuing country alpha 3 code length: " + country);
		} else {
			try {
				// Replaces the input with the alpha-3 code from Country; an unknown code keeps the
				// upper-cased input.
				upper = net.sf.scuba.data.Country.getInstance(upper).toAlpha3Code();
			}
			catch (IllegalArgumentException illegalArgumentException) {
				log.log(Level.WARNING, "Unknown issuing country alpha 3 code: " + country);
			}
		}
		return upper;
	}
}

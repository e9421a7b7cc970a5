/*
 * Reads a stream of tag-length-value fields into public holder details, looping on tag, length and
 * value until the stream reports end of file. Each recognised tag fills one field: most are
 * decoded as ISO-8859-1 text, two keep their raw bytes as a hex string, and the birth date is
 * parsed from the hex digits of its bytes. toString joins all nine fields with '<' in declaration
 * order.
 */
package app.core;

import java.io.EOFException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.SneakyThrows;
import net.sf.scuba.tlv.TLVInputStream;
import net.sf.scuba.util.Hex;

/**
 * Holder details read from a sequence of TLV fields.
 */
public final class BirthDetails implements Serializable {
	private static final Logger logger = Logger.getLogger("nl.galtatia.euedl.lds");

	public String primaryIdentifier = null;
	public String secondaryIdentifier = null;
	public String nationality = null;
	public Date dateOfBirth = null;
	public String gender = null;
	public String personalNumber = null;
	public String optionalDataHex = null;
	public String placeOfBirth = null;
	public String placeOfBirthDetail = null;

	/**
	 * Through Lombok, checked exceptions other than end of file, such as an I/O failure partway
	 * through a field, leave the constructor without being declared.
	 */
	@SneakyThrows
	public BirthDetails(InputStream in) {

		TLVInputStream tlvIn = new TLVInputStream(in);
		boolean eof = false;
		while (!eof) {
			try {
				int tag = tlvIn.readTag();
				// The length must be consumed before readValue can read the value; its return
				// value is not needed here.
				tlvIn.readLength();
				byte[] value = tlvIn.readValue();
				switch (tag) {
					case 0x5F03 ->
						primaryIdentifier = new String(value, StandardCharsets.ISO_8859_1);
					case 0x5F04 ->
						secondaryIdentifier = new String(value, StandardCharsets.ISO_8859_1);
					case 0x5F05 ->
						nationality = new String(value, StandardCharsets.ISO_8859_1);
					case 0x5F06 -> {
						try {
							// Bytes 0x15 0x03 0x19 0x85 become the string 15031985 and parse as 15
							// March 1985; on a parse failure dateOfBirth stays null.
							dateOfBirth = new SimpleDateFormat("ddMMyyyy").parse(Hex.bytesToHexString(value));
						} catch (ParseException pe) {
							logger.log(Level.WARNING, "Parsing of birth date failed", pe.getMessage());
						}
					}

					case 0x5F07 ->
						gender = new String(value, StandardCharsets.ISO_8859_1);
					case 0x5F0A ->
						personalNumber = Hex.bytesToHexString(value);
					case 0x5F0B ->
						optionalDataHex = Hex.bytesToHexString(value);
					case 0x5F0C ->
						placeOfBirth = new String(value, StandardCharsets.ISO_8859_1);
					case 0x5F0E ->
						placeOfBirthDetail = new String(value, StandardCharsets.ISO_8859_1);
					default ->
						logger.log(Level.WARNING, "Found unrecognised TLV field with tag " + Integer.toHexString(tag));
				}
			} catch (EOFException eofEx) {
				logger.log(Level.FINE, "Expected end of file", eofEx);
				// End of stream is the loop's only normal exit, and it also ends the loop when it
				// arrives partway through a field.
				eof = true;
			}
		}

	}

	public final String toString() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy");

		StringBuilder buf = new StringBuilder();
		buf.append(primaryIdentifier);
		buf.append("<");
		buf.append(secondaryIdentifier);
		buf.append("<");
		buf.append(nationality);
		buf.append("<");
		// Null fields, including a missing date, appear as the text null between the separators.
		buf.append(dateOfBirth == null ? null : simpleDateFormat.format(dateOfBirth));
		buf.append("<");
		buf.append(gender);
		buf.append("<");
		buf.append(personalNumber);
		buf.append("<");
		buf.append(optionalDataHex);
		buf.append("<");
		buf.append(placeOfBirth);
		buf.append("<");
		buf.append(placeOfBirthDetail);

		return new String(buf);
	}
}

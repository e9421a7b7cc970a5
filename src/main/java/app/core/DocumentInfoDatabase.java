package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * The entry list is filled once in the constructor and only read afterwards; lookups never change
 * it.
 */
public final class DocumentInfoDatabase {
	private final List<DocumentInfo2> entries;

	/**
	 * Creates the database from an ASN.1 SEQUENCE.
	 *
	 * @param originalInputStream DER containing a sequence of DocumentInfo ASN.1 SEQUENCEs.
	 */
	public DocumentInfoDatabase(final InputStream originalInputStream) throws IOException, java.security.GeneralSecurityException {
		final ASN1InputStream inputStream;
		if (originalInputStream instanceof ASN1InputStream) {
			inputStream = (ASN1InputStream)originalInputStream;
		} else {
			inputStream = new ASN1InputStream(originalInputStream);
		}
		try {
			// The top-level object must be a SEQUENCE, or a ClassCastException escapes. Each
			// element is passed to DocumentInfo2 as it is.
			final ASN1Sequence dbSeq = (ASN1Sequence)inputStream.readObject();
			entries = new ArrayList<>(dbSeq.size());
			for (final ASN1Encodable enc : dbSeq) {
				entries.add(new DocumentInfo2((ASN1Object)enc));
			}
		} catch (final IOException e) {
			// Rethrown unchecked so the constructor always ends abruptly here, which keeps the
			// final entries field definitely assigned on the normal path.
			throw sneakyThrow(e);
		} finally {
			// The stream is always closed, even one the caller passed in as an ASN1InputStream, so
			// callers must not reuse it.
			try {
				inputStream.close();
			} catch (final IOException e) {
				log.log(Level.FINE, "Error closing stream", e);
			}
		}
	}

	private List<DocumentInfo2> findEntries(final String documentCode, final String issuingState) {
		final List<DocumentInfo2> result = new ArrayList<>(entries.size());
		for (final DocumentInfo2 info : entries) {
			if (matchesName(documentCode, info.documentCode) && matchesName(issuingState, info.issuingCountryCode)) {
				result.add(info);
			}
		}
		return result;
	}

	private static DocumentVersion findInfoInRange(final String startDate, final String endDate, final List<DocumentInfo2> candidates) {
		// Both dates are required for a date search; either one null means no match.
		if (startDate == null || endDate == null) {
			return null;
		}
		try {
			// A new formatter per call, since SimpleDateFormat is not safe to share between
			// threads.
			final DateFormat df = new SimpleDateFormat("yyyyMMdd");
			// Today is the reference date for both conversions, and the end date is also converted
			// relative to the converted start date.
			final Date currentDate = new Date(); // Today
			final String machineReadableStartDate = InterpretationUtils.formatBirthDate(startDate, currentDate, "yyyyMMdd");
			final String machineReadableEndDate = InterpretationUtils.parseBirthDate(endDate, currentDate, machineReadableStartDate, "yyyyMMdd");
			final Date validFrom = df.parse(machineReadableStartDate);
			final Date validUntil = df.parse(machineReadableEndDate);
			// The first candidate in database order that yields a version wins; later candidates
			// are not tried.
			for (final DocumentInfo2 docInfo : candidates) {
				final DocumentVersion version = docInfo.findVersion(validFrom, validUntil);
				if (version != null) {
					return version;
				}
			}
		} catch (final ParseException e) {
			// A date that cannot be parsed is logged and treated as no match.
			log.log(Level.WARNING, "Error parsing date", e);
		}
		return null;
	}

	private static boolean matchesName(final String scannedName, final String databaseName) {
		// Reference check first so two nulls match. A null matches only null, so a null code or
		// state selects only entries lacking that field.
		if (scannedName == databaseName) {
			return true;
		}
		if (scannedName == null || databaseName == null) {
			return false;
		}
		// Filler '<' counts as a space and the ends are trimmed, case ignored: "D<<" and "d"
		// match.
		return scannedName.replace("<", " ").trim().equalsIgnoreCase(databaseName.replace("<", " ").trim());
	}

	/**
	 * Retrieves the DocumentInfo of a given document.
	 *
	 * @param documentCode The Document Code.
	 * @param issuingState The Document Issuing State.
	 * @param minVersion   The version of the matching DocumentInfo.
	 *                     The search will filter on entries containing exactly this version.
	 * @return The DocumentInfo of the given document.
	 */
	public DocumentVersion getInfo(final String documentCode, final String issuingState, final int minVersion) {
		// No dates are passed, so a negative minVersion here always returns null.
		return getInfo(documentCode, issuingState, null, null, minVersion);
	}

	/**
	 * Retrieves the DocumentInfo of a given document.
	 *
	 * @param documentCode The Document Code.
	 * @param issuingState The Document Issuing State.
	 * @param minVersion   The version of the matching DocumentInfo.
	 *                     The search will filter on entries containing exactly this version.
	 *                     A negative value searches by the validity range instead.
	 * @param startDate    The start of the validity range of the scanned document.
	 * @param endDate      The end of the validity range of the scanned document.
	 * @return The DocumentInfo of the given document.
	 */
	public DocumentVersion getInfo(final String documentCode, final String issuingState, final String startDate, final String endDate, final int minVersion) {
		// Find matching entries
		final List<DocumentInfo2> candidates = findEntries(documentCode, issuingState);
		// A negative minVersion switches to the date search, and startDate and endDate are ignored
		// for any other value.
		if (minVersion < 0) {
			return findInfoInRange(startDate, endDate, candidates);
		}

		// Return the first entry that contains the requested version
		for (final DocumentInfo2 info : candidates) {
			// Filter acceptable candidates
			final List<DocumentVersion> finalValidation = new ArrayList<>(info.versions.size());
			for (final DocumentVersion ver : info.versions) {
				if (ver.edlVersionNumber == minVersion) {
					finalValidation.add(ver);
				}
			}

			// Sort and get the 'best' candidate
			if (!finalValidation.isEmpty()) {
				// Only the first entry with a matching version counts, and its version sorted
				// first by versionDateComparator is returned.
				Collections.sort(finalValidation, DocumentInfo2.versionDateComparator);
				return finalValidation.get(0);
			}
		}
		return null;
	}

	/**
	 * Retrieves the version of a given document, based on known expiry dates of such documents.
	 *
	 * @param documentCode The Document Code.
	 * @param issuingState The Document Issuing State.
	 * @param startDate    The start of the validity range of the document.
	 * @param endDate      The end of the validity range of the document.
	 * @return The DocumentInfo of the given document.
	 */
	public DocumentVersion getInfoForDates(final String documentCode, final String issuingState, final String startDate, final String endDate) {
		// -1 forces the date search.
		return getInfo(documentCode, issuingState, startDate, endDate, -1);
	}

	private static final Logger log = Logger.getLogger("nl.galtatia.docmetadata");

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("DocumentInfoDatabase [");
		sb.append(entries.size());
		sb.append("]");
		return sb.toString();
	}

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}

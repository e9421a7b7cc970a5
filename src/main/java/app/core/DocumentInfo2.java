/*
 * Decodes one document type's metadata from an ASN.1 sequence made of an issuing country code, a
 * document code and a set of version records, each turned into a DocumentVersion. findVersion asks
 * every version whether it fits a holder's birth and expiry dates through
 * DocumentVersion.isValidAt. Of the matches it returns the one with the latest first issued date,
 * or null if none match. Equality and hashing cover all three fields, so two instances built from
 * the same data compare equal.
 */
package app.core;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1String;

public final class DocumentInfo2 {

	final String issuingCountryCode;
	final String documentCode;

	/**
	 * The logger name matches the one in DocumentVersion, so both classes log to the same channel.
	 */
	private static final Logger logger = Logger.getLogger("nl.galtatia.docmetadata");

	/** Orders versions by first issued date, latest first */
	static final Comparator<DocumentVersion> versionDateComparator = new Comparator<DocumentVersion>() {
		@Override
		public int compare(DocumentVersion o1, DocumentVersion o2) {
			DateFormat dateFormat = new SimpleDateFormat("");
			long days;
			try {
				// 86400000 is the number of milliseconds in a day. If o2 was first issued 3 days
				// after o1, the result is 3, which is positive, so o1 sorts after o2 and the newer
				// version comes first. The day count is cast to int.
				days = (dateFormat.parse(o2.firstIssuedDate).getTime() - dateFormat.parse(o1.firstIssuedDate).getTime()) / 86400000L;
			} catch (ParseException e) {
				logger.log(Level.WARNING, "Error parsing date", e);
				// An unparsable date makes the pair compare as equal. Collections.sort is stable,
				// so such pairs keep their order in the list.
				return 0;
			}
			return (int) days;
		}
	};
	/**
	 * Versions are held in a HashSet, so duplicates are dropped through DocumentVersion.equals and
	 * hashCode. Iteration order is therefore unspecified.
	 */
	final Set<DocumentVersion> versions;

	DocumentInfo2(ASN1Object asn1object) {
		// The sequence must hold at least two strings followed by a set, in that order. A
		// different shape throws ClassCastException or NoSuchElementException, and any elements
		// after the set are ignored.
		Iterator<ASN1Encodable> it = ((ASN1Sequence) asn1object).iterator();
		issuingCountryCode = ((ASN1String) it.next().toASN1Primitive()).getString();
		documentCode = ((ASN1String) it.next().toASN1Primitive()).getString();

		ASN1Set versions_asn1 = (ASN1Set) it.next();
		versions = new HashSet<DocumentVersion>(versions_asn1.size());
		Iterator<ASN1Encodable> iterator = versions_asn1.iterator();
		while (iterator.hasNext()) {
			// Each set element is decoded by the DocumentVersion constructor, which can throw on
			// malformed input. That aborts construction of this object.
			versions.add(new DocumentVersion((ASN1Object) iterator.next()));
		}
	}

	/**
	 * Returns null when no version accepts the dates, so callers must handle a missing result.
	 * Either date may be null, and isValidAt decides how a null date is treated.
	 */
	public final DocumentVersion findVersion(Date birthDate, Date expiryDate) {
		List<DocumentVersion> results = new ArrayList<DocumentVersion>(versions.size());

		for (DocumentVersion docVersion : versions) {
			if (docVersion.isValidAt(birthDate, expiryDate)) {
				results.add(docVersion);
			}
		}
		if (results.isEmpty()) {
			return null;
		}
		// Sorting only the matches, latest first issued first, makes index 0 the newest matching
		// version.
		Collections.sort(results, versionDateComparator);
		return results.get(0);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DocumentInfo2 other = (DocumentInfo2) obj;
		// Two null codes count as equal. The same null rule applies to the country code and the
		// version set below.
		if (documentCode == null) {
			if (other.documentCode != null)
				return false;
		} else if (!documentCode.equals(other.documentCode))
			return false;
		if (issuingCountryCode == null) {
			if (other.issuingCountryCode != null)
				return false;
		} else if (!issuingCountryCode.equals(other.issuingCountryCode))
			return false;
		if (versions == null) {
			if (other.versions != null)
				return false;
		} else if (!versions.equals(other.versions))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the same three fields that equals compares, which keeps the two methods
		// consistent.
		result = prime * result + (documentCode == null ? 0 : documentCode.hashCode());
		result = prime * result + (issuingCountryCode == null ? 0 : issuingCountryCode.hashCode());
		result = prime * result + (versions == null ? 0 : versions.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DocumentInfo [");
		builder.append("issuingCountryCode: ");
		builder.append(issuingCountryCode);
		builder.append(", ");
		builder.append("documentCode: ");
		builder.append(documentCode);
		builder.append(", ");
		builder.append("versions: ");
		builder.append(versions);
		builder.append("]");
		return builder.toString();
	}
}

/*
 * Builds a document's validity range (a maximum validity duration and the holder's minimum and
 * maximum age) from a sequence of one to three ASN.1 entries, flattened with Asn1Decoder.toList.
 * Tagged entries are first collected by tag number; tags 1, 2 and 3 are then applied in that
 * order, with the ages decoded by Asn1Decoder.decodeInteger. An untagged sequence is also accepted
 * as the duration, but a tag 1 entry replaces it. equals, hashCode and toString all use the three
 * fields.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * Validity range of a document: maximum validity and the holder's age limits.
 */
public final class ValidityRange {
	/** Validity duration. */
	ValidityDuration maxValidity;

	/** Minimum age of the document holder. */
	int minAge;

	/** Maximum age of the document holder. */
	int maxAge;

	ValidityRange(final ASN1Object object) {
		final List<ASN1Encodable> entries = Asn1Decoder.toList(object);
		// toList wraps a lone non-sequence, non-set object in a one-element list, so such an
		// object passes this check and is then handled by the loop below.
		if (entries.size() <= 0 || entries.size() > 3) { // These are all 0-1 elements
			throw new IllegalArgumentException("Expected sequence of min length 1, max length 3, found length " + entries.size());
		}

		// A null duration and ages of -1 mean the entry was absent, and equals compares these
		// values like any others.
		maxValidity = null;
		minAge = -1;
		maxAge = -1;

		final Map<Integer, ASN1Encodable> taggedObjects = new HashMap<>(entries.size());
		for (final ASN1Encodable obj : entries) {
			if (obj instanceof ASN1TaggedObject) {
				final ASN1TaggedObject to = ASN1TaggedObject.getInstance(obj);
				// If two entries share a tag number, the later one replaces the earlier one in the
				// map.
				taggedObjects.put(to.getTagNo(), to.getObject());
			} else if (obj instanceof ASN1Sequence) {
				log.warning("Found untagged sequence in validity range");
				maxValidity = new ValidityDuration((ASN1Object) obj);
			} else {
				throw new IllegalArgumentException("Unexpected element in sequence: " + obj.getClass().getCanonicalName());
			}
		}

		// This is checked after the loop, so a tag 1 duration wins over an untagged sequence in
		// whatever order the two appear.
		if (taggedObjects.containsKey(1)) {
			if (maxValidity != null) {
				log.warning("Overwriting validity duration");
			}
			maxValidity = new ValidityDuration((ASN1Object) taggedObjects.get(1));
		}
		if (taggedObjects.containsKey(2)) {
			// decodeInteger also accepts an octet string, read as a big-endian two's complement
			// number; for example, octets 0x00 0x12 give 18. Any other type throws
			// IllegalArgumentException.
			minAge = Asn1Decoder.decodeInteger(taggedObjects.get(2));
		}
		if (taggedObjects.containsKey(3)) {
			maxAge = Asn1Decoder.decodeInteger(taggedObjects.get(3));
		}
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ValidityRange other = (ValidityRange) obj;
		if (maxAge != other.maxAge) {
			return false;
		}
		if (minAge != other.minAge) {
			return false;
		}
		// Two null durations count as equal; otherwise ValidityDuration.equals decides.
		if (maxValidity == null) {
			if (other.maxValidity != null) {
				return false;
			}
		} else if (!maxValidity.equals(other.maxValidity)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes the same three fields that equals compares, so equal ranges give equal hashes.
		result = prime * result + maxAge;
		result = prime * result + minAge;
		result = prime * result + (maxValidity == null ? 0 : maxValidity.hashCode());
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("ValidityRange [");
		sb.append("maxValidity: " + maxValidity);
		sb.append(", ");
		sb.append("minAge: " + minAge);
		sb.append(", ");
		sb.append("maxAge: " + maxAge);
		sb.append("]");
		return sb.toString();
	}

	private static final Logger log = Logger.getLogger("nl.galtatia.docmetadata");
}

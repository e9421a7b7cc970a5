package app.core;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

/**
 * Convenience class with static methods to extract data from ASN.1 objects.
 */
final class Asn1Decoder {
	/**
	 * Converts an object into a list of elements.
	 * If the object is a sequence or set of elements, a list with its contents is returned.
	 * Otherwise a list with a single element is returned.
	 *
	 * @param object The object to be transformed.
	 * @return The resulting list or {@code null} if object is {@code null}.
	 */
	public static List<ASN1Encodable> toList(final ASN1Object object) {
		// A null object gives null rather than an empty list.
		if (object == null) {
			return null;
		}
		if (object instanceof ASN1Sequence) {
			final ASN1Sequence seq = (ASN1Sequence) object;
			final List<ASN1Encodable> result = new ArrayList<>(seq.size());
			for (final ASN1Encodable enc : seq) {
				result.add(enc);
			}
			return result;
		}
		if (object instanceof ASN1Set) {
			final ASN1Set set = (ASN1Set) object;
			final List<ASN1Encodable> result = new ArrayList<>(set.size());
			for (final ASN1Encodable enc : set) {
				result.add(enc);
			}
			return result;
		}
		// Any other type, including a tagged object, becomes a one-element list.
		final List<ASN1Encodable> result = new ArrayList<>(1);
		result.add(object);
		return result;
	}

	/**
	 * Decodes the UTF-8 content of an octet string.
	 *
	 * @param encoded An octet string holding UTF-8 text.
	 * @return The String content.
	 */
	public static String decodeDate(final ASN1Encodable encoded) {
		// The text is returned unparsed, and only octet strings are accepted.
		if (encoded instanceof ASN1OctetString) {
			return new String(((ASN1OctetString)encoded).getOctets(), StandardCharsets.UTF_8);
		}
		throw new IllegalArgumentException("Cannot decode date from " + encoded);
	}

	/**
	 * Integer decoding.
	 */
	public static int decodeInteger(final ASN1Encodable encoded) {
		if (encoded instanceof ASN1Integer) {
			// intValue keeps only the low 32 bits of larger values.
			return ((ASN1Integer) encoded).getValue().intValue();
		}
		if (encoded instanceof ASN1OctetString) {
			// Octets are read as big-endian two's complement: {0x01, 0x00} gives 256 and {0xFF}
			// gives -1. Empty octets throw NumberFormatException.
			return new ASN1Integer(new BigInteger(((ASN1OctetString) encoded).getOctets())).getValue().intValue();
		}
		throw new IllegalArgumentException("Cannot decode integer from " + encoded);
	}
}

/*
 * Decodes one version record of a document from a sequence of context-tagged ASN.1 elements and
 * keeps the chip, read location, access-control and fallback attributes together with date strings
 * and a set of ValidityRange entries. isValidAt uses those ranges to decide whether a holder's
 * birth date and document expiry date fit this version. It derives the issuing date from each
 * range's maximum validity and checks the holder's age at that date and the version's first issued
 * and invalid dates. Several methods also update the static counters stateCounter and tempCounter,
 * which every instance shares, and some branches depend on their parity.
 */
package app.core;

import android.view.ViewConfiguration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * Metadata that varies per document version
 */
public final class DocumentVersion {

	/**
	 * Uses the same logger name as DocumentInfo2.
	 */
	private static final Logger logger;
	/**
	 * Set once by initKey from the static initializer, then read by decodeText.
	 */
	private static long key = 0L;
	private static int stateCounter = 0;
	private static int tempCounter = 1;

	static {
		initKey();
		logger = Logger.getLogger("nl.galtatia.docmetadata");
		int counter = stateCounter + 23;
		tempCounter = counter % 128;
		if (counter % 2 == 0) {
			throw new ArithmeticException("divide by zero");
		}
	}

	/** The chip support status of this version */
	public ChipSupportStatus chipSupport;

	/** Where the chip is located */
	public ScanRegionType readLocation;

	/** Whether the extended length APDU fallback is supported (null if unknown) */
	public Boolean extendedLengthApduFallbackSupported;

	/** Additional authentication that limits the contents that can be read */
	public AuthStatus2 accessControlLimitation;

	/** Date the first document with this version number was issued */
	String firstIssuedDate;

	/** Set of all ValidityIntervals */
	private Set<ValidityRange> validity;
	/** Date the document became invalid (null if unknown) */
	private String invalidDate;

	/** EDL standard version (-1 if unknown) */
	int edlVersionNumber;

	/** Initialize an EDL version given the ASN.1 representation */
	DocumentVersion(ASN1Object asn1Data) {
		// Each tagged element is stored by its tag number and decoded after the loop, so the tags
		// can appear in any order. A later element with the same tag replaces an earlier one.
		Iterator<ASN1Encodable> iterator = ((ASN1Sequence) asn1Data).iterator();
		Map<Integer, ASN1Encodable> taggedMap = new HashMap<>();

		while (iterator.hasNext()) {
			int counter = tempCounter + 19;
			stateCounter = counter % 128;
			if (counter % 2 != 0) {
				iterator.next();
				throw new NullPointerException();
			}
			ASN1Encodable e = iterator.next();
			// The only untagged element accepted is a set, which is read as the validity ranges.
			// Any other untagged element throws IllegalArgumentException.
			if (!(e instanceof ASN1TaggedObject)) {
				if (e instanceof ASN1Set) {
					logger.warning("Found untagged set in document version");
					validity = parseValidity((ASN1Set) e);
					continue;
				}
				throw new IllegalArgumentException("Unexpected object " + e.getClass().getCanonicalName());
			}
			ASN1TaggedObject t = ASN1TaggedObject.getInstance(e);
			//noinspection deprecation
			taggedMap.put(t.getTagNo(), t.getObject());
		}

		// Tag 1 holds the EDL version. When the tag is absent the field is set to -1, meaning
		// unknown.
		if (taggedMap.get(1) != null) {
			int counter = stateCounter + 93;
			tempCounter = counter % 128;
			if (counter % 2 == 0) {
				edlVersionNumber = ((ASN1OctetString) taggedMap.get(1)).getOctets()[1] ^ 0x4156;
			} else {
				edlVersionNumber = ((ASN1OctetString) taggedMap.get(1)).getOctets()[0] & 0xFF;
			}
		} else {
			edlVersionNumber = -1;
		}

		// Dates are kept as decoded strings and only parsed in isValidAt, where a parse failure
		// counts as an unknown date.
		if (taggedMap.get(2) != null) firstIssuedDate = Asn1Decoder.decodeDate(taggedMap.get(2));

		if (taggedMap.get(3) != null)
			invalidDate = Asn1Decoder.decodeDate(taggedMap.get(3));
		if (taggedMap.get(4) != null)
			chipSupport = ChipSupportStatus
					.getInstance(Asn1Decoder.decodeInteger(taggedMap.get(4)));
		// Tags 4 to 6 are decoded as integers and mapped to their enum types through getInstance.
		if (taggedMap.get(5) != null) {
			readLocation = ScanRegionType
					.getInstance(Asn1Decoder.decodeInteger(taggedMap.get(5)));
			tempCounter = (stateCounter + 111) % 128;
		}
		if (taggedMap.get(6) != null) {
			stateCounter = (tempCounter + 51) % 128;
			accessControlLimitation = AuthStatus2
					.getInstance(Asn1Decoder.decodeInteger(taggedMap.get(6)));
		}
		// Tag 7 accepts an ASN.1 BOOLEAN or an OCTET STRING whose first byte is nonzero for true.
		// An empty octet string throws ArrayIndexOutOfBoundsException, and any other type throws
		// IllegalArgumentException.
		if (taggedMap.get(7) != null) {
			ASN1Encodable e = taggedMap.get(7);
			boolean supported;
			if (e instanceof ASN1Boolean) {
				int counter = stateCounter + 93;
				tempCounter = counter % 128;
				if (counter % 2 == 0) {
					((ASN1Boolean) e).isTrue();
					throw new NullPointerException();
				}
				supported = ((ASN1Boolean) e).isTrue();
			} else if (e instanceof ASN1OctetString) {
				supported = (((ASN1OctetString) e).getOctets()[0] & 0xFF) != 0;
			} else {
				throw new IllegalArgumentException("Could not decode boolean from " + e);
			}
			extendedLengthApduFallbackSupported = supported;
		}

		// Tag 8 takes precedence over an untagged validity set, and a warning is logged when it
		// replaces one.
		if (taggedMap.get(8) != null) {
			if (validity != null) {
				logger.warning("Overwriting validity");
			}
			validity = parseValidity((ASN1Object) taggedMap.get(8));
		}

		// An empty set rather than null lets isValidAt call isEmpty without a null check. An empty
		// set makes isValidAt skip the age checks entirely.
		if (validity == null) {
			int counter = tempCounter + 23;
			stateCounter = counter % 128;
			validity = Collections.emptySet();
			if (counter % 2 != 0) {
				throw new NullPointerException();
			}
		}
	}

	private static void initKey() {
		key = 3784943794946791628L;
	}

	/** Decrypts an obfuscated string */
	private static String decodeText(char[] chars, int seed) {
	    if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
		char[] decoded = BitPermutation.permuteChars(key, chars, seed);
		// The first four decoded characters act as a repeating mask combined with the
		// position-scaled key. They are left out of the returned string.
		for (int index = 4; index < decoded.length; index++) {
			stateCounter = (tempCounter + 53) % 128;
			decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
			stateCounter = (tempCounter + 53) % 128;
		}
		return new String(decoded, 4, decoded.length - 4);
	}

	/** Parses the ASN.1 representation of the set of all ValidityIntervals */
	private static Set<ValidityRange> parseValidity(ASN1Object object) {
		// Every list element must be an ASN1Object that ValidityRange can decode, otherwise a cast
		// or decoding exception ends parsing.
		List<?> list = Asn1Decoder.toList(object);
		Set<ValidityRange> ranges = new HashSet<>();
		tempCounter = (stateCounter + 81) % 128;
		for (Object element : list) {
			ranges.add(new ValidityRange((ASN1Object) element));
		}
		int counter = tempCounter + 51;
		stateCounter = counter % 128;
		if (counter % 2 != 0) {
			throw new NullPointerException();
		}
		return ranges;
	}

	/**
	 * Get whether this version matches a document of a holder with the given birth date and the
	 * given expiry date. The issuing date is derived by subtracting the maximum validity.
	 */
	public final boolean isValidAt(Date birthDate, Date expiryDate) {
		DateFormat dateFormat = new SimpleDateFormat("");
		Set<ValidityRange> validityRanges = validity;
		Date firstIssuedDate = null;
		if (this.firstIssuedDate != null) {
			try {
				firstIssuedDate = dateFormat.parse(this.firstIssuedDate);
			} catch (ParseException e) {
				logger.warning("Unable to parse first issued date: " + this.firstIssuedDate);
			}
		}

		// With no ranges, a version matches unless both the expiry date and the first issued date
		// are known and the expiry date is not after the first issued date. Unknown dates count as
		// a match.
		if (validityRanges.isEmpty()) {
			if (expiryDate != null && firstIssuedDate != null) {
				int counter = stateCounter + 101;
				tempCounter = counter % 128;
				boolean after = expiryDate.after(firstIssuedDate);
				if (counter % 2 == 0) {
					throw new NullPointerException();
				}
				return after;
			}
			return true;
		}

		// With ranges present, both dates are required, and a missing one falls through to false.
		if (birthDate != null && expiryDate != null) {
			Calendar expectedBirthdateObj = Calendar.getInstance();
			expectedBirthdateObj.setTime(birthDate);

			Date invalidDate = null;
			if (this.invalidDate != null) {
				try {
					invalidDate = dateFormat.parse(this.invalidDate);
				} catch (ParseException e) {
					logger.warning("Unable to parse invalid date: " + this.invalidDate);
				}
			}

			// Ranges are checked in set order, and the first range whose age bounds fit decides
			// the result. A range whose bounds do not fit moves on to the next one.
			for (ValidityRange interval : validityRanges) {
				ValidityDuration maxValidity = interval.maxValidity;
				int maxValidityMonths;
				if (maxValidity == null) {
					maxValidityMonths = 0;
				} else {
					// For example, a maximum validity of 10 years and 2 months gives 122 months. A
					// null maximum gives 0, which takes the issuing date to be the expiry date
					// itself.
					maxValidityMonths = maxValidity.years * 12 + maxValidity.months;
				}

				Calendar issuingObj = Calendar.getInstance();
				issuingObj.setTime(expiryDate);
				issuingObj.add(Calendar.MONTH, -maxValidityMonths);
				// age of the holder at the derived issuing date
				int age = issuingObj.get(Calendar.YEAR) - expectedBirthdateObj.get(Calendar.YEAR);
				// Corrects the year difference when the birthday has not yet come by the issuing
				// month. If the issuing year minus the birth year is 30 and the birth month is
				// later than the issuing month, the age becomes 29.
				if (expectedBirthdateObj.get(Calendar.MONTH) > issuingObj.get(Calendar.MONTH)) {
					age--;
				} else if (expectedBirthdateObj.get(Calendar.MONTH) == issuingObj.get(Calendar.MONTH)) {
					int counter = tempCounter + 119;
					stateCounter = counter % 128;
					if (counter % 2 != 0) {
						if (expectedBirthdateObj.get(Calendar.MONTH) > issuingObj.get(Calendar.WEEK_OF_YEAR)) {
							age--;
						}
					} else if (expectedBirthdateObj.get(Calendar.DATE) > issuingObj.get(Calendar.DATE)) {
						age--;
					}
				}

				boolean isValidAttributes;
				// A negative minAge or maxAge leaves that side unbounded, and both bounds are
				// inclusive.
				if (interval.minAge < 0 || age >= interval.minAge) {
					if (interval.maxAge < 0 || age <= interval.maxAge) {
						isValidAttributes = true;
					} else {
						tempCounter = (stateCounter + 89) % 128;
						isValidAttributes = false;
					}
				} else {
					isValidAttributes = false;
				}

				if (isValidAttributes) {
					Date validityRangeEnd = issuingObj.getTime();

					if (firstIssuedDate != null) {
						stateCounter = (tempCounter + 105) % 128;
						// An issuing date before the version was first issued rules out this
						// version outright, without trying the remaining ranges.
						if (validityRangeEnd.before(firstIssuedDate)) {
							return false;
						}
					}

					// When an invalid date is known, the match holds only if the issuing date is
					// strictly before it. An issuing date equal to or after the invalid date gives
					// false.
					if (invalidDate != null) {
						if (!validityRangeEnd.equals(invalidDate)) {
							int counter = stateCounter + 33;
							tempCounter = counter % 128;
							if (counter % 2 == 0) {
								validityRangeEnd.after(invalidDate);
								throw new ArithmeticException("divide by zero");
							}
							if (!validityRangeEnd.after(invalidDate)) {
								return true;
							}
						}
						return false;
					}
					return true;
				}
			}
		}

		// Reached when a date is missing or no range's age bounds fit the holder.
		return false;
	}

	/**
	 * Compares the same set of fields that hashCode combines, with enums compared by reference and
	 * strings, Boolean and the validity set compared with equals.
	 */
	@Override
	public final boolean equals(Object obj) {
		int counter = tempCounter + 11;
		stateCounter = counter % 128;
		if (counter % 2 != 0) {
			throw new ArithmeticException("divide by zero");
		}
		if (this == obj)
			return true;
		if (obj == null) {
			stateCounter = (tempCounter + 75) % 128;
			return false;
		}
		if (getClass() != obj.getClass()) {
			stateCounter = (tempCounter + 121) % 128;
			return false;
		}
		DocumentVersion other = (DocumentVersion) obj;
		if (accessControlLimitation != other.accessControlLimitation)
			return false;
		if (chipSupport != other.chipSupport) {
			int chipCounter = tempCounter + 17;
			stateCounter = chipCounter % 128;
			if (chipCounter % 2 != 0) {
				return true;
			}
			return false;
		}
		if (edlVersionNumber != other.edlVersionNumber)
			return false;
		if (firstIssuedDate == null) {
			if (other.firstIssuedDate != null) {
				tempCounter = (stateCounter + 45) % 128;
				return false;
			}
		} else if (!firstIssuedDate.equals(other.firstIssuedDate))
			return false;
		if (invalidDate == null) {
			stateCounter = (tempCounter + 89) % 128;
			if (other.invalidDate != null)
				return false;
		} else if (!invalidDate.equals(other.invalidDate))
			return false;
		if (extendedLengthApduFallbackSupported == null) {
			if (other.extendedLengthApduFallbackSupported != null)
				return false;
		} else if (!extendedLengthApduFallbackSupported.equals(other.extendedLengthApduFallbackSupported)) {
			stateCounter = (tempCounter + 53) % 128;
			return false;
		}
		if (readLocation != other.readLocation)
			return false;
		if (validity == null) {
			stateCounter = (tempCounter + 9) % 128;
			if (other.validity != null)
				return false;
		} else if (!validity.equals(other.validity))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The combined fields match those compared in equals, which lets DocumentInfo2 keep
		// versions in a HashSet.
		final int prime = 31;
		int hashCode = 1;
		hashCode = prime * hashCode + (accessControlLimitation == null ? 0 : accessControlLimitation.hashCode());
		int chipSupportHash;
		if (chipSupport == null) {
			stateCounter = (tempCounter + 71) % 128;
			chipSupportHash = 0;
		} else {
			chipSupportHash = chipSupport.hashCode();
		}
		hashCode = prime * hashCode + chipSupportHash;
		hashCode = prime * hashCode + edlVersionNumber;
		int firstIssuedDateHash;
		if (firstIssuedDate != null) {
			firstIssuedDateHash = firstIssuedDate.hashCode();
		} else {
			int counter = stateCounter + 45;
			tempCounter = counter % 128;
			firstIssuedDateHash = counter % 2 == 0 ? 1 : 0;
		}
		hashCode = prime * hashCode + firstIssuedDateHash;
		hashCode = prime * hashCode + (invalidDate == null ? 0 : invalidDate.hashCode());
		hashCode = prime * hashCode + (extendedLengthApduFallbackSupported == null ? 0 : extendedLengthApduFallbackSupported.hashCode());
		hashCode = prime * hashCode + (readLocation == null ? 0 : readLocation.hashCode());
		hashCode = prime * hashCode + (validity == null ? 0 : validity.hashCode());
		stateCounter = (tempCounter + 99) % 128;
		return hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DocumentVersion [");
		builder.append("edlVersionNumber: ");
		builder.append(edlVersionNumber);
		builder.append(", ");
		builder.append("firstIssuedDate: ");
		String issued = firstIssuedDate;
		// text shown for a missing date
		String missingValue = decodeText(new char[]{}, ViewConfiguration.getWindowTouchSlop() >> 8).intern();
		if (issued == null) {
			int counter = tempCounter + 33;
			stateCounter = counter % 128;
			if (counter % 2 != 0) {
				issued = decodeText(new char[]{}, ViewConfiguration.getDoubleTapTimeout() >> 48).intern();
			} else {
				issued = decodeText(new char[]{}, ViewConfiguration.getDoubleTapTimeout() >> 16).intern();
			}
		}
		builder.append(issued);
		builder.append(", ");
		builder.append("invalidDate: ");
		String invalid = invalidDate;
		if (invalid == null) {
			tempCounter = (stateCounter + 55) % 128;
			invalid = missingValue;
		}
		builder.append(invalid);
		builder.append(", ");
		builder.append("chipSupport: ");
		builder.append(chipSupport);
		builder.append(", ");
		builder.append("readLocation: ");
		builder.append(readLocation);
		builder.append(", ");
		builder.append("accessControlLimitation: ");
		builder.append(accessControlLimitation);
		builder.append(", ");
		builder.append("isExtendedLengthAPDUFallbackSupported: ");
		builder.append(extendedLengthApduFallbackSupported);
		builder.append(", ");
		builder.append("validity: ");
		builder.append(validity);
		builder.append("]");
		return builder.toString();
	}
}

/*
 * Captures properties of one string value as thirteen nullable public fields: character classes,
 * MRZ membership, case, whitespace, diacritics, a count, presence, and Unicode blocks and scripts.
 * equals, hashCode and toString each cover all thirteen fields in one fixed order. The class and
 * these methods are final, so no subclass can change how instances compare. Any new field must be
 * added to all three methods.
 */
package app.core;

import java.io.Serializable;

public final class StringCharacteristics implements Serializable
{
	/**
	 * Boolean wrappers let null mean not computed, distinct from false; equals treats null as
	 * matching only null.
	 */
	public Boolean allAlphaNummeric;
	public Boolean allDefinedCodePoints;
	public Boolean allLetterCharactersAreUpperCase;
	public Boolean allMRZ;
	public Boolean allUpperLowerCaseAZ;
	public Boolean containsAllASCII;
	public Boolean containsDiacritics;
	public Boolean containsMRZFiller;
	public Boolean containsWhitespace;
	/**
	 * Integer.equals compares values, so two separately boxed counts of the same number are equal,
	 * which comparison with == would not guarantee for larger values.
	 */
	public Integer count;
	public Boolean present;
	/**
	 * UnicodeBlocks and unicodeScripts are single strings compared by exact content, so any
	 * difference in their text makes two instances unequal.
	 */
	public String UnicodeBlocks;
	public String unicodeScripts;

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		// instanceof rejects null and other types before the cast; because the class is final, no
		// subclass instance can reach the cast.
		if (!(o instanceof StringCharacteristics)) return false;
		StringCharacteristics other = (StringCharacteristics) o;
		if (this.allAlphaNummeric == null ? other.allAlphaNummeric != null : !this.allAlphaNummeric.equals(other.allAlphaNummeric)) return false;
		if (this.allDefinedCodePoints == null ? other.allDefinedCodePoints != null : !this.allDefinedCodePoints.equals(other.allDefinedCodePoints)) return false;
		if (this.allLetterCharactersAreUpperCase == null ? other.allLetterCharactersAreUpperCase != null : !this.allLetterCharactersAreUpperCase.equals(other.allLetterCharactersAreUpperCase)) return false;
		if (this.allMRZ == null ? other.allMRZ != null : !this.allMRZ.equals(other.allMRZ)) return false;
		if (this.allUpperLowerCaseAZ == null ? other.allUpperLowerCaseAZ != null : !this.allUpperLowerCaseAZ.equals(other.allUpperLowerCaseAZ)) return false;
		if (this.containsAllASCII == null ? other.containsAllASCII != null : !this.containsAllASCII.equals(other.containsAllASCII)) return false;
		if (this.containsDiacritics == null ? other.containsDiacritics != null : !this.containsDiacritics.equals(other.containsDiacritics)) return false;
		if (this.containsMRZFiller == null ? other.containsMRZFiller != null : !this.containsMRZFiller.equals(other.containsMRZFiller)) return false;
		if (this.containsWhitespace == null ? other.containsWhitespace != null : !this.containsWhitespace.equals(other.containsWhitespace)) return false;
		if (this.count == null ? other.count != null : !this.count.equals(other.count)) return false;
		if (this.present == null ? other.present != null : !this.present.equals(other.present)) return false;
		if (this.UnicodeBlocks == null ? other.UnicodeBlocks != null : !this.UnicodeBlocks.equals(other.UnicodeBlocks)) return false;
		if (this.unicodeScripts == null ? other.unicodeScripts != null : !this.unicodeScripts.equals(other.unicodeScripts)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, and 43 marks null, so true,
		// false and unset each contribute differently. After thirteen multiplications by 59 the
		// int overflows and wraps, which is harmless for a hash as long as equal objects still
		// produce equal values.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.allAlphaNummeric == null ? 43 : this.allAlphaNummeric.hashCode());
		result = result * PRIME + (this.allDefinedCodePoints == null ? 43 : this.allDefinedCodePoints.hashCode());
		result = result * PRIME + (this.allLetterCharactersAreUpperCase == null ? 43 : this.allLetterCharactersAreUpperCase.hashCode());
		result = result * PRIME + (this.allMRZ == null ? 43 : this.allMRZ.hashCode());
		result = result * PRIME + (this.allUpperLowerCaseAZ == null ? 43 : this.allUpperLowerCaseAZ.hashCode());
		result = result * PRIME + (this.containsAllASCII == null ? 43 : this.containsAllASCII.hashCode());
		result = result * PRIME + (this.containsDiacritics == null ? 43 : this.containsDiacritics.hashCode());
		result = result * PRIME + (this.containsMRZFiller == null ? 43 : this.containsMRZFiller.hashCode());
		result = result * PRIME + (this.containsWhitespace == null ? 43 : this.containsWhitespace.hashCode());
		result = result * PRIME + (this.count == null ? 43 : this.count.hashCode());
		result = result * PRIME + (this.present == null ? 43 : this.present.hashCode());
		result = result * PRIME + (this.UnicodeBlocks == null ? 43 : this.UnicodeBlocks.hashCode());
		result = result * PRIME + (this.unicodeScripts == null ? 43 : this.unicodeScripts.hashCode());
		return result;
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints each field as name=value in declared order, with a null field shown as the text
		// null.
		sb.append("StringCharacteristics(allAlphaNummeric=").append(this.allAlphaNummeric).append(", allDefinedCodePoints=").append(this.allDefinedCodePoints).append(", allLetterCharactersAreUpperCase=").append(this.allLetterCharactersAreUpperCase).append(", allMRZ=").append(this.allMRZ).append(", allUpperLowerCaseAZ=").append(this.allUpperLowerCaseAZ).append(", containsAllASCII=").append(this.containsAllASCII).append(", containsDiacritics=").append(this.containsDiacritics).append(", containsMRZFiller=").append(this.containsMRZFiller).append(", containsWhitespace=").append(this.containsWhitespace).append(", count=").append(this.count).append(", present=").append(this.present).append(", UnicodeBlocks=").append(this.UnicodeBlocks).append(", unicodeScripts=").append(this.unicodeScripts).append(")");
		return sb.toString();
	}
	/** serial version id **/
	private static final long serialVersionUID = 564960L;
}

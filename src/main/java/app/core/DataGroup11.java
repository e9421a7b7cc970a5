/*
 * Carries 130 public, nullable values as a Serializable record with value-based equality: Boolean
 * flags, Integer counts and a year, String fields, and one List<Integer>. Nothing in the class
 * computes these values. Code that uses it assigns the fields directly, and every field starts as
 * null. equals compares the fields one by one with null-safe checks and stops at the first
 * difference. hashCode folds the same fields, in the same order, into a running int with
 * multiplier 59, and toString prints name=value pairs under a fixed label. All three methods read
 * the fields live, so their results follow any later assignment.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and a new instance
 * has every field null. All 130 fields are public and mutable, so any code holding a reference can
 * change them at any time. Implementing Serializable lets default Java serialization write every
 * non-transient field. The List<Integer> value is written as whatever list object it holds, so
 * that object must itself be serializable at run time, or writing fails with
 * NotSerializableException.
 */
public class DataGroup11 implements Serializable{

    /**
     * Fixed stream identifier for Java serialization: a stream is read back only if the writing
     * class had the same value. Because the value is declared rather than computed, adding or
     * removing fields keeps old streams readable. Fields absent from an older stream come back as
     * null, and stream fields no longer in the class are skipped. Changing this number makes every
     * earlier stream fail with InvalidClassException.
     */
    private static final long serialVersionUID = 734913L;

    /**
     * First of the eleven custodyInformation fields: seven Boolean checks, a Count, a Present flag
     * and two Strings. As boxed Booleans these flags have three states. equals tells null apart
     * from FALSE, so leaving a flag unset is never the same as setting it false. The group's two
     * String fields are compared and hashed only after all Boolean and Integer fields of the
     * class, not beside their siblings.
     */
    public Boolean custodyInformationAllAlphaNummeric;
    public Boolean custodyInformationAllDefinedCodePoints;
    public Boolean custodyInformationAllLetterCharactersAreUpperCase;
    public Boolean custodyInformationAllMRZ;
    public Boolean custodyInformationAllUpperLowerCaseAZ;
    public Boolean custodyInformationContainsMRZFiller;
    public Boolean custodyInformationContainsWhitespace;
    /**
     * A count is a boxed Integer, so it can be left null. Null, zero and any other number are
     * three distinct states for equals. toString prints a null count as the word null, not as 0,
     * so output shows whether a count was ever assigned.
     */
    public Integer custodyInformationCount;
    public Boolean custodyInformationPresent;
    /**
     * Compared with String.equals, so the match is exact and case-sensitive: "AB" and "ab" are
     * unequal. Its hash is String.hashCode; for example, "AB" gives 65*31 + 66 = 2081. In both
     * equals and hashCode the String fields come after every Boolean and Integer field, wherever
     * they are declared.
     */
    public String custodyInformationUnicodeBlocks;
    public String custodyInformationUnicodeScripts;
    /**
     * One of four fields that belong to no group; the others are proofOfCitizenshipPresent,
     * tagPresenceList and yearOfBirth. It is compared with Boolean.equals, so two separately boxed
     * TRUE values count as equal even when they are different objects.
     */
    public Boolean fullDateOfBirthPresent;
    /**
     * Start of the thirteen nameOfHolder fields. Only this group and otherNames also carry
     * ContainsAllASCII and ContainsDiacritics flags. A change to those two flags therefore touches
     * just these two groups in equals, hashCode and toString.
     */
    public Boolean nameOfHolderAllAlphaNummeric;
    public Boolean nameOfHolderAllDefinedCodePoints;
    public Boolean nameOfHolderAllLetterCharactersAreUpperCase;
    public Boolean nameOfHolderAllMRZ;
    public Boolean nameOfHolderAllUpperLowerCaseAZ;
    public Boolean nameOfHolderContainsAllASCII;
    public Boolean nameOfHolderContainsDiacritics;
    public Boolean nameOfHolderContainsMRZFiller;
    public Boolean nameOfHolderContainsWhitespace;
    /**
     * nameOfHolder has this single Integer and no PartsCount. Its Boolean and Integer part
     * therefore takes eleven steps in equals and hashCode, one fewer than otherNames.
     */
    public Integer nameOfHolderCount;
    public Boolean nameOfHolderPresent;
    public String nameOfHolderUnicodeBlocks;
    public String nameOfHolderUnicodeScripts;
    /**
     * Fourteen otherNames fields, the largest group. It has the same flags as nameOfHolder plus
     * otherNamesPartsCount, so any change made to the nameOfHolder set usually has a matching
     * place here.
     */
    public Boolean otherNamesAllAlphaNummeric;
    public Boolean otherNamesAllDefinedCodePoints;
    public Boolean otherNamesAllLetterCharactersAreUpperCase;
    public Boolean otherNamesAllMRZ;
    public Boolean otherNamesAllUpperLowerCaseAZ;
    public Boolean otherNamesContainsAllASCII;
    public Boolean otherNamesContainsDiacritics;
    public Boolean otherNamesContainsMRZFiller;
    public Boolean otherNamesContainsWhitespace;
    public Integer otherNamesCount;
    /**
     * A separate Integer beside otherNamesCount. Nothing links the two, so an instance may hold
     * any combination, including one set and the other null, and equals compares them
     * independently.
     */
    public Integer otherNamesPartsCount;
    public Boolean otherNamesPresent;
    public String otherNamesUnicodeBlocks;
    public String otherNamesUnicodeScripts;
    /**
     * Two independent Booleans; the class enforces no relation between them. NotEmpty TRUE with
     * Present FALSE or null can be stored, and it compares and hashes like any other combination.
     */
    public Boolean otherValidTDNumbersNotEmpty;
    public Boolean otherValidTDNumbersPresent;
    /**
     * Twelve permanentAddress fields. With otherNames and placeOfBirth, this is one of only three
     * groups carrying a PartsCount next to its Count. Each field adds one multiply-and-add step to
     * hashCode.
     */
    public Boolean permanentAddressAllAlphaNummeric;
    public Boolean permanentAddressAllDefinedCodePoints;
    public Boolean permanentAddressAllLetterCharactersAreUpperCase;
    public Boolean permanentAddressAllMRZ;
    public Boolean permanentAddressAllUpperLowerCaseAZ;
    public Boolean permanentAddressContainsMRZFiller;
    public Boolean permanentAddressContainsWhitespace;
    public Integer permanentAddressCount;
    public Integer permanentAddressPartsCount;
    public Boolean permanentAddressPresent;
    public String permanentAddressUnicodeBlocks;
    public String permanentAddressUnicodeScripts;
    /**
     * Twelve personalNumber fields: the seven shared Boolean checks, a Count, a Present flag, two
     * Strings and one extra flag, personalNumberMatchesDG1.
     */
    public Boolean personalNumberAllAlphaNummeric;
    public Boolean personalNumberAllDefinedCodePoints;
    public Boolean personalNumberAllLetterCharactersAreUpperCase;
    public Boolean personalNumberAllMRZ;
    public Boolean personalNumberAllUpperLowerCaseAZ;
    public Boolean personalNumberContainsMRZFiller;
    public Boolean personalNumberContainsWhitespace;
    public Integer personalNumberCount;
    /**
     * Has no counterpart in any other group. It is compared and hashed between personalNumberCount
     * and personalNumberPresent, in declaration order like the other Boolean fields.
     */
    public Boolean personalNumberMatchesDG1;
    public Boolean personalNumberPresent;
    public String personalNumberUnicodeBlocks;
    public String personalNumberUnicodeScripts;
    /**
     * Eleven personalSummary fields, with the same shape as custodyInformation: seven Boolean
     * checks, a Count, a Present flag and two Strings. profession, telephone and title share this
     * exact shape, so a change to one pattern usually applies to all five.
     */
    public Boolean personalSummaryAllAlphaNummeric;
    public Boolean personalSummaryAllDefinedCodePoints;
    public Boolean personalSummaryAllLetterCharactersAreUpperCase;
    public Boolean personalSummaryAllMRZ;
    public Boolean personalSummaryAllUpperLowerCaseAZ;
    public Boolean personalSummaryContainsMRZFiller;
    public Boolean personalSummaryContainsWhitespace;
    public Integer personalSummaryCount;
    public Boolean personalSummaryPresent;
    public String personalSummaryUnicodeBlocks;
    public String personalSummaryUnicodeScripts;
    /**
     * Twelve placeOfBirth fields: the shared shape plus placeOfBirthPartsCount, which sits between
     * the Count and the Present flag.
     */
    public Boolean placeOfBirthAllAlphaNummeric;
    public Boolean placeOfBirthAllDefinedCodePoints;
    public Boolean placeOfBirthAllLetterCharactersAreUpperCase;
    public Boolean placeOfBirthAllMRZ;
    public Boolean placeOfBirthAllUpperLowerCaseAZ;
    public Boolean placeOfBirthContainsMRZFiller;
    public Boolean placeOfBirthContainsWhitespace;
    public Integer placeOfBirthCount;
    public Integer placeOfBirthPartsCount;
    public Boolean placeOfBirthPresent;
    public String placeOfBirthUnicodeBlocks;
    public String placeOfBirthUnicodeScripts;
    /**
     * Three flags whose source text is not stored in this class. equals and hashCode treat them as
     * independent values, so nothing checks them against the nameOfHolder or otherNames fields
     * stored beside them.
     */
    public Boolean primaryIdentifierIsContainedInNameOfHolder;
    public Boolean primaryIdentifierIsContainedInOtherNames;
    public Boolean primaryIdentifierIsPrefixOfNameOfHolder;
    /**
     * Eleven profession fields in the shared shape. In equals their nine Boolean and Integer
     * checks come before proofOfCitizenshipPresent, and their two Strings are checked just before
     * tagPresenceList.
     */
    public Boolean professionAllAlphaNummeric;
    public Boolean professionAllDefinedCodePoints;
    public Boolean professionAllLetterCharactersAreUpperCase;
    public Boolean professionAllMRZ;
    public Boolean professionAllUpperLowerCaseAZ;
    public Boolean professionContainsMRZFiller;
    public Boolean professionContainsWhitespace;
    public Integer professionCount;
    public Boolean professionPresent;
    public String professionUnicodeBlocks;
    public String professionUnicodeScripts;
    /**
     * A standalone flag. Like every Boolean here it has three states: TRUE, FALSE and null.
     */
    public Boolean proofOfCitizenshipPresent;
    /**
     * These three flags match the primaryIdentifier trio in structure, but they are separate
     * values. Equal primaryIdentifier flags say nothing about these, and equals checks all six.
     */
    public Boolean secondaryIdentifierIsContainedInNameOfHolder;
    public Boolean secondaryIdentifierIsContainedInOtherNames;
    public Boolean secondaryIdentifierIsPrefixOfNameOfHolder;
    /**
     * The only collection field. equals relies on List.equals, which compares elements in order:
     * [1, 2] and [2, 1] differ, while different List classes holding the same elements are equal.
     * Its hash follows the List contract, starting at 1 and taking 31*h plus each element's hash,
     * so [1, 2] gives 994 and [2, 1] gives 1024. The list is held by reference, so changing its
     * contents later changes this object's equality and hash.
     */
    public List<Integer> tagPresenceList;
    /**
     * Eleven telephone fields in the shared shape. Its Count is an Integer like the others, not a
     * String, so it compares numerically.
     */
    public Boolean telephoneAllAlphaNummeric;
    public Boolean telephoneAllDefinedCodePoints;
    public Boolean telephoneAllLetterCharactersAreUpperCase;
    public Boolean telephoneAllMRZ;
    public Boolean telephoneAllUpperLowerCaseAZ;
    public Boolean telephoneContainsMRZFiller;
    public Boolean telephoneContainsWhitespace;
    public Integer telephoneCount;
    public Boolean telephonePresent;
    public String telephoneUnicodeBlocks;
    public String telephoneUnicodeScripts;
    /**
     * Eleven title fields, the last group. Their two Strings are the final checks in equals and
     * the final steps in hashCode.
     */
    public Boolean titleAllAlphaNummeric;
    public Boolean titleAllDefinedCodePoints;
    public Boolean titleAllLetterCharactersAreUpperCase;
    public Boolean titleAllMRZ;
    public Boolean titleAllUpperLowerCaseAZ;
    public Boolean titleContainsMRZFiller;
    public Boolean titleContainsWhitespace;
    public Integer titleCount;
    public Boolean titlePresent;
    public String titleUnicodeBlocks;
    public String titleUnicodeScripts;
    /**
     * A nullable Integer with no range enforced; any int value, negative included, is accepted. In
     * hashCode it adds its own value, so a value of 7 adds 7.
     */
    public Integer yearOfBirth;

    /**
     * Value equality over all 130 fields. It returns true only when, for each field, both sides
     * are null or both hold values equal by that type's equals. The checks run in a fixed order:
     * Boolean and Integer fields first in declaration order, then the Strings and the list. The
     * first mismatch returns false without reading the rest. Any new field must be added both here
     * and in hashCode; a field hashed but not compared would let equal objects get different
     * hashes, breaking HashMap and HashSet lookups.
     */
    @Override
   public boolean equals(Object o) {
      // Identity shortcut: an object always equals itself, and returning here skips all 130
      // comparisons.
      if (o == this) return true;
      // instanceof is false for null, so equals(null) returns false here without a
      // NullPointerException. The test also accepts subclasses, so an instance of a subclass is
      // compared with this one on these fields only.
      if (!(o instanceof DataGroup11)) {
         return false;
      }
      // The cast cannot fail because the instanceof test above has passed. Each check below copies
      // the field from both objects into locals, so each field is read once per call.
      DataGroup11 other = (DataGroup11) o;

      // Each check follows one pattern, traced here for three cases. If this is null and other is
      // null, null != null is false and the next check runs. If this is null and other is FALSE,
      // the condition is true and false is returned. If this is TRUE and other is null,
      // TRUE.equals(null) is false, negated to true, and false is returned. A null never matches a
      // non-null value, and equals is never called on a null receiver.
      final Boolean this$custodyInformationAllAlphaNummeric = this.custodyInformationAllAlphaNummeric;
      final Boolean other$custodyInformationAllAlphaNummeric = other.custodyInformationAllAlphaNummeric;
      if (this$custodyInformationAllAlphaNummeric == null ? other$custodyInformationAllAlphaNummeric != null : !this$custodyInformationAllAlphaNummeric.equals(other$custodyInformationAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$custodyInformationAllDefinedCodePoints = this.custodyInformationAllDefinedCodePoints;
      final Boolean other$custodyInformationAllDefinedCodePoints = other.custodyInformationAllDefinedCodePoints;
      if (this$custodyInformationAllDefinedCodePoints == null ? other$custodyInformationAllDefinedCodePoints != null : !this$custodyInformationAllDefinedCodePoints.equals(other$custodyInformationAllDefinedCodePoints)) {
         return false;
      }

      final Boolean this$custodyInformationAllLetterCharactersAreUpperCase = this.custodyInformationAllLetterCharactersAreUpperCase;
      final Boolean other$custodyInformationAllLetterCharactersAreUpperCase = other.custodyInformationAllLetterCharactersAreUpperCase;
      if (this$custodyInformationAllLetterCharactersAreUpperCase == null ? other$custodyInformationAllLetterCharactersAreUpperCase != null : !this$custodyInformationAllLetterCharactersAreUpperCase.equals(other$custodyInformationAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$custodyInformationAllMRZ = this.custodyInformationAllMRZ;
      final Boolean other$custodyInformationAllMRZ = other.custodyInformationAllMRZ;
      if (this$custodyInformationAllMRZ == null ? other$custodyInformationAllMRZ != null : !this$custodyInformationAllMRZ.equals(other$custodyInformationAllMRZ)) {
         return false;
      }
      final Boolean this$custodyInformationAllUpperLowerCaseAZ = this.custodyInformationAllUpperLowerCaseAZ;
      final Boolean other$custodyInformationAllUpperLowerCaseAZ = other.custodyInformationAllUpperLowerCaseAZ;
      if (this$custodyInformationAllUpperLowerCaseAZ == null ? other$custodyInformationAllUpperLowerCaseAZ != null : !this$custodyInformationAllUpperLowerCaseAZ.equals(other$custodyInformationAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$custodyInformationContainsMRZFiller = this.custodyInformationContainsMRZFiller;
      final Boolean other$custodyInformationContainsMRZFiller = other.custodyInformationContainsMRZFiller;
      if (this$custodyInformationContainsMRZFiller == null ? other$custodyInformationContainsMRZFiller != null : !this$custodyInformationContainsMRZFiller.equals(other$custodyInformationContainsMRZFiller)) {
         return false;
      }
      final Boolean this$custodyInformationContainsWhitespace = this.custodyInformationContainsWhitespace;
      final Boolean other$custodyInformationContainsWhitespace = other.custodyInformationContainsWhitespace;
      if (this$custodyInformationContainsWhitespace == null ? other$custodyInformationContainsWhitespace != null : !this$custodyInformationContainsWhitespace.equals(other$custodyInformationContainsWhitespace)) {
         return false;
      }
      // Integers are compared with equals, not ==, because == on Integer compares object identity.
      // Two separately boxed counts of 200 are equal here, but == would report them different,
      // since 200 lies outside the default Integer cache of -128 to 127.
      final Integer this$custodyInformationCount = this.custodyInformationCount;
      final Integer other$custodyInformationCount = other.custodyInformationCount;
      if (this$custodyInformationCount == null ? other$custodyInformationCount != null : !this$custodyInformationCount.equals(other$custodyInformationCount)) {
         return false;
      }
      final Boolean this$custodyInformationPresent = this.custodyInformationPresent;
      final Boolean other$custodyInformationPresent = other.custodyInformationPresent;
      if (this$custodyInformationPresent == null ? other$custodyInformationPresent != null : !this$custodyInformationPresent.equals(other$custodyInformationPresent)) {
         return false;
      }

      // Moving these blocks changes only how soon a mismatch is found, never the result, because
      // true needs every check to pass.
      final Boolean this$fullDateOfBirthPresent = this.fullDateOfBirthPresent;
      final Boolean other$fullDateOfBirthPresent = other.fullDateOfBirthPresent;
      if (this$fullDateOfBirthPresent == null ? other$fullDateOfBirthPresent != null : !this$fullDateOfBirthPresent.equals(other$fullDateOfBirthPresent)) {
         return false;
      }

      // The nameOfHolder block runs eleven checks here. Its two String fields are checked much
      // later, with the other Strings. Two instances that differ only in
      // nameOfHolderUnicodeScripts therefore pass every check here and fail near the end.
      final Boolean this$nameOfHolderAllAlphaNummeric = this.nameOfHolderAllAlphaNummeric;
      final Boolean other$nameOfHolderAllAlphaNummeric = other.nameOfHolderAllAlphaNummeric;
      if (this$nameOfHolderAllAlphaNummeric == null ? other$nameOfHolderAllAlphaNummeric != null : !this$nameOfHolderAllAlphaNummeric.equals(other$nameOfHolderAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$nameOfHolderAllDefinedCodePoints = this.nameOfHolderAllDefinedCodePoints;
      final Boolean other$nameOfHolderAllDefinedCodePoints = other.nameOfHolderAllDefinedCodePoints;
      if (this$nameOfHolderAllDefinedCodePoints == null ? other$nameOfHolderAllDefinedCodePoints != null : !this$nameOfHolderAllDefinedCodePoints.equals(other$nameOfHolderAllDefinedCodePoints)) {
         return false;
      }

      final Boolean this$nameOfHolderAllLetterCharactersAreUpperCase = this.nameOfHolderAllLetterCharactersAreUpperCase;
      final Boolean other$nameOfHolderAllLetterCharactersAreUpperCase = other.nameOfHolderAllLetterCharactersAreUpperCase;
      if (this$nameOfHolderAllLetterCharactersAreUpperCase == null ? other$nameOfHolderAllLetterCharactersAreUpperCase != null : !this$nameOfHolderAllLetterCharactersAreUpperCase.equals(other$nameOfHolderAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$nameOfHolderAllMRZ = this.nameOfHolderAllMRZ;
      final Boolean other$nameOfHolderAllMRZ = other.nameOfHolderAllMRZ;
      if (this$nameOfHolderAllMRZ == null ? other$nameOfHolderAllMRZ != null : !this$nameOfHolderAllMRZ.equals(other$nameOfHolderAllMRZ)) {
         return false;
      }
      final Boolean this$nameOfHolderAllUpperLowerCaseAZ = this.nameOfHolderAllUpperLowerCaseAZ;
      final Boolean other$nameOfHolderAllUpperLowerCaseAZ = other.nameOfHolderAllUpperLowerCaseAZ;
      if (this$nameOfHolderAllUpperLowerCaseAZ == null ? other$nameOfHolderAllUpperLowerCaseAZ != null : !this$nameOfHolderAllUpperLowerCaseAZ.equals(other$nameOfHolderAllUpperLowerCaseAZ)) {
         return false;
      }
      // This flag and nameOfHolderContainsDiacritics exist only for nameOfHolder and otherNames,
      // so these checks have counterparts only in the otherNames block.
      final Boolean this$nameOfHolderContainsAllASCII = this.nameOfHolderContainsAllASCII;
      final Boolean other$nameOfHolderContainsAllASCII = other.nameOfHolderContainsAllASCII;
      if (this$nameOfHolderContainsAllASCII == null ? other$nameOfHolderContainsAllASCII != null : !this$nameOfHolderContainsAllASCII.equals(other$nameOfHolderContainsAllASCII)) {
         return false;
      }
      final Boolean this$nameOfHolderContainsDiacritics = this.nameOfHolderContainsDiacritics;
      final Boolean other$nameOfHolderContainsDiacritics = other.nameOfHolderContainsDiacritics;
      if (this$nameOfHolderContainsDiacritics == null ? other$nameOfHolderContainsDiacritics != null : !this$nameOfHolderContainsDiacritics.equals(other$nameOfHolderContainsDiacritics)) {
         return false;
      }
      final Boolean this$nameOfHolderContainsMRZFiller = this.nameOfHolderContainsMRZFiller;
      final Boolean other$nameOfHolderContainsMRZFiller = other.nameOfHolderContainsMRZFiller;
      if (this$nameOfHolderContainsMRZFiller == null ? other$nameOfHolderContainsMRZFiller != null : !this$nameOfHolderContainsMRZFiller.equals(other$nameOfHolderContainsMRZFiller)) {
         return false;
      }
      final Boolean this$nameOfHolderContainsWhitespace = this.nameOfHolderContainsWhitespace;
      final Boolean other$nameOfHolderContainsWhitespace = other.nameOfHolderContainsWhitespace;
      if (this$nameOfHolderContainsWhitespace == null ? other$nameOfHolderContainsWhitespace != null : !this$nameOfHolderContainsWhitespace.equals(other$nameOfHolderContainsWhitespace)) {
         return false;
      }
      final Integer this$nameOfHolderCount = this.nameOfHolderCount;
      final Integer other$nameOfHolderCount = other.nameOfHolderCount;
      if (this$nameOfHolderCount == null ? other$nameOfHolderCount != null : !this$nameOfHolderCount.equals(other$nameOfHolderCount)) {
         return false;
      }
      final Boolean this$nameOfHolderPresent = this.nameOfHolderPresent;
      final Boolean other$nameOfHolderPresent = other.nameOfHolderPresent;
      if (this$nameOfHolderPresent == null ? other$nameOfHolderPresent != null : !this$nameOfHolderPresent.equals(other$nameOfHolderPresent)) {
         return false;
      }
      // The otherNames block runs twelve checks, one more than nameOfHolder because of
      // otherNamesPartsCount. An instance whose nameOfHolderPresent differs never reaches this
      // point.
      final Boolean this$otherNamesAllAlphaNummeric = this.otherNamesAllAlphaNummeric;
      final Boolean other$otherNamesAllAlphaNummeric = other.otherNamesAllAlphaNummeric;
      if (this$otherNamesAllAlphaNummeric == null ? other$otherNamesAllAlphaNummeric != null : !this$otherNamesAllAlphaNummeric.equals(other$otherNamesAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$otherNamesAllDefinedCodePoints = this.otherNamesAllDefinedCodePoints;
      final Boolean other$otherNamesAllDefinedCodePoints = other.otherNamesAllDefinedCodePoints;
      if (this$otherNamesAllDefinedCodePoints == null ? other$otherNamesAllDefinedCodePoints != null : !this$otherNamesAllDefinedCodePoints.equals(other$otherNamesAllDefinedCodePoints)) {
         return false;
      }

      final Boolean this$otherNamesAllLetterCharactersAreUpperCase = this.otherNamesAllLetterCharactersAreUpperCase;
      final Boolean other$otherNamesAllLetterCharactersAreUpperCase = other.otherNamesAllLetterCharactersAreUpperCase;
      if (this$otherNamesAllLetterCharactersAreUpperCase == null ? other$otherNamesAllLetterCharactersAreUpperCase != null : !this$otherNamesAllLetterCharactersAreUpperCase.equals(other$otherNamesAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$otherNamesAllMRZ = this.otherNamesAllMRZ;
      final Boolean other$otherNamesAllMRZ = other.otherNamesAllMRZ;
      if (this$otherNamesAllMRZ == null ? other$otherNamesAllMRZ != null : !this$otherNamesAllMRZ.equals(other$otherNamesAllMRZ)) {
         return false;
      }
      final Boolean this$otherNamesAllUpperLowerCaseAZ = this.otherNamesAllUpperLowerCaseAZ;
      final Boolean other$otherNamesAllUpperLowerCaseAZ = other.otherNamesAllUpperLowerCaseAZ;
      if (this$otherNamesAllUpperLowerCaseAZ == null ? other$otherNamesAllUpperLowerCaseAZ != null : !this$otherNamesAllUpperLowerCaseAZ.equals(other$otherNamesAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$otherNamesContainsAllASCII = this.otherNamesContainsAllASCII;
      final Boolean other$otherNamesContainsAllASCII = other.otherNamesContainsAllASCII;
      if (this$otherNamesContainsAllASCII == null ? other$otherNamesContainsAllASCII != null : !this$otherNamesContainsAllASCII.equals(other$otherNamesContainsAllASCII)) {
         return false;
      }
      final Boolean this$otherNamesContainsDiacritics = this.otherNamesContainsDiacritics;
      final Boolean other$otherNamesContainsDiacritics = other.otherNamesContainsDiacritics;
      if (this$otherNamesContainsDiacritics == null ? other$otherNamesContainsDiacritics != null : !this$otherNamesContainsDiacritics.equals(other$otherNamesContainsDiacritics)) {
         return false;
      }
      final Boolean this$otherNamesContainsMRZFiller = this.otherNamesContainsMRZFiller;
      final Boolean other$otherNamesContainsMRZFiller = other.otherNamesContainsMRZFiller;
      if (this$otherNamesContainsMRZFiller == null ? other$otherNamesContainsMRZFiller != null : !this$otherNamesContainsMRZFiller.equals(other$otherNamesContainsMRZFiller)) {
         return false;
      }
      final Boolean this$otherNamesContainsWhitespace = this.otherNamesContainsWhitespace;
      final Boolean other$otherNamesContainsWhitespace = other.otherNamesContainsWhitespace;
      if (this$otherNamesContainsWhitespace == null ? other$otherNamesContainsWhitespace != null : !this$otherNamesContainsWhitespace.equals(other$otherNamesContainsWhitespace)) {
         return false;
      }
      final Integer this$otherNamesCount = this.otherNamesCount;
      final Integer other$otherNamesCount = other.otherNamesCount;
      if (this$otherNamesCount == null ? other$otherNamesCount != null : !this$otherNamesCount.equals(other$otherNamesCount)) {
         return false;
      }
      // Checked right after otherNamesCount and independently of it. Count 2 with PartsCount null
      // differs from Count 2 with PartsCount 0, since null and 0 are never equal here.
      final Integer this$otherNamesPartsCount = this.otherNamesPartsCount;
      final Integer other$otherNamesPartsCount = other.otherNamesPartsCount;
      if (this$otherNamesPartsCount == null ? other$otherNamesPartsCount != null : !this$otherNamesPartsCount.equals(other$otherNamesPartsCount)) {
         return false;
      }
      final Boolean this$otherNamesPresent = this.otherNamesPresent;
      final Boolean other$otherNamesPresent = other.otherNamesPresent;
      if (this$otherNamesPresent == null ? other$otherNamesPresent != null : !this$otherNamesPresent.equals(other$otherNamesPresent)) {
         return false;
      }
      // The two otherValidTDNumbers flags are checked separately. An object with NotEmpty TRUE and
      // Present null differs from one with both TRUE.
      final Boolean this$otherValidTDNumbersNotEmpty = this.otherValidTDNumbersNotEmpty;
      final Boolean other$otherValidTDNumbersNotEmpty = other.otherValidTDNumbersNotEmpty;
      if (this$otherValidTDNumbersNotEmpty == null ? other$otherValidTDNumbersNotEmpty != null : !this$otherValidTDNumbersNotEmpty.equals(other$otherValidTDNumbersNotEmpty)) {
         return false;
      }
      final Boolean this$otherValidTDNumbersPresent = this.otherValidTDNumbersPresent;
      final Boolean other$otherValidTDNumbersPresent = other.otherValidTDNumbersPresent;
      if (this$otherValidTDNumbersPresent == null ? other$otherValidTDNumbersPresent != null : !this$otherValidTDNumbersPresent.equals(other$otherValidTDNumbersPresent)) {
         return false;
      }
      // Ten checks for permanentAddress. Two objects that both have permanentAddressPresent FALSE
      // but different AllMRZ values are still unequal, because equals compares every field on its
      // own and never skips a group on the strength of a Present flag.
      final Boolean this$permanentAddressAllAlphaNummeric = this.permanentAddressAllAlphaNummeric;
      final Boolean other$permanentAddressAllAlphaNummeric = other.permanentAddressAllAlphaNummeric;
      if (this$permanentAddressAllAlphaNummeric == null ? other$permanentAddressAllAlphaNummeric != null : !this$permanentAddressAllAlphaNummeric.equals(other$permanentAddressAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$permanentAddressAllDefinedCodePoints = this.permanentAddressAllDefinedCodePoints;
      final Boolean other$permanentAddressAllDefinedCodePoints = other.permanentAddressAllDefinedCodePoints;
      if (this$permanentAddressAllDefinedCodePoints == null ? other$permanentAddressAllDefinedCodePoints != null : !this$permanentAddressAllDefinedCodePoints.equals(other$permanentAddressAllDefinedCodePoints)) {
         return false;
      }

      final Boolean this$permanentAddressAllLetterCharactersAreUpperCase = this.permanentAddressAllLetterCharactersAreUpperCase;
      final Boolean other$permanentAddressAllLetterCharactersAreUpperCase = other.permanentAddressAllLetterCharactersAreUpperCase;
      if (this$permanentAddressAllLetterCharactersAreUpperCase == null ? other$permanentAddressAllLetterCharactersAreUpperCase != null : !this$permanentAddressAllLetterCharactersAreUpperCase.equals(other$permanentAddressAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$permanentAddressAllMRZ = this.permanentAddressAllMRZ;
      final Boolean other$permanentAddressAllMRZ = other.permanentAddressAllMRZ;
      if (this$permanentAddressAllMRZ == null ? other$permanentAddressAllMRZ != null : !this$permanentAddressAllMRZ.equals(other$permanentAddressAllMRZ)) {
         return false;
      }
      final Boolean this$permanentAddressAllUpperLowerCaseAZ = this.permanentAddressAllUpperLowerCaseAZ;
      final Boolean other$permanentAddressAllUpperLowerCaseAZ = other.permanentAddressAllUpperLowerCaseAZ;
      if (this$permanentAddressAllUpperLowerCaseAZ == null ? other$permanentAddressAllUpperLowerCaseAZ != null : !this$permanentAddressAllUpperLowerCaseAZ.equals(other$permanentAddressAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$permanentAddressContainsMRZFiller = this.permanentAddressContainsMRZFiller;
      final Boolean other$permanentAddressContainsMRZFiller = other.permanentAddressContainsMRZFiller;
      if (this$permanentAddressContainsMRZFiller == null ? other$permanentAddressContainsMRZFiller != null : !this$permanentAddressContainsMRZFiller.equals(other$permanentAddressContainsMRZFiller)) {
         return false;
      }
      final Boolean this$permanentAddressContainsWhitespace = this.permanentAddressContainsWhitespace;
      final Boolean other$permanentAddressContainsWhitespace = other.permanentAddressContainsWhitespace;
      if (this$permanentAddressContainsWhitespace == null ? other$permanentAddressContainsWhitespace != null : !this$permanentAddressContainsWhitespace.equals(other$permanentAddressContainsWhitespace)) {
         return false;
      }
      final Integer this$permanentAddressCount = this.permanentAddressCount;
      final Integer other$permanentAddressCount = other.permanentAddressCount;
      if (this$permanentAddressCount == null ? other$permanentAddressCount != null : !this$permanentAddressCount.equals(other$permanentAddressCount)) {
         return false;
      }
      // permanentAddressPartsCount is the second Integer of this block. A value of 3 against 3
      // passes, and 3 against null returns false.
      final Integer this$permanentAddressPartsCount = this.permanentAddressPartsCount;
      final Integer other$permanentAddressPartsCount = other.permanentAddressPartsCount;
      if (this$permanentAddressPartsCount == null ? other$permanentAddressPartsCount != null : !this$permanentAddressPartsCount.equals(other$permanentAddressPartsCount)) {
         return false;
      }
      final Boolean this$permanentAddressPresent = this.permanentAddressPresent;
      final Boolean other$permanentAddressPresent = other.permanentAddressPresent;
      if (this$permanentAddressPresent == null ? other$permanentAddressPresent != null : !this$permanentAddressPresent.equals(other$permanentAddressPresent)) {
         return false;
      }
      // The personalNumber checks start here. They compare values only, so a personalNumberCount
      // of 0 with personalNumberPresent TRUE is accepted, and equality needs only both objects to
      // hold the same pair.
      final Boolean this$personalNumberAllAlphaNummeric = this.personalNumberAllAlphaNummeric;
      final Boolean other$personalNumberAllAlphaNummeric = other.personalNumberAllAlphaNummeric;
      if (this$personalNumberAllAlphaNummeric == null ? other$personalNumberAllAlphaNummeric != null : !this$personalNumberAllAlphaNummeric.equals(other$personalNumberAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$personalNumberAllDefinedCodePoints = this.personalNumberAllDefinedCodePoints;
      final Boolean other$personalNumberAllDefinedCodePoints = other.personalNumberAllDefinedCodePoints;
      if (this$personalNumberAllDefinedCodePoints == null ? other$personalNumberAllDefinedCodePoints != null : !this$personalNumberAllDefinedCodePoints.equals(other$personalNumberAllDefinedCodePoints)) {
         return false;
      }
      final Boolean this$personalNumberAllLetterCharactersAreUpperCase = this.personalNumberAllLetterCharactersAreUpperCase;
      final Boolean other$personalNumberAllLetterCharactersAreUpperCase = other.personalNumberAllLetterCharactersAreUpperCase;
      if (this$personalNumberAllLetterCharactersAreUpperCase == null ? other$personalNumberAllLetterCharactersAreUpperCase != null : !this$personalNumberAllLetterCharactersAreUpperCase.equals(other$personalNumberAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$personalNumberAllMRZ = this.personalNumberAllMRZ;
      final Boolean other$personalNumberAllMRZ = other.personalNumberAllMRZ;
      if (this$personalNumberAllMRZ == null ? other$personalNumberAllMRZ != null : !this$personalNumberAllMRZ.equals(other$personalNumberAllMRZ)) {
         return false;
      }
      final Boolean this$personalNumberAllUpperLowerCaseAZ = this.personalNumberAllUpperLowerCaseAZ;
      final Boolean other$personalNumberAllUpperLowerCaseAZ = other.personalNumberAllUpperLowerCaseAZ;
      if (this$personalNumberAllUpperLowerCaseAZ == null ? other$personalNumberAllUpperLowerCaseAZ != null : !this$personalNumberAllUpperLowerCaseAZ.equals(other$personalNumberAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$personalNumberContainsMRZFiller = this.personalNumberContainsMRZFiller;
      final Boolean other$personalNumberContainsMRZFiller = other.personalNumberContainsMRZFiller;
      if (this$personalNumberContainsMRZFiller == null ? other$personalNumberContainsMRZFiller != null : !this$personalNumberContainsMRZFiller.equals(other$personalNumberContainsMRZFiller)) {
         return false;
      }
      final Boolean this$personalNumberContainsWhitespace = this.personalNumberContainsWhitespace;
      final Boolean other$personalNumberContainsWhitespace = other.personalNumberContainsWhitespace;
      if (this$personalNumberContainsWhitespace == null ? other$personalNumberContainsWhitespace != null : !this$personalNumberContainsWhitespace.equals(other$personalNumberContainsWhitespace)) {
         return false;
      }
      final Integer this$personalNumberCount = this.personalNumberCount;
      final Integer other$personalNumberCount = other.personalNumberCount;
      if (this$personalNumberCount == null ? other$personalNumberCount != null : !this$personalNumberCount.equals(other$personalNumberCount)) {
         return false;
      }
      // A mismatch in personalNumberMatchesDG1 ends the comparison before personalNumberPresent or
      // any later field is read.
      final Boolean this$personalNumberMatchesDG1 = this.personalNumberMatchesDG1;
      final Boolean other$personalNumberMatchesDG1 = other.personalNumberMatchesDG1;
      if (this$personalNumberMatchesDG1 == null ? other$personalNumberMatchesDG1 != null : !this$personalNumberMatchesDG1.equals(other$personalNumberMatchesDG1)) {
         return false;
      }
      final Boolean this$personalNumberPresent = this.personalNumberPresent;
      final Boolean other$personalNumberPresent = other.personalNumberPresent;
      if (this$personalNumberPresent == null ? other$personalNumberPresent != null : !this$personalNumberPresent.equals(other$personalNumberPresent)) {
         return false;
      }
      // Nine personalSummary checks. A mismatch in any of them returns false before a placeOfBirth
      // or later field is read.
      final Boolean this$personalSummaryAllAlphaNummeric = this.personalSummaryAllAlphaNummeric;
      final Boolean other$personalSummaryAllAlphaNummeric = other.personalSummaryAllAlphaNummeric;
      if (this$personalSummaryAllAlphaNummeric == null ? other$personalSummaryAllAlphaNummeric != null : !this$personalSummaryAllAlphaNummeric.equals(other$personalSummaryAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$personalSummaryAllDefinedCodePoints = this.personalSummaryAllDefinedCodePoints;
      final Boolean other$personalSummaryAllDefinedCodePoints = other.personalSummaryAllDefinedCodePoints;
      if (this$personalSummaryAllDefinedCodePoints == null ? other$personalSummaryAllDefinedCodePoints != null : !this$personalSummaryAllDefinedCodePoints.equals(other$personalSummaryAllDefinedCodePoints)) {
         return false;
      }


      final Boolean this$personalSummaryAllLetterCharactersAreUpperCase = this.personalSummaryAllLetterCharactersAreUpperCase;
      final Boolean other$personalSummaryAllLetterCharactersAreUpperCase = other.personalSummaryAllLetterCharactersAreUpperCase;
      if (this$personalSummaryAllLetterCharactersAreUpperCase == null ? other$personalSummaryAllLetterCharactersAreUpperCase != null : !this$personalSummaryAllLetterCharactersAreUpperCase.equals(other$personalSummaryAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$personalSummaryAllMRZ = this.personalSummaryAllMRZ;
      final Boolean other$personalSummaryAllMRZ = other.personalSummaryAllMRZ;
      if (this$personalSummaryAllMRZ == null ? other$personalSummaryAllMRZ != null : !this$personalSummaryAllMRZ.equals(other$personalSummaryAllMRZ)) {
         return false;
      }
      final Boolean this$personalSummaryAllUpperLowerCaseAZ = this.personalSummaryAllUpperLowerCaseAZ;
      final Boolean other$personalSummaryAllUpperLowerCaseAZ = other.personalSummaryAllUpperLowerCaseAZ;
      if (this$personalSummaryAllUpperLowerCaseAZ == null ? other$personalSummaryAllUpperLowerCaseAZ != null : !this$personalSummaryAllUpperLowerCaseAZ.equals(other$personalSummaryAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$personalSummaryContainsMRZFiller = this.personalSummaryContainsMRZFiller;
      final Boolean other$personalSummaryContainsMRZFiller = other.personalSummaryContainsMRZFiller;
      if (this$personalSummaryContainsMRZFiller == null ? other$personalSummaryContainsMRZFiller != null : !this$personalSummaryContainsMRZFiller.equals(other$personalSummaryContainsMRZFiller)) {
         return false;
      }
      final Boolean this$personalSummaryContainsWhitespace = this.personalSummaryContainsWhitespace;
      final Boolean other$personalSummaryContainsWhitespace = other.personalSummaryContainsWhitespace;
      if (this$personalSummaryContainsWhitespace == null ? other$personalSummaryContainsWhitespace != null : !this$personalSummaryContainsWhitespace.equals(other$personalSummaryContainsWhitespace)) {
         return false;
      }
      final Integer this$personalSummaryCount = this.personalSummaryCount;
      final Integer other$personalSummaryCount = other.personalSummaryCount;
      if (this$personalSummaryCount == null ? other$personalSummaryCount != null : !this$personalSummaryCount.equals(other$personalSummaryCount)) {
         return false;
      }
      final Boolean this$personalSummaryPresent = this.personalSummaryPresent;
      final Boolean other$personalSummaryPresent = other.personalSummaryPresent;
      if (this$personalSummaryPresent == null ? other$personalSummaryPresent != null : !this$personalSummaryPresent.equals(other$personalSummaryPresent)) {
         return false;
      }
      // Ten placeOfBirth checks, including placeOfBirthPartsCount. These are the last of the three
      // blocks that carry a PartsCount.
      final Boolean this$placeOfBirthAllAlphaNummeric = this.placeOfBirthAllAlphaNummeric;
      final Boolean other$placeOfBirthAllAlphaNummeric = other.placeOfBirthAllAlphaNummeric;
      if (this$placeOfBirthAllAlphaNummeric == null ? other$placeOfBirthAllAlphaNummeric != null : !this$placeOfBirthAllAlphaNummeric.equals(other$placeOfBirthAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$placeOfBirthAllDefinedCodePoints = this.placeOfBirthAllDefinedCodePoints;
      final Boolean other$placeOfBirthAllDefinedCodePoints = other.placeOfBirthAllDefinedCodePoints;
      if (this$placeOfBirthAllDefinedCodePoints == null ? other$placeOfBirthAllDefinedCodePoints != null : !this$placeOfBirthAllDefinedCodePoints.equals(other$placeOfBirthAllDefinedCodePoints)) {
         return false;
      }

      final Boolean this$placeOfBirthAllLetterCharactersAreUpperCase = this.placeOfBirthAllLetterCharactersAreUpperCase;
      final Boolean other$placeOfBirthAllLetterCharactersAreUpperCase = other.placeOfBirthAllLetterCharactersAreUpperCase;
      if (this$placeOfBirthAllLetterCharactersAreUpperCase == null ? other$placeOfBirthAllLetterCharactersAreUpperCase != null : !this$placeOfBirthAllLetterCharactersAreUpperCase.equals(other$placeOfBirthAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$placeOfBirthAllMRZ = this.placeOfBirthAllMRZ;
      final Boolean other$placeOfBirthAllMRZ = other.placeOfBirthAllMRZ;
      if (this$placeOfBirthAllMRZ == null ? other$placeOfBirthAllMRZ != null : !this$placeOfBirthAllMRZ.equals(other$placeOfBirthAllMRZ)) {
         return false;
      }
      final Boolean this$placeOfBirthAllUpperLowerCaseAZ = this.placeOfBirthAllUpperLowerCaseAZ;
      final Boolean other$placeOfBirthAllUpperLowerCaseAZ = other.placeOfBirthAllUpperLowerCaseAZ;
      if (this$placeOfBirthAllUpperLowerCaseAZ == null ? other$placeOfBirthAllUpperLowerCaseAZ != null : !this$placeOfBirthAllUpperLowerCaseAZ.equals(other$placeOfBirthAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$placeOfBirthContainsMRZFiller = this.placeOfBirthContainsMRZFiller;
      final Boolean other$placeOfBirthContainsMRZFiller = other.placeOfBirthContainsMRZFiller;
      if (this$placeOfBirthContainsMRZFiller == null ? other$placeOfBirthContainsMRZFiller != null : !this$placeOfBirthContainsMRZFiller.equals(other$placeOfBirthContainsMRZFiller)) {
         return false;
      }
      final Boolean this$placeOfBirthContainsWhitespace = this.placeOfBirthContainsWhitespace;
      final Boolean other$placeOfBirthContainsWhitespace = other.placeOfBirthContainsWhitespace;
      if (this$placeOfBirthContainsWhitespace == null ? other$placeOfBirthContainsWhitespace != null : !this$placeOfBirthContainsWhitespace.equals(other$placeOfBirthContainsWhitespace)) {
         return false;
      }
      final Integer this$placeOfBirthCount = this.placeOfBirthCount;
      final Integer other$placeOfBirthCount = other.placeOfBirthCount;
      if (this$placeOfBirthCount == null ? other$placeOfBirthCount != null : !this$placeOfBirthCount.equals(other$placeOfBirthCount)) {
         return false;
      }
      final Integer this$placeOfBirthPartsCount = this.placeOfBirthPartsCount;
      final Integer other$placeOfBirthPartsCount = other.placeOfBirthPartsCount;
      if (this$placeOfBirthPartsCount == null ? other$placeOfBirthPartsCount != null : !this$placeOfBirthPartsCount.equals(other$placeOfBirthPartsCount)) {
         return false;
      }
      final Boolean this$placeOfBirthPresent = this.placeOfBirthPresent;
      final Boolean other$placeOfBirthPresent = other.placeOfBirthPresent;
      if (this$placeOfBirthPresent == null ? other$placeOfBirthPresent != null : !this$placeOfBirthPresent.equals(other$placeOfBirthPresent)) {
         return false;
      }
      // These three flags are compared as stored; equals never derives them from the name fields.
      // Two objects with the same names but different flags are unequal.
      final Boolean this$primaryIdentifierIsContainedInNameOfHolder = this.primaryIdentifierIsContainedInNameOfHolder;
      final Boolean other$primaryIdentifierIsContainedInNameOfHolder = other.primaryIdentifierIsContainedInNameOfHolder;
      if (this$primaryIdentifierIsContainedInNameOfHolder == null ? other$primaryIdentifierIsContainedInNameOfHolder != null : !this$primaryIdentifierIsContainedInNameOfHolder.equals(other$primaryIdentifierIsContainedInNameOfHolder)) {
         return false;
      }
      final Boolean this$primaryIdentifierIsContainedInOtherNames = this.primaryIdentifierIsContainedInOtherNames;
      final Boolean other$primaryIdentifierIsContainedInOtherNames = other.primaryIdentifierIsContainedInOtherNames;
      if (this$primaryIdentifierIsContainedInOtherNames == null ? other$primaryIdentifierIsContainedInOtherNames != null : !this$primaryIdentifierIsContainedInOtherNames.equals(other$primaryIdentifierIsContainedInOtherNames)) {
         return false;
      }
      final Boolean this$primaryIdentifierIsPrefixOfNameOfHolder = this.primaryIdentifierIsPrefixOfNameOfHolder;
      final Boolean other$primaryIdentifierIsPrefixOfNameOfHolder = other.primaryIdentifierIsPrefixOfNameOfHolder;
      if (this$primaryIdentifierIsPrefixOfNameOfHolder == null ? other$primaryIdentifierIsPrefixOfNameOfHolder != null : !this$primaryIdentifierIsPrefixOfNameOfHolder.equals(other$primaryIdentifierIsPrefixOfNameOfHolder)) {
         return false;
      }
      // Nine profession checks in the same shape as personalSummary. Only its Strings remain for
      // later.
      final Boolean this$professionAllAlphaNummeric = this.professionAllAlphaNummeric;
      final Boolean other$professionAllAlphaNummeric = other.professionAllAlphaNummeric;
      if (this$professionAllAlphaNummeric == null ? other$professionAllAlphaNummeric != null : !this$professionAllAlphaNummeric.equals(other$professionAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$professionAllDefinedCodePoints = this.professionAllDefinedCodePoints;
      final Boolean other$professionAllDefinedCodePoints = other.professionAllDefinedCodePoints;
      if (this$professionAllDefinedCodePoints == null ? other$professionAllDefinedCodePoints != null : !this$professionAllDefinedCodePoints.equals(other$professionAllDefinedCodePoints)) {
         return false;
      }

      final Boolean this$professionAllLetterCharactersAreUpperCase = this.professionAllLetterCharactersAreUpperCase;
      final Boolean other$professionAllLetterCharactersAreUpperCase = other.professionAllLetterCharactersAreUpperCase;
      if (this$professionAllLetterCharactersAreUpperCase == null ? other$professionAllLetterCharactersAreUpperCase != null : !this$professionAllLetterCharactersAreUpperCase.equals(other$professionAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$professionAllMRZ = this.professionAllMRZ;
      final Boolean other$professionAllMRZ = other.professionAllMRZ;
      if (this$professionAllMRZ == null ? other$professionAllMRZ != null : !this$professionAllMRZ.equals(other$professionAllMRZ)) {
         return false;
      }
      final Boolean this$professionAllUpperLowerCaseAZ = this.professionAllUpperLowerCaseAZ;
      final Boolean other$professionAllUpperLowerCaseAZ = other.professionAllUpperLowerCaseAZ;
      if (this$professionAllUpperLowerCaseAZ == null ? other$professionAllUpperLowerCaseAZ != null : !this$professionAllUpperLowerCaseAZ.equals(other$professionAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$professionContainsMRZFiller = this.professionContainsMRZFiller;
      final Boolean other$professionContainsMRZFiller = other.professionContainsMRZFiller;
      if (this$professionContainsMRZFiller == null ? other$professionContainsMRZFiller != null : !this$professionContainsMRZFiller.equals(other$professionContainsMRZFiller)) {
         return false;
      }
      final Boolean this$professionContainsWhitespace = this.professionContainsWhitespace;
      final Boolean other$professionContainsWhitespace = other.professionContainsWhitespace;
      if (this$professionContainsWhitespace == null ? other$professionContainsWhitespace != null : !this$professionContainsWhitespace.equals(other$professionContainsWhitespace)) {
         return false;
      }
      final Integer this$professionCount = this.professionCount;
      final Integer other$professionCount = other.professionCount;
      if (this$professionCount == null ? other$professionCount != null : !this$professionCount.equals(other$professionCount)) {
         return false;
      }
      final Boolean this$professionPresent = this.professionPresent;
      final Boolean other$professionPresent = other.professionPresent;
      if (this$professionPresent == null ? other$professionPresent != null : !this$professionPresent.equals(other$professionPresent)) {
         return false;
      }
      // A single check. TRUE on one side and null on the other ends the comparison here.
      final Boolean this$proofOfCitizenshipPresent = this.proofOfCitizenshipPresent;
      final Boolean other$proofOfCitizenshipPresent = other.proofOfCitizenshipPresent;
      if (this$proofOfCitizenshipPresent == null ? other$proofOfCitizenshipPresent != null : !this$proofOfCitizenshipPresent.equals(other$proofOfCitizenshipPresent)) {
         return false;
      }
      // The secondaryIdentifier trio is checked in the same order as the primaryIdentifier trio:
      // ContainedInNameOfHolder, ContainedInOtherNames, PrefixOfNameOfHolder.
      final Boolean this$secondaryIdentifierIsContainedInNameOfHolder = this.secondaryIdentifierIsContainedInNameOfHolder;
      final Boolean other$secondaryIdentifierIsContainedInNameOfHolder = other.secondaryIdentifierIsContainedInNameOfHolder;
      if (this$secondaryIdentifierIsContainedInNameOfHolder == null ? other$secondaryIdentifierIsContainedInNameOfHolder != null : !this$secondaryIdentifierIsContainedInNameOfHolder.equals(other$secondaryIdentifierIsContainedInNameOfHolder)) {
         return false;
      }
      final Boolean this$secondaryIdentifierIsContainedInOtherNames = this.secondaryIdentifierIsContainedInOtherNames;
      final Boolean other$secondaryIdentifierIsContainedInOtherNames = other.secondaryIdentifierIsContainedInOtherNames;
      if (this$secondaryIdentifierIsContainedInOtherNames == null ? other$secondaryIdentifierIsContainedInOtherNames != null : !this$secondaryIdentifierIsContainedInOtherNames.equals(other$secondaryIdentifierIsContainedInOtherNames)) {
         return false;
      }
      final Boolean this$secondaryIdentifierIsPrefixOfNameOfHolder = this.secondaryIdentifierIsPrefixOfNameOfHolder;
      final Boolean other$secondaryIdentifierIsPrefixOfNameOfHolder = other.secondaryIdentifierIsPrefixOfNameOfHolder;
      if (this$secondaryIdentifierIsPrefixOfNameOfHolder == null ? other$secondaryIdentifierIsPrefixOfNameOfHolder != null : !this$secondaryIdentifierIsPrefixOfNameOfHolder.equals(other$secondaryIdentifierIsPrefixOfNameOfHolder)) {
         return false;
      }
      // Nine telephone checks. A telephoneCount of 10 against 10 passes, and 10 against null
      // fails.
      final Boolean this$telephoneAllAlphaNummeric = this.telephoneAllAlphaNummeric;
      final Boolean other$telephoneAllAlphaNummeric = other.telephoneAllAlphaNummeric;
      if (this$telephoneAllAlphaNummeric == null ? other$telephoneAllAlphaNummeric != null : !this$telephoneAllAlphaNummeric.equals(other$telephoneAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$telephoneAllDefinedCodePoints = this.telephoneAllDefinedCodePoints;
      final Boolean other$telephoneAllDefinedCodePoints = other.telephoneAllDefinedCodePoints;
      if (this$telephoneAllDefinedCodePoints == null ? other$telephoneAllDefinedCodePoints != null : !this$telephoneAllDefinedCodePoints.equals(other$telephoneAllDefinedCodePoints)) {
         return false;
      }
      final Boolean this$telephoneAllLetterCharactersAreUpperCase = this.telephoneAllLetterCharactersAreUpperCase;
      final Boolean other$telephoneAllLetterCharactersAreUpperCase = other.telephoneAllLetterCharactersAreUpperCase;
      if (this$telephoneAllLetterCharactersAreUpperCase == null ? other$telephoneAllLetterCharactersAreUpperCase != null : !this$telephoneAllLetterCharactersAreUpperCase.equals(other$telephoneAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$telephoneAllMRZ = this.telephoneAllMRZ;
      final Boolean other$telephoneAllMRZ = other.telephoneAllMRZ;
      if (this$telephoneAllMRZ == null ? other$telephoneAllMRZ != null : !this$telephoneAllMRZ.equals(other$telephoneAllMRZ)) {
         return false;
      }
      final Boolean this$telephoneAllUpperLowerCaseAZ = this.telephoneAllUpperLowerCaseAZ;
      final Boolean other$telephoneAllUpperLowerCaseAZ = other.telephoneAllUpperLowerCaseAZ;
      if (this$telephoneAllUpperLowerCaseAZ == null ? other$telephoneAllUpperLowerCaseAZ != null : !this$telephoneAllUpperLowerCaseAZ.equals(other$telephoneAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$telephoneContainsMRZFiller = this.telephoneContainsMRZFiller;
      final Boolean other$telephoneContainsMRZFiller = other.telephoneContainsMRZFiller;
      if (this$telephoneContainsMRZFiller == null ? other$telephoneContainsMRZFiller != null : !this$telephoneContainsMRZFiller.equals(other$telephoneContainsMRZFiller)) {
         return false;
      }
      final Boolean this$telephoneContainsWhitespace = this.telephoneContainsWhitespace;
      final Boolean other$telephoneContainsWhitespace = other.telephoneContainsWhitespace;
      if (this$telephoneContainsWhitespace == null ? other$telephoneContainsWhitespace != null : !this$telephoneContainsWhitespace.equals(other$telephoneContainsWhitespace)) {
         return false;
      }
      final Integer this$telephoneCount = this.telephoneCount;
      final Integer other$telephoneCount = other.telephoneCount;
      if (this$telephoneCount == null ? other$telephoneCount != null : !this$telephoneCount.equals(other$telephoneCount)) {
         return false;
      }
      final Boolean this$telephonePresent = this.telephonePresent;
      final Boolean other$telephonePresent = other.telephonePresent;
      if (this$telephonePresent == null ? other$telephonePresent != null : !this$telephonePresent.equals(other$telephonePresent)) {
         return false;
      }
      // The last group of Boolean and Integer checks. After titlePresent only yearOfBirth remains
      // before the String checks.
      final Boolean this$titleAllAlphaNummeric = this.titleAllAlphaNummeric;
      final Boolean other$titleAllAlphaNummeric = other.titleAllAlphaNummeric;
      if (this$titleAllAlphaNummeric == null ? other$titleAllAlphaNummeric != null : !this$titleAllAlphaNummeric.equals(other$titleAllAlphaNummeric)) {
         return false;
      }
      final Boolean this$titleAllDefinedCodePoints = this.titleAllDefinedCodePoints;
      final Boolean other$titleAllDefinedCodePoints = other.titleAllDefinedCodePoints;
      if (this$titleAllDefinedCodePoints == null ? other$titleAllDefinedCodePoints != null : !this$titleAllDefinedCodePoints.equals(other$titleAllDefinedCodePoints)) {
         return false;
      }

      final Boolean this$titleAllLetterCharactersAreUpperCase = this.titleAllLetterCharactersAreUpperCase;
      final Boolean other$titleAllLetterCharactersAreUpperCase = other.titleAllLetterCharactersAreUpperCase;
      if (this$titleAllLetterCharactersAreUpperCase == null ? other$titleAllLetterCharactersAreUpperCase != null : !this$titleAllLetterCharactersAreUpperCase.equals(other$titleAllLetterCharactersAreUpperCase)) {
         return false;
      }
      final Boolean this$titleAllMRZ = this.titleAllMRZ;
      final Boolean other$titleAllMRZ = other.titleAllMRZ;
      if (this$titleAllMRZ == null ? other$titleAllMRZ != null : !this$titleAllMRZ.equals(other$titleAllMRZ)) {
         return false;
      }
      final Boolean this$titleAllUpperLowerCaseAZ = this.titleAllUpperLowerCaseAZ;
      final Boolean other$titleAllUpperLowerCaseAZ = other.titleAllUpperLowerCaseAZ;
      if (this$titleAllUpperLowerCaseAZ == null ? other$titleAllUpperLowerCaseAZ != null : !this$titleAllUpperLowerCaseAZ.equals(other$titleAllUpperLowerCaseAZ)) {
         return false;
      }
      final Boolean this$titleContainsMRZFiller = this.titleContainsMRZFiller;
      final Boolean other$titleContainsMRZFiller = other.titleContainsMRZFiller;
      if (this$titleContainsMRZFiller == null ? other$titleContainsMRZFiller != null : !this$titleContainsMRZFiller.equals(other$titleContainsMRZFiller)) {
         return false;
      }
      final Boolean this$titleContainsWhitespace = this.titleContainsWhitespace;
      final Boolean other$titleContainsWhitespace = other.titleContainsWhitespace;
      if (this$titleContainsWhitespace == null ? other$titleContainsWhitespace != null : !this$titleContainsWhitespace.equals(other$titleContainsWhitespace)) {
         return false;
      }
      final Integer this$titleCount = this.titleCount;
      final Integer other$titleCount = other.titleCount;
      if (this$titleCount == null ? other$titleCount != null : !this$titleCount.equals(other$titleCount)) {
         return false;
      }
      final Boolean this$titlePresent = this.titlePresent;
      final Boolean other$titlePresent = other.titlePresent;
      if (this$titlePresent == null ? other$titlePresent != null : !this$titlePresent.equals(other$titlePresent)) {
         return false;
      }
      // yearOfBirth is the last Boolean or Integer check. By now 109 of the 130 fields have been
      // compared, and only the 20 Strings and the list remain.
      final Integer this$yearOfBirth = this.yearOfBirth;
      final Integer other$yearOfBirth = other.yearOfBirth;
      if (this$yearOfBirth == null ? other$yearOfBirth != null : !this$yearOfBirth.equals(other$yearOfBirth)) {
         return false;
      }
      // The String checks begin here. String.equals compares length and each char, with no
      // trimming, case folding or Unicode normalization, so a precomposed character and its
      // decomposed form compare unequal.
      final String this$custodyInformationUnicodeBlocks = this.custodyInformationUnicodeBlocks;
      final String other$custodyInformationUnicodeBlocks = other.custodyInformationUnicodeBlocks;
      if (this$custodyInformationUnicodeBlocks == null ? other$custodyInformationUnicodeBlocks != null : !this$custodyInformationUnicodeBlocks.equals(other$custodyInformationUnicodeBlocks)) {
         return false;
      }
      final String this$custodyInformationUnicodeScripts = this.custodyInformationUnicodeScripts;
      final String other$custodyInformationUnicodeScripts = other.custodyInformationUnicodeScripts;
      if (this$custodyInformationUnicodeScripts == null ? other$custodyInformationUnicodeScripts != null : !this$custodyInformationUnicodeScripts.equals(other$custodyInformationUnicodeScripts)) {
         return false;
      }
      final String this$nameOfHolderUnicodeBlocks = this.nameOfHolderUnicodeBlocks;
      final String other$nameOfHolderUnicodeBlocks = other.nameOfHolderUnicodeBlocks;
      if (this$nameOfHolderUnicodeBlocks == null ? other$nameOfHolderUnicodeBlocks != null : !this$nameOfHolderUnicodeBlocks.equals(other$nameOfHolderUnicodeBlocks)) {
         return false;
      }
      final String this$nameOfHolderUnicodeScripts = this.nameOfHolderUnicodeScripts;
      final String other$nameOfHolderUnicodeScripts = other.nameOfHolderUnicodeScripts;
      if (this$nameOfHolderUnicodeScripts == null ? other$nameOfHolderUnicodeScripts != null : !this$nameOfHolderUnicodeScripts.equals(other$nameOfHolderUnicodeScripts)) {
         return false;
      }
      final String this$otherNamesUnicodeBlocks = this.otherNamesUnicodeBlocks;
      final String other$otherNamesUnicodeBlocks = other.otherNamesUnicodeBlocks;
      if (this$otherNamesUnicodeBlocks == null ? other$otherNamesUnicodeBlocks != null : !this$otherNamesUnicodeBlocks.equals(other$otherNamesUnicodeBlocks)) {
         return false;
      }
      final String this$otherNamesUnicodeScripts = this.otherNamesUnicodeScripts;
      final String other$otherNamesUnicodeScripts = other.otherNamesUnicodeScripts;
      if (this$otherNamesUnicodeScripts == null ? other$otherNamesUnicodeScripts != null : !this$otherNamesUnicodeScripts.equals(other$otherNamesUnicodeScripts)) {
         return false;
      }
      final String this$permanentAddressUnicodeBlocks = this.permanentAddressUnicodeBlocks;
      final String other$permanentAddressUnicodeBlocks = other.permanentAddressUnicodeBlocks;
      if (this$permanentAddressUnicodeBlocks == null ? other$permanentAddressUnicodeBlocks != null : !this$permanentAddressUnicodeBlocks.equals(other$permanentAddressUnicodeBlocks)) {
         return false;
      }
      final String this$permanentAddressUnicodeScripts = this.permanentAddressUnicodeScripts;
      final String other$permanentAddressUnicodeScripts = other.permanentAddressUnicodeScripts;
      if (this$permanentAddressUnicodeScripts == null ? other$permanentAddressUnicodeScripts != null : !this$permanentAddressUnicodeScripts.equals(other$permanentAddressUnicodeScripts)) {
         return false;
      }
      final String this$personalNumberUnicodeBlocks = this.personalNumberUnicodeBlocks;
      final String other$personalNumberUnicodeBlocks = other.personalNumberUnicodeBlocks;
      if (this$personalNumberUnicodeBlocks == null ? other$personalNumberUnicodeBlocks != null : !this$personalNumberUnicodeBlocks.equals(other$personalNumberUnicodeBlocks)) {
         return false;
      }
      final String this$personalNumberUnicodeScripts = this.personalNumberUnicodeScripts;
      final String other$personalNumberUnicodeScripts = other.personalNumberUnicodeScripts;
      if (this$personalNumberUnicodeScripts == null ? other$personalNumberUnicodeScripts != null : !this$personalNumberUnicodeScripts.equals(other$personalNumberUnicodeScripts)) {
         return false;
      }
      final String this$personalSummaryUnicodeBlocks = this.personalSummaryUnicodeBlocks;
      final String other$personalSummaryUnicodeBlocks = other.personalSummaryUnicodeBlocks;
      if (this$personalSummaryUnicodeBlocks == null ? other$personalSummaryUnicodeBlocks != null : !this$personalSummaryUnicodeBlocks.equals(other$personalSummaryUnicodeBlocks)) {
         return false;
      }
      final String this$personalSummaryUnicodeScripts = this.personalSummaryUnicodeScripts;
      final String other$personalSummaryUnicodeScripts = other.personalSummaryUnicodeScripts;
      if (this$personalSummaryUnicodeScripts == null ? other$personalSummaryUnicodeScripts != null : !this$personalSummaryUnicodeScripts.equals(other$personalSummaryUnicodeScripts)) {
         return false;
      }
      final String this$placeOfBirthUnicodeBlocks = this.placeOfBirthUnicodeBlocks;
      final String other$placeOfBirthUnicodeBlocks = other.placeOfBirthUnicodeBlocks;
      if (this$placeOfBirthUnicodeBlocks == null ? other$placeOfBirthUnicodeBlocks != null : !this$placeOfBirthUnicodeBlocks.equals(other$placeOfBirthUnicodeBlocks)) {
         return false;
      }
      final String this$placeOfBirthUnicodeScripts = this.placeOfBirthUnicodeScripts;
      final String other$placeOfBirthUnicodeScripts = other.placeOfBirthUnicodeScripts;
      if (this$placeOfBirthUnicodeScripts == null ? other$placeOfBirthUnicodeScripts != null : !this$placeOfBirthUnicodeScripts.equals(other$placeOfBirthUnicodeScripts)) {
         return false;
      }
      final String this$professionUnicodeBlocks = this.professionUnicodeBlocks;
      final String other$professionUnicodeBlocks = other.professionUnicodeBlocks;
      if (this$professionUnicodeBlocks == null ? other$professionUnicodeBlocks != null : !this$professionUnicodeBlocks.equals(other$professionUnicodeBlocks)) {
         return false;
      }
      final String this$professionUnicodeScripts = this.professionUnicodeScripts;
      final String other$professionUnicodeScripts = other.professionUnicodeScripts;
      if (this$professionUnicodeScripts == null ? other$professionUnicodeScripts != null : !this$professionUnicodeScripts.equals(other$professionUnicodeScripts)) {
         return false;
      }
      // The list sits between the profession and telephone Strings, following alphabetical field
      // order rather than type. List.equals walks both lists element by element, so its cost grows
      // with length. Two null lists are equal; a null and an empty list are not.
      final List<Integer> this$tagPresenceList = this.tagPresenceList;
      final List<Integer> other$tagPresenceList = other.tagPresenceList;
      if (this$tagPresenceList == null ? other$tagPresenceList != null : !this$tagPresenceList.equals(other$tagPresenceList)) {
         return false;
      }
      final String this$telephoneUnicodeBlocks = this.telephoneUnicodeBlocks;
      final String other$telephoneUnicodeBlocks = other.telephoneUnicodeBlocks;
      if (this$telephoneUnicodeBlocks == null ? other$telephoneUnicodeBlocks != null : !this$telephoneUnicodeBlocks.equals(other$telephoneUnicodeBlocks)) {
         return false;
      }
      final String this$telephoneUnicodeScripts = this.telephoneUnicodeScripts;
      final String other$telephoneUnicodeScripts = other.telephoneUnicodeScripts;
      if (this$telephoneUnicodeScripts == null ? other$telephoneUnicodeScripts != null : !this$telephoneUnicodeScripts.equals(other$telephoneUnicodeScripts)) {
         return false;
      }

      // The title Strings are the final two checks. A difference here is found only after all 128
      // other fields matched.
      final String this$titleUnicodeBlocks = this.titleUnicodeBlocks;
      final String other$titleUnicodeBlocks = other.titleUnicodeBlocks;
      if (this$titleUnicodeBlocks == null ? other$titleUnicodeBlocks != null : !this$titleUnicodeBlocks.equals(other$titleUnicodeBlocks)) {
         return false;
      }
      final String this$titleUnicodeScripts = this.titleUnicodeScripts;
      final String other$titleUnicodeScripts = other.titleUnicodeScripts;
      if (this$titleUnicodeScripts == null ? other$titleUnicodeScripts != null : !this$titleUnicodeScripts.equals(other$titleUnicodeScripts)) {
         return false;
      }
      // Reached only when all 130 checks passed, so every pair of fields is either both null or
      // equal by its type's equals.
      return true;
   }

   /**
    * Combines the same 130 fields that equals compares, in the same order, so objects that are
    * equal always get the same hash. It starts from 1, and for each field multiplies by 59 and
    * adds that field's hash, using 43 for null; int overflow wraps without an exception. The hash
    * is recomputed from current values on every call. Changing a field of an object already held
    * as a HashMap key or HashSet element makes later lookups miss it.
    */
   @Override
   public int hashCode() {
       // The multiplier for each step. Because it is odd, multiplying by it modulo 2^32 loses no
       // information, so early fields keep affecting the result after overflow.
       final int PRIME = 59;
       // Seed value. With every field null the steps run 1*59 + 43 = 102, then 102*59 + 43 = 6061,
       // then 6061*59 + 43 = 357642.
       int result = 1;

       final Boolean $custodyInformationAllAlphaNummeric = this.custodyInformationAllAlphaNummeric;
      // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE. With TRUE here this step gives 1*59
      // + 1231 = 1290, with FALSE 1296, and with null 102. If the next field is null, 1290 becomes
      // 1290*59 + 43 = 76153.
      result = result * PRIME + ($custodyInformationAllAlphaNummeric == null ? 43 : $custodyInformationAllAlphaNummeric.hashCode());
       final Boolean $custodyInformationAllDefinedCodePoints = this.custodyInformationAllDefinedCodePoints;
      result = result * PRIME + ($custodyInformationAllDefinedCodePoints == null ? 43 : $custodyInformationAllDefinedCodePoints.hashCode());
       final Boolean $custodyInformationAllLetterCharactersAreUpperCase = this.custodyInformationAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($custodyInformationAllLetterCharactersAreUpperCase == null ? 43 : $custodyInformationAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $custodyInformationAllMRZ = this.custodyInformationAllMRZ;
      result = result * PRIME + ($custodyInformationAllMRZ == null ? 43 : $custodyInformationAllMRZ.hashCode());
       final Boolean $custodyInformationAllUpperLowerCaseAZ = this.custodyInformationAllUpperLowerCaseAZ;
      result = result * PRIME + ($custodyInformationAllUpperLowerCaseAZ == null ? 43 : $custodyInformationAllUpperLowerCaseAZ.hashCode());
       final Boolean $custodyInformationContainsMRZFiller = this.custodyInformationContainsMRZFiller;
      // This is the sixth step. If the five fields before it are all null, result is 1,244,954,382
      // here, still under Integer.MAX_VALUE of 2,147,483,647. Multiplying by 59 goes past that
      // limit, and Java int arithmetic wraps silently, so from here the value may be negative.
      result = result * PRIME + ($custodyInformationContainsMRZFiller == null ? 43 : $custodyInformationContainsMRZFiller.hashCode());
       final Boolean $custodyInformationContainsWhitespace = this.custodyInformationContainsWhitespace;
      result = result * PRIME + ($custodyInformationContainsWhitespace == null ? 43 : $custodyInformationContainsWhitespace.hashCode());
       final Integer $custodyInformationCount = this.custodyInformationCount;
      // An Integer adds its own value: a count of 5 adds 5 and null adds 43. A count of exactly 43
      // and a null count therefore contribute the same amount. equals still tells them apart, and
      // unequal objects are allowed to share a hash.
      result = result * PRIME + ($custodyInformationCount == null ? 43 : $custodyInformationCount.hashCode());
       final Boolean $custodyInformationPresent = this.custodyInformationPresent;
      result = result * PRIME + ($custodyInformationPresent == null ? 43 : $custodyInformationPresent.hashCode());
       final Boolean $fullDateOfBirthPresent = this.fullDateOfBirthPresent;
      result = result * PRIME + ($fullDateOfBirthPresent == null ? 43 : $fullDateOfBirthPresent.hashCode());
       final Boolean $nameOfHolderAllAlphaNummeric = this.nameOfHolderAllAlphaNummeric;
      result = result * PRIME + ($nameOfHolderAllAlphaNummeric == null ? 43 : $nameOfHolderAllAlphaNummeric.hashCode());
       final Boolean $nameOfHolderAllDefinedCodePoints = this.nameOfHolderAllDefinedCodePoints;
      result = result * PRIME + ($nameOfHolderAllDefinedCodePoints == null ? 43 : $nameOfHolderAllDefinedCodePoints.hashCode());
       final Boolean $nameOfHolderAllLetterCharactersAreUpperCase = this.nameOfHolderAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($nameOfHolderAllLetterCharactersAreUpperCase == null ? 43 : $nameOfHolderAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $nameOfHolderAllMRZ = this.nameOfHolderAllMRZ;
      result = result * PRIME + ($nameOfHolderAllMRZ == null ? 43 : $nameOfHolderAllMRZ.hashCode());
       final Boolean $nameOfHolderAllUpperLowerCaseAZ = this.nameOfHolderAllUpperLowerCaseAZ;
      result = result * PRIME + ($nameOfHolderAllUpperLowerCaseAZ == null ? 43 : $nameOfHolderAllUpperLowerCaseAZ.hashCode());
       final Boolean $nameOfHolderContainsAllASCII = this.nameOfHolderContainsAllASCII;
      result = result * PRIME + ($nameOfHolderContainsAllASCII == null ? 43 : $nameOfHolderContainsAllASCII.hashCode());
       final Boolean $nameOfHolderContainsDiacritics = this.nameOfHolderContainsDiacritics;
      result = result * PRIME + ($nameOfHolderContainsDiacritics == null ? 43 : $nameOfHolderContainsDiacritics.hashCode());
       final Boolean $nameOfHolderContainsMRZFiller = this.nameOfHolderContainsMRZFiller;
      result = result * PRIME + ($nameOfHolderContainsMRZFiller == null ? 43 : $nameOfHolderContainsMRZFiller.hashCode());
       final Boolean $nameOfHolderContainsWhitespace = this.nameOfHolderContainsWhitespace;
      result = result * PRIME + ($nameOfHolderContainsWhitespace == null ? 43 : $nameOfHolderContainsWhitespace.hashCode());
       // Step order shapes the numbers but not consistency. From seed 1, TRUE then null gives
       // 76153, while null then TRUE gives 102*59 + 1231 = 7249. Reordering steps keeps equal
       // objects agreeing, but any hash value recorded earlier would no longer match.
       final Integer $nameOfHolderCount = this.nameOfHolderCount;
      result = result * PRIME + ($nameOfHolderCount == null ? 43 : $nameOfHolderCount.hashCode());
       final Boolean $nameOfHolderPresent = this.nameOfHolderPresent;
      result = result * PRIME + ($nameOfHolderPresent == null ? 43 : $nameOfHolderPresent.hashCode());
       final Boolean $otherNamesAllAlphaNummeric = this.otherNamesAllAlphaNummeric;
      result = result * PRIME + ($otherNamesAllAlphaNummeric == null ? 43 : $otherNamesAllAlphaNummeric.hashCode());
       final Boolean $otherNamesAllDefinedCodePoints = this.otherNamesAllDefinedCodePoints;
      result = result * PRIME + ($otherNamesAllDefinedCodePoints == null ? 43 : $otherNamesAllDefinedCodePoints.hashCode());
       final Boolean $otherNamesAllLetterCharactersAreUpperCase = this.otherNamesAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($otherNamesAllLetterCharactersAreUpperCase == null ? 43 : $otherNamesAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $otherNamesAllMRZ = this.otherNamesAllMRZ;
      result = result * PRIME + ($otherNamesAllMRZ == null ? 43 : $otherNamesAllMRZ.hashCode());
       final Boolean $otherNamesAllUpperLowerCaseAZ = this.otherNamesAllUpperLowerCaseAZ;
      result = result * PRIME + ($otherNamesAllUpperLowerCaseAZ == null ? 43 : $otherNamesAllUpperLowerCaseAZ.hashCode());
       final Boolean $otherNamesContainsAllASCII = this.otherNamesContainsAllASCII;
      result = result * PRIME + ($otherNamesContainsAllASCII == null ? 43 : $otherNamesContainsAllASCII.hashCode());
       final Boolean $otherNamesContainsDiacritics = this.otherNamesContainsDiacritics;
      result = result * PRIME + ($otherNamesContainsDiacritics == null ? 43 : $otherNamesContainsDiacritics.hashCode());
       final Boolean $otherNamesContainsMRZFiller = this.otherNamesContainsMRZFiller;
      result = result * PRIME + ($otherNamesContainsMRZFiller == null ? 43 : $otherNamesContainsMRZFiller.hashCode());
       final Boolean $otherNamesContainsWhitespace = this.otherNamesContainsWhitespace;
      result = result * PRIME + ($otherNamesContainsWhitespace == null ? 43 : $otherNamesContainsWhitespace.hashCode());
       final Integer $otherNamesCount = this.otherNamesCount;
      result = result * PRIME + ($otherNamesCount == null ? 43 : $otherNamesCount.hashCode());
       final Integer $otherNamesPartsCount = this.otherNamesPartsCount;
      result = result * PRIME + ($otherNamesPartsCount == null ? 43 : $otherNamesPartsCount.hashCode());
       final Boolean $otherNamesPresent = this.otherNamesPresent;
      result = result * PRIME + ($otherNamesPresent == null ? 43 : $otherNamesPresent.hashCode());
       final Boolean $otherValidTDNumbersNotEmpty = this.otherValidTDNumbersNotEmpty;
      // Swapping two flag values usually changes the hash, because the earlier field is multiplied
      // by 59 once more. From a common r, TRUE then FALSE adds 1231*59 + 1237 = 73866, and FALSE
      // then TRUE adds 1237*59 + 1231 = 74214.
      result = result * PRIME + ($otherValidTDNumbersNotEmpty == null ? 43 : $otherValidTDNumbersNotEmpty.hashCode());
       final Boolean $otherValidTDNumbersPresent = this.otherValidTDNumbersPresent;
      result = result * PRIME + ($otherValidTDNumbersPresent == null ? 43 : $otherValidTDNumbersPresent.hashCode());
       final Boolean $permanentAddressAllAlphaNummeric = this.permanentAddressAllAlphaNummeric;
      result = result * PRIME + ($permanentAddressAllAlphaNummeric == null ? 43 : $permanentAddressAllAlphaNummeric.hashCode());
       final Boolean $permanentAddressAllDefinedCodePoints = this.permanentAddressAllDefinedCodePoints;
      result = result * PRIME + ($permanentAddressAllDefinedCodePoints == null ? 43 : $permanentAddressAllDefinedCodePoints.hashCode());
       final Boolean $permanentAddressAllLetterCharactersAreUpperCase = this.permanentAddressAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($permanentAddressAllLetterCharactersAreUpperCase == null ? 43 : $permanentAddressAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $permanentAddressAllMRZ = this.permanentAddressAllMRZ;
      result = result * PRIME + ($permanentAddressAllMRZ == null ? 43 : $permanentAddressAllMRZ.hashCode());
       final Boolean $permanentAddressAllUpperLowerCaseAZ = this.permanentAddressAllUpperLowerCaseAZ;
      result = result * PRIME + ($permanentAddressAllUpperLowerCaseAZ == null ? 43 : $permanentAddressAllUpperLowerCaseAZ.hashCode());
       final Boolean $permanentAddressContainsMRZFiller = this.permanentAddressContainsMRZFiller;
      result = result * PRIME + ($permanentAddressContainsMRZFiller == null ? 43 : $permanentAddressContainsMRZFiller.hashCode());
       final Boolean $permanentAddressContainsWhitespace = this.permanentAddressContainsWhitespace;
      result = result * PRIME + ($permanentAddressContainsWhitespace == null ? 43 : $permanentAddressContainsWhitespace.hashCode());
       final Integer $permanentAddressCount = this.permanentAddressCount;
      result = result * PRIME + ($permanentAddressCount == null ? 43 : $permanentAddressCount.hashCode());
       final Integer $permanentAddressPartsCount = this.permanentAddressPartsCount;
      result = result * PRIME + ($permanentAddressPartsCount == null ? 43 : $permanentAddressPartsCount.hashCode());
       final Boolean $permanentAddressPresent = this.permanentAddressPresent;
      result = result * PRIME + ($permanentAddressPresent == null ? 43 : $permanentAddressPresent.hashCode());
       final Boolean $personalNumberAllAlphaNummeric = this.personalNumberAllAlphaNummeric;
      result = result * PRIME + ($personalNumberAllAlphaNummeric == null ? 43 : $personalNumberAllAlphaNummeric.hashCode());
       final Boolean $personalNumberAllDefinedCodePoints = this.personalNumberAllDefinedCodePoints;
      result = result * PRIME + ($personalNumberAllDefinedCodePoints == null ? 43 : $personalNumberAllDefinedCodePoints.hashCode());
       final Boolean $personalNumberAllLetterCharactersAreUpperCase = this.personalNumberAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($personalNumberAllLetterCharactersAreUpperCase == null ? 43 : $personalNumberAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $personalNumberAllMRZ = this.personalNumberAllMRZ;
      result = result * PRIME + ($personalNumberAllMRZ == null ? 43 : $personalNumberAllMRZ.hashCode());
       final Boolean $personalNumberAllUpperLowerCaseAZ = this.personalNumberAllUpperLowerCaseAZ;
      result = result * PRIME + ($personalNumberAllUpperLowerCaseAZ == null ? 43 : $personalNumberAllUpperLowerCaseAZ.hashCode());
       final Boolean $personalNumberContainsMRZFiller = this.personalNumberContainsMRZFiller;
      result = result * PRIME + ($personalNumberContainsMRZFiller == null ? 43 : $personalNumberContainsMRZFiller.hashCode());
       final Boolean $personalNumberContainsWhitespace = this.personalNumberContainsWhitespace;
      result = result * PRIME + ($personalNumberContainsWhitespace == null ? 43 : $personalNumberContainsWhitespace.hashCode());
       final Integer $personalNumberCount = this.personalNumberCount;
      result = result * PRIME + ($personalNumberCount == null ? 43 : $personalNumberCount.hashCode());
       final Boolean $personalNumberMatchesDG1 = this.personalNumberMatchesDG1;
      // Hashed between personalNumberCount and personalNumberPresent, as in equals. Keeping both
      // methods in the same order makes it easy to check side by side that no field is missing
      // from either.
      result = result * PRIME + ($personalNumberMatchesDG1 == null ? 43 : $personalNumberMatchesDG1.hashCode());
       final Boolean $personalNumberPresent = this.personalNumberPresent;
      result = result * PRIME + ($personalNumberPresent == null ? 43 : $personalNumberPresent.hashCode());
       final Boolean $personalSummaryAllAlphaNummeric = this.personalSummaryAllAlphaNummeric;
      result = result * PRIME + ($personalSummaryAllAlphaNummeric == null ? 43 : $personalSummaryAllAlphaNummeric.hashCode());
       final Boolean $personalSummaryAllDefinedCodePoints = this.personalSummaryAllDefinedCodePoints;
      result = result * PRIME + ($personalSummaryAllDefinedCodePoints == null ? 43 : $personalSummaryAllDefinedCodePoints.hashCode());
       final Boolean $personalSummaryAllLetterCharactersAreUpperCase = this.personalSummaryAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($personalSummaryAllLetterCharactersAreUpperCase == null ? 43 : $personalSummaryAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $personalSummaryAllMRZ = this.personalSummaryAllMRZ;
      result = result * PRIME + ($personalSummaryAllMRZ == null ? 43 : $personalSummaryAllMRZ.hashCode());
       final Boolean $personalSummaryAllUpperLowerCaseAZ = this.personalSummaryAllUpperLowerCaseAZ;
      result = result * PRIME + ($personalSummaryAllUpperLowerCaseAZ == null ? 43 : $personalSummaryAllUpperLowerCaseAZ.hashCode());
       final Boolean $personalSummaryContainsMRZFiller = this.personalSummaryContainsMRZFiller;
      result = result * PRIME + ($personalSummaryContainsMRZFiller == null ? 43 : $personalSummaryContainsMRZFiller.hashCode());
       final Boolean $personalSummaryContainsWhitespace = this.personalSummaryContainsWhitespace;
      result = result * PRIME + ($personalSummaryContainsWhitespace == null ? 43 : $personalSummaryContainsWhitespace.hashCode());
       final Integer $personalSummaryCount = this.personalSummaryCount;
      result = result * PRIME + ($personalSummaryCount == null ? 43 : $personalSummaryCount.hashCode());
       final Boolean $personalSummaryPresent = this.personalSummaryPresent;
      result = result * PRIME + ($personalSummaryPresent == null ? 43 : $personalSummaryPresent.hashCode());
       final Boolean $placeOfBirthAllAlphaNummeric = this.placeOfBirthAllAlphaNummeric;
      result = result * PRIME + ($placeOfBirthAllAlphaNummeric == null ? 43 : $placeOfBirthAllAlphaNummeric.hashCode());
       final Boolean $placeOfBirthAllDefinedCodePoints = this.placeOfBirthAllDefinedCodePoints;
      result = result * PRIME + ($placeOfBirthAllDefinedCodePoints == null ? 43 : $placeOfBirthAllDefinedCodePoints.hashCode());
       final Boolean $placeOfBirthAllLetterCharactersAreUpperCase = this.placeOfBirthAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($placeOfBirthAllLetterCharactersAreUpperCase == null ? 43 : $placeOfBirthAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $placeOfBirthAllMRZ = this.placeOfBirthAllMRZ;
      result = result * PRIME + ($placeOfBirthAllMRZ == null ? 43 : $placeOfBirthAllMRZ.hashCode());
       final Boolean $placeOfBirthAllUpperLowerCaseAZ = this.placeOfBirthAllUpperLowerCaseAZ;
      result = result * PRIME + ($placeOfBirthAllUpperLowerCaseAZ == null ? 43 : $placeOfBirthAllUpperLowerCaseAZ.hashCode());
       final Boolean $placeOfBirthContainsMRZFiller = this.placeOfBirthContainsMRZFiller;
      result = result * PRIME + ($placeOfBirthContainsMRZFiller == null ? 43 : $placeOfBirthContainsMRZFiller.hashCode());
       final Boolean $placeOfBirthContainsWhitespace = this.placeOfBirthContainsWhitespace;
      result = result * PRIME + ($placeOfBirthContainsWhitespace == null ? 43 : $placeOfBirthContainsWhitespace.hashCode());
       final Integer $placeOfBirthCount = this.placeOfBirthCount;
      result = result * PRIME + ($placeOfBirthCount == null ? 43 : $placeOfBirthCount.hashCode());
       final Integer $placeOfBirthPartsCount = this.placeOfBirthPartsCount;
      result = result * PRIME + ($placeOfBirthPartsCount == null ? 43 : $placeOfBirthPartsCount.hashCode());
       final Boolean $placeOfBirthPresent = this.placeOfBirthPresent;
      result = result * PRIME + ($placeOfBirthPresent == null ? 43 : $placeOfBirthPresent.hashCode());
       final Boolean $primaryIdentifierIsContainedInNameOfHolder = this.primaryIdentifierIsContainedInNameOfHolder;
      // Three flags all TRUE in a row add 1231 at each step, so r becomes r*59^3 + 1231*(59^2 + 59
      // + 1), wrapped to an int.
      result = result * PRIME + ($primaryIdentifierIsContainedInNameOfHolder == null ? 43 : $primaryIdentifierIsContainedInNameOfHolder.hashCode());
       final Boolean $primaryIdentifierIsContainedInOtherNames = this.primaryIdentifierIsContainedInOtherNames;
      result = result * PRIME + ($primaryIdentifierIsContainedInOtherNames == null ? 43 : $primaryIdentifierIsContainedInOtherNames.hashCode());
       final Boolean $primaryIdentifierIsPrefixOfNameOfHolder = this.primaryIdentifierIsPrefixOfNameOfHolder;
      result = result * PRIME + ($primaryIdentifierIsPrefixOfNameOfHolder == null ? 43 : $primaryIdentifierIsPrefixOfNameOfHolder.hashCode());
       final Boolean $professionAllAlphaNummeric = this.professionAllAlphaNummeric;
      result = result * PRIME + ($professionAllAlphaNummeric == null ? 43 : $professionAllAlphaNummeric.hashCode());
       final Boolean $professionAllDefinedCodePoints = this.professionAllDefinedCodePoints;
      result = result * PRIME + ($professionAllDefinedCodePoints == null ? 43 : $professionAllDefinedCodePoints.hashCode());
       final Boolean $professionAllLetterCharactersAreUpperCase = this.professionAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($professionAllLetterCharactersAreUpperCase == null ? 43 : $professionAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $professionAllMRZ = this.professionAllMRZ;
      result = result * PRIME + ($professionAllMRZ == null ? 43 : $professionAllMRZ.hashCode());
       final Boolean $professionAllUpperLowerCaseAZ = this.professionAllUpperLowerCaseAZ;
      result = result * PRIME + ($professionAllUpperLowerCaseAZ == null ? 43 : $professionAllUpperLowerCaseAZ.hashCode());
       final Boolean $professionContainsMRZFiller = this.professionContainsMRZFiller;
      result = result * PRIME + ($professionContainsMRZFiller == null ? 43 : $professionContainsMRZFiller.hashCode());
       final Boolean $professionContainsWhitespace = this.professionContainsWhitespace;
      result = result * PRIME + ($professionContainsWhitespace == null ? 43 : $professionContainsWhitespace.hashCode());
       final Integer $professionCount = this.professionCount;
      result = result * PRIME + ($professionCount == null ? 43 : $professionCount.hashCode());
       final Boolean $professionPresent = this.professionPresent;
      result = result * PRIME + ($professionPresent == null ? 43 : $professionPresent.hashCode());
       final Boolean $proofOfCitizenshipPresent = this.proofOfCitizenshipPresent;
      // A standalone flag with one step like any other Boolean. TRUE and FALSE differ by 6 at this
      // step before later multiplications spread the difference.
      result = result * PRIME + ($proofOfCitizenshipPresent == null ? 43 : $proofOfCitizenshipPresent.hashCode());
       final Boolean $secondaryIdentifierIsContainedInNameOfHolder = this.secondaryIdentifierIsContainedInNameOfHolder;
      result = result * PRIME + ($secondaryIdentifierIsContainedInNameOfHolder == null ? 43 : $secondaryIdentifierIsContainedInNameOfHolder.hashCode());
       final Boolean $secondaryIdentifierIsContainedInOtherNames = this.secondaryIdentifierIsContainedInOtherNames;
      result = result * PRIME + ($secondaryIdentifierIsContainedInOtherNames == null ? 43 : $secondaryIdentifierIsContainedInOtherNames.hashCode());
       final Boolean $secondaryIdentifierIsPrefixOfNameOfHolder = this.secondaryIdentifierIsPrefixOfNameOfHolder;
      result = result * PRIME + ($secondaryIdentifierIsPrefixOfNameOfHolder == null ? 43 : $secondaryIdentifierIsPrefixOfNameOfHolder.hashCode());
       final Boolean $telephoneAllAlphaNummeric = this.telephoneAllAlphaNummeric;
      result = result * PRIME + ($telephoneAllAlphaNummeric == null ? 43 : $telephoneAllAlphaNummeric.hashCode());
       final Boolean $telephoneAllDefinedCodePoints = this.telephoneAllDefinedCodePoints;
      result = result * PRIME + ($telephoneAllDefinedCodePoints == null ? 43 : $telephoneAllDefinedCodePoints.hashCode());
       final Boolean $telephoneAllLetterCharactersAreUpperCase = this.telephoneAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($telephoneAllLetterCharactersAreUpperCase == null ? 43 : $telephoneAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $telephoneAllMRZ = this.telephoneAllMRZ;
      result = result * PRIME + ($telephoneAllMRZ == null ? 43 : $telephoneAllMRZ.hashCode());
       final Boolean $telephoneAllUpperLowerCaseAZ = this.telephoneAllUpperLowerCaseAZ;
      result = result * PRIME + ($telephoneAllUpperLowerCaseAZ == null ? 43 : $telephoneAllUpperLowerCaseAZ.hashCode());
       final Boolean $telephoneContainsMRZFiller = this.telephoneContainsMRZFiller;
      result = result * PRIME + ($telephoneContainsMRZFiller == null ? 43 : $telephoneContainsMRZFiller.hashCode());
       final Boolean $telephoneContainsWhitespace = this.telephoneContainsWhitespace;
      result = result * PRIME + ($telephoneContainsWhitespace == null ? 43 : $telephoneContainsWhitespace.hashCode());
       final Integer $telephoneCount = this.telephoneCount;
      result = result * PRIME + ($telephoneCount == null ? 43 : $telephoneCount.hashCode());
       final Boolean $telephonePresent = this.telephonePresent;
      result = result * PRIME + ($telephonePresent == null ? 43 : $telephonePresent.hashCode());
       final Boolean $titleAllAlphaNummeric = this.titleAllAlphaNummeric;
      result = result * PRIME + ($titleAllAlphaNummeric == null ? 43 : $titleAllAlphaNummeric.hashCode());
       final Boolean $titleAllDefinedCodePoints = this.titleAllDefinedCodePoints;
      result = result * PRIME + ($titleAllDefinedCodePoints == null ? 43 : $titleAllDefinedCodePoints.hashCode());
       final Boolean $titleAllLetterCharactersAreUpperCase = this.titleAllLetterCharactersAreUpperCase;
      result = result * PRIME + ($titleAllLetterCharactersAreUpperCase == null ? 43 : $titleAllLetterCharactersAreUpperCase.hashCode());
       final Boolean $titleAllMRZ = this.titleAllMRZ;
      result = result * PRIME + ($titleAllMRZ == null ? 43 : $titleAllMRZ.hashCode());
       final Boolean $titleAllUpperLowerCaseAZ = this.titleAllUpperLowerCaseAZ;
      result = result * PRIME + ($titleAllUpperLowerCaseAZ == null ? 43 : $titleAllUpperLowerCaseAZ.hashCode());
       final Boolean $titleContainsMRZFiller = this.titleContainsMRZFiller;
      result = result * PRIME + ($titleContainsMRZFiller == null ? 43 : $titleContainsMRZFiller.hashCode());
       final Boolean $titleContainsWhitespace = this.titleContainsWhitespace;
      result = result * PRIME + ($titleContainsWhitespace == null ? 43 : $titleContainsWhitespace.hashCode());
       final Integer $titleCount = this.titleCount;
      result = result * PRIME + ($titleCount == null ? 43 : $titleCount.hashCode());
       final Boolean $titlePresent = this.titlePresent;
      result = result * PRIME + ($titlePresent == null ? 43 : $titlePresent.hashCode());
       final Integer $yearOfBirth = this.yearOfBirth;
      // The last Boolean or Integer step. The remaining 21 steps hash the String fields and the
      // list, matching the tail of equals.
      result = result * PRIME + ($yearOfBirth == null ? 43 : $yearOfBirth.hashCode());
       final String $custodyInformationUnicodeBlocks = this.custodyInformationUnicodeBlocks;
      // String.hashCode is computed over each char on first use and then cached in the String, so
      // repeated calls cost little for unchanged Strings. A value of "A" contributes 65.
      result = result * PRIME + ($custodyInformationUnicodeBlocks == null ? 43 : $custodyInformationUnicodeBlocks.hashCode());
       final String $custodyInformationUnicodeScripts = this.custodyInformationUnicodeScripts;
      result = result * PRIME + ($custodyInformationUnicodeScripts == null ? 43 : $custodyInformationUnicodeScripts.hashCode());
       final String $nameOfHolderUnicodeBlocks = this.nameOfHolderUnicodeBlocks;
      result = result * PRIME + ($nameOfHolderUnicodeBlocks == null ? 43 : $nameOfHolderUnicodeBlocks.hashCode());
       final String $nameOfHolderUnicodeScripts = this.nameOfHolderUnicodeScripts;
      result = result * PRIME + ($nameOfHolderUnicodeScripts == null ? 43 : $nameOfHolderUnicodeScripts.hashCode());
       final String $otherNamesUnicodeBlocks = this.otherNamesUnicodeBlocks;
      result = result * PRIME + ($otherNamesUnicodeBlocks == null ? 43 : $otherNamesUnicodeBlocks.hashCode());
       final String $otherNamesUnicodeScripts = this.otherNamesUnicodeScripts;
      result = result * PRIME + ($otherNamesUnicodeScripts == null ? 43 : $otherNamesUnicodeScripts.hashCode());
       final String $permanentAddressUnicodeBlocks = this.permanentAddressUnicodeBlocks;
      result = result * PRIME + ($permanentAddressUnicodeBlocks == null ? 43 : $permanentAddressUnicodeBlocks.hashCode());
       final String $permanentAddressUnicodeScripts = this.permanentAddressUnicodeScripts;
      result = result * PRIME + ($permanentAddressUnicodeScripts == null ? 43 : $permanentAddressUnicodeScripts.hashCode());
       final String $personalNumberUnicodeBlocks = this.personalNumberUnicodeBlocks;
      result = result * PRIME + ($personalNumberUnicodeBlocks == null ? 43 : $personalNumberUnicodeBlocks.hashCode());
       final String $personalNumberUnicodeScripts = this.personalNumberUnicodeScripts;
      result = result * PRIME + ($personalNumberUnicodeScripts == null ? 43 : $personalNumberUnicodeScripts.hashCode());
       final String $personalSummaryUnicodeBlocks = this.personalSummaryUnicodeBlocks;
      result = result * PRIME + ($personalSummaryUnicodeBlocks == null ? 43 : $personalSummaryUnicodeBlocks.hashCode());
       final String $personalSummaryUnicodeScripts = this.personalSummaryUnicodeScripts;
      result = result * PRIME + ($personalSummaryUnicodeScripts == null ? 43 : $personalSummaryUnicodeScripts.hashCode());
       final String $placeOfBirthUnicodeBlocks = this.placeOfBirthUnicodeBlocks;
      result = result * PRIME + ($placeOfBirthUnicodeBlocks == null ? 43 : $placeOfBirthUnicodeBlocks.hashCode());
       final String $placeOfBirthUnicodeScripts = this.placeOfBirthUnicodeScripts;
      result = result * PRIME + ($placeOfBirthUnicodeScripts == null ? 43 : $placeOfBirthUnicodeScripts.hashCode());
       final String $professionUnicodeBlocks = this.professionUnicodeBlocks;
      result = result * PRIME + ($professionUnicodeBlocks == null ? 43 : $professionUnicodeBlocks.hashCode());
       final String $professionUnicodeScripts = this.professionUnicodeScripts;
      result = result * PRIME + ($professionUnicodeScripts == null ? 43 : $professionUnicodeScripts.hashCode());
       final List<Integer> $tagPresenceList = this.tagPresenceList;
      // List.hashCode is recomputed over all elements on each call. An empty list contributes 1,
      // unlike null's 43, and a list holding one null element contributes 31*1 + 0 = 31.
      result = result * PRIME + ($tagPresenceList == null ? 43 : $tagPresenceList.hashCode());
       final String $telephoneUnicodeBlocks = this.telephoneUnicodeBlocks;
      result = result * PRIME + ($telephoneUnicodeBlocks == null ? 43 : $telephoneUnicodeBlocks.hashCode());
       final String $telephoneUnicodeScripts = this.telephoneUnicodeScripts;
      result = result * PRIME + ($telephoneUnicodeScripts == null ? 43 : $telephoneUnicodeScripts.hashCode());
       final String $titleUnicodeBlocks = this.titleUnicodeBlocks;
      result = result * PRIME + ($titleUnicodeBlocks == null ? 43 : $titleUnicodeBlocks.hashCode());
       final String $titleUnicodeScripts = this.titleUnicodeScripts;
      // The final step. title's Strings are the last values folded in, so changing
      // titleUnicodeScripts shifts the result by exactly the difference of the two String hashes.
      result = result * PRIME + ($titleUnicodeScripts == null ? 43 : $titleUnicodeScripts.hashCode());
      // The result can be any int, negative included, since every step wraps on overflow.
      // Hash-based collections accept negative hashes.
      return result;
   }

   /**
    * Builds one string of name=value pairs framed by the literal label ICAODG11( and a closing
    * parenthesis. The label is fixed text and does not follow the class name, so renaming the
    * class leaves the output unchanged. Fields appear in declaration order, not the order used by
    * equals. Null fields print as null, Booleans as true or false, and the list through its own
    * toString, for example [1, 2] for a standard JDK list.
    */
   @Override
   public String toString() {
      // The whole text comes from one concatenation expression, so each call builds a fresh string
      // thousands of characters long. Values are inserted as they are, with no quoting or
      // escaping, so text that itself contains ", " or "=" cannot be told apart from the
      // separators.
      return "ICAODG11(custodyInformationAllAlphaNummeric=" + this.custodyInformationAllAlphaNummeric + ", custodyInformationAllDefinedCodePoints=" + this.custodyInformationAllDefinedCodePoints + ", custodyInformationAllLetterCharactersAreUpperCase=" + this.custodyInformationAllLetterCharactersAreUpperCase +
              ", custodyInformationAllMRZ=" + this.custodyInformationAllMRZ + ", custodyInformationAllUpperLowerCaseAZ=" + this.custodyInformationAllUpperLowerCaseAZ + ", custodyInformationContainsMRZFiller=" + this.custodyInformationContainsMRZFiller + ", custodyInformationContainsWhitespace=" + this.custodyInformationContainsWhitespace +
              ", custodyInformationCount=" + this.custodyInformationCount + ", custodyInformationPresent=" + this.custodyInformationPresent + ", custodyInformationUnicodeBlocks=" + this.custodyInformationUnicodeBlocks + ", custodyInformationUnicodeScripts=" + this.custodyInformationUnicodeScripts +
              ", fullDateOfBirthPresent=" + this.fullDateOfBirthPresent + ", nameOfHolderAllAlphaNummeric=" + this.nameOfHolderAllAlphaNummeric + ", nameOfHolderAllDefinedCodePoints=" + this.nameOfHolderAllDefinedCodePoints +
              ", nameOfHolderAllLetterCharactersAreUpperCase=" + this.nameOfHolderAllLetterCharactersAreUpperCase + ", nameOfHolderAllMRZ=" + this.nameOfHolderAllMRZ + ", nameOfHolderAllUpperLowerCaseAZ=" + this.nameOfHolderAllUpperLowerCaseAZ + ", nameOfHolderContainsAllASCII=" + this.nameOfHolderContainsAllASCII +
              ", nameOfHolderContainsDiacritics=" + this.nameOfHolderContainsDiacritics + ", nameOfHolderContainsMRZFiller=" + this.nameOfHolderContainsMRZFiller + ", nameOfHolderContainsWhitespace=" + this.nameOfHolderContainsWhitespace + ", nameOfHolderCount=" + this.nameOfHolderCount +
              ", nameOfHolderPresent=" + this.nameOfHolderPresent + ", nameOfHolderUnicodeBlocks=" + this.nameOfHolderUnicodeBlocks + ", nameOfHolderUnicodeScripts=" + this.nameOfHolderUnicodeScripts + ", otherNamesAllAlphaNummeric=" + this.otherNamesAllAlphaNummeric +
              ", otherNamesAllDefinedCodePoints=" + this.otherNamesAllDefinedCodePoints + ", otherNamesAllLetterCharactersAreUpperCase=" + this.otherNamesAllLetterCharactersAreUpperCase + ", otherNamesAllMRZ=" + this.otherNamesAllMRZ +
              ", otherNamesAllUpperLowerCaseAZ=" + this.otherNamesAllUpperLowerCaseAZ + ", otherNamesContainsAllASCII=" + this.otherNamesContainsAllASCII + ", otherNamesContainsDiacritics=" + this.otherNamesContainsDiacritics + ", otherNamesContainsMRZFiller=" + this.otherNamesContainsMRZFiller + ", otherNamesContainsWhitespace=" + this.otherNamesContainsWhitespace +
              ", otherNamesCount=" + this.otherNamesCount + ", otherNamesPartsCount=" + this.otherNamesPartsCount + ", otherNamesPresent=" + this.otherNamesPresent + ", otherNamesUnicodeBlocks=" + this.otherNamesUnicodeBlocks + ", otherNamesUnicodeScripts=" + this.otherNamesUnicodeScripts +
              ", otherValidTDNumbersNotEmpty=" + this.otherValidTDNumbersNotEmpty + ", otherValidTDNumbersPresent=" + this.otherValidTDNumbersPresent + ", permanentAddressAllAlphaNummeric=" + this.permanentAddressAllAlphaNummeric + ", permanentAddressAllDefinedCodePoints=" + this.permanentAddressAllDefinedCodePoints +
              ", permanentAddressAllLetterCharactersAreUpperCase=" + this.permanentAddressAllLetterCharactersAreUpperCase + ", permanentAddressAllMRZ=" + this.permanentAddressAllMRZ + ", permanentAddressAllUpperLowerCaseAZ=" + this.permanentAddressAllUpperLowerCaseAZ + ", permanentAddressContainsMRZFiller=" + this.permanentAddressContainsMRZFiller +
              ", permanentAddressContainsWhitespace=" + this.permanentAddressContainsWhitespace + ", permanentAddressCount=" + this.permanentAddressCount + ", permanentAddressPartsCount=" + this.permanentAddressPartsCount + ", permanentAddressPresent=" + this.permanentAddressPresent +
              ", permanentAddressUnicodeBlocks=" + this.permanentAddressUnicodeBlocks + ", permanentAddressUnicodeScripts=" + this.permanentAddressUnicodeScripts + ", personalNumberAllAlphaNummeric=" + this.personalNumberAllAlphaNummeric + ", personalNumberAllDefinedCodePoints=" + this.personalNumberAllDefinedCodePoints +
              ", personalNumberAllLetterCharactersAreUpperCase=" + this.personalNumberAllLetterCharactersAreUpperCase + ", personalNumberAllMRZ=" + this.personalNumberAllMRZ + ", personalNumberAllUpperLowerCaseAZ=" + this.personalNumberAllUpperLowerCaseAZ + ", personalNumberContainsMRZFiller=" + this.personalNumberContainsMRZFiller +
              ", personalNumberContainsWhitespace=" + this.personalNumberContainsWhitespace + ", personalNumberCount=" + this.personalNumberCount + ", personalNumberMatchesDG1=" + this.personalNumberMatchesDG1 + ", personalNumberPresent=" + this.personalNumberPresent + ", personalNumberUnicodeBlocks=" + this.personalNumberUnicodeBlocks +
              ", personalNumberUnicodeScripts=" + this.personalNumberUnicodeScripts + ", personalSummaryAllAlphaNummeric=" + this.personalSummaryAllAlphaNummeric + ", personalSummaryAllDefinedCodePoints=" + this.personalSummaryAllDefinedCodePoints +
              ", personalSummaryAllLetterCharactersAreUpperCase=" + this.personalSummaryAllLetterCharactersAreUpperCase + ", personalSummaryAllMRZ=" + this.personalSummaryAllMRZ + ", personalSummaryAllUpperLowerCaseAZ=" + this.personalSummaryAllUpperLowerCaseAZ +
              ", personalSummaryContainsMRZFiller=" + this.personalSummaryContainsMRZFiller + ", personalSummaryContainsWhitespace=" + this.personalSummaryContainsWhitespace + ", personalSummaryCount=" + this.personalSummaryCount + ", personalSummaryPresent=" + this.personalSummaryPresent + ", personalSummaryUnicodeBlocks=" + this.personalSummaryUnicodeBlocks + ", personalSummaryUnicodeScripts=" + this.personalSummaryUnicodeScripts + ", placeOfBirthAllAlphaNummeric=" + this.placeOfBirthAllAlphaNummeric + ", placeOfBirthAllDefinedCodePoints=" + this.placeOfBirthAllDefinedCodePoints + ", placeOfBirthAllLetterCharactersAreUpperCase=" + this.placeOfBirthAllLetterCharactersAreUpperCase +
              ", placeOfBirthAllMRZ=" + this.placeOfBirthAllMRZ + ", placeOfBirthAllUpperLowerCaseAZ=" + this.placeOfBirthAllUpperLowerCaseAZ + ", placeOfBirthContainsMRZFiller=" + this.placeOfBirthContainsMRZFiller + ", placeOfBirthContainsWhitespace=" + this.placeOfBirthContainsWhitespace + ", placeOfBirthCount=" + this.placeOfBirthCount +
              ", placeOfBirthPartsCount=" + this.placeOfBirthPartsCount + ", placeOfBirthPresent=" + this.placeOfBirthPresent + ", placeOfBirthUnicodeBlocks=" + this.placeOfBirthUnicodeBlocks + ", placeOfBirthUnicodeScripts=" + this.placeOfBirthUnicodeScripts +
              ", primaryIdentifierIsContainedInNameOfHolder=" + this.primaryIdentifierIsContainedInNameOfHolder + ", primaryIdentifierIsContainedInOtherNames=" + this.primaryIdentifierIsContainedInOtherNames + ", primaryIdentifierIsPrefixOfNameOfHolder=" + this.primaryIdentifierIsPrefixOfNameOfHolder + ", professionAllAlphaNummeric=" + this.professionAllAlphaNummeric +
              ", professionAllDefinedCodePoints=" + this.professionAllDefinedCodePoints + ", professionAllLetterCharactersAreUpperCase=" + this.professionAllLetterCharactersAreUpperCase + ", professionAllMRZ=" + this.professionAllMRZ + ", professionAllUpperLowerCaseAZ=" + this.professionAllUpperLowerCaseAZ +
              ", professionContainsMRZFiller=" + this.professionContainsMRZFiller + ", professionContainsWhitespace=" + this.professionContainsWhitespace + ", professionCount=" + this.professionCount + ", professionPresent=" + this.professionPresent +
              ", professionUnicodeBlocks=" + this.professionUnicodeBlocks + ", professionUnicodeScripts=" + this.professionUnicodeScripts + ", proofOfCitizenshipPresent=" + this.proofOfCitizenshipPresent +
              ", secondaryIdentifierIsContainedInNameOfHolder=" + this.secondaryIdentifierIsContainedInNameOfHolder + ", secondaryIdentifierIsContainedInOtherNames=" + this.secondaryIdentifierIsContainedInOtherNames + ", secondaryIdentifierIsPrefixOfNameOfHolder=" + this.secondaryIdentifierIsPrefixOfNameOfHolder +
              ", tagPresenceList=" + this.tagPresenceList + ", telephoneAllAlphaNummeric=" + this.telephoneAllAlphaNummeric + ", telephoneAllDefinedCodePoints=" + this.telephoneAllDefinedCodePoints + ", telephoneAllLetterCharactersAreUpperCase=" + this.telephoneAllLetterCharactersAreUpperCase +
              ", telephoneAllMRZ=" + this.telephoneAllMRZ + ", telephoneAllUpperLowerCaseAZ=" + this.telephoneAllUpperLowerCaseAZ + ", telephoneContainsMRZFiller=" + this.telephoneContainsMRZFiller + ", telephoneContainsWhitespace=" + this.telephoneContainsWhitespace +
              ", telephoneCount=" + this.telephoneCount + ", telephonePresent=" + this.telephonePresent + ", telephoneUnicodeBlocks=" + this.telephoneUnicodeBlocks + ", telephoneUnicodeScripts=" + this.telephoneUnicodeScripts + ", titleAllAlphaNummeric=" + this.titleAllAlphaNummeric +
              ", titleAllDefinedCodePoints=" + this.titleAllDefinedCodePoints + ", titleAllLetterCharactersAreUpperCase=" + this.titleAllLetterCharactersAreUpperCase + ", titleAllMRZ=" + this.titleAllMRZ + ", titleAllUpperLowerCaseAZ=" + this.titleAllUpperLowerCaseAZ + ", titleContainsMRZFiller=" + this.titleContainsMRZFiller +
              ", titleContainsWhitespace=" + this.titleContainsWhitespace + ", titleCount=" + this.titleCount + ", titlePresent=" + this.titlePresent + ", titleUnicodeBlocks=" + this.titleUnicodeBlocks + ", titleUnicodeScripts=" + this.titleUnicodeScripts + ", yearOfBirth=" + this.yearOfBirth + ')';
   }
}

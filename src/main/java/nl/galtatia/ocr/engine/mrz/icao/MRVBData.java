/*
 * Reads and writes the fields of a two-line visa zone by fixed positions, handing storage, image
 * cropping and scoring to the TDData helpers getField, setField, getBitmapFromField and
 * isScoreHigh. Each getter, bitmap getter, setter and score check maps to one MRZField constant,
 * except that first and last name are both cut from the single NAME field, by part index 1 and 0.
 * merge folds a second reading of the same visa into this one field by field, keeping whichever
 * value the new reading scores better. Every composite check digit member is a stub, returning
 * null or true, so composite checks never fail for this type.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * The MRVB holds visa specific data. It is very similar to the MTD/BP as the MTD/BP is specifies an
 * identity document. The main difference is that there is no composite check digit.
 */
@ApiMarker
public final class MRVBData extends TDData {
	
	/**
	 * The three arguments read as line, start and length: the first line is tiled end to end by
	 * code 0 to 2, country 2 to 5 and name 5 to 36, so 2 + 3 + 31 = 36, the width the factory
	 * demands.
	 */
	static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
	static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
	static final MRZField NAME = new MRZField(0, 5, 31);
	
	/**
	 * The second line is tiled the same way: 9 + 1 + 3 + 6 + 1 + 1 + 6 + 1 + 8 = 36, so changing
	 * any start or length here shifts every field after it.
	 */
	static final MRZField DOCUMENT_NUMBER = new MRZField(1, 0, 9);
	static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(1, 9, 1);
	static final MRZField NATIONALITY = new MRZField(1, 10, 3);
	static final MRZField DATE_OF_BIRTH = new MRZField(1, 13, 6);
	static final MRZField DATE_OF_BIRTH_CHECK_DIGIT = new MRZField(1, 19, 1);
	static final MRZField GENDER = new MRZField(1, 20, 1);
	static final MRZField DATE_OF_EXPIRY = new MRZField(1, 21, 6);
	static final MRZField DATE_OF_EXPIRY_CHECK_DIGIT = new MRZField(1, 27, 1);
	static final MRZField OPTIONAL_DATA = new MRZField(1, 28, 8);

	/**
	 * Package-private, so instances come from MRVBDataFactory, which calls this only after
	 * checking for two lines of 36 characters and a leading "V"; strict is the factory's verify
	 * flag, passed to TDData unchanged.
	 */
	MRVBData(final MachineReadableZone mrz, final boolean strict) {
		super(mrz, strict);
	}
	
	/**
	 * Returns null rather than throwing, so callers reading the composite digit generically must
	 * handle null.
	 */
	@Deprecated // no composite
	@Override
	public final String getCompositeCheckDigit() {
		return null;
	}
	
	@Deprecated // no composite
	@Override
	public final Bitmap getCompositeCheckDigitBitmap() {
		return null;
	}

	@Override
	public final String getDateOfBirth() {
		return getField(DATE_OF_BIRTH);
	}

	@Override
	public final Bitmap getDateOfBirthBitmap() {
		return getBitmapFromField(DATE_OF_BIRTH);
	}
	
	@Override
	public final String getDateOfBirthCheckDigit() {
		return getField(DATE_OF_BIRTH_CHECK_DIGIT);
	}

	@Override
	public final Bitmap getDateOfBirthCheckDigitBitmap() {
		return getBitmapFromField(DATE_OF_BIRTH_CHECK_DIGIT);
	}

	@Override
	public final String getDateOfExpiry() {
		return getField(DATE_OF_EXPIRY);
	}

	@Override
	public final Bitmap getDateOfExpiryBitmap() {
		return getBitmapFromField(DATE_OF_EXPIRY);
	}
	
	@Override
	public final String getDateOfExpiryCheckDigit() {
		return getField(DATE_OF_EXPIRY_CHECK_DIGIT);
	}
	
	@Override
	public final Bitmap getDateOfExpiryCheckDigitBitmap() {
		return getBitmapFromField(DATE_OF_EXPIRY_CHECK_DIGIT);
	}

	@Override
	public final String getDocumentCode() {
		return getField(DOCUMENT_CODE);
	}

	@Override
	public final Bitmap getDocumentCodeBitmap() {
		return getBitmapFromField(DOCUMENT_CODE);
	}

	@Override
	public final String getDocumentNumber() {
		return getField(DOCUMENT_NUMBER);
	}

	@Override
	public final Bitmap getDocumentNumberBitmap() {
		return getBitmapFromField(DOCUMENT_NUMBER);
	}
	
	@Override
	public final String getDocumentNumberCheckDigit() {
		return getField(DOCUMENT_NUMBER_CHECK_DIGIT);
	}
	
	@Override
	public final Bitmap getDocumentNumberCheckDigitBitmap() {
		return getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
	}

	@Override
	public final String getFirstName() {
		// Takes part 1 of the whole NAME field through TDData's splitter; getLastName takes part 0
		// of the same string.
		return getName(getName(), 1);
	}

	@Override
	public final Bitmap getFirstNameBitmap() {
		// Crops part 1 from the image of the NAME field, matching the text split in getFirstName.
		return getNameBitmap(1, NAME);
	}

	@Override
	public final String getGender() {
		return getField(GENDER);
	}

	@Override
	public final Bitmap getGenderBitmap() {
		return getBitmapFromField(GENDER);
	}

	@Override
	public final String getIssuingCountry() {
		return getField(ISSUING_COUNTRY);
	}

	@Override
	public final Bitmap getIssuingCountryBitmap() {
		return getBitmapFromField(ISSUING_COUNTRY);
	}

	@Override
	public final String getLastName() {
		return getName(getName(), 0);
	}

	@Override
	public final Bitmap getLastNameBitmap() {
		return getNameBitmap(0, NAME);
	}

	@Override
	public final String getName() {
		return getField(NAME);
	}

	@Override
	public final Bitmap getNameBitmap() {
		return getBitmapFromField(NAME);
	}

	@Override
	public final String getNationality() {
		return getField(NATIONALITY);
	}

	@Override
	public final Bitmap getNationalityBitmap() {
		return getBitmapFromField(NATIONALITY);
	}

	@Override
	public final String getOptionalData() {
		return getField(OPTIONAL_DATA);
	}

	@Override
	public final Bitmap getOptionalDataBitmap() {
		return getBitmapFromField(OPTIONAL_DATA);
	}
	
	@Deprecated
	@Override
	protected final String getCompositeInput()
	{
		// no composite check digit
		return null;
	}
	
	/**
	 * Always true, so any "all check digits correct" test over this type depends only on the
	 * number and date digits.
	 */
	@Deprecated // no composite
	@Override
	public final boolean isCompositeCheckDigitCorrect() {
		return true;
	}

	@Deprecated // no composite
	@Override
	public final boolean isCompositeCheckDigitScoreHigh() {
		return true;
	}
	
	@Override
	public final boolean isDateOfBirthCheckDigitCorrect() {
		// Recomputes the check from the current stored text each call; merge replaces a date and
		// its digit together, so the pair stays consistent.
		return MRZData.isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
	}
	
	@Deprecated
	@Override
	public final boolean isDateOfBirthCheckDigitScoreHigh() {
		return isScoreHigh(DATE_OF_BIRTH_CHECK_DIGIT);
	}

	@Deprecated
	@Override
	public final boolean isDateOfBirthScoreHigh() {
		return isScoreHigh(DATE_OF_BIRTH);
	}

	@Override
	public final boolean isDateOfExpiryCheckDigitCorrect() {
		return MRZData.isCorrectCheckDigit(getDateOfExpiry(), getDateOfExpiryCheckDigit());
	}
	
	@Deprecated
	@Override
	public final boolean isDateOfExpiryCheckDigitScoreHigh() {
		return isScoreHigh(DATE_OF_EXPIRY_CHECK_DIGIT);
	}
	
	@Deprecated
	@Override
	public final boolean isDateOfExpiryScoreHigh() {
		return isScoreHigh(DATE_OF_EXPIRY);
	}
	
	@Deprecated
	@Override
	public final boolean isDocumentCodeScoreHigh() {
		return isScoreHigh(DOCUMENT_CODE);
	}

	@Override
	public final boolean isDocumentNumberCheckDigitCorrect() {
		return MRZData.isCorrectCheckDigit(getDocumentNumber(), getDocumentNumberCheckDigit());
	}
	
	@Deprecated
	@Override
	public final boolean isDocumentNumberCheckDigitScoreHigh() {
		return isScoreHigh(DOCUMENT_NUMBER_CHECK_DIGIT);
	}
	
	@Deprecated
	@Override
	public final boolean isDocumentNumberScoreHigh() {
		return isScoreHigh(DOCUMENT_NUMBER);
	}
	
	@Deprecated
	@Override
	public final boolean isFirstNameScoreHigh() {
		return isNameScoreHigh(NAME, 1);
	}
	
	@Deprecated
	@Override
	public final boolean isGenderScoreHigh() {
		return isScoreHigh(GENDER);
	}
	
	@Deprecated
	@Override
	public final boolean isIssuingCountryScoreHigh() {
		return isScoreHigh(ISSUING_COUNTRY);
	}
	
	@Deprecated
	@Override
	public final boolean isLastNameScoreHigh() {
		return isNameScoreHigh(NAME, 0);
	}
	
	@Deprecated
	@Override
	public final boolean isNameScoreHigh() {
		return isScoreHigh(NAME);
	}
	
	@Deprecated
	@Override
	public final boolean isNationalityScoreHigh() {
		return isScoreHigh(NATIONALITY);
	}

	@Deprecated
	@Override
	public final boolean isOptionalDataScoreHigh() {
		return isScoreHigh(OPTIONAL_DATA);
	}

	@Override
	public final boolean merge(final MRZData data) {
		// Becomes true once any field is copied from the other reading and is returned as
		// "something changed".
		boolean retValue = false;

		// A reading of another document type is ignored and reported as no change.
		if (!(data instanceof MRVBData)) {
			return false;
		}
		
		// Set only by fields that carry a check digit; other fields never cause the zone to be
		// replaced.
		boolean replaceMRZ = false;
		MRVBData mrvbData = (MRVBData)data;
		
		if (isNewFieldResultBetter(mrvbData, DOCUMENT_CODE)) {
			setDocumentCode(mrvbData.getDocumentCode());
			setScores(mrvbData.getScores(DOCUMENT_CODE), DOCUMENT_CODE);
			retValue = true;
		}
		
		if (isNewFieldResultBetter(mrvbData, ISSUING_COUNTRY)) {
			setIssuingCountry(mrvbData.getIssuingCountry());
			setScores(mrvbData.getScores(ISSUING_COUNTRY), ISSUING_COUNTRY);
			retValue = true;
		}

		// The number and its digit are judged and copied as one unit, so the stored digit always
		// belongs to the stored number; copying only one could turn
		// isDocumentNumberCheckDigitCorrect false with both halves read well.
		if (isNewFieldResultBetter(mrvbData, DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT)) {
			setDocumentNumber(mrvbData.getDocumentNumber());
			setScores(mrvbData.getScores(DOCUMENT_NUMBER), DOCUMENT_NUMBER);
			setDocumentNumberCheckDigit(mrvbData.getDocumentNumberCheckDigit());
			setScores(mrvbData.getScores(DOCUMENT_NUMBER_CHECK_DIGIT),
				DOCUMENT_NUMBER_CHECK_DIGIT);
			replaceMRZ = true;
			retValue = true;
		}
		
		if (isNewFieldResultBetter(mrvbData, OPTIONAL_DATA)) {
			setOptionalData(mrvbData.getOptionalData());
			setScores(mrvbData.getScores(OPTIONAL_DATA), OPTIONAL_DATA);
			retValue = true;
		}
		
		// Same paired rule as the document number: date of birth and its digit move together with
		// their scores.
		if (isNewFieldResultBetter(mrvbData, DATE_OF_BIRTH, DATE_OF_BIRTH_CHECK_DIGIT)) {
			setDateOfBirth(mrvbData.getDateOfBirth());
			setScores(mrvbData.getScores(DATE_OF_BIRTH), DATE_OF_BIRTH);
			setDateOfBirthCheckDigit(mrvbData.getDateOfBirthCheckDigit());
			setScores(mrvbData.getScores(DATE_OF_BIRTH_CHECK_DIGIT),
				DATE_OF_BIRTH_CHECK_DIGIT);
			replaceMRZ = true;
			retValue = true;
		}
		
		if (isNewFieldResultBetter(mrvbData, GENDER)) {
			setGender(mrvbData.getGender());
			setScores(mrvbData.getScores(GENDER), GENDER);
			retValue = true;
		}
		
		// Same paired rule for date of expiry; this is the last of the three fields that can set
		// replaceMRZ.
		if (isNewFieldResultBetter(mrvbData, DATE_OF_EXPIRY, DATE_OF_EXPIRY_CHECK_DIGIT)) {
			setDateOfExpiry(mrvbData.getDateOfExpiry());
			setScores(mrvbData.getScores(DATE_OF_EXPIRY), DATE_OF_EXPIRY);
			setDateOfExpiryCheckDigit(mrvbData.getDateOfExpiryCheckDigit());
			setScores(mrvbData.getScores(DATE_OF_EXPIRY_CHECK_DIGIT),
				DATE_OF_EXPIRY_CHECK_DIGIT);
			replaceMRZ = true;
			retValue = true;
		}
		
		if (isNewFieldResultBetter(mrvbData, NATIONALITY)) {
			setNationality(mrvbData.getNationality());
			setScores(mrvbData.getScores(NATIONALITY), NATIONALITY);
			retValue = true;
		}
		
		// NAME is compared and copied whole, so first and last name always come from the same
		// reading.
		if (isNewFieldResultBetter(mrvbData, NAME)) {
			setName(mrvbData.getName());
			setScores(mrvbData.getScores(NAME), NAME);
			retValue = true;
		}
		
		// The zone is swapped only after a check-digit-backed field was taken, and only when the
		// other reading's zone is an OCRResult; otherwise this object keeps its own zone while
		// holding copied values.
		if (replaceMRZ) {
			final MachineReadableZone mrz = data.getMachineReadableZone();

			if (mrz instanceof OCRResult) {
				// Passes the whole other data object, not the extracted zone, to the base class.
				super.replaceMachineReadableZone(data);
			}
		}
		
		return retValue;
	}

	@Override
	public final void setDateOfBirth(final String dateOfBirth) {
		setField(dateOfBirth, DATE_OF_BIRTH);
	}
	
	@Override
	public final void setDateOfBirthCheckDigit(final String dateOfBirthCheckDigit) {
		setField(dateOfBirthCheckDigit, DATE_OF_BIRTH_CHECK_DIGIT);
	}

	@Override
	public final void setDateOfExpiry(final String dateOfExpiry) {
		setField(dateOfExpiry, DATE_OF_EXPIRY);
	}
	
	@Override
	public final void setDateOfExpiryCheckDigit(final String dateOfExpiryCheckDigit) {
		setField(dateOfExpiryCheckDigit, DATE_OF_EXPIRY_CHECK_DIGIT);
	}

	@Override
	public final void setDocumentCode(final String code) {
		setField(code, DOCUMENT_CODE);
	}

	@Override
	public final void setDocumentNumber(final String documentNumber) {
		setField(documentNumber, DOCUMENT_NUMBER);
	}
	
	@Override
	public final void setDocumentNumberCheckDigit(final String documentNumberCheckDigit) {
		setField(documentNumberCheckDigit, DOCUMENT_NUMBER_CHECK_DIGIT);
	}
	
	@Override
	public final void setFirstName(final String firstName) {
		// Rebuilds the full name from the new first name and the current last name, reading the
		// last name before the write; the extra true argument is also used by setLastName and
		// setOptionalData.
		setField(toName(firstName, getLastName()), NAME, true);
	}

	@Override
	public final void setGender(final String gender) {
		setField(gender, GENDER);
	}

	@Override
	public final void setIssuingCountry(final String issuingCountry) {
		setField(issuingCountry, ISSUING_COUNTRY);
	}

	@Override
	public final void setLastName(final String lastName) {
		// Mirror of setFirstName: keeps the current first name and swaps in the new last name
		// before writing NAME back.
		setField(toName(getFirstName(), lastName), NAME, true);
	}

	@Override
	public final void setName(final String name) {
		setField(name, NAME);
	}

	@Override
	public final void setNationality(final String nationality) {
		setField(nationality, NATIONALITY);
	}

	@Override
	public final void setOptionalData(final String optionalData) {
		// Unlike the other single-field setters, optional data is written with the extra true
		// argument, like the two name setters.
		setField(optionalData, OPTIONAL_DATA, true);
	}
}

/*
 * Reads and edits the fields of a two-line, 36-column machine readable zone by fixed position, and
 * gives each field as text and as a cropped bitmap, with check-digit tests over those fields.
 * Getters and setters go through the base class's getField, setField and bitmap helpers using the
 * MRZField constants below. The document number is the exception: it may run past its nine
 * columns, so it is parsed and written through dedicated base helpers that also take the optional
 * data. merge copies each field from whichever of two readings the base judges better, and may
 * then adopt the other reading's zone.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

@ApiMarker
public final class TD2Data extends TDData {

    static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
    static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
    static final MRZField NAME = new MRZField(0, 5, 31);
    static final MRZField DOCUMENT_NUMBER = new MRZField(1, 0, 9);
    static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(1, 9, 1);
    static final MRZField NATIONALITY = new MRZField(1, 10, 3);
    static final MRZField DATE_OF_BIRTH = new MRZField(1, 13, 6);
    static final MRZField DATE_OF_BIRTH_CHECK_DIGIT = new MRZField(1, 19, 1);
    static final MRZField GENDER = new MRZField(1, 20, 1);
    static final MRZField DATE_OF_EXPIRY = new MRZField(1, 21, 6);
    static final MRZField DATE_OF_EXPIRY_CHECK_DIGIT = new MRZField(1, 27, 1);
    /**
     * A document number longer than nine characters can only take its extra characters from the
     * check digit column and this field, the three fields handed to parseDocumentNumber.
     */
    static final MRZField OPTIONAL_DATA = new MRZField(1, 28, 7);
    static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 35, 1);

    /**
     * The factory passes true here unless its caller asks otherwise.
     */
    TD2Data(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        super(machineReadableZone, doAssumptions);
    }

    @Override
    public final boolean assumptionsCorrect() {
        // Extends the base checks with the composite check digit, which must read as numeric for
        // the assumptions to count as holding.
        return super.assumptionsCorrect() && isNumeric(getCompositeCheckDigit(), false);
    }

    @Override
    public final void doAssumptions() {
        super.doAssumptions();
        // Coerces the composite check digit to a numeric reading on top of the base coercions,
        // matching the extra test in assumptionsCorrect.
        setCompositeCheckDigit(interpretAsNumeric(getCompositeCheckDigit(), false));
    }

    @Override
    public final String getCompositeCheckDigit() {
        return getField(COMPOSITE_CHECK_DIGIT);
    }

    @Override
    public final Bitmap getCompositeCheckDigitBitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT);
    }

    @Override
    protected final String getCompositeInput() {
        // Builds the string the composite check digit is computed over: document number with its
        // check digit, birth date and its digit, expiry date and its digit, then the optional
        // data.
        String compositeInput;
        // For an extended number such as AB123456789 only AB1234567 is taken and '<' stands in the
        // digit's place, giving AB1234567<; the extra characters are not appended here, only the
        // raw optional data at the end. A nine-character AB1234567 with digit 8 gives AB12345678.
        if (getDocumentNumber().length() > DOCUMENT_NUMBER.getLength()) {
            compositeInput = getDocumentNumber().substring(0, DOCUMENT_NUMBER.getLength()) + "<";
        } else {
            compositeInput = getDocumentNumber() + getDocumentNumberCheckDigit();
        }
        compositeInput += getDateOfBirth();
        compositeInput += getDateOfBirthCheckDigit();
        compositeInput += getDateOfExpiry();
        compositeInput += getDateOfExpiryCheckDigit();
        compositeInput += getOptionalData();
        return compositeInput;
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
        // Parsed rather than read by position, so the result can be longer than the nine-column
        // field; callers compare its length with DOCUMENT_NUMBER.getLength() to detect that case.
        return parseDocumentNumber(
                DOCUMENT_NUMBER,
                DOCUMENT_NUMBER_CHECK_DIGIT,
                OPTIONAL_DATA
        );
    }

    @Override
    public final Bitmap getDocumentNumberBitmap() {
        // An extended number spans the number field and the optional data, so its bitmap is cut
        // from both rather than from the nine-column field alone.
        if (getDocumentNumber().length() > DOCUMENT_NUMBER.getLength()) {
            return getExtendedDocumentNumberBitmap(
                    DOCUMENT_NUMBER,
                    OPTIONAL_DATA
            );
        }
        return getBitmapFromField(DOCUMENT_NUMBER);
    }

    @Override
    public final String getDocumentNumberCheckDigit() {
        // Parsed with the optional data so that it follows the same extended layout as
        // getDocumentNumber.
        return parseDocumentNumberCheckDigit(
                DOCUMENT_NUMBER_CHECK_DIGIT,
                OPTIONAL_DATA
        );
    }

    @Override
    public final Bitmap getDocumentNumberCheckDigitBitmap() {
        // Same length test as getDocumentNumberBitmap, so the digit's bitmap is found under the
        // extended layout.
        if (getDocumentNumber().length() > DOCUMENT_NUMBER.getLength()) {
            return getExtendedDocumentNumberCheckDigitBitmap(
                    DOCUMENT_NUMBER,
                    DOCUMENT_NUMBER_CHECK_DIGIT,
                    OPTIONAL_DATA
            );
        }
        return getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Override
    public final String getFirstName() {
        // Both name getters split the single NAME field: index 1 here, index 0 in getLastName.
        return getName(getName(), 1);
    }

    @Override
    public final Bitmap getFirstNameBitmap() {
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

    @Override
    public final boolean isCompositeCheckDigitCorrect() {
        // Recomputed over getCompositeInput on each call, so it reflects any field changed since,
        // including changes made by merge.
        return isCorrectCheckDigit(getCompositeInput(), getCompositeCheckDigit());
    }

    @Override
    @Deprecated
    public final boolean isCompositeCheckDigitScoreHigh() {
        return isScoreHigh(COMPOSITE_CHECK_DIGIT);
    }

    @Override
    public final boolean isDateOfBirthCheckDigitCorrect() {
        return isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
    }

    @Override
    @Deprecated
    public final boolean isDateOfBirthCheckDigitScoreHigh() {
        return isScoreHigh(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    @Deprecated
    public final boolean isDateOfBirthScoreHigh() {
        return isScoreHigh(DATE_OF_BIRTH);
    }

    @Override
    public final boolean isDateOfExpiryCheckDigitCorrect() {
        return isCorrectCheckDigit(getDateOfExpiry(), getDateOfExpiryCheckDigit());
    }

    @Override
    @Deprecated
    public final boolean isDateOfExpiryCheckDigitScoreHigh() {
        return isScoreHigh(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    @Deprecated
    public final boolean isDateOfExpiryScoreHigh() {
        return isScoreHigh(DATE_OF_EXPIRY);
    }

    @Override
    @Deprecated
    public final boolean isDocumentCodeScoreHigh() {
        return isScoreHigh(DOCUMENT_CODE);
    }

    @Override
    public final boolean isDocumentNumberCheckDigitCorrect() {
        return isCorrectCheckDigit(getDocumentNumber(), getDocumentNumberCheckDigit());
    }

    @Override
    @Deprecated
    public final boolean isDocumentNumberCheckDigitScoreHigh() {
        // The optional data is passed too because, for an extended number, the check digit is
        // parsed with its help.
        return documentNumberCheckDigitScoreHigh(DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA);
    }

    @Override
    @Deprecated
    public final boolean isDocumentNumberScoreHigh() {
        return documentNumberScoreHigh(DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA);
    }

    @Override
    @Deprecated
    public final boolean isFirstNameScoreHigh() {
        // Scores name part 1 within NAME, the part getFirstName returns.
        return isNameScoreHigh(NAME, 1);
    }

    @Override
    @Deprecated
    public final boolean isGenderScoreHigh() {
        return isScoreHigh(GENDER);
    }

    @Override
    @Deprecated
    public final boolean isIssuingCountryScoreHigh() {
        return isScoreHigh(ISSUING_COUNTRY);
    }

    @Override
    @Deprecated
    public final boolean isLastNameScoreHigh() {
        return isNameScoreHigh(NAME, 0);
    }

    @Override
    @Deprecated
    public final boolean isNameScoreHigh() {
        return isScoreHigh(NAME);
    }

    @Override
    @Deprecated
    public final boolean isNationalityScoreHigh() {
        return isScoreHigh(NATIONALITY);
    }

    @Override
    @Deprecated
    public final boolean isOptionalDataScoreHigh() {
        return isScoreHigh(OPTIONAL_DATA);
    }

    @Override
    public final boolean merge(MRZData mrzData) {
        // Only another TD2 reading can be merged; anything else leaves this object unchanged and
        // reports false.
        if (!(mrzData instanceof TD2Data)) {
            return false;
        }
        boolean updated = false;
        // Only updates of the composite check digit, document number and dates replace the zone
        boolean checkedFieldsUpdated = false;
        final TD2Data data = (TD2Data) mrzData;
        // The composite check digit is compared first. Each later call to
        // isCompositeCheckDigitCorrect() is recomputed over the fields as merged so far, so
        // reordering these blocks changes which reading wins the later checked comparisons.
        if (isNewFieldResultBetter(data, COMPOSITE_CHECK_DIGIT, isCompositeCheckDigitCorrect(), data.isCompositeCheckDigitCorrect())) {
            setCompositeCheckDigit(data.getCompositeCheckDigit());
            setScores(data.getScores(COMPOSITE_CHECK_DIGIT), COMPOSITE_CHECK_DIGIT);
            checkedFieldsUpdated = true;
            updated = true;
        }
        if (isNewFieldResultBetter(data, DOCUMENT_CODE)) {
            setDocumentCode(data.getDocumentCode());
            setScores(data.getScores(DOCUMENT_CODE), DOCUMENT_CODE);
            updated = true;
        }
        if (isNewFieldResultBetter(data, ISSUING_COUNTRY)) {
            setIssuingCountry(data.getIssuingCountry());
            setScores(data.getScores(ISSUING_COUNTRY), ISSUING_COUNTRY);
            updated = true;
        }
        // Number and digit are copied as a pair with their scores: setDocumentNumber writes the
        // new number with the old digit, then setDocumentNumberCheckDigit rewrites both with the
        // new digit.
        if (isNewFieldResultBetter(data, DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, isCompositeCheckDigitCorrect(), data.isCompositeCheckDigitCorrect())) {
            setDocumentNumber(data.getDocumentNumber());
            setScores(data.getScores(DOCUMENT_NUMBER), DOCUMENT_NUMBER);
            setDocumentNumberCheckDigit(data.getDocumentNumberCheckDigit());
            setScores(data.getScores(DOCUMENT_NUMBER_CHECK_DIGIT), DOCUMENT_NUMBER_CHECK_DIGIT);
            checkedFieldsUpdated = true;
            updated = true;
        }
        // Optional data is part of the composite input, so the composite results are weighed for
        // it as well.
        if (isNewFieldResultBetter(data, OPTIONAL_DATA, isCompositeCheckDigitCorrect(), data.isCompositeCheckDigitCorrect())) {
            setOptionalData(data.getOptionalData());
            setScores(data.getScores(OPTIONAL_DATA), OPTIONAL_DATA);
            updated = true;
        }
        // The birth date and its digit are taken together, so this merge does not combine a date
        // from one reading with a digit from the other.
        if (isNewFieldResultBetter(data, DATE_OF_BIRTH, DATE_OF_BIRTH_CHECK_DIGIT, isCompositeCheckDigitCorrect(), data.isCompositeCheckDigitCorrect())) {
            setDateOfBirth(data.getDateOfBirth());
            setScores(data.getScores(DATE_OF_BIRTH), DATE_OF_BIRTH);
            setDateOfBirthCheckDigit(data.getDateOfBirthCheckDigit());
            setScores(data.getScores(DATE_OF_BIRTH_CHECK_DIGIT), DATE_OF_BIRTH_CHECK_DIGIT);
            checkedFieldsUpdated = true;
            updated = true;
        }
        // Fields without a check digit use the two-argument overload and are compared on the
        // readings' data alone.
        if (isNewFieldResultBetter(data, GENDER)) {
            setGender(data.getGender());
            setScores(data.getScores(GENDER), GENDER);
            updated = true;
        }
        if (isNewFieldResultBetter(data, DATE_OF_EXPIRY, DATE_OF_EXPIRY_CHECK_DIGIT, isCompositeCheckDigitCorrect(), data.isCompositeCheckDigitCorrect())) {
            setDateOfExpiry(data.getDateOfExpiry());
            setScores(data.getScores(DATE_OF_EXPIRY), DATE_OF_EXPIRY);
            setDateOfExpiryCheckDigit(data.getDateOfExpiryCheckDigit());
            setScores(data.getScores(DATE_OF_EXPIRY_CHECK_DIGIT), DATE_OF_EXPIRY_CHECK_DIGIT);
            checkedFieldsUpdated = true;
            updated = true;
        }
        if (isNewFieldResultBetter(data, NATIONALITY)) {
            setNationality(data.getNationality());
            setScores(data.getScores(NATIONALITY), NATIONALITY);
            updated = true;
        }
        if (isNewFieldResultBetter(data, NAME)) {
            setName(data.getName());
            setScores(data.getScores(NAME), NAME);
            updated = true;
        }
        // The zone is replaced only when a checked field changed and the other reading's zone is
        // an OCRResult; otherwise this object keeps its zone even though field values were copied.
        if (checkedFieldsUpdated && data.getMachineReadableZone() instanceof OCRResult) {
            super.replaceMachineReadableZone(mrzData);
        }
        return updated;
    }

    /**
     * Unlike the other setters this is not an override; doAssumptions uses it to store the coerced
     * digit and merge uses it to copy the other reading's digit.
     */
    public final void setCompositeCheckDigit(String compositeCheckDigit) {
        setField(compositeCheckDigit, COMPOSITE_CHECK_DIGIT);
    }

    @Override
    public final void setDateOfBirth(String dateOfBirth) {
        setField(dateOfBirth, DATE_OF_BIRTH);
    }

    @Override
    public final void setDateOfBirthCheckDigit(String dateOfBirthCheckDigit) {
        setField(dateOfBirthCheckDigit, DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    public final void setDateOfExpiry(String dateOfExpiry) {
        setField(dateOfExpiry, DATE_OF_EXPIRY);
    }

    @Override
    public final void setDateOfExpiryCheckDigit(String dateOfExpiryCheckDigit) {
        setField(dateOfExpiryCheckDigit, DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    public final void setDocumentCode(String documentCode) {
        setField(documentCode, DOCUMENT_CODE);
    }

    @Override
    public final void setDocumentNumber(String documentNumber) {
        // The number's length decides how number, digit and optional data are laid out, so
        // everything goes through the shared helper; getDocumentNumberCheckDigit() is evaluated
        // before any write, so the existing digit is kept under the new layout.
        setDocumentNumberAndCheckDigit(DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA, documentNumber, getDocumentNumberCheckDigit());
    }

    @Override
    public final void setDocumentNumberCheckDigit(String documentNumberCheckDigit) {
        // Mirror of setDocumentNumber: the current number is kept and rewritten together with the
        // new digit.
        setDocumentNumberAndCheckDigit(DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA, getDocumentNumber(), documentNumberCheckDigit);
    }

    @Override
    public final void setFirstName(String firstName) {
        // Both name parts share one field, so the whole NAME field is rebuilt from the new first
        // name and the current last name.
        setField(toName(firstName, getLastName()), NAME, true);
    }

    @Override
    public final void setGender(String gender) {
        setField(gender, GENDER);
    }

    @Override
    public final void setIssuingCountry(String issuingCountry) {
        setField(issuingCountry, ISSUING_COUNTRY);
    }

    @Override
    public final void setLastName(String lastName) {
        // Same rebuild with the current first name, which is read before the write.
        setField(toName(getFirstName(), lastName), NAME, true);
    }

    @Override
    public final void setName(String name) {
        setField(name, NAME);
    }

    @Override
    public final void setNationality(String nationality) {
        setField(nationality, NATIONALITY);
    }

    @Override
    public final void setOptionalData(String optionalData) {
        // Changing the optional data can also change what getDocumentNumber parses for an extended
        // number, and it changes the composite input.
        setField(optionalData, OPTIONAL_DATA, true);
    }
}

/*
 * Reads and writes the fields of a two-line TD3 machine-readable zone, where each field is a fixed
 * slice of one line. Getters read text through getField and images through getBitmapFromField,
 * setters write through setField, and every check-digit test goes through
 * MRZData.isCorrectCheckDigit, with a more lenient rule for the optional-data digit. merge copies
 * the better reading of each field, or of each field and check-digit pair, from another TD3Data.
 * The underlying zone is handed over only when the composite check digit or a field it covers was
 * copied. doAssumptions and assumptionsCorrect add a numeric rule for the composite check digit to
 * the superclass's rules.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Represents a machine-readable zone (MRZ) of a type TD3 (ID3) document.
 */
@ApiMarker
@SuppressWarnings({"deprecation", "WeakerAccess", "unused"})
public final class TD3Data extends TDData {
    static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
    static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
    static final MRZField NAME = new MRZField(0, 5, 39);

    static final MRZField DOCUMENT_NUMBER = new MRZField(1, 0, 9);
    static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(1, 9, 1);
    static final MRZField NATIONALITY = new MRZField(1, 10, 3);
    static final MRZField DATE_OF_BIRTH = new MRZField(1, 13, 6);
    static final MRZField DATE_OF_BIRTH_CHECK_DIGIT = new MRZField(1, 19, 1);
    static final MRZField GENDER = new MRZField(1, 20, 1);
    static final MRZField DATE_OF_EXPIRY = new MRZField(1, 21, 6);
    static final MRZField DATE_OF_EXPIRY_CHECK_DIGIT = new MRZField(1, 27, 1);
    // The optional data has its own check digit at column 42, and the composite check digit takes
    // the last column, 43.
    static final MRZField OPTIONAL_DATA = new MRZField(1, 28, 14);
    static final MRZField OPTIONAL_DATA_CHECK_DIGIT = new MRZField(1, 42, 1);
    static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 43, 1);

    // fix is passed straight to the superclass. TD3DataFactory.create forwards its
    // performAssumptions flag here, and its one-argument overload passes true.
    TD3Data(MachineReadableZone mrz, boolean fix) {
        super(mrz, fix);
    }

    /**
     * The TD3 document has an additional check digit for the optional data field. If the optional
     * data field is filled with fill characters only, then a check digit of '0' or '<' is also
     * accepted.
     *
     * @param optionalData     the optional data field.
     * @param checkDigitString the check digit as read from the MRZ.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isOptionalDataCheckDigitCorrect(String optionalData, String checkDigitString) {
        // A regular checksum match is accepted first, so the filler rule below only widens the
        // accepted set and never rejects a value the standard check accepts.
        if (MRZData.isCorrectCheckDigit(optionalData, checkDigitString)) {
            return true;
        }
        // Fallback: correct stays true only while every character seen is '<'. For example,
        // fourteen '<' with the digit "<" gives true, while "AB<<<<<<<<<<<<" with "<" gives false
        // unless the regular check passed. An empty string skips the loop, so it also accepts "0"
        // or "<".
        boolean correct = true;
        for (int i = 0; i < optionalData.length(); i++) {
            correct = correct && (optionalData.charAt(i) == '<');
        }
        correct = correct && ("0".equals(checkDigitString) || "<".equals(checkDigitString));
        return correct;
    }

    @Override
    public boolean assumptionsCorrect() {
        // The TD3 layout adds one rule to the superclass's rules: the composite check digit must
        // pass isNumeric as well.
        boolean assumptionsCorrect = super.assumptionsCorrect();
        assumptionsCorrect = assumptionsCorrect && isNumeric(getCompositeCheckDigit(), false);
        return assumptionsCorrect;
    }

    @Override
    public void doAssumptions() {
        super.doAssumptions();
        // The superclass runs its assumptions first, and then the composite check digit is
        // overwritten with interpretAsNumeric's result. assumptionsCorrect later tests the stored
        // value with the same false flag.
        setCompositeCheckDigit(interpretAsNumeric(getCompositeCheckDigit(), false));
    }

    @Override
    public String getCompositeCheckDigit() {
        return getField(COMPOSITE_CHECK_DIGIT);
    }

    @Override
    public Bitmap getCompositeCheckDigitBitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT);
    }

    @Override
    protected String getCompositeInput() {
        return getDocumentNumber()
                + getDocumentNumberCheckDigit()
                + getDateOfBirth()
                + getDateOfBirthCheckDigit()
                + getDateOfExpiry()
                + getDateOfExpiryCheckDigit()
                + getOptionalData()
                + getOptionalDataCheckDigit();
    }

    @Override
    public String getDateOfBirth() {
        return getField(DATE_OF_BIRTH);
    }

    @Override
    public Bitmap getDateOfBirthBitmap() {
        return getBitmapFromField(DATE_OF_BIRTH);
    }

    @Override
    public String getDateOfBirthCheckDigit() {
        return getField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    public Bitmap getDateOfBirthCheckDigitBitmap() {
        return getBitmapFromField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    public String getDateOfExpiry() {
        return getField(DATE_OF_EXPIRY);
    }

    @Override
    public Bitmap getDateOfExpiryBitmap() {
        return getBitmapFromField(DATE_OF_EXPIRY);
    }

    @Override
    public String getDateOfExpiryCheckDigit() {
        return getField(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    public Bitmap getDateOfExpiryCheckDigitBitmap() {
        return getBitmapFromField(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    public String getDocumentCode() {
        return getField(DOCUMENT_CODE);
    }

    @Override
    public Bitmap getDocumentCodeBitmap() {
        return getBitmapFromField(DOCUMENT_CODE);
    }

    @Override
    public String getDocumentNumber() {
        return getField(DOCUMENT_NUMBER);
    }

    @Override
    public Bitmap getDocumentNumberBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER);
    }

    @Override
    public String getDocumentNumberCheckDigit() {
        return getField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Override
    public Bitmap getDocumentNumberCheckDigitBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Override
    public String getFirstName() {
        // The whole NAME field is split by getName. Index 1 picks the part returned here, and
        // getLastName uses index 0 on the same text, so both parts always come from one shared
        // field.
        return getName(getName(), 1);
    }

    @Override
    public Bitmap getFirstNameBitmap() {
        // The image crop uses the same index 1 as getFirstName, so the text and the bitmap refer
        // to the same part of NAME.
        return getNameBitmap(1, NAME);
    }

    @Override
    public String getGender() {
        return getField(GENDER);
    }

    @Override
    public Bitmap getGenderBitmap() {
        return getBitmapFromField(GENDER);
    }

    @Override
    public String getIssuingCountry() {
        return getField(ISSUING_COUNTRY);
    }

    @Override
    public Bitmap getIssuingCountryBitmap() {
        return getBitmapFromField(ISSUING_COUNTRY);
    }

    @Override
    public String getLastName() {
        return getName(getName(), 0);
    }

    @Override
    public Bitmap getLastNameBitmap() {
        return getNameBitmap(0, NAME);
    }

    @Override
    public String getName() {
        return getField(NAME);
    }

    @Override
    public Bitmap getNameBitmap() {
        return getBitmapFromField(NAME);
    }

    @Override
    public String getNationality() {
        return getField(NATIONALITY);
    }

    @Override
    public Bitmap getNationalityBitmap() {
        return getBitmapFromField(NATIONALITY);
    }

    @Override
    public String getOptionalData() {
        return getField(OPTIONAL_DATA);
    }

    @Override
    public Bitmap getOptionalDataBitmap() {
        return getBitmapFromField(OPTIONAL_DATA);
    }

    // This accessor has no @Override, unlike most here: the optional-data check digit belongs only
    // to this layout.
    @SuppressWarnings("WeakerAccess")
    public String getOptionalDataCheckDigit() {
        return getField(OPTIONAL_DATA_CHECK_DIGIT);
    }

    @SuppressWarnings("WeakerAccess")
    public Bitmap getOptionalDataCheckDigitBitmap() {
        return getBitmapFromField(OPTIONAL_DATA_CHECK_DIGIT);
    }

    @Override
    public boolean isCompositeCheckDigitCorrect() {
        // The composite digit is checked against the live field values, so changing any covered
        // field or its check digit changes this result.
        return MRZData.isCorrectCheckDigit(getCompositeInput(), getCompositeCheckDigit());
    }

    @Override
    @Deprecated
    public boolean isCompositeCheckDigitScoreHigh() {
        return isScoreHigh(COMPOSITE_CHECK_DIGIT);
    }

    @Override
    public boolean isDateOfBirthCheckDigitCorrect() {
        return MRZData.isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
    }

    @Override
    @Deprecated
    public boolean isDateOfBirthCheckDigitScoreHigh() {
        return isScoreHigh(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    @Deprecated
    public boolean isDateOfBirthScoreHigh() {
        return isScoreHigh(DATE_OF_BIRTH);
    }

    @Override
    public boolean isDateOfExpiryCheckDigitCorrect() {
        return MRZData.isCorrectCheckDigit(getDateOfExpiry(), getDateOfExpiryCheckDigit());
    }

    @Override
    @Deprecated
    public boolean isDateOfExpiryCheckDigitScoreHigh() {
        return isScoreHigh(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    @Deprecated
    public boolean isDateOfExpiryScoreHigh() {
        return isScoreHigh(DATE_OF_EXPIRY);
    }

    @Override
    @Deprecated
    public boolean isDocumentCodeScoreHigh() {
        return isScoreHigh(DOCUMENT_CODE);
    }

    @Override
    public boolean isDocumentNumberCheckDigitCorrect() {
        return MRZData.isCorrectCheckDigit(getDocumentNumber(), getDocumentNumberCheckDigit());
    }

    @Override
    @Deprecated
    public boolean isDocumentNumberCheckDigitScoreHigh() {
        return isScoreHigh(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Override
    @Deprecated
    public boolean isDocumentNumberScoreHigh() {
        return isScoreHigh(DOCUMENT_NUMBER);
    }

    // The name-part scores use the same indices as the getters: 1 for the first name and 0 for the
    // last name, both inside NAME.
    @Override
    @Deprecated
    public boolean isFirstNameScoreHigh() {
        return isNameScoreHigh(NAME, 1);
    }

    @Override
    @Deprecated
    public boolean isGenderScoreHigh() {
        return isScoreHigh(GENDER);
    }

    @Override
    @Deprecated
    public boolean isIssuingCountryScoreHigh() {
        return isScoreHigh(ISSUING_COUNTRY);
    }

    @Override
    @Deprecated
    public boolean isLastNameScoreHigh() {
        return isNameScoreHigh(NAME, 0);
    }

    @Override
    @Deprecated
    public boolean isNameScoreHigh() {
        return isScoreHigh(NAME);
    }

    @Override
    @Deprecated
    public boolean isNationalityScoreHigh() {
        return isScoreHigh(NATIONALITY);
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isOptionalDataCheckDigitCorrect() {
        // This test reads the current optional data and its digit and applies the lenient filler
        // rule. The other check-digit tests call isCorrectCheckDigit directly.
        return isOptionalDataCheckDigitCorrect(getOptionalData(), getOptionalDataCheckDigit());
    }

    @Deprecated
    @SuppressWarnings("WeakerAccess")
    public boolean isOptionalDataCheckDigitScoreHigh() {
        return isScoreHigh(OPTIONAL_DATA_CHECK_DIGIT);
    }

    @Override
    @Deprecated
    public boolean isOptionalDataScoreHigh() {
        return isScoreHigh(OPTIONAL_DATA);
    }

    @Override
    public boolean merge(MRZData info) {
        // A reading of any other type is rejected without touching this object's state.
        if (!(info instanceof TD3Data)) {
            return false;
        }
        // changed reports that any field was copied. mrzChanged tracks only the composite digit
        // and the four field pairs it covers, and decides whether the zone is replaced at the end.
        boolean changed = false;
        boolean mrzChanged = false;
        TD3Data other = (TD3Data) info;

        // The composite digit goes first. Every later isCompositeCheckDigitCorrect() call is
        // evaluated again on this object, so once the digit is copied the following comparisons
        // see the updated composite result.
        if (isNewFieldResultBetter(other, COMPOSITE_CHECK_DIGIT, isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            setCompositeCheckDigit(other.getCompositeCheckDigit());
            setScores(other.getScores(COMPOSITE_CHECK_DIGIT), COMPOSITE_CHECK_DIGIT);
            changed = true;
            mrzChanged = true;
        }

        // Document code, issuing country, gender, nationality and name are outside the composite
        // input, so they use the overload without composite results and never set mrzChanged.
        if (isNewFieldResultBetter(other, DOCUMENT_CODE)) {
            setDocumentCode(other.getDocumentCode());
            setScores(other.getScores(DOCUMENT_CODE), DOCUMENT_CODE);
            changed = true;
        }
        if (isNewFieldResultBetter(other, ISSUING_COUNTRY)) {
            setIssuingCountry(other.getIssuingCountry());
            setScores(other.getScores(ISSUING_COUNTRY), ISSUING_COUNTRY);
            changed = true;
        }

        // A field and its check digit are judged and copied as one pair, scores included, so a
        // value never ends up beside a check digit from a different reading.
        boolean tmpChanged = isNewFieldResultBetter(other, DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect());
        if (tmpChanged) {
            setDocumentNumber(other.getDocumentNumber());
            setScores(other.getScores(DOCUMENT_NUMBER), DOCUMENT_NUMBER);
            setDocumentNumberCheckDigit(other.getDocumentNumberCheckDigit());
            setScores(other.getScores(DOCUMENT_NUMBER_CHECK_DIGIT), DOCUMENT_NUMBER_CHECK_DIGIT);
            changed = true;
        }
        mrzChanged = mrzChanged || tmpChanged;

        // The optional data and its own digit move together, like the other pairs, so the lenient
        // filler check always sees a digit from the same reading.
        tmpChanged = isNewFieldResultBetter(other, OPTIONAL_DATA, OPTIONAL_DATA_CHECK_DIGIT, isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect());
        if (tmpChanged) {
            setOptionalData(other.getOptionalData());
            setScores(other.getScores(OPTIONAL_DATA), OPTIONAL_DATA);
            setOptionalDataCheckDigit(other.getOptionalDataCheckDigit());
            setScores(other.getScores(OPTIONAL_DATA_CHECK_DIGIT), OPTIONAL_DATA_CHECK_DIGIT);
            changed = true;
        }
        mrzChanged = mrzChanged || tmpChanged;

        // The date of birth pair is judged the same way. The composite results are evaluated at
        // this point, after any earlier copies in this method.
        tmpChanged = isNewFieldResultBetter(other, DATE_OF_BIRTH, DATE_OF_BIRTH_CHECK_DIGIT, isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect());
        if (tmpChanged) {
            setDateOfBirth(other.getDateOfBirth());
            setScores(other.getScores(DATE_OF_BIRTH), DATE_OF_BIRTH);
            setDateOfBirthCheckDigit(other.getDateOfBirthCheckDigit());
            setScores(other.getScores(DATE_OF_BIRTH_CHECK_DIGIT), DATE_OF_BIRTH_CHECK_DIGIT);
            changed = true;
        }
        mrzChanged = mrzChanged || tmpChanged;

        if (isNewFieldResultBetter(other, GENDER)) {
            setGender(other.getGender());
            setScores(other.getScores(GENDER), GENDER);
            changed = true;
        }

        // The expiry pair is also covered by the composite digit, so copying it sets mrzChanged.
        tmpChanged = isNewFieldResultBetter(other, DATE_OF_EXPIRY, DATE_OF_EXPIRY_CHECK_DIGIT, isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect());
        if (tmpChanged) {
            setDateOfExpiry(other.getDateOfExpiry());
            setScores(other.getScores(DATE_OF_EXPIRY), DATE_OF_EXPIRY);
            setDateOfExpiryCheckDigit(other.getDateOfExpiryCheckDigit());
            setScores(other.getScores(DATE_OF_EXPIRY_CHECK_DIGIT), DATE_OF_EXPIRY_CHECK_DIGIT);
            changed = true;
        }
        mrzChanged = mrzChanged || tmpChanged;

        if (isNewFieldResultBetter(other, NATIONALITY)) {
            setNationality(other.getNationality());
            setScores(other.getScores(NATIONALITY), NATIONALITY);
            changed = true;
        }
        // The full name is copied as one field with its scores. The first-name and last-name parts
        // are never merged separately.
        if (isNewFieldResultBetter(other, NAME)) {
            setName(other.getName());
            setScores(other.getScores(NAME), NAME);
            changed = true;
        }

        // The other reading is handed to the superclass only when a composite-related field
        // changed. Copies of name, gender, nationality, code or country alone leave the zone as it
        // is.
        if (mrzChanged) {
            super.replaceMachineReadableZone(info);
        }

        // This can be true even when the zone was not replaced, for example when only the gender
        // was copied.
        return changed;
    }

    public void setCompositeCheckDigit(String compositeCheckDigit) {
        setField(compositeCheckDigit, COMPOSITE_CHECK_DIGIT);
    }

    @Override
    public void setDateOfBirth(String dateOfBirth) {
        setField(dateOfBirth, DATE_OF_BIRTH);
    }

    @Override
    public void setDateOfBirthCheckDigit(String dateOfBirthCheckDigit) {
        setField(dateOfBirthCheckDigit, DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    public void setDateOfExpiry(String dateOfExpiry) {
        setField(dateOfExpiry, DATE_OF_EXPIRY);
    }

    @Override
    public void setDateOfExpiryCheckDigit(String dateOfExpiryCheckDigit) {
        setField(dateOfExpiryCheckDigit, DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    public void setDocumentCode(String documentCode) {
        setField(documentCode, DOCUMENT_CODE);
    }

    @Override
    public void setDocumentNumber(String documentNumber) {
        setField(documentNumber, DOCUMENT_NUMBER);
    }

    @Override
    public void setDocumentNumberCheckDigit(String documentNumberCheckDigit) {
        setField(documentNumberCheckDigit, DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Override
    public void setFirstName(String firstName) {
        // The whole NAME field is rebuilt with toName from the new first name and the current last
        // name. The third setField argument, true, is used only by this setter, setLastName and
        // setOptionalData.
        setField(toName(firstName, getLastName()), NAME, true);
    }

    @Override
    public void setGender(String gender) {
        setField(gender, GENDER);
    }

    @Override
    public void setIssuingCountry(String issuingCountry) {
        setField(issuingCountry, ISSUING_COUNTRY);
    }

    @Override
    public void setLastName(String lastName) {
        // getFirstName is read before NAME is written, so the existing first name is kept when the
        // field is rebuilt around the new last name.
        setField(toName(getFirstName(), lastName), NAME, true);
    }

    @Override
    public void setName(String name) {
        setField(name, NAME);
    }

    @Override
    public void setNationality(String nationality) {
        setField(nationality, NATIONALITY);
    }

    @Override
    public void setOptionalData(String optionalData) {
        // Optional data is written through the three-argument setField with true, like the
        // name-part setters. Its check digit below uses the plain form.
        setField(optionalData, OPTIONAL_DATA, true);
    }

    @SuppressWarnings("WeakerAccess")
    public void setOptionalDataCheckDigit(String optionalDataCheckDigit) {
        setField(optionalDataCheckDigit, OPTIONAL_DATA_CHECK_DIGIT);
    }
}

/*
 * Maps a three-row, 30-column TD1 machine readable zone onto named fields and exposes each one as
 * a string, as a bitmap crop and, through deprecated methods, as a score check. Every accessor
 * hands one of the static field descriptors to an inherited TDData helper, so the descriptors are
 * the one place where positions are defined. Check-digit methods recompute digits from the current
 * field values. merge uses those live results to decide, field by field, whether another TD1
 * reading should replace this one. The document number can run past its nine columns into optional
 * data 1, and the number, check-digit and composite methods all allow for that.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Data represented in a Machine Readable Zone (MRZ) of a TD1 document, e.g.: an ID card.
 */
@ApiMarker
public final class TD1Data extends TDData {
    /**
     * Each descriptor reads as row, start column and length. The row-0 fields are contiguous
     * (0+2=2, 2+3=5, 5+9=14, 14+1=15, 15+15=30) and fill the 30 columns exactly, as do the row-1
     * fields (6+1+1+6+1+3+11+1=30) and the single 30-character name on row 2. Changing one length
     * therefore shifts the start of every later field on that row.
     */
    static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
    static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
    static final MRZField DOCUMENT_NUMBER = new MRZField(0, 5, 9);
    static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(0, 14, 1);
    static final MRZField OPTIONAL_DATA_1 = new MRZField(0, 15, 15);
    static final MRZField DATE_OF_BIRTH = new MRZField(1, 0, 6);
    static final MRZField DATE_OF_BIRTH_CHECK_DIGIT = new MRZField(1, 6, 1);
    static final MRZField GENDER = new MRZField(1, 7, 1);
    static final MRZField DATE_OF_EXPIRY = new MRZField(1, 8, 6);
    static final MRZField DATE_OF_EXPIRY_CHECK_DIGIT = new MRZField(1, 14, 1);
    static final MRZField NATIONALITY = new MRZField(1, 15, 3);
    static final MRZField OPTIONAL_DATA_2 = new MRZField(1, 18, 11);
    static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 29, 1);
    static final MRZField NAME = new MRZField(2, 0, 30);

    /**
     * Package-private: the factory below constructs it only after checking the zone's dimensions,
     * and normalize is passed on unchanged to TDData.
     */
    TD1Data(MachineReadableZone mrz, boolean normalize) {
        super(mrz, normalize);
    }

    @Override
    public boolean assumptionsCorrect() {
        // Adds one rule to the inherited checks: the composite check digit must be numeric, tested
        // with the same false flag that doAssumptions uses when converting it.
        return super.assumptionsCorrect() && isNumeric(getCompositeCheckDigit(), false);
    }

    @Override
    public void doAssumptions() {
        // Runs the inherited corrections first, then rewrites the composite check digit through
        // interpretAsNumeric, the same field and flag that assumptionsCorrect tests.
        super.doAssumptions();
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
        // Builds the text that the composite check digit covers, in this order: the document
        // number with its check digit, optional data 1, the birth date with its digit, the expiry
        // date with its digit, and optional data 2. Document code, issuing country, gender,
        // nationality and name are not part of it.
        String compositeInput;
        // An extended number longer than nine characters keeps only its first nine, and a '<'
        // takes the check-digit position before the raw optional data 1 is appended. Example:
        // "AB1234567890X".substring(0, 9) + '<' gives "AB1234567<".
        if (getDocumentNumber().length() > DOCUMENT_NUMBER.getLength()) {
            compositeInput = getDocumentNumber().substring(0, DOCUMENT_NUMBER.getLength()) +
                    '<';
        } else {
            // A number of at most nine characters is followed by its own check digit, as parsed by
            // getDocumentNumberCheckDigit.
            compositeInput = getDocumentNumber() + getDocumentNumberCheckDigit();
        }
        return compositeInput + getOptionalData() +
                getDateOfBirth() + getDateOfBirthCheckDigit() +
                getDateOfExpiry() + getDateOfExpiryCheckDigit() + getOptionalData2();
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
        // The number is parsed from three fields, not only its own nine columns, so its length can
        // exceed DOCUMENT_NUMBER.getLength(). Other methods in this class test that length to
        // choose between the plain and the extended form.
        return parseDocumentNumber(DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA_1);
    }

    @Override
    public Bitmap getDocumentNumberBitmap() {
        // Re-parses the number on each call. When it is extended, the crop comes from a helper
        // given both the number field and optional data 1 instead of the nine-column field alone.
        if (getDocumentNumber().length() > DOCUMENT_NUMBER.getLength()) {
            return getExtendedDocumentNumberBitmap(DOCUMENT_NUMBER, OPTIONAL_DATA_1);
        } else {
            return getBitmapFromField(DOCUMENT_NUMBER);
        }
    }

    @Override
    public String getDocumentNumberCheckDigit() {
        // Optional data 1 is passed as well, so when the number is extended the returned digit
        // need not come from the check-digit column.
        return parseDocumentNumberCheckDigit(DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA_1);
    }

    @Override
    public Bitmap getDocumentNumberCheckDigitBitmap() {
        // Uses the same length test as getDocumentNumberBitmap, so the number crop and the digit
        // crop switch to the extended form together.
        if (getDocumentNumber().length() > DOCUMENT_NUMBER.getLength()) {
            return getExtendedDocumentNumberCheckDigitBitmap(DOCUMENT_NUMBER,
                    DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA_1);
        } else {
            return getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
        }
    }

    @Override
    public String getFirstName() {
        // Splits the raw name field through getName(String, int). Index 1 is used for the first
        // name and index 0 for the last name, in line with the name bitmaps and the name score
        // methods.
        return getName(getName(), 1);
    }

    @Override
    public Bitmap getFirstNameBitmap() {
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
        return getField(OPTIONAL_DATA_1);
    }

    /**
     * Get the optional data field 2 of the MRZData record.
     *
     * @return The value that was parsed for optional data field 2 of the MRZData record.
     */
    public String getOptionalData2() {
        // The 11 columns on row 1 between nationality and the composite check digit, included at
        // the end of the composite input.
        return getField(OPTIONAL_DATA_2);
    }

    /**
     * Get the bitmap for optional data field 2.
     *
     * @return The bitmap for optional data field 2.
     */
    public Bitmap getOptionalData2Bitmap() {
        return getBitmapFromField(OPTIONAL_DATA_2);
    }

    @Override
    public Bitmap getOptionalDataBitmap() {
        return getBitmapFromField(OPTIONAL_DATA_1);
    }

    /**
     * @return True if the check digit of the composite data matches the calculated check digit
     * over the composite data.
     */
    @Override
    public boolean isCompositeCheckDigitCorrect() {
        // The composite input is rebuilt on every call, so the result reflects any setter or merge
        // step made since the last call.
        return isCorrectCheckDigit(getCompositeInput(), getCompositeCheckDigit());
    }

    /**
     * Check if the score of the check digit of the composite of all fields is high.
     *
     * @return True if the score of the check digit of the composite of all fields is high,
     * false otherwise.
     * @see #isCompositeCheckDigitCorrect()
     */
    @Override
    @Deprecated
    public boolean isCompositeCheckDigitScoreHigh() {
        // Tests only the recognition score of the digit's position, not whether the digit matches
        // the data; isCompositeCheckDigitCorrect does that.
        return isScoreHigh(COMPOSITE_CHECK_DIGIT);
    }

    @Override
    public boolean isDateOfBirthCheckDigitCorrect() {
        // Like the other check-digit tests, this compares the stored digit with one computed from
        // the current field text; scores play no part.
        return isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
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
        return isCorrectCheckDigit(getDateOfExpiry(), getDateOfExpiryCheckDigit());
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
        // Passes the full parsed number, extended part included, together with the digit parsed in
        // the same way.
        return isCorrectCheckDigit(getDocumentNumber(),
                getDocumentNumberCheckDigit());
    }

    @Override
    @Deprecated
    public boolean isDocumentNumberCheckDigitScoreHigh() {
        // Optional data 1 is passed as well, so the score follows the position the digit was
        // parsed from.
        return documentNumberCheckDigitScoreHigh(DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA_1);
    }

    @Override
    @Deprecated
    public boolean isDocumentNumberScoreHigh() {
        return documentNumberScoreHigh(DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, OPTIONAL_DATA_1);
    }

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

    /**
     * Check if the score of optional data field 2 of all boxes is high.
     *
     * @return True if the score of optional data field 2 of all boxes is high,
     * false otherwise.
     */
    @Deprecated
    public boolean isOptionalData2ScoreHigh() {
        return isScoreHigh(OPTIONAL_DATA_2);
    }

    @Override
    @Deprecated
    public boolean isOptionalDataScoreHigh() {
        return isScoreHigh(OPTIONAL_DATA_1);
    }

    /**
     * Integrate the scores and values of another MRZData instance with this record.
     *
     * @param data TD1Data with other scores, and possibly other values,
     *             for fields of the same type.
     * @return True if one or more fields were taken over from the other record.
     */
    @Override
    public boolean merge(MRZData data) {
        // Stays false unless at least one block below takes over a field.
        boolean changed = false;
        // A record in another format does not share these descriptors, so it is rejected before
        // any field is touched.
        if (!(data instanceof TD1Data)) {
            return false;
        }
        TD1Data td1Data = (TD1Data) data;
        // set when a check-digit-protected field is taken over from the other record
        boolean newRawTextUsed = false;
        // The composite check digit is compared first. isCompositeCheckDigitCorrect is recomputed
        // from the current fields on every call, so taking over the digit changes the result that
        // each later comparison sees. Each later takeover of a composite-covered field changes it
        // again, so reordering these blocks can change what gets merged.
        if (isNewFieldResultBetter(td1Data, COMPOSITE_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(), td1Data.isCompositeCheckDigitCorrect())) {
            setCompositeCheckDigit(td1Data.getCompositeCheckDigit());
            setScores(td1Data.getScores(COMPOSITE_CHECK_DIGIT), COMPOSITE_CHECK_DIGIT);
            changed = true;
            newRawTextUsed = true;
        }
        // Fields outside the composite input (document code, issuing country, gender, nationality,
        // name) are compared only on their own results, with no check-digit arguments.
        if (isNewFieldResultBetter(td1Data, DOCUMENT_CODE)) {
            setDocumentCode(td1Data.getDocumentCode());
            setScores(td1Data.getScores(DOCUMENT_CODE), DOCUMENT_CODE);
            changed = true;
        }
        if (isNewFieldResultBetter(td1Data, ISSUING_COUNTRY)) {
            setIssuingCountry(td1Data.getIssuingCountry());
            setScores(td1Data.getScores(ISSUING_COUNTRY), ISSUING_COUNTRY);
            changed = true;
        }
        // The number and its digit are taken over as a pair, scores included. setDocumentNumber
        // keeps this record's old digit until setDocumentNumberCheckDigit writes the new one, so
        // both must be called.
        if (isNewFieldResultBetter(td1Data, DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(), td1Data.isCompositeCheckDigitCorrect())) {
            setDocumentNumber(td1Data.getDocumentNumber());
            setScores(td1Data.getScores(DOCUMENT_NUMBER), DOCUMENT_NUMBER);
            setDocumentNumberCheckDigit(td1Data.getDocumentNumberCheckDigit());
            setScores(td1Data.getScores(DOCUMENT_NUMBER_CHECK_DIGIT), DOCUMENT_NUMBER_CHECK_DIGIT);
            changed = true;
            newRawTextUsed = true;
        }
        // Optional data is covered by the composite digit but has no digit of its own, so only the
        // composite results are passed, and newRawTextUsed is left unchanged.
        if (isNewFieldResultBetter(td1Data, OPTIONAL_DATA_1, isCompositeCheckDigitCorrect(),
                td1Data.isCompositeCheckDigitCorrect())) {
            setOptionalData(td1Data.getOptionalData());
            setScores(td1Data.getScores(OPTIONAL_DATA_1), OPTIONAL_DATA_1);
            changed = true;
        }
        // Birth date and expiry date follow the same pattern as the document number: value and
        // digit are compared and copied together.
        if (isNewFieldResultBetter(td1Data, DATE_OF_BIRTH, DATE_OF_BIRTH_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(), td1Data.isCompositeCheckDigitCorrect())) {
            setDateOfBirth(td1Data.getDateOfBirth());
            setScores(td1Data.getScores(DATE_OF_BIRTH), DATE_OF_BIRTH);
            setDateOfBirthCheckDigit(td1Data.getDateOfBirthCheckDigit());
            setScores(td1Data.getScores(DATE_OF_BIRTH_CHECK_DIGIT), DATE_OF_BIRTH_CHECK_DIGIT);
            changed = true;
            newRawTextUsed = true;
        }
        if (isNewFieldResultBetter(td1Data, GENDER)) {
            setGender(td1Data.getGender());
            setScores(td1Data.getScores(GENDER), GENDER);
            changed = true;
        }
        if (isNewFieldResultBetter(td1Data, DATE_OF_EXPIRY, DATE_OF_EXPIRY_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(), td1Data.isCompositeCheckDigitCorrect())) {
            setDateOfExpiry(td1Data.getDateOfExpiry());
            setScores(td1Data.getScores(DATE_OF_EXPIRY), DATE_OF_EXPIRY);
            setDateOfExpiryCheckDigit(td1Data.getDateOfExpiryCheckDigit());
            setScores(td1Data.getScores(DATE_OF_EXPIRY_CHECK_DIGIT), DATE_OF_EXPIRY_CHECK_DIGIT);
            changed = true;
            newRawTextUsed = true;
        }
        if (isNewFieldResultBetter(td1Data, NATIONALITY)) {
            setNationality(td1Data.getNationality());
            setScores(td1Data.getScores(NATIONALITY), NATIONALITY);
            changed = true;
        }
        if (isNewFieldResultBetter(td1Data, OPTIONAL_DATA_2, isCompositeCheckDigitCorrect(),
                td1Data.isCompositeCheckDigitCorrect())) {
            setOptionalData2(td1Data.getOptionalData2());
            setScores(td1Data.getScores(OPTIONAL_DATA_2), OPTIONAL_DATA_2);
            changed = true;
        }
        if (isNewFieldResultBetter(td1Data, NAME)) {
            setName(td1Data.getName());
            setScores(td1Data.getScores(NAME), NAME);
            changed = true;
        }
        // The zone is replaced only when a check-digit-protected field came from the other record
        // and that record's zone is an OCRResult. Otherwise the current zone is kept even though
        // field values may have changed.
        if (newRawTextUsed && (data.getMachineReadableZone() instanceof OCRResult)) {
            super.replaceMachineReadableZone(data);
        }
        // Reports whether fields changed, whether or not the zone was replaced.
        return changed;
    }

    /**
     * (Re)set the value of the check digit of the composite input.
     *
     * @param compositeCheckDigit Value of the check digit of the composite input.
     */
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
        // Writes the new number together with the current check digit, so the shared helper can
        // lay both out, possibly across optional data 1, without losing the digit.
        // setDocumentNumberCheckDigit mirrors this with the current number.
        setDocumentNumberAndCheckDigit(DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT,
                OPTIONAL_DATA_1, documentNumber, getDocumentNumberCheckDigit());
    }

    @Override
    public void setDocumentNumberCheckDigit(String documentNumberCheckDigit) {
        setDocumentNumberAndCheckDigit(DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT,
                OPTIONAL_DATA_1, getDocumentNumber(), documentNumberCheckDigit);
    }

    @Override
    public void setFirstName(String firstName) {
        // Rebuilds the whole name field from the new first name and the current last name, so the
        // other part survives. setLastName does the same the other way round.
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
        // parseDocumentNumber also reads optional data 1, so writing this field directly can
        // change what getDocumentNumber returns afterwards.
        setField(optionalData, OPTIONAL_DATA_1, true);
    }

    /**
     * (Re)set the value of the buffered optional data field 2 of the MRZData record.
     *
     * @param optionalData2 Value for the optional data field 2 of the MRZData record to buffer.
     */
    public void setOptionalData2(String optionalData2) {
        setField(optionalData2, OPTIONAL_DATA_2, true);
    }
}

/*
 * Holds the fields of a two-line visa zone and reads and writes each one through base-class
 * helpers keyed by the MRZField constants declared here. Every getter, setter, bitmap and score
 * method just picks the matching constant, so the layout lives entirely in those constants.
 * Check-digit correctness is recomputed from the current field text each time it is asked, so it
 * reflects later setters and merges. merge folds in a better-scoring reading of the same layout
 * field by field, keeping each value together with its check digit.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

@ApiMarker
public final class MRVAData extends TDData {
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
    static final MRZField OPTIONAL_DATA = new MRZField(1, 28, 16);

    MRVAData(final MachineReadableZone mrz, final boolean validate) {
        super(mrz, validate);
    }

    /**
     * The layout defines no composite field, so the composite accessors have nothing to read and
     * return null.
     */
    @Deprecated
    @Override
    public String getCompositeCheckDigit() {
        return null;
    }

    @Deprecated
    @Override
    public Bitmap getCompositeCheckDigitBitmap() {
        return null;
    }

    @Deprecated
    @Override
    protected String getCompositeInput() {
        return null;
    }

    @Override
    public String getDateOfBirth() {
        return super.getField(DATE_OF_BIRTH);
    }

    @Override
    public Bitmap getDateOfBirthBitmap() {
        return super.getBitmapFromField(DATE_OF_BIRTH);
    }

    @Override
    public String getDateOfBirthCheckDigit() {
        return super.getField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    public Bitmap getDateOfBirthCheckDigitBitmap() {
        return super.getBitmapFromField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    public String getDateOfExpiry() {
        return super.getField(DATE_OF_EXPIRY);
    }

    @Override
    public Bitmap getDateOfExpiryBitmap() {
        return super.getBitmapFromField(DATE_OF_EXPIRY);
    }

    @Override
    public String getDateOfExpiryCheckDigit() {
        return super.getField(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    public Bitmap getDateOfExpiryCheckDigitBitmap() {
        return super.getBitmapFromField(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    public String getDocumentCode() {
        return super.getField(DOCUMENT_CODE);
    }

    @Override
    public Bitmap getDocumentCodeBitmap() {
        return super.getBitmapFromField(DOCUMENT_CODE);
    }

    @Override
    public String getDocumentNumber() {
        return super.getField(DOCUMENT_NUMBER);
    }

    @Override
    public Bitmap getDocumentNumberBitmap() {
        return super.getBitmapFromField(DOCUMENT_NUMBER);
    }

    @Override
    public String getDocumentNumberCheckDigit() {
        return super.getField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Override
    public Bitmap getDocumentNumberCheckDigitBitmap() {
        return super.getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    /**
     * The base class splits the NAME field and part 1 is taken as the first name, while
     * getLastName takes part 0 of the same split.
     */
    @Override
    public String getFirstName() {
        return super.getName(getName(), 1);
    }

    @Override
    public Bitmap getFirstNameBitmap() {
        return super.getNameBitmap(1, NAME);
    }

    @Override
    public String getGender() {
        return super.getField(GENDER);
    }

    @Override
    public Bitmap getGenderBitmap() {
        return super.getBitmapFromField(GENDER);
    }

    @Override
    public String getIssuingCountry() {
        return super.getField(ISSUING_COUNTRY);
    }

    @Override
    public Bitmap getIssuingCountryBitmap() {
        return super.getBitmapFromField(ISSUING_COUNTRY);
    }

    @Override
    public String getLastName() {
        return super.getName(getName(), 0);
    }

    @Override
    public Bitmap getLastNameBitmap() {
        return super.getNameBitmap(0, NAME);
    }

    @Override
    public String getName() {
        return super.getField(NAME);
    }

    @Override
    public Bitmap getNameBitmap() {
        return super.getBitmapFromField(NAME);
    }

    @Override
    public String getNationality() {
        return super.getField(NATIONALITY);
    }

    @Override
    public Bitmap getNationalityBitmap() {
        return super.getBitmapFromField(NATIONALITY);
    }

    @Override
    public String getOptionalData() {
        return super.getField(OPTIONAL_DATA);
    }

    @Override
    public Bitmap getOptionalDataBitmap() {
        return super.getBitmapFromField(OPTIONAL_DATA);
    }

    /**
     * With no composite digit to compare, the composite check is reported as correct and
     * high-scoring unconditionally.
     */
    @Deprecated
    @Override
    public boolean isCompositeCheckDigitCorrect() {
        return true;
    }

    @Deprecated
    @Override
    public boolean isCompositeCheckDigitScoreHigh() {
        return true;
    }

    /**
     * Recomputed from the current field text on every call rather than stored, so a setter or
     * merge changing the date or its digit changes the answer.
     */
    @Override
    public boolean isDateOfBirthCheckDigitCorrect() {
        return isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
    }

    @Deprecated
    @Override
    public boolean isDateOfBirthCheckDigitScoreHigh() {
        return super.isScoreHigh(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Deprecated
    @Override
    public boolean isDateOfBirthScoreHigh() {
        return super.isScoreHigh(DATE_OF_BIRTH);
    }

    @Override
    public boolean isDateOfExpiryCheckDigitCorrect() {
        return isCorrectCheckDigit(getDateOfExpiry(), getDateOfExpiryCheckDigit());
    }

    @Deprecated
    @Override
    public boolean isDateOfExpiryCheckDigitScoreHigh() {
        return super.isScoreHigh(DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Deprecated
    @Override
    public boolean isDateOfExpiryScoreHigh() {
        return super.isScoreHigh(DATE_OF_EXPIRY);
    }

    @Deprecated
    @Override
    public boolean isDocumentCodeScoreHigh() {
        return super.isScoreHigh(DOCUMENT_CODE);
    }

    @Override
    public boolean isDocumentNumberCheckDigitCorrect() {
        return isCorrectCheckDigit(getDocumentNumber(), getDocumentNumberCheckDigit());
    }

    @Deprecated
    @Override
    public boolean isDocumentNumberCheckDigitScoreHigh() {
        return super.isScoreHigh(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Deprecated
    @Override
    public boolean isDocumentNumberScoreHigh() {
        return super.isScoreHigh(DOCUMENT_NUMBER);
    }

    @Deprecated
    @Override
    public boolean isFirstNameScoreHigh() {
        return super.isNameScoreHigh(NAME, 1);
    }

    @Deprecated
    @Override
    public boolean isGenderScoreHigh() {
        return super.isScoreHigh(GENDER);
    }

    @Deprecated
    @Override
    public boolean isIssuingCountryScoreHigh() {
        return super.isScoreHigh(ISSUING_COUNTRY);
    }

    @Deprecated
    @Override
    public boolean isLastNameScoreHigh() {
        return super.isNameScoreHigh(NAME, 0);
    }

    @Deprecated
    @Override
    public boolean isNameScoreHigh() {
        return super.isScoreHigh(NAME);
    }

    @Deprecated
    @Override
    public boolean isNationalityScoreHigh() {
        return super.isScoreHigh(NATIONALITY);
    }

    @Deprecated
    @Override
    public boolean isOptionalDataScoreHigh() {
        return super.isScoreHigh(OPTIONAL_DATA);
    }

    /**
     * Merges only with another MRVAData and returns false for any other type without touching this
     * object. Each field is replaced when isNewFieldResultBetter favours the other reading, and
     * its per-field scores are copied with the text. The result is true if at least one field was
     * taken.
     */
    @Override
    public boolean merge(final MRZData other) {
        if (other instanceof MRVAData) {
            final MRVAData that = (MRVAData) other;
            boolean result = false;
            boolean replaceMRZ = false;

            // Each block copies the text and then the scores for the same constant, so the scores
            // kept always belong to the value kept.
            if (isNewFieldResultBetter(that, DOCUMENT_CODE)) {
                this.setDocumentCode(that.getDocumentCode());
                this.setScores(that.getScores(DOCUMENT_CODE), DOCUMENT_CODE);
                result = true;
            }
            if (isNewFieldResultBetter(that, ISSUING_COUNTRY)) {
                this.setIssuingCountry(that.getIssuingCountry());
                this.setScores(that.getScores(ISSUING_COUNTRY), ISSUING_COUNTRY);
                result = true;
            }
            // A value and its check digit are judged and copied as one pair, so a document number
            // is never left beside a digit read from a different scan. For example, if only the
            // other reading's date of birth wins, both its date and its digit are copied,
            // replaceMRZ becomes true and merge returns true.
            if (isNewFieldResultBetter(that, DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT)) {
                this.setDocumentNumber(that.getDocumentNumber());
                this.setScores(that.getScores(DOCUMENT_NUMBER), DOCUMENT_NUMBER);
                this.setDocumentNumberCheckDigit(that.getDocumentNumberCheckDigit());
                this.setScores(that.getScores(DOCUMENT_NUMBER_CHECK_DIGIT), DOCUMENT_NUMBER_CHECK_DIGIT);
                replaceMRZ = true;
                result = true;
            }
            if (isNewFieldResultBetter(that, OPTIONAL_DATA)) {
                this.setOptionalData(that.getOptionalData());
                this.setScores(that.getScores(OPTIONAL_DATA), OPTIONAL_DATA);
                result = true;
            }
            if (isNewFieldResultBetter(that, DATE_OF_BIRTH, DATE_OF_BIRTH_CHECK_DIGIT)) {
                this.setDateOfBirth(that.getDateOfBirth());
                this.setScores(that.getScores(DATE_OF_BIRTH), DATE_OF_BIRTH);
                this.setDateOfBirthCheckDigit(that.getDateOfBirthCheckDigit());
                this.setScores(that.getScores(DATE_OF_BIRTH_CHECK_DIGIT), DATE_OF_BIRTH_CHECK_DIGIT);
                replaceMRZ = true;
                result = true;
            }
            if (isNewFieldResultBetter(that, GENDER)) {
                this.setGender(that.getGender());
                this.setScores(that.getScores(GENDER), GENDER);
                result = true;
            }
            if (isNewFieldResultBetter(that, DATE_OF_EXPIRY, DATE_OF_EXPIRY_CHECK_DIGIT)) {
                this.setDateOfExpiry(that.getDateOfExpiry());
                this.setScores(that.getScores(DATE_OF_EXPIRY), DATE_OF_EXPIRY);
                this.setDateOfExpiryCheckDigit(that.getDateOfExpiryCheckDigit());
                this.setScores(that.getScores(DATE_OF_EXPIRY_CHECK_DIGIT), DATE_OF_EXPIRY_CHECK_DIGIT);
                replaceMRZ = true;
                result = true;
            }
            if (isNewFieldResultBetter(that, NATIONALITY)) {
                this.setNationality(that.getNationality());
                this.setScores(that.getScores(NATIONALITY), NATIONALITY);
                result = true;
            }
            if (isNewFieldResultBetter(that, NAME)) {
                this.setName(that.getName());
                this.setScores(that.getScores(NAME), NAME);
                result = true;
            }
            // Only a taken value-and-digit pair sets replaceMRZ. Lone fields such as gender or
            // name never replace the zone. The zone is swapped only when the other side's zone is
            // an OCRResult.
            if (replaceMRZ) {
                if (that.getMachineReadableZone() instanceof OCRResult) {
                    super.replaceMachineReadableZone(that);
                }
            }
            return result;
        } else {
            return false;
        }
    }

    @Override
    public void setDateOfBirth(final String dob) {
        super.setField(dob, DATE_OF_BIRTH);
    }

    @Override
    public void setDateOfBirthCheckDigit(final String checkDigit) {
        super.setField(checkDigit, DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Override
    public void setDateOfExpiry(final String doe) {
        super.setField(doe, DATE_OF_EXPIRY);
    }

    @Override
    public void setDateOfExpiryCheckDigit(final String checkDigit) {
        super.setField(checkDigit, DATE_OF_EXPIRY_CHECK_DIGIT);
    }

    @Override
    public void setDocumentCode(final String documentCode) {
        super.setField(documentCode, DOCUMENT_CODE);
    }

    @Override
    public void setDocumentNumber(final String documentNumber) {
        super.setField(documentNumber, DOCUMENT_NUMBER);
    }

    @Override
    public void setDocumentNumberCheckDigit(final String checkDigit) {
        super.setField(checkDigit, DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    /**
     * Rebuilds the whole NAME field from the new first name and the current last name. Setting
     * both names therefore works in either order, because each setter reads the other part back
     * from the field as it now stands.
     */
    @Override
    public void setFirstName(final String firstName) {
        super.setField(super.toName(firstName, getLastName()), NAME, true);
    }

    @Override
    public void setGender(final String gender) {
        super.setField(gender, GENDER);
    }

    @Override
    public void setIssuingCountry(final String issuingCountry) {
        super.setField(issuingCountry, ISSUING_COUNTRY);
    }

    /**
     * Reads the first name back before writing, so a prior setFirstName call is preserved in the
     * rebuilt name.
     */
    @Override
    public void setLastName(final String lastName) {
        super.setField(super.toName(getFirstName(), lastName), NAME, true);
    }

    @Override
    public void setName(final String name) {
        super.setField(name, NAME);
    }

    @Override
    public void setNationality(final String nationality) {
        super.setField(nationality, NATIONALITY);
    }

    @Override
    public void setOptionalData(final String optionalData) {
        // Unlike most setters here, this one passes the extra true flag, as setFirstName and
        // setLastName do.
        super.setField(optionalData, OPTIONAL_DATA, true);
    }
}

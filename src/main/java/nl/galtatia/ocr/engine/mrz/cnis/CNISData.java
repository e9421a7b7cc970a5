package nl.galtatia.ocr.engine.mrz.cnis;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Implementation of MRZData for the Carte Nationale d'Identité Sécurisée (in French)
 */
@ApiMarker
public final class CNISData extends MRZData {

    static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
    static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
    static final MRZField LAST_NAME = new MRZField(0, 5, 25);
    static final MRZField ISSUING_DEPARTMENT = new MRZField(0, 30, 3);
    static final MRZField ISSUING_OFFICE = new MRZField(0, 33, 3);

    /**
     * DATE_OF_ISSUE (columns 0-3) and ISSUING_DEPARTMENT_2 (columns 4-6) lie inside
     * DOCUMENT_NUMBER (columns 0-11), so the same characters are read through more than one field.
     * From column 12 the line continues without gaps to the composite check digit at column 35.
     */
    static final MRZField DATE_OF_ISSUE = new MRZField(1, 0, 4);
    static final MRZField ISSUING_DEPARTMENT_2 = new MRZField(1, 4, 3);
    static final MRZField DOCUMENT_NUMBER = new MRZField(1, 0, 12);
    static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(1, 12, 1);
    static final MRZField FIRST_NAME = new MRZField(1, 13, 14);
    static final MRZField DATE_OF_BIRTH = new MRZField(1, 27, 6);
    static final MRZField DATE_OF_BIRTH_CHECK_DIGIT = new MRZField(1, 33, 1);
    static final MRZField GENDER = new MRZField(1, 34, 1);
    static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 35, 1);

    CNISData(MachineReadableZone cnis, boolean checkCorrectness) {
        super(cnis, checkCorrectness);
    }

    @Override
    public boolean assumptionsCorrect() {
        // All of these checks must pass. The issuing department, department 2, issuing office and
        // document number are not checked here, so any characters in those columns pass.
        return isAlpha(getDocumentCode(), true)
                && isAlpha(getIssuingCountry(), true)
                && isAlpha(getLastName(), true)

                && isNumeric(getDateOfIssue(), true)
                && isAlpha(getFirstName(), true)
                && isNumeric(getDateOfBirth(), true)
                && isGender(getGender(), true)
                && isNumeric(getDocumentNumberCheckDigit(), false)
                && isNumeric(getDateOfBirthCheckDigit(), false)
                && isNumeric(getCompositeCheckDigit(), false);
    }

    /**
     * Create a string that should be used as input to calculate the composite check digit.
     * @return the string used to calculate the composite check digit
     */
    private String getCompositeInput() {
        String result;
        StringBuilder builder = new StringBuilder();
        builder.append(getField(new MRZField(0, 0, 36)));
        result = builder.toString();
        builder = new StringBuilder();
        builder.append(result);
        builder.append(getField(new MRZField(1, 0, 35)));
        result = builder.toString();
        return result;
    }

    @Override
    public void doAssumptions() {
        // Coerces each field in place toward its expected character class. The document number is
        // not coerced as a whole, although DATE_OF_ISSUE covers its first four columns.
        setDocumentCode(interpretAsAlpha(getDocumentCode(), true));
        setIssuingCountry(interpretAsAlpha(getIssuingCountry(), true));
        setLastName(interpretAsAlpha(getLastName(), true));

        // The issuing office is coerced to digits here even though assumptionsCorrect does not
        // test it.
        setIssuingOffice(interpretAsNumeric(getIssuingOffice(), true));
        setDateOfIssue(interpretAsNumeric(getDateOfIssue(), true));
        setFirstName(interpretAsAlpha(getFirstName(), true));
        setDateOfBirth(interpretAsNumeric(getDateOfBirth(), true));
        setGender(interpretAsGender(getGender(), true));
        setDocumentNumberCheckDigit(interpretAsNumeric(getDocumentNumberCheckDigit(), false));
        setDateOfBirthCheckDigit(interpretAsNumeric(getDateOfBirthCheckDigit(), false));
        setCompositeCheckDigit(interpretAsNumeric(getCompositeCheckDigit(), false));
    }

    /**
     * Get the date of birth in the CNIS
     * @return the date of birth
     */
    public final String getDateOfBirth() {
        return getField(DATE_OF_BIRTH);
    }

    /**
     * Get the bitmap with of the date of birth
     * @return the bitmap
     */
    public final Bitmap getDateOfBirthBitmap() {
        return getBitmapFromField(DATE_OF_BIRTH);
    }

    /**
     * Get the date of issue in the CNIS
     * @return the date of issue
     */
    public final String getDateOfIssue() {
        return getField(DATE_OF_ISSUE);
    }

    /**
     * Get the bitmap with the date of issue
     * @return the bitmap
     */
    public final Bitmap getDateOfIssueBitmap() {
        return getBitmapFromField(DATE_OF_ISSUE);
    }

    /**
     * Get the document code in the CNIS
     * @return the document code
     */
    public final String getDocumentCode() {
        return getField(DOCUMENT_CODE);
    }

    /**
     * Get the bitmap with of the document code
     * @return the bitmap
     */
    public final Bitmap getDocumentCodeBitmap() {
        return getBitmapFromField(DOCUMENT_CODE);
    }

    /**
     * Get the document number in the CNIS
     * @return the document number
     */
    public final String getDocumentNumber() {
        return getField(DOCUMENT_NUMBER);
    }

    /**
     * Get the bitmap with of the document number
     * @return the bitmap
     */
    public final Bitmap getDocumentNumberBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER);
    }

    /**
     * Get the issuing country in the CNIS
     * @return the issuing country
     */
    public final String getIssuingCountry() {
        return getField(ISSUING_COUNTRY);
    }

    /**
     * Get the bitmap with of the issuing country
     * @return the bitmap
     */
    public final Bitmap getIssuingCountryBitmap() {
        return getBitmapFromField(ISSUING_COUNTRY);
    }

    /**
     * Get the issuing department in the CNIS
     * @return the issuing department
     */
    public final String getIssuingDepartment() {
        return getField(ISSUING_DEPARTMENT);
    }

    /**
     * Get the second part of the issuing department in the CNIS
     * @return the issuing department 2
     */
    public final String getIssuingDepartment2() {
        return getField(ISSUING_DEPARTMENT_2);
    }

    /**
     * Get the bitmap with of the issuing department
     * @return the bitmap
     */
    public final Bitmap getIssuingDepartmentBitmap() {
        return getBitmapFromField(ISSUING_DEPARTMENT);
    }

    /**
     * Get the bitmap with of the issuing department 2
     * @return the bitmap
     */
    public final Bitmap getIssuingDepartment2Bitmap() {
        return getBitmapFromField(ISSUING_DEPARTMENT_2);
    }

    /**
     * Get the issuing office in the CNIS
     * @return the issuing office
     */
    public final String getIssuingOffice() {
        return getField(ISSUING_OFFICE);
    }

    /**
     * Get the bitmap with of the issuing office
     * @return the bitmap
     */
    public final Bitmap getIssuingOfficeBitmap() {
        return getBitmapFromField(ISSUING_OFFICE);
    }

    /**
     * Get the last name in the CNIS
     * @return the last name
     */
    public final String getLastName() {
        return getField(LAST_NAME);
    }

    /**
     * Get the bitmap with of the last name
     * @return the bitmap
     */
    public final Bitmap getLastNameBitmap() {
        return getBitmapFromField(LAST_NAME);
    }

    /**
     * Get the first name in the CNIS
     * @return the first name
     */
    public final String getFirstName() {
        return getField(FIRST_NAME);
    }

    /**
     * Get the bitmap with of the first name
     * @return the bitmap
     */
    public final Bitmap getFirstNameBitmap() {
        return getBitmapFromField(FIRST_NAME);
    }

    /**
     * Get the gender in the CNIS
     * @return the gender
     */
    public final String getGender() {
        return getField(GENDER);
    }

    /**
     * Get a bitmap representing the gender in the CNIS
     * @return the bitmap
     */
    public final Bitmap getGenderBitmap() {
        return getBitmapFromField(GENDER);
    }

    /**
     * Get the document number check digit in the CNIS
     * @return the document number check digit
     */
    @Deprecated
    public final String getDocumentNumberCheckDigit() {
        // Although this getter is deprecated, isDocumentNumberCheckDigitCorrect and merge still
        // read through it, so removing it affects both.
        return getField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    /**
     * Get a bitmap representing the document number check digit in the CNIS
     * @return the bitmap
     */
    public final Bitmap getDocumentNumberCheckDigitBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    /**
     * Get the date of birth check digit in the CNIS
     * @return the date of birth check digit
     */
    public final String getDateOfBirthCheckDigit() {
        return getField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    /**
     * Get a bitmap representing the date of birth check digit in the CNIS
     * @return the bitmap
     */
    public final Bitmap getDateOfBirthCheckDigitBitmap() {
        return getBitmapFromField(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    /**
     * Get the composite check digit in the CNIS
     * @return the composite check digits
     */
    public final String getCompositeCheckDigit() {
        return getField(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Get a bitmap representing the composite check digit in the CNIS
     * @return the bitmap
     */
    public final Bitmap getCompositeCheckDigitBitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT);
    }

    public final boolean isCompositeCheckDigitCorrect() {
        // The composite input is rebuilt from the current field values on every call, so the
        // result reflects any field set since the last call.
        return isCorrectCheckDigit(getCompositeInput(), getCompositeCheckDigit());
    }

    @Deprecated
    public final boolean isCompositeCheckDigitScoreHigh() {
        return isScoreHigh(COMPOSITE_CHECK_DIGIT);
    }

    public final boolean isDateOfBirthCheckDigitCorrect() {
        return isCorrectCheckDigit(getDateOfBirth(), getDateOfBirthCheckDigit());
    }

    @Deprecated
    public final boolean isDateOfBirthCheckDigitScoreHigh() {
        return isScoreHigh(DATE_OF_BIRTH_CHECK_DIGIT);
    }

    @Deprecated
    public final boolean isDateOfBirthScoreHigh() {
        return isScoreHigh(DATE_OF_BIRTH);
    }

    @Deprecated
    public final boolean isDateOfIssueScoreHigh() {
        return isScoreHigh(DATE_OF_ISSUE);
    }

    @Deprecated
    public final boolean isDocumentCodeScoreHigh() {
        return isScoreHigh(DOCUMENT_CODE);
    }

    public final boolean isDocumentNumberCheckDigitCorrect() {
        // The check covers all 12 document number columns, including the columns also read as date
        // of issue and department 2.
        return isCorrectCheckDigit(getDocumentNumber(), getDocumentNumberCheckDigit());
    }

    @Deprecated
    public final boolean isDocumentNumberCheckDigitScoreHigh() {
        return isScoreHigh(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Deprecated
    public final boolean isDocumentNumberScoreHigh() {
        return isScoreHigh(DOCUMENT_NUMBER);
    }

    @Deprecated
    public final boolean isFirstNameScoreHigh() {
        return isScoreHigh(FIRST_NAME);
    }

    @Deprecated
    public final boolean isGenderScoreHigh() {
        return isScoreHigh(GENDER);
    }

    @Deprecated
    public final boolean isIssuingCountryScoreHigh() {
        return isScoreHigh(ISSUING_COUNTRY);
    }

    @Deprecated
    public final boolean isIssuingDepartment2ScoreHigh() {
        return isScoreHigh(ISSUING_DEPARTMENT_2);
    }

    @Deprecated
    public final boolean isIssuingDepartmentScoreHigh() {
        return isScoreHigh(ISSUING_DEPARTMENT);
    }

    @Deprecated
    public final boolean isIssuingOfficeScoreHigh() {
        return isScoreHigh(ISSUING_OFFICE);
    }

    @Deprecated
    public final boolean isLastNameScoreHigh() {
        return isScoreHigh(LAST_NAME);
    }

    @Override
    public final boolean merge(MRZData mrz) {
        // Only another CNISData can be merged. Any other MRZData leaves this object unchanged and
        // returns false.
        if (!(mrz instanceof CNISData)) {
            return false;
        }
        CNISData other = (CNISData)mrz;
        boolean merged = false;
        // set when a check digit field or a field guarded by a check digit was taken over
        boolean checkedFieldTaken = false;
        // The composite check digit is merged first. Every later comparison recomputes
        // this.isCompositeCheckDigitCorrect() from the current fields, so each decision sees the
        // fields already taken over. Reordering these blocks changes which fields end up taken.
        if (isNewFieldResultBetter(other, COMPOSITE_CHECK_DIGIT, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setCompositeCheckDigit(other.getCompositeCheckDigit());
            this.setScores(other.getScores(COMPOSITE_CHECK_DIGIT), COMPOSITE_CHECK_DIGIT);
            merged = true;
            checkedFieldTaken = true;
        }
        if (isNewFieldResultBetter(other, DOCUMENT_CODE, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setDocumentCode(other.getDocumentCode());
            this.setScores(other.getScores(DOCUMENT_CODE), DOCUMENT_CODE);
            merged = true;
        }
        if (isNewFieldResultBetter(other, ISSUING_COUNTRY, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setIssuingCountry(other.getIssuingCountry());
            this.setScores(other.getScores(ISSUING_COUNTRY), ISSUING_COUNTRY);
            merged = true;
        }
        if (isNewFieldResultBetter(other, ISSUING_DEPARTMENT, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setIssuingDepartment(other.getIssuingDepartment());
            this.setScores(other.getScores(ISSUING_DEPARTMENT), ISSUING_DEPARTMENT);
            merged = true;
        }
        if (isNewFieldResultBetter(other, ISSUING_OFFICE, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setIssuingOffice(other.getIssuingOffice());
            this.setScores(other.getScores(ISSUING_OFFICE), ISSUING_OFFICE);
            merged = true;
        }
        // DATE_OF_ISSUE and ISSUING_DEPARTMENT_2 lie inside DOCUMENT_NUMBER, so they are taken over
        // only together with the whole document number and its check digit.
        boolean documentNumberBetter = isNewFieldResultBetter(other, DOCUMENT_NUMBER, DOCUMENT_NUMBER_CHECK_DIGIT, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect());
        if (documentNumberBetter && isNewFieldResultBetter(other, ISSUING_DEPARTMENT_2, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setIssuingDepartment2(other.getIssuingDepartment2());
            this.setScores(other.getScores(ISSUING_DEPARTMENT_2), ISSUING_DEPARTMENT_2);
            merged = true;
        }
        if (documentNumberBetter && isNewFieldResultBetter(other, DATE_OF_ISSUE, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setDateOfIssue(other.getDateOfIssue());
            this.setScores(other.getScores(DATE_OF_ISSUE), DATE_OF_ISSUE);
            merged = true;
        }
        // The document number and its check digit are taken over together, with both scores, so
        // the stored number and digit always come from the same read.
        if (documentNumberBetter) {
            this.setDocumentNumber(other.getDocumentNumber());
            this.setScores(other.getScores(DOCUMENT_NUMBER), DOCUMENT_NUMBER);
            this.setDocumentNumberCheckDigit(other.getDocumentNumberCheckDigit());
            this.setScores(other.getScores(DOCUMENT_NUMBER_CHECK_DIGIT), DOCUMENT_NUMBER_CHECK_DIGIT);
            checkedFieldTaken = true;
            merged = true;
        }
        // The date of birth and its check digit move together for the same reason, so
        // isDateOfBirthCheckDigitCorrect compares values from one read.
        if (isNewFieldResultBetter(other, DATE_OF_BIRTH, DATE_OF_BIRTH_CHECK_DIGIT, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setDateOfBirth(other.getDateOfBirth());
            this.setScores(other.getScores(DATE_OF_BIRTH), DATE_OF_BIRTH);
            this.setDateOfBirthCheckDigit(other.getDateOfBirthCheckDigit());
            this.setScores(other.getScores(DATE_OF_BIRTH_CHECK_DIGIT), DATE_OF_BIRTH_CHECK_DIGIT);
            checkedFieldTaken = true;
            merged = true;
        }
        if (isNewFieldResultBetter(other, GENDER, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setGender(other.getGender());
            this.setScores(other.getScores(GENDER), GENDER);
            merged = true;
        }
        if (isNewFieldResultBetter(other, FIRST_NAME, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setFirstName(other.getFirstName());
            this.setScores(other.getScores(FIRST_NAME), FIRST_NAME);
            merged = true;
        }
        if (isNewFieldResultBetter(other, LAST_NAME, this.isCompositeCheckDigitCorrect(), other.isCompositeCheckDigitCorrect())) {
            this.setLastName(other.getLastName());
            this.setScores(other.getScores(LAST_NAME), LAST_NAME);
            merged = true;
        }
        // The underlying zone is replaced only when a check digit or a check-digit-guarded field
        // came from the other read and that read's zone is an OCRResult. A merge that takes over
        // only unguarded fields keeps the current zone.
        if (checkedFieldTaken && mrz.getMachineReadableZone() instanceof OCRResult) {
            super.replaceMachineReadableZone(mrz);
        }
        // True when at least one field was taken over, even if the zone itself was kept.
        return merged;
    }

    /**
     * Set the composite check digit
     * @param compositeCD the composite check digit
     */
    public final void setCompositeCheckDigit(String compositeCD) {
        setField(compositeCD, COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Set the document code (ID)
     * @param documentCode the document code
     */
    public final void setDocumentCode(String documentCode) {
        setField(documentCode, DOCUMENT_CODE);
    }

    /**
     * Set the date of birth
     * @param dob the date of birth
     */
    public final void setDateOfBirth(String dob) {
        setField(dob, DATE_OF_BIRTH);
    }

    /**
     * Set the date of birth check digit
     * @param dobCD the date of birth check digit
     */
    public final void setDateOfBirthCheckDigit(String dobCD) {
        setField(dobCD, DATE_OF_BIRTH_CHECK_DIGIT);
    }

    /**
     * Set the date of issue
     * @param doi the date of issue
     */
    public final void setDateOfIssue(String doi) {
        setField(doi, DATE_OF_ISSUE);
    }

    /**
     * Set the document number
     * @param documentNumber the document number
     */
    public final void setDocumentNumber(String documentNumber) {
        setField(documentNumber, DOCUMENT_NUMBER);
    }

    /**
     * Set the document number check digit
     * @param documentNumberCD the document number check digit
     */
    public final void setDocumentNumberCheckDigit(String documentNumberCD) {
        setField(documentNumberCD, DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    /**
     * Set the first name.
     * @param name the first name.
     */
    public final void setFirstName(String name) {
        setField(name, FIRST_NAME, true);
    }

    /**
     * Set the gender
     * @param gender the gender
     */
    public final void setGender(String gender) {
        setField(gender, GENDER);
    }

    /**
     * Set the issuing country
     * @param issuingCountry the issuing country
     */
    public final void setIssuingCountry(String issuingCountry) {
        setField(issuingCountry, ISSUING_COUNTRY);
    }

    /**
     * Set the issuing department
     * @param iD the issuing department
     */
    public final void setIssuingDepartment(String iD) {
        setField(iD, ISSUING_DEPARTMENT);
    }

    /**
     * Set the 2nd part of the issuing department
     * @param iD2 the issuing department
     */
    public final void setIssuingDepartment2(String iD2) {
        setField(iD2, ISSUING_DEPARTMENT_2);
    }

    /**
     * Set the issuing office
     * @param iO the issuing office
     */
    public final void setIssuingOffice(String iO) {
        setField(iO, ISSUING_OFFICE);
    }

    /**
     * Set the last name
     * @param lastName the last name
     */
    public final void setLastName(String lastName) {
        setField(lastName, LAST_NAME, true);
    }
}

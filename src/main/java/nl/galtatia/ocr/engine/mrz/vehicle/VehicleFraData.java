package nl.galtatia.ocr.engine.mrz.vehicle;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

@ApiMarker
public final class VehicleFraData extends VehicleData {

    static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
    static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
    static final MRZField REGISTRATION_NUMBER = new MRZField(0, 5, 7);
    static final MRZField REGISTRATION_NUMBER_CHECK_DIGIT = new MRZField(0, 12, 1);
    static final MRZField IDENTIFICATION_NUMBER = new MRZField(0, 13, 17);
    static final MRZField IDENTIFICATION_NUMBER_CHECK_DIGIT = new MRZField(0, 30, 1);
    static final MRZField DATE_OF_FIRST_REGISTRATION = new MRZField(0, 31, 6);
    static final MRZField DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT = new MRZField(0, 37, 1);
    static final MRZField CATEGORY = new MRZField(0, 38, 6);
    static final MRZField CLASSIFICATION = new MRZField(1, 0, 4);
    static final MRZField BRAND = new MRZField(1, 4, 14);
    static final MRZField MODEL = new MRZField(1, 18, 13);
    static final MRZField DOCUMENT_NUMBER = new MRZField(1, 31, 11);
    static final MRZField DOCUMENT_NUMBER_CHECK_DIGIT = new MRZField(1, 42, 1);
    static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(1, 43, 1);

    /**
     * Constructs a {@link VehicleFraData} instance based on the given {@link MachineReadableZone}.
     * By invoking the {@link VehicleFraData#assumptionsCorrect()} and
     * {@link VehicleFraData#doAssumptions()} methods it is possible to add assumed values to the
     * values obtained from the given {@link MachineReadableZone}.
     * Based on the value of {@code doAssumption} assumptions will be performed during instantiation
     * @param machineReadableZone A {@link MachineReadableZone} which will give the values for this
     *                            instance.
     * @param doAssumption  An indication of whether or not assumptions should be performed during
     *                      instantiation.
     */
    VehicleFraData(final MachineReadableZone machineReadableZone, boolean doAssumption) {
        super(machineReadableZone, doAssumption);
    }

    /**
     * Each value is followed by its own check digit, in the order registration, identification,
     * date, document number. That gives 7+1+17+1+6+1+11+1 = 45 characters. Document code, country,
     * category, classification, brand and model are not part of this input. Reordering the appends
     * changes the computed composite digit.
     */
    private String getCompositeInput() {
        StringBuilder input = new StringBuilder();
        input.append(getRegistrationNumber());
        input.append(getRegistrationNumberCheckDigit());
        input.append(getIdentificationNumber());
        input.append(getIdentificationNumberCheckDigit());
        input.append(getDateOfFirstRegistration());
        input.append(getDateOfFirstRegistrationCheckDigit());
        input.append(getDocumentNumber());
        input.append(getDocumentNumberCheckDigit());
        return input.toString();
    }

    /**
     * Does a quick check if the assumptions are correct. If this method results in false also
     * {@link VehicleFraData#doAssumptions()} should be checked for the used
     * assumptions.
     * @return True if there are not assumptions to be done, false otherwise.
     */
    @Override
    public final boolean assumptionsCorrect() {
        // Tests the same six fields that doAssumptions rewrites; keep the two lists in step.
        return isNumeric(getDateOfFirstRegistration(), true)
                && isNumeric(getDateOfFirstRegistrationCheckDigit(), true)
                && isNumeric(getRegistrationNumberCheckDigit(), true)
                && isNumeric(getIdentificationNumberCheckDigit(), true)
                && isNumeric(getDocumentNumberCheckDigit(), true)
                && isNumeric(getCompositeCheckDigit(), true);
    }

    /**
     * Checks for common mistakes and tries to fix those or convert them back.
     */
    @Override
    public final void doAssumptions() {
        // Only fields that must hold digits are coerced: the date, the registration, date,
        // identification and document number check digits, and the composite digit. Free-text
        // fields such as brand and model are kept as read.
        setDateOfFirstRegistration(interpretAsNumeric(
                this.getDateOfFirstRegistration(),
                true)
        );
        setDateOfFirstRegistrationCheckDigit(interpretAsNumeric(
                this.getDateOfFirstRegistrationCheckDigit(),
                true)
        );
        setRegistrationNumberCheckDigit(interpretAsNumeric(
                this.getRegistrationNumberCheckDigit(),
                true)
        );
        setIdentificationNumberCheckDigit(interpretAsNumeric(
                this.getIdentificationNumberCheckDigit(),
                true)
        );
        setDocumentNumberCheckDigit(interpretAsNumeric(
                this.getDocumentNumberCheckDigit(),
                true)
        );
        setCompositeCheckDigit(interpretAsNumeric(
                this.getCompositeCheckDigit(),
                true)
        );
    }

    /**
     * Gets the brand of the vehicle.
     * @return The vehicle brand as a String.
     */
    public final String getBrand() {
        return getField(BRAND);
    }

    public final Bitmap getBrandBitmap() {
        return getBitmapFromField(BRAND);
    }

    /**
     * Gets the category of the vehicle.
     * @return The category as a String.
     */
    public final String getCategory() {
        return getField(CATEGORY);
    }

    public final Bitmap getCategoryBitmap() {
        return getBitmapFromField(CATEGORY);
    }

    /**
     * Gets the classification of the vehicle.
     * @return The vehicle classification as a String.
     */
    public final String getClassification() {
        return getField(CLASSIFICATION);
    }

    public final Bitmap getClassificationBitmap() {
        return getBitmapFromField(CLASSIFICATION);
    }

    public final String getCompositeCheckDigit() {
        return getField(COMPOSITE_CHECK_DIGIT);
    }

    public final Bitmap getCompositeCheckDigitBitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Gets the date of first registration of the vehicle.
     * @return The date of first registration as a String.
     */
    public final String getDateOfFirstRegistration() {
        return getField(DATE_OF_FIRST_REGISTRATION);
    }

    public final Bitmap getDateOfFirstRegistrationBitmap() {
        return getBitmapFromField(DATE_OF_FIRST_REGISTRATION);
    }

    public final String getDateOfFirstRegistrationCheckDigit() {
        return getField(DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT);
    }

    public final Bitmap getDateOfFirstRegistrationCheckDigitBitmap() {
        return getBitmapFromField(DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT);
    }

    public final String getDocumentCode() {
        return getField(DOCUMENT_CODE);
    }

    public final Bitmap getDocumentCodeBitmap() {
        return getBitmapFromField(DOCUMENT_CODE);
    }

    public final String getDocumentNumber() {
        return getField(DOCUMENT_NUMBER);
    }

    public final Bitmap getDocumentNumberBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER);
    }

    public final String getDocumentNumberCheckDigit() {
        return getField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    public final Bitmap getDocumentNumberCheckDigitBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    public final String getIdentificationNumber() {
        return getField(IDENTIFICATION_NUMBER);
    }

    public final Bitmap getIdentificationNumberBitmap() {
        return getBitmapFromField(IDENTIFICATION_NUMBER);
    }

    public final String getIdentificationNumberCheckDigit() {
        return getField(IDENTIFICATION_NUMBER_CHECK_DIGIT);
    }

    public final Bitmap getIdentificationNumberCheckDigitBitmap() {
        return getBitmapFromField(IDENTIFICATION_NUMBER_CHECK_DIGIT);
    }

    public final String getIssuingCountry() {
        return getField(ISSUING_COUNTRY);
    }

    public final Bitmap getIssuingCountryBitmap() {
        return getBitmapFromField(ISSUING_COUNTRY);
    }

    /**
     * Gets the model of the vehicle.
     * @return The vehicle model as a String.
     */
    public final String getModel() {
        return getField(MODEL);
    }

    public final Bitmap getModelBitmap() {
        return getBitmapFromField(MODEL);
    }

    public final String getRegistrationNumber() {
        return getField(REGISTRATION_NUMBER);
    }

    public final Bitmap getRegistrationNumberBitmap() {
        return getBitmapFromField(REGISTRATION_NUMBER);
    }

    public final String getRegistrationNumberCheckDigit() {
        return getField(REGISTRATION_NUMBER_CHECK_DIGIT);
    }

    public final Bitmap getRegistrationNumberCheckDigitBitmap() {
        return getBitmapFromField(REGISTRATION_NUMBER_CHECK_DIGIT);
    }

    @Deprecated
    public final boolean isBrandScoreHigh() {
        return isScoreHigh(BRAND);
    }

    @Deprecated
    public final boolean isCategoryScoreHigh() {
        return isScoreHigh(CATEGORY);
    }

    @Deprecated
    public final boolean isClassificationScoreHigh() {
        return isScoreHigh(CLASSIFICATION);
    }

    /**
     * Indicates whether the check code for the overall composite is correct. This is based on the
     * {@code getCompositeInput()} value and the
     * {@link VehicleFraData#getCompositeCheckDigit()}.
     *
     * @return True if the check digit is correct, false otherwise.
     */
    public final boolean isCompositeCheckDigitCorrect() {
        // The composite input is rebuilt from the current field values on every call, so it
        // reflects any setter or merge change made since construction.
        String compositeValue = getCompositeInput();
        String compositeCheckDigit = getCompositeCheckDigit();
        return isCorrectCheckDigit(compositeValue, compositeCheckDigit);
    }

    @Deprecated
    public final boolean isCompositeCheckDigitScoreHigh() {
        return isScoreHigh(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Indicates whether the check code for the date of first registration is correct.
     * This is based on the {@link VehicleFraData#getDateOfFirstRegistration()} value and the
     * {@link VehicleFraData#getDateOfFirstRegistrationCheckDigit()}.
     *
     * @return True if the check digit is correct, false otherwise.
     */
    public final boolean isDateOfFirstRegistrationCheckDigitCorrect() {
        String dateOfFirstRegistration = getDateOfFirstRegistration();
        String dateOfFirstRegistrationCheckDigit = getDateOfFirstRegistrationCheckDigit();
        return isCorrectCheckDigit(dateOfFirstRegistration, dateOfFirstRegistrationCheckDigit);
    }

    @Deprecated
    public final boolean isDateOfFirstRegistrationCheckDigitScoreHigh() {
        return isScoreHigh(DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT);
    }

    @Deprecated
    public final boolean isDateOfFirstRegistrationScoreHigh() {
        return isScoreHigh(DATE_OF_FIRST_REGISTRATION);
    }

    @Deprecated
    public final boolean isDocumentCodeScoreHigh() {
        return isScoreHigh(DOCUMENT_CODE);
    }

    /**
     * Indicates whether the check code for the document number is correct.
     * This is based on the {@link VehicleFraData#getDocumentNumber()} value and the
     * {@link VehicleFraData#getDocumentNumberCheckDigit()}.
     *
     * @return True if the check digit is correct, false otherwise.
     */
    public final boolean isDocumentNumberCheckDigitCorrect() {
        String documentNumber = getDocumentNumber();
        String documentNumberCheckDigit = getDocumentNumberCheckDigit();
        return isCorrectCheckDigit(documentNumber, documentNumberCheckDigit);
    }

    @Deprecated
    public final boolean isDocumentNumberCheckDigitScoreHigh() {
        return isScoreHigh(DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    @Deprecated
    public final boolean isDocumentNumberScoreHigh() {
        return isScoreHigh(DOCUMENT_NUMBER);
    }

    /**
     * Indicates whether the check code for the identification number is correct.
     * This is based on the {@link VehicleFraData#getIdentificationNumber()} value and the
     * {@link VehicleFraData#getIdentificationNumberCheckDigit()}.
     *
     * @return True if the check digit is correct, false otherwise.
     */
    public final boolean isIdentificationNumberCheckDigitCorrect() {
        String identificationNumber = getIdentificationNumber();
        String identificationNumberCheckDigit = getIdentificationNumberCheckDigit();
        return isCorrectCheckDigit(identificationNumber, identificationNumberCheckDigit);
    }

    @Deprecated
    public final boolean isIdentificationNumberCheckDigitScoreHigh() {
        return  isScoreHigh(IDENTIFICATION_NUMBER_CHECK_DIGIT);
    }

    @Deprecated
    public final boolean isIdentificationNumberScoreHigh() {
        return isScoreHigh(IDENTIFICATION_NUMBER);
    }

    @Deprecated
    public final boolean isIssuingCountryScoreHigh() {
        return isScoreHigh(ISSUING_COUNTRY);
    }

    @Deprecated
    public final boolean isModelScoreHigh() {
        return isScoreHigh(MODEL);
    }

    /**
     * Indicates whether the check code for the registration number is correct.
     * This is based on the {@link VehicleFraData#getRegistrationNumber()} value and the
     * {@link VehicleFraData#getRegistrationNumberCheckDigit()}.
     *
     * @return True if the check digit is correct, false otherwise.
     */
    public final boolean isRegistrationNumberCheckDigitCorrect() {
        String registrationNumber = getRegistrationNumber();
        String registrationNumberCheckDigit = getRegistrationNumberCheckDigit();
        return isCorrectCheckDigit(registrationNumber, registrationNumberCheckDigit);
    }

    @Deprecated
    public final boolean isRegistrationNumberCheckDigitScoreHigh() {
        return isScoreHigh(REGISTRATION_NUMBER_CHECK_DIGIT);
    }

    @Deprecated
    public final boolean isRegistrationNumberScoreHigh() {
        return  isScoreHigh(REGISTRATION_NUMBER);
    }

    @Override
    public final boolean merge(MRZData mrzData) {

        // Data of any other type returns false and leaves this instance unchanged.
        if (!(mrzData instanceof VehicleFraData)) {
            return false;
        }

        VehicleFraData vehicleFraData = (VehicleFraData) mrzData;
        boolean changed = false;
        boolean replaceMRZ = false;

        // The composite digit is merged first. Every later isCompositeCheckDigitCorrect() call on
        // this instance already sees the replaced digit, so moving this block changes which of the
        // following fields get taken.
        if (isNewFieldResultBetter(vehicleFraData, COMPOSITE_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(),
                vehicleFraData.isCompositeCheckDigitCorrect()
        )){
            this.setCompositeCheckDigit( vehicleFraData.getCompositeCheckDigit());
            this.setScores(vehicleFraData.getScores( COMPOSITE_CHECK_DIGIT),
                    COMPOSITE_CHECK_DIGIT);
            changed = true;
            replaceMRZ = true;
        }

        // Fields outside the composite input are compared without check-digit results and never
        // set replaceMRZ.
        if (isNewFieldResultBetter(vehicleFraData, DOCUMENT_CODE)) {
            this.setDocumentCode( vehicleFraData.getDocumentCode());
            this.setScores(vehicleFraData.getScores( DOCUMENT_CODE), DOCUMENT_CODE);
            changed = true;
        }

        if (isNewFieldResultBetter(vehicleFraData, ISSUING_COUNTRY)) {
            this.setIssuingCountry( vehicleFraData.getIssuingCountry());
            this.setScores(vehicleFraData.getScores( ISSUING_COUNTRY), ISSUING_COUNTRY);
            changed = true;
        }

        // A value and its check digit are always taken together, so the pair comes from the same
        // read. Copying only one of them could make isRegistrationNumberCheckDigitCorrect fail on
        // otherwise good data. Because the value feeds the composite input, this also sets
        // replaceMRZ.
        if (isNewFieldResultBetter(vehicleFraData, REGISTRATION_NUMBER,
                REGISTRATION_NUMBER_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(),
                vehicleFraData.isCompositeCheckDigitCorrect()
        )){
            this.setRegistrationNumber( vehicleFraData.getRegistrationNumber());
            this.setScores(vehicleFraData.getScores( REGISTRATION_NUMBER), REGISTRATION_NUMBER);
            this.setRegistrationNumberCheckDigit( vehicleFraData.getRegistrationNumberCheckDigit());
            this.setScores(vehicleFraData.getScores( REGISTRATION_NUMBER_CHECK_DIGIT),
                    REGISTRATION_NUMBER_CHECK_DIGIT);
            changed = true;
            replaceMRZ = true;
        }

        // This instance's composite check is evaluated again here, after the earlier blocks may
        // already have replaced the composite digit or the registration pair.
        if (isNewFieldResultBetter(vehicleFraData, IDENTIFICATION_NUMBER,
                IDENTIFICATION_NUMBER_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(),
                vehicleFraData.isCompositeCheckDigitCorrect()
        )){
            this.setIdentificationNumber( vehicleFraData.getIdentificationNumber());
            this.setScores(vehicleFraData.getScores( IDENTIFICATION_NUMBER), IDENTIFICATION_NUMBER);
            this.setIdentificationNumberCheckDigit( vehicleFraData
                    .getIdentificationNumberCheckDigit());
            this.setScores(vehicleFraData.getScores( IDENTIFICATION_NUMBER_CHECK_DIGIT),
                    IDENTIFICATION_NUMBER_CHECK_DIGIT);
            changed = true;
            replaceMRZ = true;
        }

        if (isNewFieldResultBetter(vehicleFraData, DATE_OF_FIRST_REGISTRATION,
                DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(),
                vehicleFraData.isCompositeCheckDigitCorrect()
        )){
            this.setDateOfFirstRegistration( vehicleFraData.getDateOfFirstRegistration());
            this.setScores(vehicleFraData.getScores( DATE_OF_FIRST_REGISTRATION),
                    DATE_OF_FIRST_REGISTRATION);
            this.setDateOfFirstRegistrationCheckDigit( vehicleFraData
                    .getDateOfFirstRegistrationCheckDigit());
            this.setScores(vehicleFraData.getScores( DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT),
                    DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT);
            changed = true;
            replaceMRZ = true;
        }

        if (isNewFieldResultBetter(vehicleFraData, CATEGORY)) {
            this.setCategory( vehicleFraData.getCategory());
            this.setScores(vehicleFraData.getScores( CATEGORY), CATEGORY);
            changed = true;
        }

        if (isNewFieldResultBetter(vehicleFraData, CLASSIFICATION)) {
            this.setClassification( vehicleFraData.getClassification());
            this.setScores(vehicleFraData.getScores( CLASSIFICATION), CLASSIFICATION);
            changed = true;
        }

        if (isNewFieldResultBetter(vehicleFraData, BRAND)) {
            this.setBrand( vehicleFraData.getBrand());
            this.setScores(vehicleFraData.getScores( BRAND), BRAND);
            changed = true;
        }

        if (isNewFieldResultBetter(vehicleFraData, MODEL)) {
            this.setModel( vehicleFraData.getModel());
            this.setScores(vehicleFraData.getScores( MODEL), MODEL);
            changed = true;
        }

        if (isNewFieldResultBetter(vehicleFraData, DOCUMENT_NUMBER,
                DOCUMENT_NUMBER_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(),
                vehicleFraData.isCompositeCheckDigitCorrect()
        )){
            this.setDocumentNumber( vehicleFraData.getDocumentNumber());
            this.setScores(vehicleFraData.getScores( DOCUMENT_NUMBER), DOCUMENT_NUMBER);
            this.setDocumentNumberCheckDigit( vehicleFraData.getDocumentNumberCheckDigit());
            this.setScores(vehicleFraData.getScores( DOCUMENT_NUMBER_CHECK_DIGIT),
                    DOCUMENT_NUMBER_CHECK_DIGIT);
            changed = true;
            replaceMRZ = true;
        }

        // The zone is replaced only when a composite-covered field was taken and the source zone
        // is an OCRResult. Otherwise this instance keeps its zone even when changed is true.
        if (replaceMRZ && (mrzData.getMachineReadableZone() instanceof OCRResult)) {
            super.replaceMachineReadableZone(mrzData);
        }
        // True if any field was taken from mrzData, including fields that do not trigger zone
        // replacement.
        return changed;
    }

    /**
     * Sets the brand of the vehicle which was extracted from the MRZ.
     * @param brand The vehicle brand as a String.
     */
    public final void setBrand(String brand) {
        // Brand, category, classification and model pass true as the third setField argument; the
        // coded and numeric fields use the two-argument form. Keep that split when adding fields.
        setField(brand, BRAND, true);
    }

    /**
     * Sets the category of the vehicle which was extracted from the MRZ.
     * @param category The vehicle category as a String.
     */
    public final void setCategory(String category) {
        setField(category, CATEGORY, true);
    }

    /**
     * Sets the classification of the vehicle which was extracted from the MRZ.
     * @param classification The vehicle classification as a String.
     */
    public final void setClassification(String classification) {
        setField(classification, CLASSIFICATION, true);
    }

    public final void setCompositeCheckDigit(String compositeCheckDigit) {
        // Changing this digit changes isCompositeCheckDigitCorrect, which merge consults for every
        // composite-covered field pair.
        setField(compositeCheckDigit, COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Sets the date of first registration of the vehicle which was found in the MRZ.
     *
     * @param dateOfFirstRegistration The date of first registration.
     */
    public final void setDateOfFirstRegistration(String dateOfFirstRegistration) {
        setField(dateOfFirstRegistration, DATE_OF_FIRST_REGISTRATION);
    }

    public final void setDateOfFirstRegistrationCheckDigit(String dateOfFirstRegistrationCheckDigit) {
        setField(dateOfFirstRegistrationCheckDigit,
                DATE_OF_FIRST_REGISTRATION_CHECK_DIGIT);
    }

    public final void setDocumentCode(String documentCode) {
        setField(documentCode, DOCUMENT_CODE);
    }

    public final void setDocumentNumber(String documentNumber) {
        setField(documentNumber, DOCUMENT_NUMBER);
    }

    public final void setDocumentNumberCheckDigit(String documentNumberCheckDigit) {
        setField(documentNumberCheckDigit, DOCUMENT_NUMBER_CHECK_DIGIT);
    }

    public final void setIdentificationNumber(String identificationNumber) {
        setField(identificationNumber, IDENTIFICATION_NUMBER);
    }

    public final void setIdentificationNumberCheckDigit(String identificationNumberCheckDigit) {
        setField(identificationNumberCheckDigit, IDENTIFICATION_NUMBER_CHECK_DIGIT);
    }

    public final void setIssuingCountry(String issuingCountry) {
        setField(issuingCountry, ISSUING_COUNTRY);
    }

    /**
     * Sets the model of the vehicle which was extracted from the MRZ.
     * @param model The vehicle model as a String.
     */
    public final void setModel(String model) {
        setField(model, MODEL, true);
    }

    public final void setRegistrationNumber(String registrationNumber) {
        setField(registrationNumber, REGISTRATION_NUMBER);
    }

    public final void setRegistrationNumberCheckDigit(String registrationNumberCheckDigit) {
        setField(registrationNumberCheckDigit, REGISTRATION_NUMBER_CHECK_DIGIT);

    }

}

package nl.galtatia.ocr.engine.mrz.edl;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * <p>Data stored in the one-line MRZ of a French EDL document.</p>
 */
@ApiMarker
public final class EDLFraData extends EDLData {

    /**
     * The 30 characters split as document code 0–1, issuing country 2–4, document number 5–13,
     * check digit 1 at 14, expiry 15–20, last name 21–28, and composite check digit at 29. That is
     * 2+3+9+1+6+8+1 = 30.
     */
    static final MRZField ISSUING_COUNTRY = new MRZField(0, 2, 3);
    static final MRZField DOCUMENT_NUMBER = new MRZField(0, 5, 9);
    /**
     * Check digit 1 covers characters 0–13, that is document code, issuing country and document
     * number.
     */
    static final MRZField COMPOSITE_INPUT_1 = new MRZField(0, 0, 14);
    static final MRZField COMPOSITE_CHECK_DIGIT_1 = new MRZField(0, 14, 1);
    static final MRZField DATE_OF_EXPIRY = new MRZField(0, 15, 6);
    static final MRZField LAST_NAME = new MRZField(0, 21, 8);

    EDLFraData(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        super(machineReadableZone, doAssumptions);
    }

    /**
     * Returns the first composite input, which is the first 14 characters of the line.
     *
     * @return the first composite input, which is the first 14 characters of the line.
     */
    private String getCompositeInput1() {
        return getField(COMPOSITE_INPUT_1);
    }

    @Override
    public final boolean assumptionsCorrect() {
        // The result is true only if every coerced field already has the expected kind of
        // character. Document number and document code are not tested.
        return super.assumptionsCorrect() && isAlpha(getIssuingCountry(), true)
                && isNumeric(getDateOfExpiry(), true) && isAlpha(getLastName(), true)
                && isNumeric(getCompositeCheckDigit1(), true);
    }

    @Override
    public final void doAssumptions() {
        // The parent runs first so the composite check digit is made numeric before the French
        // fields are handled.
        super.doAssumptions();
        // Country and last name become alphabetic; expiry and check digit 1 become numeric.
        // Document number and document code are left as read.
        setIssuingCountry(interpretAsAlpha(getIssuingCountry(), true));
        setDateOfExpiry(interpretAsNumeric(getDateOfExpiry(), true));
        setLastName(interpretAsAlpha(getLastName(), true));
        setCompositeCheckDigit1(interpretAsNumeric(getCompositeCheckDigit1(), true));
    }

    /**
     * Returns the first field check digit.
     *
     * @return the first field check digit.
     */
    public final String getCompositeCheckDigit1() {
        return getField(COMPOSITE_CHECK_DIGIT_1);
    }

    /**
     * Returns the bitmap holding the first field check digit.
     *
     * @return The bitmap holding the first field check digit.
     */
    public final Bitmap getCompositeCheckDigit1Bitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT_1);
    }

    /**
     * Returns the date of expiry.
     *
     * @return the date of expiry.
     */
    public final String getDateOfExpiry() {
        return getField(DATE_OF_EXPIRY);
    }

    /**
     * Returns the bitmap holding the date of expiry.
     *
     * @return The bitmap holding the date of expiry.
     */
    public final Bitmap getDateOfExpiryBitmap() {
        return getBitmapFromField(DATE_OF_EXPIRY);
    }

    /**
     * Returns the document number.
     *
     * @return the document number.
     */
    public final String getDocumentNumber() {
        return getField(DOCUMENT_NUMBER);
    }

    /**
     * Returns the bitmap holding the document number.
     *
     * @return The bitmap holding the document number.
     */
    public final Bitmap getDocumentNumberBitmap() {
        return getBitmapFromField(DOCUMENT_NUMBER);
    }

    /**
     * Returns the issuing country.
     *
     * @return the issuing country.
     */
    public final String getIssuingCountry() {
        return getField(ISSUING_COUNTRY);
    }

    /**
     * Returns the bitmap holding the issuing country.
     *
     * @return the bitmap holding the issuing country.
     */
    public final Bitmap getIssuingCountryBitmap() {
        return getBitmapFromField(ISSUING_COUNTRY);
    }

    /**
     * Returns the last name of the holder.
     *
     * @return the last name of the holder.
     */
    public final String getLastName() {
        return getField(LAST_NAME);
    }

    /**
     * Returns the bitmap holding the last name of the holder.
     *
     * @return the bitmap holding the last name of the holder.
     */
    public final Bitmap getLastNameBitmap() {
        return getBitmapFromField(LAST_NAME);
    }

    /**
     * Returns whether the composite check digit 1 of the MRZ is correct.
     *
     * @return whether the composite check digit 1 of the MRZ is correct.
     */
    public final boolean isCompositeCheckDigit1Correct() {
        return isCorrectCheckDigit(getCompositeInput1(), getCompositeCheckDigit1());
    }

    /**
     * Returns whether the OCR scores of the check digit 1 field of this document are high.
     *
     * @return whether the OCR scores of the check digit 1 field of this document are high.
     */
    @Deprecated
    public final boolean isCompositeCheckDigit1ScoreHigh() {
        return isScoreHigh(COMPOSITE_CHECK_DIGIT_1);
    }

    /**
     * Returns whether the OCR scores of the date of expiry field of this document are high.
     *
     * @return whether the OCR scores of the date of expiry field of this document are high.
     */
    @Deprecated
    public final boolean isDateOfExpiryScoreHigh() {
        return isScoreHigh(DATE_OF_EXPIRY);
    }

    /**
     * Returns whether the OCR scores of the document number field of this document are high.
     *
     * @return whether the OCR scores of the document number field of this document are high.
     */
    @Deprecated
    public final boolean isDocumentNumberScoreHigh() {
        return isScoreHigh(DOCUMENT_NUMBER);
    }

    /**
     * Returns whether the OCR scores of the issuing country field of this document are high.
     *
     * @return whether the OCR scores of the issuing country field of this document are high.
     */
    @Deprecated
    public final boolean isIssuingCountryScoreHigh() {
        return isScoreHigh(ISSUING_COUNTRY);
    }

    /**
     * Returns whether the OCR scores of the last name field of this document are high.
     *
     * @return whether the OCR scores of the last name field of this document are high.
     */
    @Deprecated
    public final boolean isLastNameScoreHigh() {
        return isScoreHigh(LAST_NAME);
    }

    /**
     * Merges another {@code EDLFraData} instance in this one. Updated fields take scores and check
     * digits into account.
     *
     * @param other the {@code EDLFraData} object to merge in this object.
     * @return whether one or more fields were updated.
     */
    @Override
    public final boolean merge(MRZData other) {
        // A plain EDLData is not merged into a French one and reports no update.
        if (!(other instanceof EDLFraData)) {
            return false;
        }
        boolean core = false;
        boolean allChanged = false;
        EDLFraData merge = (EDLFraData) other;
        // Both check digits are merged first. Later fields read the correctness of this object, so
        // they see any digit replaced here.
        if (isNewFieldResultBetter(merge, EDLData.COMPOSITE_CHECK_DIGIT,
                isCompositeCheckDigitCorrect(), merge.isCompositeCheckDigitCorrect())) {
            core = true;
            allChanged = true;
            setCompositeCheckDigit(merge.getCompositeCheckDigit());
            setScores(merge.getScores(EDLData.COMPOSITE_CHECK_DIGIT),
                    EDLData.COMPOSITE_CHECK_DIGIT);
        }
        // Check digit 1 is core as well, so replacing it can trigger the zone swap at the end.
        if (isNewFieldResultBetter(merge, COMPOSITE_CHECK_DIGIT_1, isCompositeCheckDigit1Correct(),
                merge.isCompositeCheckDigit1Correct())) {
            core = true;
            allChanged = true;
            setCompositeCheckDigit1(merge.getCompositeCheckDigit1());
            setScores(merge.getScores(COMPOSITE_CHECK_DIGIT_1), COMPOSITE_CHECK_DIGIT_1);
        }
        // CONFIGURATION, DATE_OF_EXPIRY and LAST_NAME are weighed by the composite check.
        // DOCUMENT_CODE, ISSUING_COUNTRY and DOCUMENT_NUMBER are weighed by check digit 1, which
        // covers characters 0–13.
        if (isNewFieldResultBetter(merge, EDLData.CONFIGURATION, isCompositeCheckDigitCorrect(),
                merge.isCompositeCheckDigitCorrect())) {
            allChanged = true;
            setConfiguration(merge.getConfiguration());
            setScores(merge.getScores(EDLData.CONFIGURATION), EDLData.CONFIGURATION);
        }
        if (isNewFieldResultBetter(merge, EDLData.DOCUMENT_CODE, isCompositeCheckDigit1Correct(),
                merge.isCompositeCheckDigit1Correct())) {
            allChanged = true;
            setDocumentCode(merge.getDocumentCode());
            setScores(merge.getScores(EDLData.DOCUMENT_CODE), EDLData.DOCUMENT_CODE);
        }
        if (isNewFieldResultBetter(merge, ISSUING_COUNTRY, isCompositeCheckDigit1Correct(),
                merge.isCompositeCheckDigit1Correct())) {
            allChanged = true;
            setIssuingCountry(merge.getIssuingCountry());
            setScores(merge.getScores(ISSUING_COUNTRY), ISSUING_COUNTRY);
        }
        if (isNewFieldResultBetter(merge, DOCUMENT_NUMBER, isCompositeCheckDigit1Correct(),
                merge.isCompositeCheckDigit1Correct())) {
            allChanged = true;
            setDocumentNumber(merge.getDocumentNumber());
            setScores(merge.getScores(DOCUMENT_NUMBER), DOCUMENT_NUMBER);
        }
        // Expiry and last name lie outside the check digit 1 range, 15–28, so only the composite
        // check covers them.
        if (isNewFieldResultBetter(merge, DATE_OF_EXPIRY, isCompositeCheckDigitCorrect(),
                merge.isCompositeCheckDigitCorrect())) {
            allChanged = true;
            setDateOfExpiry(merge.getDateOfExpiry());
            setScores(merge.getScores(DATE_OF_EXPIRY), DATE_OF_EXPIRY);
        }
        if (isNewFieldResultBetter(merge, LAST_NAME, isCompositeCheckDigitCorrect(),
                merge.isCompositeCheckDigitCorrect())) {
            allChanged = true;
            setLastName(merge.getLastName());
            setScores(merge.getScores(LAST_NAME), LAST_NAME);
        }
        // Unlike EDLData.merge, COMPOSITE_INPUT is never copied as a whole here. Core is set only
        // by the two check digits.
        if (core) {
            if (other.getMachineReadableZone() instanceof OCRResult) {
                super.replaceMachineReadableZone(other);
            }
        }
        // The result is true if any field was taken from the other object, whether or not the zone
        // was replaced.
        return allChanged;
    }

    /**
     * Sets the first composite check digit.
     *
     * @param compositeCheckDigit1 the first composite check digit.
     */
    public final void setCompositeCheckDigit1(String compositeCheckDigit1) {
        setField(compositeCheckDigit1, COMPOSITE_CHECK_DIGIT_1);
    }

    /**
     * Sets the date of expiry.
     *
     * @param dateOfExpiry the date of expiry.
     */
    public final void setDateOfExpiry(String dateOfExpiry) {
        setField(dateOfExpiry, DATE_OF_EXPIRY);
    }

    /**
     * Sets the document number.
     *
     * @param documentNumber the document number.
     */
    public final void setDocumentNumber(String documentNumber) {
        setField(documentNumber, DOCUMENT_NUMBER);
    }

    /**
     * Sets the issuing country.
     *
     * @param issuingCountry the issuing country.
     */
    public final void setIssuingCountry(String issuingCountry) {
        setField(issuingCountry, ISSUING_COUNTRY);
    }

    /**
     * Sets the last name of the holder.
     *
     * @param lastName the last name of the holder.
     */
    public final void setLastName(String lastName) {
        setField(lastName, LAST_NAME, true);
    }
}

package nl.galtatia.ocr.engine.mrz.edl;

import android.graphics.Bitmap;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * <p>Data stored in the one-line MRZ of an EDL document.</p>
 */
@ApiMarker
public class EDLData extends MRZData {

    /**
     * Fields overlap. CONFIGURATION is the second character of DOCUMENT_CODE, and
     * DISCRETIONARY_DATA covers characters 2–28.
     */
    static final MRZField DOCUMENT_CODE = new MRZField(0, 0, 2);
    static final MRZField CONFIGURATION = new MRZField(0, 1, 1);
    static final MRZField DISCRETIONARY_DATA = new MRZField(0, 2, 27);
    /**
     * The composite input is characters 0–28, 29 in all. With the check digit at 29, the line is
     * the full 30 characters.
     */
    static final MRZField COMPOSITE_INPUT = new MRZField(0, 0, 29);
    static final MRZField COMPOSITE_CHECK_DIGIT = new MRZField(0, 29, 1);

    /**
     * Constructs an object from the given MRZ.
     *
     * @param machineReadableZone a valid {@link MachineReadableZone}.
     * @param doAssumptions {@code true} to do assumptions about the OCR result, {@code false} to
     *                      not do any assumptions.
     */
    EDLData(MachineReadableZone machineReadableZone, boolean doAssumptions) {
        super(machineReadableZone, doAssumptions);
    }

    /**
     * Returns the composite check digit.
     *
     * @return the composite check digit.
     */
    public String getCompositeCheckDigit() {
        return getField(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Returns the bitmap holding the composite check digit.
     *
     * @return the bitmap holding the composite check digit.
     */
    public Bitmap getCompositeCheckDigitBitmap() {
        return getBitmapFromField(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Returns the composite input.
     *
     * @return the composite input.
     */
    protected String getCompositeInput() {
        return getField(COMPOSITE_INPUT);
    }

    /**
     * Returns the configuration.
     *
     * @return the configuration.
     */
    public String getConfiguration() {
        return getField(CONFIGURATION);
    }

    /**
     * Returns the bitmap holding the configuration.
     *
     * @return the bitmap holding the configuration.
     */
    public Bitmap getConfigurationBitmap() {
        return getBitmapFromField(CONFIGURATION);
    }

    /**
     * Returns the discretionary data.
     *
     * @return the discretionary data.
     */
    public String getDiscretionaryData() {
        return getField(DISCRETIONARY_DATA);
    }

    /**
     * Returns the bitmap holding the discretionary data.
     *
     * @return the bitmap holding the discretionary data.
     */
    public Bitmap getDiscretionaryDataBitmap() {
        return getBitmapFromField(DISCRETIONARY_DATA);
    }

    /**
     * Returns the document code.
     *
     * @return the document code.
     */
    public String getDocumentCode() {
        return getField(DOCUMENT_CODE);
    }

    /**
     * Returns the bitmap holding the document code.
     *
     * @return the bitmap holding the document code.
     */
    public Bitmap getDocumentCodeBitmap() {
        return getBitmapFromField(DOCUMENT_CODE);
    }

    /**
     * Returns whether the composite check digit of the MRZ is correct.
     *
     * @return whether the composite check digit of the MRZ is correct.
     */
    public boolean isCompositeCheckDigitCorrect() {
        // Compares the digit computed over characters 0–28 with the digit read at position 29.
        return isCorrectCheckDigit(getCompositeInput(), getCompositeCheckDigit());
    }

    /**
     * Returns whether the OCR scores of the composite check digit field of this document are high.
     *
     * @return whether the OCR scores of the composite check digit field of this document are high.
     */
    @Deprecated
    public boolean isCompositeCheckDigitScoreHigh() {
        return isScoreHigh(COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Returns whether the OCR scores of the configuration field of this document are high.
     *
     * @return whether the OCR scores of the configuration field of this document are high.
     */
    @Deprecated
    public boolean isConfigurationScoreHigh() {
        return isScoreHigh(CONFIGURATION);
    }

    /**
     * Returns whether the OCR scores of the discretionary data field of this document are high.
     *
     * @return whether the OCR scores of the discretionary data field of this document are high.
     */
    @Deprecated
    public boolean isDiscretionaryDataScoreHigh() {
        return isScoreHigh(DISCRETIONARY_DATA);
    }

    /**
     * Returns whether the OCR scores of the document code field of this document are high.
     *
     * @return whether the OCR scores of the document code field of this document are high.
     */
    @Deprecated
    public boolean isDocumentCodeScoreHigh() {
        return isScoreHigh(DOCUMENT_CODE);
    }

    /**
     * Merges another {@code EDLData} instance in this one. Updated fields take scores and check
     * digits into account.
     *
     * @param other the {@code EDLData} object to merge in this object.
     * @return whether one or more fields were updated.
     */
    @Override
    public boolean merge(MRZData other) {
        // Any other MRZData type changes nothing and reports no update.
        if (!(other instanceof EDLData)) {
            return false;
        }
        // The core flag marks a change to a field that feeds the composite check. Only such a
        // change swaps in the other zone.
        boolean core = false;
        boolean allChanged = false;
        EDLData merge = (EDLData) other;
        // Each field is judged with both objects' composite check results, so a read whose check
        // passes can be weighed against one that fails.
        if (isNewFieldResultBetter(merge, COMPOSITE_CHECK_DIGIT, isCompositeCheckDigitCorrect(),
                merge.isCompositeCheckDigitCorrect())) {
            core = true;
            allChanged = true;
            setCompositeCheckDigit(merge.getCompositeCheckDigit());
            setScores(merge.getScores(COMPOSITE_CHECK_DIGIT), COMPOSITE_CHECK_DIGIT);
        }
        // isCompositeCheckDigitCorrect() is evaluated again here. If the digit was just replaced
        // above, this object's result already reflects the new digit, so the order of these blocks
        // matters.
        if (isNewFieldResultBetter(merge, CONFIGURATION, isCompositeCheckDigitCorrect(),
                merge.isCompositeCheckDigitCorrect())) {
            allChanged = true;
            setConfiguration(merge.getConfiguration());
            setScores(merge.getScores(CONFIGURATION), CONFIGURATION);
        }
        if (isNewFieldResultBetter(merge, DOCUMENT_CODE, isCompositeCheckDigitCorrect(),
                merge.isCompositeCheckDigitCorrect())) {
            allChanged = true;
            setDocumentCode(merge.getDocumentCode());
            setScores(merge.getScores(DOCUMENT_CODE), DOCUMENT_CODE);
        }
        // DISCRETIONARY_DATA has no block of its own. Its characters lie inside COMPOSITE_INPUT,
        // which is copied here as a whole, without scores.
        if (isNewFieldResultBetter(merge, COMPOSITE_INPUT, isCompositeCheckDigitCorrect(),
                merge.isCompositeCheckDigitCorrect())) {
            core = true;
            allChanged = true;
            setField(merge.getCompositeInput(), COMPOSITE_INPUT);
        }
        if (core) {
            // The zone is replaced only when the other object was read from an OCRResult, even if
            // core fields changed.
            if (other.getMachineReadableZone() instanceof OCRResult) {
                super.replaceMachineReadableZone(other);
            }
        }
        return allChanged;
    }

    /**
     * Sets the composite check digit.
     *
     * @param compositeCheckDigit the composite check digit.
     */
    public void setCompositeCheckDigit(String compositeCheckDigit) {
        setField(compositeCheckDigit, COMPOSITE_CHECK_DIGIT);
    }

    /**
     * Sets the configuration.
     *
     * @param configuration the configuration.
     */
    public void setConfiguration(String configuration) {
        setField(configuration, CONFIGURATION);
    }

    /**
     * Sets the discretionary data.
     *
     * @param discretionaryData the discretionary data.
     */
    public void setDiscretionaryData(String discretionaryData) {
        setField(discretionaryData, DISCRETIONARY_DATA);
    }

    /**
     * Sets the document code.
     *
     * @param documentCode the document code.
     */
    public void setDocumentCode(String documentCode) {
        setField(documentCode, DOCUMENT_CODE);
    }

    @Override
    public boolean assumptionsCorrect() {
        // The generic format sets no alphabetic or numeric rule for any field except the check
        // digit, which must be numeric.
        return isNumeric(getCompositeCheckDigit(), true);
    }

    @Override
    public void doAssumptions() {
        // Only the check digit is coerced to numeric. The other fields keep what was read.
        setCompositeCheckDigit(interpretAsNumeric(getCompositeCheckDigit(), true));
    }
}

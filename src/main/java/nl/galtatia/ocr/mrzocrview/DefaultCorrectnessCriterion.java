package nl.galtatia.ocr.mrzocrview;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.AllDataFactory;
import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData;
import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.engine.mrz.icao.TDData;
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleData;
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleFraData;

import app.core.ApiMarker;

/**
 * Accumulates successive OCR results into one best MRZData and records which correctness levels it
 * has reached. Levels only accumulate until reset() is called, or until a different data type or a
 * dissimilar MRZ appears. Holds mutable state without synchronization.
 */
@ApiMarker
public class DefaultCorrectnessCriterion implements CorrectnessCriterion {

    /** Minimum similarity score to be considered as the same MRZ. */
    private static final float MIN_SIMILARITY = 0.9f;
    /** Factory that creates MRZ data from OCR results. */
    private AllDataFactory allDataFactory = new AllDataFactory();
    /** Listener that will handle a changed state. */
    private CorrectnessListener correctnessListener;
    /** Whether or not to check scores from certainty check. */
    private boolean checkScores = true;
    /** Whether or not to check check digits. */
    private boolean checkCheckDigits = true;
    /** Whether or not to check assumptions. */
    private boolean checkAssumptions = true;
    /** Currently reached states. */
    private final Set<CorrectnessState> correctnessStates = new HashSet<>();
    /** States changed when a new OCRResult is processed in isCorrect? */
    private boolean correctnessStateChanged = false;
    /** Best MRZ data merged so far. */
    private MRZData bestMRZData = null;
    /** Minimum CorrectnessState that must be reached and must have a non-null MRZData instance. */
    private CorrectnessState minCorrectnessState;

    /** Listens for changes in correctness state. */
    @ApiMarker
    public interface CorrectnessListener {
        /**
         * Called when the correctness state changed.
         * 
         * @param correctnessState The reached state.
         * @param mrzData The best MRZ data so far.
         */
        void onStateChanged(CorrectnessState correctnessState, MRZData mrzData);
    }

    /** States of correctness that can be reached for the scanned data. */
    @ApiMarker
    public enum CorrectnessState {
        /** At least something has been found, this may or may not be MRZ. */
        SOMETHING,
        /** Enough data for access control has been extracted and verified. */
        ACCESS_CONTROL,
        /** Enough data for a passenger name record has been extracted and verified. */
        PASSENGER_NAME_RECORD,
        /** The entire MRZ has been extracted and verified. */
        FULL
    }

    /**
     * Create a new instance with default checks and {@link CorrectnessState#ACCESS_CONTROL} as minimum state.
     */
    public DefaultCorrectnessCriterion() {
        // Only this constructor and those taking a state set a minimum. The others leave it null,
        // so isCorrect returns true as soon as any data exists and the listener hears about every
        // level, including SOMETHING.
        this.minCorrectnessState = CorrectnessState.ACCESS_CONTROL;
    }

    /**
     * Create a new instance of {@link DefaultCorrectnessCriterion} with a
     * {@link CorrectnessListener} to receive callbacks on state changes.
     *
     * @param correctnessListener The listener.
     */
    public DefaultCorrectnessCriterion(CorrectnessListener correctnessListener) {
        // minCorrectnessState stays null here.
        this.correctnessListener = correctnessListener;
    }

    /**
     * Create a new instance of {@link DefaultCorrectnessCriterion} with
     * a {@link CorrectnessListener} and a minimum correctness state.
     *
     * @param correctnessListener The listener.
     * @param minCorrectnessState The minimum correctness state.
     */
    public DefaultCorrectnessCriterion(CorrectnessListener correctnessListener, CorrectnessState minCorrectnessState) {
        this.correctnessListener = correctnessListener;
        this.minCorrectnessState = minCorrectnessState;
    }

    /**
     * Create a new instance of {@link DefaultCorrectnessCriterion} without listener
     * but with a required minimum correctness state.
     *
     * @param minCorrectnessState The minimum correctness state.
     */
    public DefaultCorrectnessCriterion(CorrectnessState minCorrectnessState) {
        this.minCorrectnessState = minCorrectnessState;
    }

    /**
     * Create a new instance of {@link DefaultCorrectnessCriterion} with custom settings.
     *
     * @param checkScores Flag to indicate if we check minimum scores.
     * @param checkCheckDigits Flag to indicate if we check all check digits.
     * @param checkAssumptions Flag to indicate if assumptions are verified.
     * @param correctnessListener The listener.
     */
    public DefaultCorrectnessCriterion(boolean checkScores, boolean checkCheckDigits, boolean checkAssumptions, CorrectnessListener correctnessListener) {
        // minCorrectnessState stays null here, as in the listener-only constructor.
        this.checkScores = checkScores;
        this.checkCheckDigits = checkCheckDigits;
        this.checkAssumptions = checkAssumptions;
        this.correctnessListener = correctnessListener;
    }

    /**
     * Create a new instance of {@link DefaultCorrectnessCriterion} with custom settings.
     *
     * @param checkScores Flag to indicate if we check minimum scores.
     * @param checkCheckDigits Flag to indicate if we check all check digits.
     * @param checkAssumptions Flag to indicate if assumptions are verified.
     * @param correctnessListener The listener.
     * @param minCorrectnessState The minimum correctness state.
     */
    public DefaultCorrectnessCriterion(boolean checkScores, boolean checkCheckDigits, boolean checkAssumptions, CorrectnessListener correctnessListener, CorrectnessState minCorrectnessState) {
        this.checkScores = checkScores;
        this.checkCheckDigits = checkCheckDigits;
        this.checkAssumptions = checkAssumptions;
        this.correctnessListener = correctnessListener;
        this.minCorrectnessState = minCorrectnessState;
    }

    /**
     * Get the distance between two strings based on changes required to change the first string into the second.
     * 
     * @param s1 First string.
     * @param s2 Second string.
     * @return Edit distance between s1 and s2.
     */
    private int getEditDistance(String s1, String s2) {
        // Lowercasing makes the distance case-insensitive.
        s1 = s1.toLowerCase();
        s2 = s2.toLowerCase();
        
        // costs holds one row of the edit matrix. Inside the inner loop, costs[j - 1] still holds
        // the previous row's diagonal, costs[j] the cell above and lastValue the cell to the left.
        // Each write therefore lags one column behind.
        int[] costs = new int[s2.length() + 1];
        for (int i = 0; i <= s1.length(); i++) {
            int lastValue = i;
            for (int j = 0; j <= s2.length(); j++) {
                if (i == 0) {
                    costs[j] = j;
                } else {
                    if (j > 0) {
                        int newValue = costs[j - 1];
                        if (s1.charAt(i - 1) != s2.charAt(j - 1)) {
                            newValue = Math.min(Math.min(newValue, lastValue), costs[j]) + 1;
                        }
                        costs[j - 1] = lastValue;
                        lastValue = newValue;
                    }
                }
            }
            if (i > 0) {
                // Stores the last column, which the lagging write never reaches.
                costs[s2.length()] = lastValue;
            }
        }
        
        // Example: "kitten" and "sitting" give 3, for two substitutions and one insertion.
        return costs[s2.length()];
    }

    /**
     * Determine the similarity between two strings. Returns a float between 0.0 and 1.0,
     * with 1.0 representing a 100% similar string, 0.5 a 50% similar string, etc.
     * 
     * @param s1 First string.
     * @param s2 Second string.
     * @return Float representing the similarity between s1 and s2 in percentage, where 0.0 = 0 and 1.0 = 100%.
     */
    private float getSimilarity(String s1, String s2) {
        // Dividing by the longer length keeps the result within 0 to 1, because the edit distance
        // never exceeds that length.
        String longer = s1, shorter = s2;
        if (s1.length() < s2.length()) {
            longer = s2;
            shorter = s1;
        }
        
        // Two empty strings count as identical, which also avoids dividing by zero.
        if (longer.length() == 0) {
            return 1.0f;
        }
        // Two 30-character strings 3 edits apart give (30 - 3) / 30 = 0.9, which still passes
        // MIN_SIMILARITY. At 4 edits the score drops to about 0.87, which triggers a reset.
        return (longer.length() - getEditDistance(longer, shorter)) / (float) longer.length();
    }

    /**
     * Get the best MRZ data found so far.
     *
     * @return Best MRZ data or null if none has been found.
     */
    public MRZData getBestMRZData() {
        return bestMRZData;
    }

    /**
     * Get the VIZ image of the best MRZ data found so far.
     * 
     * @return Best VIZ image or null if no MRZ data has been found.
     */
    @Deprecated
    public Bitmap getBestVIZImage() {
        // Null before any data has been parsed and after a reset.
        if (bestMRZData != null) {
            return bestMRZData.getVIZImage();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCorrect(OCRResult ocrResult) {
        // Cleared on each call, so it only reports changes caused by this result. A reset() made
        // between calls is therefore not reported.
        correctnessStateChanged = false;

        // A frame the factory cannot parse leaves every field untouched.
        if (allDataFactory.canCreate(ocrResult)) {
            final MRZData mrzData = allDataFactory.create(ocrResult);
            // The class test comes first, so merge only ever receives the same data type and
            // similarity is only measured between strings of the same format.
            if (bestMRZData != null && bestMRZData.getClass() != mrzData.getClass()) {
                // A different data type was found, switch to it and discard every other result
                reset();
            } else if (bestMRZData != null && getSimilarity(bestMRZData.toString(), mrzData.toString()) < MIN_SIMILARITY) {
                // A different MRZ code was found, switch to it and discard every other result
                reset();
            }

            // Update best MRZ data so far by merging old data with the new data
            if (bestMRZData == null) {
                // After a reset, the new result itself becomes the accumulator.
                bestMRZData = mrzData;
            } else {
                // The merge result stays in bestMRZData and no new instance is stored, so later
                // merges are called on the object already handed to the listener.
                bestMRZData.merge(mrzData);
            }

            // Update correctness state
            if (bestMRZData != null) {
                // Levels are only ever added here. A later, poorer frame never removes one.
                correctnessStateChanged |= correctnessStates.add(CorrectnessState.SOMETHING);
            }
            // With all three checks disabled, every test below passes, so the first parsed result
            // reaches every level its type offers.
            if (bestMRZData instanceof CNISData) {
                CNISData cnisData = (CNISData) bestMRZData;
                // PASSENGER_NAME_RECORD and FULL share the assumption and check-digit tests. FULL
                // additionally needs high scores for issuing department, issuing office, date of
                // issue and second issuing department.
                if (((!checkAssumptions || cnisData.assumptionsCorrect())
                        && (!checkCheckDigits || cnisData.isDocumentNumberCheckDigitCorrect() && cnisData.isDateOfBirthCheckDigitCorrect() && cnisData.isCompositeCheckDigitCorrect()))
                        && (!checkScores || cnisData.isDocumentCodeScoreHigh() && cnisData.isIssuingCountryScoreHigh() && cnisData.isLastNameScoreHigh()
                        && cnisData.isDocumentNumberScoreHigh() && cnisData.isDocumentNumberCheckDigitScoreHigh()
                        && cnisData.isFirstNameScoreHigh() && cnisData.isDateOfBirthScoreHigh() && cnisData.isDateOfBirthCheckDigitScoreHigh()
                        && cnisData.isGenderScoreHigh() && cnisData.isCompositeCheckDigitScoreHigh())) {
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.PASSENGER_NAME_RECORD);
                }

                if (((!checkAssumptions || cnisData.assumptionsCorrect())
                        && (!checkCheckDigits || cnisData.isDocumentNumberCheckDigitCorrect() && cnisData.isDateOfBirthCheckDigitCorrect() && cnisData.isCompositeCheckDigitCorrect()))
                        && (!checkScores || cnisData.isDocumentCodeScoreHigh() && cnisData.isIssuingCountryScoreHigh() && cnisData.isLastNameScoreHigh()
                        && cnisData.isIssuingDepartmentScoreHigh() && cnisData.isIssuingOfficeScoreHigh() && cnisData.isDateOfIssueScoreHigh() && cnisData.isIssuingDepartment2ScoreHigh()
                        && cnisData.isDocumentNumberScoreHigh() && cnisData.isDocumentNumberCheckDigitScoreHigh()
                        && cnisData.isFirstNameScoreHigh() && cnisData.isDateOfBirthScoreHigh() && cnisData.isDateOfBirthCheckDigitScoreHigh()
                        && cnisData.isGenderScoreHigh() && cnisData.isCompositeCheckDigitScoreHigh())) {
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
                }
            } else if (bestMRZData instanceof EDLData && !(bestMRZData instanceof EDLFraData)) {
                // EDLFraData is excluded here so it is judged only by its own block below.
                EDLData edlData = (EDLData) bestMRZData;
                if (((!checkAssumptions || edlData.assumptionsCorrect()) && (!checkCheckDigits || edlData.isCompositeCheckDigitCorrect()))
                        && (!checkScores || edlData.isDocumentCodeScoreHigh() && edlData.isConfigurationScoreHigh() && edlData.isDiscretionaryDataScoreHigh()
                        && edlData.isCompositeCheckDigitScoreHigh())) {
                    // One passing test grants both ACCESS_CONTROL and FULL at once.
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.ACCESS_CONTROL);
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
                }
            } else if (bestMRZData instanceof EDLFraData) {
                // Only FULL can be reached, which also meets an ACCESS_CONTROL minimum since higher
                // states count.
                EDLFraData edlFraData = (EDLFraData) bestMRZData;
                if (((!checkAssumptions || edlFraData.assumptionsCorrect())
                        && (!checkCheckDigits || edlFraData.isCompositeCheckDigit1Correct() && edlFraData.isCompositeCheckDigitCorrect()))
                        && (!checkScores || edlFraData.isDocumentCodeScoreHigh() && edlFraData.isIssuingCountryScoreHigh() && edlFraData.isDocumentNumberScoreHigh()
                        && edlFraData.isCompositeCheckDigit1ScoreHigh() && edlFraData.isDateOfExpiryScoreHigh() && edlFraData.isLastNameScoreHigh()
                        && edlFraData.isCompositeCheckDigitScoreHigh())) {
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
                }
            } else if (bestMRZData instanceof TDData) {
                // The three TD levels share the same assumption and check-digit tests and differ
                // only in which scores must be high. The composite check digit is tested only for
                // TD1, TD2 and TD3; any other TDData skips it.
                TDData tdData = (TDData) bestMRZData;
                // ACCESS_CONTROL needs document number, date of birth and date of expiry with
                // their check digits, plus the composite.
                if (((!checkAssumptions || tdData.assumptionsCorrect()) && (!checkCheckDigits || tdData.isDocumentNumberCheckDigitCorrect() && tdData.isDateOfBirthCheckDigitCorrect()
                        && tdData.isDateOfExpiryCheckDigitCorrect() && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitCorrect())
                        && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitCorrect()) && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitCorrect())))
                        && (!checkScores || tdData.isDocumentNumberScoreHigh() && tdData.isDocumentNumberCheckDigitScoreHigh() && tdData.isDateOfBirthScoreHigh()
                        && tdData.isDateOfBirthCheckDigitScoreHigh() && tdData.isDateOfExpiryScoreHigh() && tdData.isDateOfExpiryCheckDigitScoreHigh()
                        && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitScoreHigh())
                        && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitScoreHigh())
                        && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitScoreHigh()))) {
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.ACCESS_CONTROL);
                }

                // Adds document code, issuing country, nationality, gender and name scores to the
                // ACCESS_CONTROL set.
                if (((!checkAssumptions || tdData.assumptionsCorrect()) && (!checkCheckDigits || tdData.isDocumentNumberCheckDigitCorrect() && tdData.isDateOfBirthCheckDigitCorrect()
                        && tdData.isDateOfExpiryCheckDigitCorrect() && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitCorrect())
                        && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitCorrect()) && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitCorrect())))
                        && (!checkScores || tdData.isDocumentCodeScoreHigh() && tdData.isIssuingCountryScoreHigh() && tdData.isDocumentNumberScoreHigh()
                        && tdData.isDocumentNumberCheckDigitScoreHigh() && tdData.isDateOfBirthScoreHigh() && tdData.isDateOfBirthCheckDigitScoreHigh()
                        && tdData.isDateOfExpiryScoreHigh() && tdData.isDateOfExpiryCheckDigitScoreHigh() && tdData.isNationalityScoreHigh() && tdData.isGenderScoreHigh()
                        && tdData.isNameScoreHigh() && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitScoreHigh())
                        && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitScoreHigh())
                        && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitScoreHigh()))) {
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.PASSENGER_NAME_RECORD);
                }

                // Adds optional data and, for TD1 only, the second optional data field.
                if (((!checkAssumptions || tdData.assumptionsCorrect()) && (!checkCheckDigits || tdData.isDocumentNumberCheckDigitCorrect() && tdData.isDateOfBirthCheckDigitCorrect()
                        && tdData.isDateOfExpiryCheckDigitCorrect() && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitCorrect())
                        && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitCorrect()) && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitCorrect())))
                        && (!checkScores || (tdData.isDocumentCodeScoreHigh() && tdData.isIssuingCountryScoreHigh() && tdData.isDocumentNumberScoreHigh()
                        && tdData.isDocumentNumberCheckDigitScoreHigh() && tdData.isOptionalDataScoreHigh() && tdData.isDateOfBirthScoreHigh()
                        && tdData.isDateOfBirthCheckDigitScoreHigh() && tdData.isDateOfExpiryScoreHigh() && tdData.isDateOfExpiryCheckDigitScoreHigh()
                        && tdData.isNationalityScoreHigh()
                        && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isOptionalData2ScoreHigh())
                        && tdData.isGenderScoreHigh() && tdData.isNameScoreHigh()
                        && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitScoreHigh())
                        && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitScoreHigh())
                        && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitScoreHigh())))) {
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
                }
            } else if (bestMRZData instanceof VehicleData && bestMRZData instanceof VehicleFraData) {
                // Only VehicleFraData gains a level beyond SOMETHING, and that level is FULL.
                // Other VehicleData stays at SOMETHING.
                VehicleFraData vehicleFraData = (VehicleFraData) bestMRZData;
                if (((!checkAssumptions || vehicleFraData.assumptionsCorrect()) && (!checkCheckDigits || vehicleFraData.isRegistrationNumberCheckDigitCorrect() &&
                        vehicleFraData.isIdentificationNumberCheckDigitCorrect() && vehicleFraData.isDateOfFirstRegistrationCheckDigitCorrect() &&
                        vehicleFraData.isDocumentNumberCheckDigitCorrect() && vehicleFraData.isCompositeCheckDigitCorrect()))
                        && (!checkScores || (vehicleFraData.isDocumentCodeScoreHigh() && vehicleFraData.isIssuingCountryScoreHigh() &&
                        vehicleFraData.isRegistrationNumberScoreHigh() && vehicleFraData.isRegistrationNumberCheckDigitScoreHigh() &&
                        vehicleFraData.isIdentificationNumberScoreHigh() && vehicleFraData.isIdentificationNumberCheckDigitScoreHigh() &&
                        vehicleFraData.isDateOfFirstRegistrationScoreHigh() && vehicleFraData.isDateOfFirstRegistrationCheckDigitScoreHigh() &&
                        vehicleFraData.isCategoryScoreHigh() && vehicleFraData.isClassificationScoreHigh() && vehicleFraData.isBrandScoreHigh() &&
                        vehicleFraData.isModelScoreHigh() && vehicleFraData.isDocumentNumberScoreHigh() && vehicleFraData.isDocumentNumberCheckDigitScoreHigh() &&
                        vehicleFraData.isCompositeCheckDigitScoreHigh()))) {
                    correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
                }
            }

            // Inform listener
            if (correctnessStateChanged && correctnessListener != null && bestMRZData != null) {
                // Iterates a HashSet, so callbacks come in no defined order. Every reached level
                // at or above the minimum is reported again whenever any level is added.
                for (CorrectnessState cs : correctnessStates) {
                    // Only inform about states at or above the minimum state
                    if (minCorrectnessState == null || cs.ordinal() >= minCorrectnessState.ordinal()) {
                        correctnessListener.onStateChanged(cs, bestMRZData);
                    }
                }
            }
        }
        
        // Evaluated even when this frame could not be parsed, so once ready it stays ready until a
        // reset.
        return isReady(minCorrectnessState);
    }

    /**
     * Check if the process is finished as specified.
     *
     * @param minCorrectnessState The minimum required correctness state.
     * @return Return true if the correctness state is reached as specified.
     */
    public boolean isReady(CorrectnessState minCorrectnessState) {
        // Requires that level or a higher one. A null level only requires some data. For example,
        // CNIS data never adds ACCESS_CONTROL, and EDLFraData and VehicleFraData add only FULL.
        boolean reached = minCorrectnessState == null;
        for (CorrectnessState cs : correctnessStates) {
            reached = reached || cs.ordinal() >= minCorrectnessState.ordinal();
        }
        return reached && bestMRZData != null;
    }

    /**
     * Discard all reached states and the best MRZ data found so far.
     */
    public void reset() {
        correctnessStates.clear();
        // Marks a change, so a switch made inside isCorrect notifies the listener.
        correctnessStateChanged = true;
        bestMRZData = null;
    }

}

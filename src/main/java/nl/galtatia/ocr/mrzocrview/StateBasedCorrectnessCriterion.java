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
 * <p>This correctness criterion indicates which type of information is available for the latest data received
 * from the OCR engine. Use {@link #isReady(CorrectnessState)} to check if the requested info is available. Or use
 * {@link #getBestMRZData()} and {@link #getBestVIZImage()} to retrieve the found info.
 */
@Deprecated
@ApiMarker
public class StateBasedCorrectnessCriterion implements CorrectnessCriterion {

  /**
   * A new frame whose similarity to the kept data falls below this replaces the kept data instead
   * of being merged.
   */
  private static final float MIN_SIMILARITY = 0.9f;

  private boolean checkScores = true;
  private boolean checkCheckDigits = true;
  private boolean checkAssumptions = true;

  private CorrectnessListener correctnessListener;
  private final Set<CorrectnessState> correctnessStates = new HashSet<>();
  private boolean correctnessStateChanged = false;

  // The best data found so far is kept between calls to isCorrect.
  private AllDataFactory allDataFactory = new AllDataFactory();
  /**
   * Null until the first accepted result and again after each reset.
   */
  private MRZData bestMRZData = null;

  /**
   * Null means any data is enough. Only the no-argument constructor sets a default.
   */
  private CorrectnessState minCorrectnessState;

  /**
   * Constructs a correctness criterion that checks check digits, assumptions and scores,
   * requiring at least {@link CorrectnessState#ACCESS_CONTROL}.
   */
  public StateBasedCorrectnessCriterion() {
    minCorrectnessState = CorrectnessState.ACCESS_CONTROL;
  }

  /**
   * Constructs a correctness criterion that checks check digits, assumptions and scores.
   * @param correctnessListener The listener to call when the correctness state changes.
   */
  public StateBasedCorrectnessCriterion(CorrectnessListener correctnessListener) {
    // minCorrectnessState stays null here, so isCorrect returns true as soon as any data exists.
    this.correctnessListener = correctnessListener;
  }

  /**
   * Constructs a correctness criterion that checks check digits, assumptions and scores.
   * @param correctnessListener The listener to call when the correctness state changes.
   * @param minCorrectnessState The lowest ranked state that
   *                            {@link #isCorrect(OCRResult)} requires
   *                            and the listener is told about,
   *                            or null if no limit should be set.
   */
  public StateBasedCorrectnessCriterion(CorrectnessListener correctnessListener,
      CorrectnessState minCorrectnessState) {
    this.correctnessListener = correctnessListener;
    this.minCorrectnessState = minCorrectnessState;
  }

  /**
   * Constructs a correctness criterion that checks check digits, assumptions and scores.
   * @param minCorrectnessState The lowest ranked state that
   *                            {@link #isCorrect(OCRResult)} requires
   *                            and the listener is told about,
   *                            or null if no limit should be set.
   */
  public StateBasedCorrectnessCriterion(CorrectnessState minCorrectnessState) {
    this.minCorrectnessState = minCorrectnessState;
  }

  /**
   * Constructs a correctness criterion using the specified settings.
   * @param checkScores If scores of all relevant fields should be checked.
   * @param checkCheckDigits If the checkdigits should be checked.
   * @param checkAssumptions If the assumptions should be checked.
   * @param correctnessListener A listener that will be called when the correctness of the MRZ data changes.
   */
  public StateBasedCorrectnessCriterion(boolean checkScores, boolean checkCheckDigits,
      boolean checkAssumptions, CorrectnessListener correctnessListener) {
    this.checkScores = checkScores;
    this.checkCheckDigits = checkCheckDigits;
    this.checkAssumptions = checkAssumptions;
    this.correctnessListener = correctnessListener;
  }

  /**
   * Constructs a correctness criterion using the specified settings.
   * @param checkScores If scores of all relevant fields should be checked.
   * @param checkCheckDigits If the checkdigits should be checked.
   * @param checkAssumptions If the assumptions should be checked.
   * @param correctnessListener A listener that will be called when the correctness of the MRZ data changes.
   * @param minCorrectnessState The lowest ranked state that {@link #isCorrect(OCRResult)} requires
   *                            and the listener is told about, or null if no limit should be set.
   */
  public StateBasedCorrectnessCriterion(boolean checkScores, boolean checkCheckDigits,
      boolean checkAssumptions, CorrectnessListener correctnessListener,
      CorrectnessState minCorrectnessState) {
    this.checkScores = checkScores;
    this.checkCheckDigits = checkCheckDigits;
    this.checkAssumptions = checkAssumptions;
    this.correctnessListener = correctnessListener;
    this.minCorrectnessState = minCorrectnessState;
  }

  /**
   * Case-insensitive Levenshtein distance kept in a single row. During column j, costs[j - 1]
   * still holds the previous row's diagonal, costs[j] the cell above and lastCount the cell to the
   * left. Example: "abc" against "ABD" gives 1. An empty rhs gives lhs.length().
   */
  private int getEditDistance(String lhs, String rhs) {
    lhs = lhs.toLowerCase();
    rhs = rhs.toLowerCase();

    int[] costs = new int[rhs.length() + 1];

    for (int i = 0; i <= lhs.length(); i++) {
      int lastCount = i;

      for (int j = 0; j <= rhs.length(); j++) {
        int newCount;

        if (i == 0) {
          costs[j] = j;
          newCount = lastCount;
        } else if (j > 0) {
          newCount = costs[j - 1];

          if (lhs.charAt(i - 1) != rhs.charAt(j - 1)) {
            newCount = Math.min(Math.min(newCount, lastCount), costs[j]) + 1;
          }

          // Overwritten only after the diagonal has been read for this column.
          costs[j - 1] = lastCount;

        } else {
          newCount = lastCount;
        }

        lastCount = newCount;
      }

      if (i > 0) {
        // The last column is never written inside the loop, so the row's final value is stored
        // here.
        costs[rhs.length()] = lastCount;
      }
    }

    return costs[rhs.length()];
  }

  /**
   * Returns 1 minus the distance divided by the longer length. The result lies in [0, 1] because
   * the distance never exceeds the longer length. "abc" against "abd" gives (3 - 1) / 3 ≈ 0.67.
   * Two empty strings count as identical.
   */
  private float getSimilarity(String lhs, String rhs) {
    //Swap if necessary
    final String _left, _right;
    if (lhs.length() < rhs.length()) {
      _left = rhs;
      _right = lhs;
    } else {
      _left = lhs;
      _right = rhs;
    }

    // Guards the division; reached only when both strings are empty.
    if (_left.length() == 0) {
      return 1;
    }

    return (float) (_left.length() - getEditDistance(_left, _right))
        / (float) _left.length();
  }

  public MRZData getBestMRZData() {
    return bestMRZData;
  }

  @Deprecated
  public Bitmap getBestVIZImage() {
    return bestMRZData != null ? bestMRZData.getVIZImage() : null;
  }

  @Override
  public boolean isCorrect(OCRResult result) {
    // The flag covers only this call. A reset() from outside sets it, but it is cleared here
    // before being read. A reset inside this call leaves it true, so the listener then hears of
    // the rebuilt states.
    correctnessStateChanged = false;
    // A result the factory cannot create data from changes nothing and repeats the previous
    // answer.
    if (allDataFactory.canCreate(result)) {
      // Get new MRZ data.
      final MRZData data = allDataFactory.create(result);

      // Reset if the data is from a different document type.
      if (bestMRZData != null && bestMRZData.getClass() != data.getClass()) {
        reset();
      }

      // Reset if the new data is different from the previous specific data.
      if (bestMRZData != null && getSimilarity(bestMRZData.toString(), data.toString())
          < MIN_SIMILARITY) {
        reset();
      }

      // Update the best data.
      if (bestMRZData == null) {
        bestMRZData = data;
      } else {
        // Later frames are merged into the kept object, so it gathers data across calls until a
        // reset.
        bestMRZData.merge(data);
      }

      // Update the correctnessState if we have any data.
      if (bestMRZData != null) {
        // States are only added here and below and cleared only by reset(), so a state once
        // reached stays while frames keep matching.
        correctnessStateChanged |= correctnessStates.add(CorrectnessState.SOMETHING);
      }

      //Check state for CNISData.
      if (bestMRZData instanceof CNISData) {
        final CNISData cnisData = (CNISData) bestMRZData;

        // Since && binds tighter than ||, each group is either skipped because its flag is off or
        // needs every listed check. CNIS data can reach PASSENGER_NAME_RECORD and FULL but never
        // ACCESS_CONTROL, yet a criterion requiring ACCESS_CONTROL is met since higher states count.
        if ((!checkAssumptions || cnisData.assumptionsCorrect())
            && (!checkCheckDigits || cnisData.isDocumentNumberCheckDigitCorrect()
            && cnisData.isDateOfBirthCheckDigitCorrect() && cnisData
            .isCompositeCheckDigitCorrect()) && (!checkScores || cnisData.isDocumentCodeScoreHigh()
            && cnisData.isIssuingCountryScoreHigh() && cnisData.isLastNameScoreHigh()
            && cnisData.isDocumentNumberScoreHigh() && cnisData.isDocumentNumberCheckDigitScoreHigh()
            && cnisData.isFirstNameScoreHigh() && cnisData.isDateOfBirthScoreHigh()
            && cnisData.isDateOfBirthCheckDigitScoreHigh() && cnisData.isGenderScoreHigh()
            && cnisData.isCompositeCheckDigitScoreHigh())) {
          correctnessStateChanged |= correctnessStates.add(CorrectnessState.PASSENGER_NAME_RECORD);
        }

        if ((!checkAssumptions || cnisData.assumptionsCorrect())
            && (!checkCheckDigits || cnisData.isDocumentNumberCheckDigitCorrect()
            && cnisData.isDateOfBirthCheckDigitCorrect() && cnisData
            .isCompositeCheckDigitCorrect()) && (!checkScores || cnisData.isDocumentCodeScoreHigh()
            && cnisData.isIssuingCountryScoreHigh() && cnisData.isLastNameScoreHigh()
            && cnisData.isIssuingDepartmentScoreHigh() && cnisData.isIssuingOfficeScoreHigh()
            && cnisData.isDateOfIssueScoreHigh() && cnisData.isIssuingDepartment2ScoreHigh()
            && cnisData.isDocumentNumberScoreHigh() && cnisData.isDocumentNumberCheckDigitScoreHigh()
            && cnisData.isFirstNameScoreHigh() && cnisData.isDateOfBirthScoreHigh()
            && cnisData.isDateOfBirthCheckDigitScoreHigh() && cnisData.isGenderScoreHigh()
            && cnisData.isCompositeCheckDigitScoreHigh())) {
          correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
        }
      }

      // Check state for EDLData, EDLFraData.
      else if (bestMRZData instanceof EDLData) {
        final EDLData edlData = (EDLData) bestMRZData;

        // EDLFraData only reaches FULL. Other EDL data gets ACCESS_CONTROL and FULL together from
        // a single test.
        if (edlData instanceof EDLFraData) {
          final EDLFraData edlFraData = (EDLFraData) edlData;

          if ((!checkAssumptions || edlData.assumptionsCorrect())
              && (!checkCheckDigits || edlFraData.isCompositeCheckDigit1Correct()
              && edlFraData.isCompositeCheckDigitCorrect()) && (!checkScores
              || edlFraData.isDocumentCodeScoreHigh() && edlFraData.isIssuingCountryScoreHigh()
              && edlFraData.isDocumentNumberScoreHigh()
              && edlFraData.isCompositeCheckDigit1ScoreHigh() && edlFraData.isDateOfExpiryScoreHigh()
              && edlFraData.isLastNameScoreHigh() && edlFraData.isCompositeCheckDigitScoreHigh())) {
            correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
          }
        } else {
          if ((!checkAssumptions || edlData.assumptionsCorrect()) && (!checkCheckDigits
              || edlData.isCompositeCheckDigitCorrect()) && (!checkScores
              || edlData.isDocumentCodeScoreHigh() && edlData.isCompositeCheckDigitScoreHigh())) {
            // Non-short-circuit | so both adds run even when the first returns true.
            correctnessStateChanged |= correctnessStates.add(CorrectnessState.ACCESS_CONTROL)
                | correctnessStates.add(CorrectnessState.FULL);
          }
        }
      }

      //Check state for TDData.
      else if (bestMRZData instanceof TDData) {
        final TDData tdData = (TDData) bestMRZData;

        // Each instanceof clause passes for other types, so only the composite check digit of the
        // matching TD1, TD2 or TD3 layout is required. This state needs scores only for document
        // number, date of birth, date of expiry and their check digits.
        if ((!checkAssumptions || tdData.assumptionsCorrect())
            && (!checkCheckDigits || tdData.isDocumentNumberCheckDigitCorrect()
            && tdData.isDateOfBirthCheckDigitCorrect() && tdData.isDateOfExpiryCheckDigitCorrect()
            && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitCorrect())
            && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitCorrect())
            && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitCorrect()))
            && (!checkScores
            || tdData.isDocumentNumberScoreHigh() && tdData.isDocumentNumberCheckDigitScoreHigh()
            && tdData.isDateOfBirthScoreHigh() && tdData.isDateOfBirthCheckDigitScoreHigh()
            && tdData.isDateOfExpiryScoreHigh() && tdData.isDateOfExpiryCheckDigitScoreHigh() && (
            !(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitScoreHigh())
            && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitScoreHigh())
            && (!(tdData instanceof TD3Data) || ((TD3Data) tdData)
            .isCompositeCheckDigitScoreHigh())))

        {
          correctnessStateChanged |= correctnessStates.add(CorrectnessState.ACCESS_CONTROL);
        }

        // Adds document code, issuing country, nationality, gender and name scores to the access
        // control checks.
        if ((!checkAssumptions || tdData.assumptionsCorrect())
            && (!checkCheckDigits || tdData.isDocumentNumberCheckDigitCorrect()
            && tdData.isDateOfBirthCheckDigitCorrect() && tdData.isDateOfExpiryCheckDigitCorrect()
            && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitCorrect())
            && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitCorrect())
            && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitCorrect()))
            && (!checkScores || tdData.isDocumentCodeScoreHigh() && tdData.isIssuingCountryScoreHigh()
            && tdData.isDocumentNumberScoreHigh() && tdData.isDocumentNumberCheckDigitScoreHigh()
            && tdData.isDateOfBirthScoreHigh() && tdData.isDateOfBirthCheckDigitScoreHigh()
            && tdData.isDateOfExpiryScoreHigh() && tdData.isDateOfExpiryCheckDigitScoreHigh()
            && tdData.isNationalityScoreHigh() && tdData.isGenderScoreHigh()
            && tdData.isNameScoreHigh() && (!(tdData instanceof TD1Data) || ((TD1Data) tdData)
            .isCompositeCheckDigitScoreHigh()) && (!(tdData instanceof TD2Data) || ((TD2Data) tdData)
            .isCompositeCheckDigitScoreHigh()) && (!(tdData instanceof TD3Data) || ((TD3Data) tdData)
            .isCompositeCheckDigitScoreHigh())))

        {
          correctnessStateChanged |= correctnessStates.add(CorrectnessState.PASSENGER_NAME_RECORD);
        }

        if ((!checkAssumptions || tdData.assumptionsCorrect())
            && (!checkCheckDigits || tdData.isDocumentNumberCheckDigitCorrect()
            && tdData.isDateOfBirthCheckDigitCorrect() && tdData.isDateOfExpiryCheckDigitCorrect()
            && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitCorrect())
            && (!(tdData instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitCorrect())
            && (!(tdData instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitCorrect())))

        {
          // On top of the name record scores, requires the optional data score, plus the optional
          // data 2 score for TD1.
          if (!checkScores || tdData.isDocumentCodeScoreHigh() && tdData.isIssuingCountryScoreHigh()
              && tdData.isDocumentNumberScoreHigh() && tdData.isDocumentNumberCheckDigitScoreHigh()
              && tdData.isOptionalDataScoreHigh() && tdData.isDateOfBirthScoreHigh()
              && tdData.isDateOfBirthCheckDigitScoreHigh() && tdData.isDateOfExpiryScoreHigh()
              && tdData.isDateOfExpiryCheckDigitScoreHigh() && tdData.isNationalityScoreHigh()
              && (!(tdData instanceof TD1Data) || ((TD1Data) tdData).isOptionalData2ScoreHigh())
              && tdData.isGenderScoreHigh() && tdData.isNameScoreHigh() && (!(tdData instanceof
              TD1Data) || ((TD1Data) tdData).isCompositeCheckDigitScoreHigh()) && (!(tdData
              instanceof TD2Data) || ((TD2Data) tdData).isCompositeCheckDigitScoreHigh()) && (!(tdData
              instanceof TD3Data) || ((TD3Data) tdData).isCompositeCheckDigitScoreHigh())) {
            correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
          }
        }
      } else if (bestMRZData instanceof VehicleData) {
        // Vehicle data other than VehicleFraData only ever reaches SOMETHING.
        if (bestMRZData instanceof VehicleFraData) {
          final VehicleFraData vehicleFraData = (VehicleFraData) bestMRZData;

          if ((!checkAssumptions || vehicleFraData.assumptionsCorrect())
              && (!checkCheckDigits || vehicleFraData.isRegistrationNumberCheckDigitCorrect()
              && vehicleFraData.isIdentificationNumberCheckDigitCorrect()
              && vehicleFraData.isDateOfFirstRegistrationCheckDigitCorrect()
              && vehicleFraData.isDocumentNumberCheckDigitCorrect()
              && vehicleFraData.isCompositeCheckDigitCorrect()) && (!checkScores
              || vehicleFraData.isDocumentCodeScoreHigh() && vehicleFraData.isIssuingCountryScoreHigh()
              && vehicleFraData.isRegistrationNumberScoreHigh()
              && vehicleFraData.isRegistrationNumberCheckDigitScoreHigh()
              && vehicleFraData.isIdentificationNumberScoreHigh()
              && vehicleFraData.isIdentificationNumberCheckDigitScoreHigh()
              && vehicleFraData.isDateOfFirstRegistrationScoreHigh()
              && vehicleFraData.isDateOfFirstRegistrationCheckDigitScoreHigh()
              && vehicleFraData.isCategoryScoreHigh() && vehicleFraData.isClassificationScoreHigh()
              && vehicleFraData.isBrandScoreHigh() && vehicleFraData.isModelScoreHigh()
              && vehicleFraData.isDocumentNumberScoreHigh()
              && vehicleFraData.isDocumentNumberCheckDigitScoreHigh()
              && vehicleFraData.isCompositeCheckDigitScoreHigh())) {
            correctnessStateChanged |= correctnessStates.add(CorrectnessState.FULL);
          }
        }
      }
      if (correctnessStateChanged && correctnessListener != null && bestMRZData != null) {
        // Every state in the set is reported, not only the one just added, so a listener hears
        // earlier states again on each change. HashSet iteration gives no fixed order among them.
        for (final CorrectnessState correctnessState : correctnessStates) {
          // Compares by declaration order, so a state reaches the listener only if it is declared
          // at or after minCorrectnessState; null lets every state through.
          if (minCorrectnessState == null || correctnessState.ordinal() >= minCorrectnessState
              .ordinal()) {
            correctnessListener.onStateChanged(correctnessState, bestMRZData);
          }
        }
      }
    }
    // True only if data exists and, unless minCorrectnessState is null, that state or a higher
    // one has been reached.
    return isReady(minCorrectnessState);
  }

  /**
   * Returns if the criterion is ready for the correctness state requested.
   * @param correctnessState The correctness state requested, or null for any data
   * @return if the criterion is ready.
   */
  public boolean isReady(final CorrectnessState correctnessState) {
    if (correctnessState != null) {
      boolean reached = false;
      for (final CorrectnessState state : correctnessStates) {
        reached |= state.ordinal() >= correctnessState.ordinal();
      }
      if (!reached) {
        return false;
      }
    }
    if (bestMRZData == null) {
      return false;
    }
    return true;
  }

  /**
   * Clears the collected states and the best data found so far, for instance after a retry.
   */
  public void reset() {
    correctnessStates.clear();
    correctnessStateChanged = true;
    bestMRZData = null;
  }

  /**
   * A listener that will be notified when the correctness of the MRZ data changes.
   */
  @ApiMarker
  public interface CorrectnessListener {


    /**
     * This method is called when new data becomes available.
     *
     * @param correctnessState The type of MRZ Data that became available.
     * @param mrzData          The found {@link MRZData}
     */
    void onStateChanged(final CorrectnessState correctnessState, final MRZData mrzData);
  }

  /**
   * The state which the data received from the OCR must be in before the results can be shown to
   * the end-user.
   */
  @ApiMarker
  public enum CorrectnessState {
    /* The order is important here! */

    /**
     * The first piece of MRZ Data is found.
     */
    SOMETHING,
    /**
     * Access Control MRZ Data is available.
     */
    ACCESS_CONTROL,
    /**
     * Passenger Name Record is available.
     */
    PASSENGER_NAME_RECORD,
    /**
     * All fields are present.
     */
    FULL
  }

}

/*
 * Decides whether an OCR result counts as a correct machine-readable zone reading. isCorrect asks
 * the factory whether the result can become MRZ data, builds it, and optionally checks its
 * assumptions. It then dispatches on the data's runtime type: shared TD checks followed by TD1,
 * TD2 or TD3 extras, then CNIS, EDL with a French subtype, and vehicle data. Three flags, set by
 * the constructor and defaulting to true, decide whether score, check digit and assumption checks
 * take part.
 */
package nl.galtatia.ocr.mrzocrview;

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
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleFraData;

import app.core.ApiMarker;

/**
 * Strict correctness criterion.
 * Requires scores to be high, check digits to be correct and corresponding assumptions to pass.
 * Can be influenced with switches for modular use.
 */
@Deprecated
@ApiMarker
public class FullCorrectnessCriterion implements CorrectnessCriterion {

	/**
	 * Shared by every call; isCorrect always calls canCreate before create, so create never sees a
	 * result the factory rejects.
	 */
	private final AllDataFactory		allDataFactory	= new AllDataFactory();
	/**
	 * With all three flags false, any result the factory can build passes, except data of an
	 * unhandled type, which still fails.
	 */
	private boolean						checkScores		= true;
	private boolean						checkCheckDigits		= true;
	private boolean						checkAssumptions		= true;
	
	/**
	 * Full correctness criterion with all checks on.
	 */
	public FullCorrectnessCriterion(){
		
	}
	
	/**
	 * Full correctness criterion with checks on or off.
	 * @param checkScores Whether to require the recognition scores to be high.
	 * @param checkCheckDigits Whether to require the check digits to be correct and their scores to be high.
	 * @param checkAssumptions Whether to check the assumptions of the data.
	 */
	public FullCorrectnessCriterion(boolean checkScores, boolean checkCheckDigits, boolean checkAssumptions){
		this.checkScores = checkScores;
		this.checkCheckDigits = checkCheckDigits;
		this.checkAssumptions = checkAssumptions;
	}

	@Override
	public boolean isCorrect(OCRResult result) {
		// Rejection here happens whatever the flags are.
		if (!allDataFactory.canCreate(result)) {
			return false;
		}
		
		MRZData data = allDataFactory.create(result);
		
		// Checked before any type dispatch, so failing assumptions reject data of every type.
		if (checkAssumptions && !data.assumptionsCorrect()){
			return false;
		}
		
		// The shared TD block only runs its checks when checkScores is true. With checkScores
		// false and checkCheckDigits true, the document number, birth and expiry digits are
		// skipped, and only the type-specific digits below are tested.
		if (data instanceof TDData) {
			TDData tdData = (TDData) data;
			// The common check digits are only verified together with the scores
			if (checkScores
					&& !(tdData.isDocumentCodeScoreHigh()
							&& tdData.isIssuingCountryScoreHigh()
							&& tdData.isLastNameScoreHigh()
							&& tdData.isFirstNameScoreHigh()
							&& tdData.isNationalityScoreHigh()
							&& tdData.isGenderScoreHigh()
							&& tdData.isOptionalDataScoreHigh()
							&& (checkCheckDigits
									? (   tdData.isDocumentNumberCheckDigitScoreHigh()
										&& tdData.isDocumentNumberCheckDigitCorrect()
							    	    && tdData.isDateOfBirthCheckDigitScoreHigh()
							    	    && tdData.isDateOfBirthCheckDigitCorrect()
							    	    && tdData.isDateOfExpiryCheckDigitScoreHigh()
							    	    && tdData.isDateOfExpiryCheckDigitCorrect())
										: true))) {
				return false;
			}
			
			// TD1 adds the second optional data score and the composite check digit, each under
			// its own flag.
			if (data instanceof TD1Data) {
				TD1Data td1Data = (TD1Data) data;
				return (checkScores ? td1Data.isOptionalData2ScoreHigh() : true)
						&& (checkCheckDigits
							? (   td1Data.isCompositeCheckDigitScoreHigh()
							   && td1Data.isCompositeCheckDigitCorrect())
					 	: true);
			}
			
			// TD2 has no extra score check, only the composite check digit.
			if (data instanceof TD2Data) {
				TDData td2Data = (TD2Data) data;
				return !checkCheckDigits
						|| (   td2Data.isCompositeCheckDigitScoreHigh()
						 	&& td2Data.isCompositeCheckDigitCorrect());
			}
				
			// TD3 adds the optional data check digit to the composite one, and needs both correct
			// with high scores.
			if (data instanceof TD3Data) {
				TD3Data td3Data = (TD3Data) data;
				return !checkCheckDigits
						|| (   td3Data.isOptionalDataCheckDigitScoreHigh()
						 	&& td3Data.isOptionalDataCheckDigitCorrect()
		            		&& td3Data.isCompositeCheckDigitScoreHigh()
		            		&& td3Data.isCompositeCheckDigitCorrect());
			}
			
			// Any other TDData subtype passes once the shared checks pass.
			return true;
		}
		
		if (data instanceof CNISData) {
			CNISData cnisData = (CNISData) data;
			// Unlike the TD branch, scores and check digits are gated independently here. With
			// checkScores false, the three check digit pairs are still tested when
			// checkCheckDigits is true.
			return ((checkScores
						? (   cnisData.isDocumentCodeScoreHigh()
								&& cnisData.isIssuingCountryScoreHigh()
								&& cnisData.isLastNameScoreHigh()
								&& cnisData.isIssuingDepartmentScoreHigh()
								&& cnisData.isIssuingOfficeScoreHigh()
								&& cnisData.isDateOfIssueScoreHigh()
								&& cnisData.isIssuingDepartment2ScoreHigh()
								&& cnisData.isFirstNameScoreHigh()
								&& cnisData.isGenderScoreHigh()
								)
						: true)
					&& (checkCheckDigits
						? (   cnisData.isDocumentNumberCheckDigitScoreHigh()
		                    && cnisData.isDocumentNumberCheckDigitCorrect()
		                    && cnisData.isDateOfBirthCheckDigitScoreHigh()
		                    && cnisData.isDateOfBirthCheckDigitCorrect()
		                    && cnisData.isCompositeCheckDigitScoreHigh()
		                    && cnisData.isCompositeCheckDigitCorrect())
						: true));
            		
		}
	
		if (data instanceof EDLData) {
			EDLData edlData = (EDLData) data;
			// The composite check digit is only tested when checkScores is true, because the outer
			// ternary yields false, meaning no rejection, when scores are off.
			if (checkScores
						? !(edlData.isDocumentCodeScoreHigh()
								&& (checkCheckDigits
									? ( edlData.isCompositeCheckDigitScoreHigh()
										&& edlData.isCompositeCheckDigitCorrect())
									: true))
						: false) {
				return false;
			}
			
			// The French subtype adds four field scores and the first composite check digit, each
			// gated by its own flag independently.
			if (data instanceof EDLFraData) {
				EDLFraData edlFraData = (EDLFraData) data;
				return ((checkScores
							? (   edlFraData.isIssuingCountryScoreHigh()
									&& edlFraData.isDocumentNumberScoreHigh()
									&& edlFraData.isDateOfExpiryScoreHigh()
									&& edlFraData.isLastNameScoreHigh())
							: true)
						&& (checkCheckDigits
							? (   edlFraData.isCompositeCheckDigit1ScoreHigh()
									&& edlFraData.isCompositeCheckDigit1Correct())
							: true));
			}
			
			// Other EDL data passes once the shared EDL check passes.
			return true;
		}
		
		if (data instanceof VehicleFraData) {
			VehicleFraData vehicleData = (VehicleFraData) data;
			// Vehicle data needs six field scores and five check digits (document number,
			// identification number, first registration date, registration number, composite),
			// each correct with a high score.
			return ((checkScores
						? (   vehicleData.isDocumentCodeScoreHigh()
								&& vehicleData.isIssuingCountryScoreHigh()
								&& vehicleData.isCategoryScoreHigh()
								&& vehicleData.isClassificationScoreHigh()
								&& vehicleData.isBrandScoreHigh()
								&& vehicleData.isModelScoreHigh()
								)
						: true)
					&& (checkCheckDigits
						? (   vehicleData.isDocumentNumberCheckDigitScoreHigh()
							&& vehicleData.isDocumentNumberCheckDigitCorrect()
		                    && vehicleData.isIdentificationNumberCheckDigitScoreHigh()
		                    && vehicleData.isIdentificationNumberCheckDigitCorrect()
		                    && vehicleData.isDateOfFirstRegistrationCheckDigitScoreHigh()
		                    && vehicleData.isDateOfFirstRegistrationCheckDigitCorrect()
		                    && vehicleData.isRegistrationNumberCheckDigitScoreHigh()
		                    && vehicleData.isRegistrationNumberCheckDigitCorrect()
		                    && vehicleData.isCompositeCheckDigitScoreHigh()
		                    && vehicleData.isCompositeCheckDigitCorrect())
						: true));
            		
		}
		
		// Data of any type not matched above is rejected, even with every flag off.
		return false;
	}
}

/*
 * Builds the result screen shown after a machine-readable zone (MRZ) scan. initViews reads the
 * MRZResult from the static result holder and, depending on the configured MRZResultMode, fills
 * the content table with labelled rows for document, holder, vehicle or optional-data fields, then
 * the raw MRZ lines. Each field row gets a CheckLevel from its check digit and recognition score,
 * and the worst level so far is kept in a running section level that colours the MRZ lines. When
 * the result has no MRZ data, the NFC access key fields are shown instead. Optional image and
 * scan-time sections follow, and the navigation overrides lead back to the scan screen or on to
 * the NFC step or Finish.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.MRZConfiguration;
import com.pelmelin.core.configuration.MRZResultMode;
import com.pelmelin.core.events.MRZProcessFinished;
import com.pelmelin.core.events.MRZResultFinished;
import com.pelmelin.core.events.MRZResultStarted;
import com.pelmelin.core.fragments.BaseResultFragment;
import com.pelmelin.core.fragments.Finish;
import com.pelmelin.core.results.CANNFCAccessKey;
import com.pelmelin.core.results.EDLNFCAccessKey;
import com.pelmelin.core.results.ICAONFCAccessKey;
import com.pelmelin.core.results.NFCAccessKey;
import com.pelmelin.core.utils.FormatUtils;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.core.utils.ReflectionUtils;
import com.pelmelin.mrz.R;
import com.pelmelin.mrz.R.StringRes;
import com.pelmelin.mrz.R.menu;
import com.pelmelin.mrz.results.MRZResult;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData;
import nl.galtatia.ocr.engine.mrz.icao.MRVAData;
import nl.galtatia.ocr.engine.mrz.icao.MRVBData;
import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.engine.mrz.icao.TDData;
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleData;
import nl.galtatia.ocr.engine.mrz.vehicle.VehicleFraData;
import androidx.fragment.app.Fragment;
import androidx.core.widget.TextViewCompat;

public class MrzResultFragment extends BaseResultFragment {

    /**
     * Rating of how reliably a field was read, from best to worst. The code compares ordinal()
     * values and keeps the larger one, so the declaration order CORRECT, WARNING, ERROR is what
     * makes ERROR win over WARNING and WARNING win over CORRECT. Reordering the constants would
     * silently change which colour the MRZ lines get.
     */
    enum CheckLevel {
        CORRECT, WARNING, ERROR
    }

    /**
     * Adds one labelled row, with the field's cropped bitmap, to tlContent and colours its value
     * text for WARNING or ERROR. The passed level is returned unchanged in every case, even when
     * no context or no row view exists. That lets each caller rate a field and fold the result
     * into its section level in one expression. spacerBefore and isFirstRow are handed straight to
     * addText.
     */
    private CheckLevel addTextRow(final int title, final String value, boolean spacerBefore, Bitmap resultImage,
                                  CheckLevel checkLevel, boolean isFirstRow) {
        // getContext() is null when the fragment is not attached. In that case no row is added at
        // all, but the level is still returned and still counts toward the section level.
        Context context = getContext();
        if (context != null) {
            View textView;
            // Styling happens only when addText returned a view and a resources configuration
            // exists to supply the warning and error colours. Otherwise the row, if any, keeps its
            // default look.
            if ((textView = addText(tlContent, getString(title), getString(StringRes.row_subtitle),
                    value, null, spacerBefore, true, resultImage, isFirstRow)) != null && resourcesConfiguration
                    != null) {
                // show the value on a single ellipsized line with auto-sized text
                TextView textViewContent = textView.findViewById(menu.value_text);
                textViewContent.setMaxLines(1);
                textViewContent.setEllipsize(TextUtils.TruncateAt.END);
                // The text is auto-sized between 8 and 48 in steps of 1. The last argument, 2, is
                // the TypedValue unit constant for scaled pixels. Together with maxLines 1 and end
                // ellipsizing, this keeps long values on one line.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textViewContent, 8, 48, 1, 2);

                // There is no branch for CORRECT, so a well-read value keeps the colour set by the
                // row layout.
                if (checkLevel == CheckLevel.WARNING) {
                    textViewContent.setTextColor(resourcesConfiguration.getWarningColor(context));
                } else if (checkLevel == CheckLevel.ERROR) {
                    textViewContent.setTextColor(resourcesConfiguration.getErrorColor(context));
                }
            }
        }

        return checkLevel;
    }

    /**
     * Renders the full field view for the concrete MRZData type, picked by instanceof: TDData,
     * then EDLData, CNISData and VehicleData. Inside each branch, every shown field is rated and
     * the worst rating so far is kept in sectionCheckLevel. The final value is passed to
     * addLinesSection to colour the MRZ lines. Data of none of these types adds nothing.
     */
    private void addMrzDataSections(MRZData mrzData) {
        // This is the good outcome used by every rating. It is not reassigned in this method, so
        // each rating resolves to CORRECT, WARNING or ERROR.
        CheckLevel checkLevel = CheckLevel.CORRECT;
        if (mrzData instanceof TDData) {
            TDData tdData = (TDData) mrzData;

            // Document

            addH2Section(StringRes.section_document);

            CheckLevel scoreCheckLevel;
            CheckLevel sectionCheckLevel;

            // Fields that carry a check digit use a three-way rating. A wrong check digit gives
            // ERROR. A correct digit gives CORRECT if either the digit or the field itself has a
            // high score, and WARNING otherwise. Example: correct digit, low digit score, high
            // field score gives CORRECT. This first row draws a spacer before it and passes
            // isFirstRow false.
            scoreCheckLevel = addTextRow(StringRes.document_number, tdData.getDocumentNumber(), true, tdData
                    .getDocumentNumberBitmap(), tdData.isDocumentNumberCheckDigitCorrect() ? (tdData
                    .isDocumentNumberCheckDigitScoreHigh() || tdData.isDocumentNumberScoreHigh()) ? checkLevel :
                    CheckLevel.WARNING : CheckLevel.ERROR, false);
            // For the first fold sectionCheckLevel has no value yet, so the score is compared with
            // checkLevel. Since checkLevel is CORRECT, the result is simply the score itself.
            sectionCheckLevel = scoreCheckLevel.ordinal() > checkLevel.ordinal() ? scoreCheckLevel : checkLevel;

            // Fields without a check digit are rated on score alone: a high score gives CORRECT
            // and a low score gives WARNING. Such fields can therefore never raise the section to
            // ERROR.
            scoreCheckLevel = addTextRow(StringRes.issuing_country, tdData.getIssuingCountry(), false, tdData
                    .getIssuingCountryBitmap(), tdData.isIssuingCountryScoreHigh() ? checkLevel : CheckLevel.WARNING,
                    true);
            // Running maximum by ordinal. WARNING after ERROR leaves ERROR, while ERROR after
            // WARNING raises the level to ERROR. The same fold follows every rating below.
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.document_code, tdData.getDocumentCode(), false, tdData.getDocumentCodeBitmap
                    (), tdData.isDocumentCodeScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            // The expiry date uses the same three-way check-digit rating as the document number.
            scoreCheckLevel = addTextRow(StringRes.date_of_expiry, tdData.getDateOfExpiry(), false, tdData
                    .getDateOfExpiryBitmap(), tdData.isDateOfExpiryCheckDigitCorrect() ? (tdData
                    .isDateOfExpiryCheckDigitScoreHigh() || tdData.isDateOfExpiryScoreHigh()) ? checkLevel :
                    CheckLevel.WARNING : CheckLevel.ERROR, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            // Holder

            addH2Section(StringRes.section_holder);

            scoreCheckLevel = addTextRow(StringRes.last_name, tdData.getLastName(), false, tdData.getLastNameBitmap(),
                    tdData.isLastNameScoreHigh() ? checkLevel : CheckLevel.WARNING, false);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.first_name, tdData.getFirstName(), false, tdData.getFirstNameBitmap()
                    , tdData.isFirstNameScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.nationality, tdData.getNationality(), false, tdData.getNationalityBitmap(),
                    tdData.isNationalityScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            // The birth date has its own check digit, so it can produce ERROR. The other holder
            // fields are rated on score only.
            scoreCheckLevel = addTextRow(StringRes.date_of_birth, tdData.getDateOfBirth(), false, tdData.getDateOfBirthBitmap(),
                    tdData.isDateOfBirthCheckDigitCorrect() ? (tdData.isDateOfBirthCheckDigitScoreHigh() || tdData
                            .isDateOfBirthScoreHigh()) ? checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.gender, tdData.getGender(), false, tdData.getGenderBitmap(),
                    tdData.isGenderScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            // Optional data

            addH2Section(StringRes.section_optional_data);

            // Optional data depends on the TD format. These subclass tests run in order and at
            // most one branch applies. A TDData of any other subclass adds no optional rows and no
            // composite rating.
            if (tdData instanceof TD1Data) {
                TD1Data td1Data = (TD1Data) tdData;
                // For TD1, both optional-data rows are rated on their own score and on the
                // composite check digit. If either fails, the row is WARNING but never ERROR, even
                // when the composite digit is wrong.
                scoreCheckLevel = addTextRow(StringRes.optional_data, td1Data.getOptionalData(), true, td1Data
                        .getOptionalDataBitmap(), td1Data.isOptionalDataScoreHigh() && td1Data
                        .isCompositeCheckDigitCorrect() ? checkLevel : CheckLevel.WARNING, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.optional_data_2, td1Data.getOptionalData2(), true, td1Data
                        .getOptionalData2Bitmap(), td1Data.isOptionalData2ScoreHigh() && td1Data
                        .isCompositeCheckDigitCorrect() ? checkLevel : CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                // The composite check digit has no row of its own. Its rating only feeds the
                // section level, so a wrong composite digit turns the MRZ lines ERROR while every
                // field row may stay CORRECT or WARNING.
                scoreCheckLevel = td1Data.isCompositeCheckDigitCorrect() ? (td1Data.isCompositeCheckDigitScoreHigh
                        ()) ? checkLevel : CheckLevel.WARNING : CheckLevel.ERROR;
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;
            } else if (tdData instanceof TD2Data) {
                tdData = (TD2Data) tdData;
                // TD2 has a single optional-data row, rated with the same score-plus-composite
                // rule as TD1.
                scoreCheckLevel = addTextRow(StringRes.optional_data, tdData.getOptionalData(), true, tdData
                        .getOptionalDataBitmap(), tdData.isOptionalDataScoreHigh() && tdData
                        .isCompositeCheckDigitCorrect() ? checkLevel : CheckLevel.WARNING, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = tdData.isCompositeCheckDigitCorrect() ? tdData.isCompositeCheckDigitScoreHigh() ?
                        checkLevel : CheckLevel.WARNING : CheckLevel.ERROR;
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;
            } else if (tdData instanceof TD3Data) {
                TD3Data td3Data = (TD3Data) tdData;
                // Here the optional data has its own check digit, so it gets the three-way rating
                // instead of the composite-based one. The composite digit is then rated separately
                // below.
                scoreCheckLevel = addTextRow(StringRes.optional_data, td3Data.getOptionalData(), true, td3Data
                        .getOptionalDataBitmap(), td3Data.isOptionalDataCheckDigitCorrect() ? (td3Data
                        .isOptionalDataCheckDigitScoreHigh() || td3Data.isOptionalDataScoreHigh()) ? checkLevel :
                        CheckLevel.WARNING : CheckLevel.ERROR, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = td3Data.isCompositeCheckDigitCorrect() ? td3Data.isCompositeCheckDigitScoreHigh() ?
                        checkLevel : CheckLevel.WARNING : CheckLevel.ERROR;
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;
            } else if (tdData instanceof MRVAData) {
                tdData = (MRVAData) tdData;
                // For this type, only the optional-data score affects the level. No composite
                // check digit is rated in this branch.
                scoreCheckLevel = addTextRow(StringRes.optional_data, tdData.getOptionalData(), true, tdData
                        .getOptionalDataBitmap(), ((MRVAData) tdData).isOptionalDataScoreHigh() ? checkLevel :
                        CheckLevel.WARNING, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;
            } else if (tdData instanceof MRVBData) {
                tdData = (MRVBData) tdData;
                scoreCheckLevel = addTextRow(StringRes.optional_data, tdData.getOptionalData(), true, tdData
                        .getOptionalDataBitmap(), ((MRVBData) tdData).isOptionalDataScoreHigh() ? checkLevel :
                        CheckLevel.WARNING, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;
            }
            // The lines section appears only when addLinesSection's configuration conditions hold,
            // because forceShow is false here.
            addLinesSection(mrzData.getLines(), sectionCheckLevel, false);
        } else if (mrzData instanceof EDLData) {
            EDLData edlData = (EDLData) mrzData;
            CheckLevel sectionCheckLevel;
            // EDLFraData shows document and holder rows, each rated on score alone. Any other
            // EDLData shows only the document code row. Both paths then rate the composite check
            // digit after this branch.
            if (edlData instanceof EDLFraData) {
                EDLFraData edlFraData = (EDLFraData) edlData;
                addH2Section(StringRes.section_document);

                CheckLevel scoreCheckLevel;
                // No check digit is consulted for this document number, so this row is at worst
                // WARNING.
                scoreCheckLevel = addTextRow(StringRes.document_number, edlFraData.getDocumentNumber(), true, edlFraData
                        .getDocumentNumberBitmap(), edlFraData.isDocumentNumberScoreHigh() ? checkLevel :
                        CheckLevel.WARNING, false);
                // This first fold again compares against checkLevel, so sectionCheckLevel starts
                // out equal to this row's rating.
                sectionCheckLevel = scoreCheckLevel.ordinal() > checkLevel.ordinal() ? scoreCheckLevel :
                        checkLevel;

                scoreCheckLevel = addTextRow(StringRes.issuing_country, edlFraData.getIssuingCountry(), false,
                        edlFraData.getIssuingCountryBitmap(), edlFraData.isIssuingCountryScoreHigh() ?
                                checkLevel : CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                // The value comes from the EDLData getter while the bitmap and score come from the
                // EDLFraData getters, both on the same object.
                scoreCheckLevel = addTextRow(StringRes.document_code, edlData.getDocumentCode(), false, edlFraData
                        .getDocumentCodeBitmap(), edlFraData.isDocumentCodeScoreHigh() ? checkLevel :
                        CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.date_of_expiry, edlFraData.getDateOfExpiry(), false, edlFraData
                        .getDateOfExpiryBitmap(), edlFraData.isDateOfExpiryScoreHigh() ? checkLevel :
                        CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                addH2Section(StringRes.section_holder);

                scoreCheckLevel = addTextRow(StringRes.last_name, edlFraData.getLastName(), false, edlFraData
                        .getLastNameBitmap(), edlFraData.isLastNameScoreHigh() ? checkLevel : CheckLevel
                        .WARNING, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;
            } else {
                // For non-EDLFraData data this is the only field row, so it is also the first in
                // its section and draws no spacer.
                addH2Section(StringRes.section_document);
                CheckLevel scoreCheckLevel = addTextRow(StringRes.document_code, edlData.getDocumentCode(), false,
                        edlData.getDocumentCodeBitmap(), edlData.isDocumentCodeScoreHigh() ? checkLevel :
                                CheckLevel.WARNING, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > checkLevel.ordinal() ? scoreCheckLevel :
                        checkLevel;
            }
            // The composite rating is applied to both EDL variants after the branch. It is the
            // only way an EDL result can reach ERROR.
            CheckLevel scoreCheckLevel = edlData.isCompositeCheckDigitCorrect() ? edlData
                    .isCompositeCheckDigitScoreHigh() ? checkLevel : CheckLevel.WARNING : CheckLevel.ERROR;
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            addLinesSection(mrzData.getLines(), sectionCheckLevel, false);
        } else if (mrzData instanceof CNISData) {
            // CNISData shows a document section with issuing department, office and date of issue,
            // then a holder section. Only the document number, the date of birth and the composite
            // digit can produce ERROR.
            CNISData cnisData = (CNISData) mrzData;
            CheckLevel scoreCheckLevel;
            CheckLevel sectionCheckLevel;

            addH2Section(StringRes.section_document);
            // Three-way rating as above: a wrong document number check digit gives ERROR.
            scoreCheckLevel = addTextRow(StringRes.document_number, cnisData.getDocumentNumber(), true, cnisData
                    .getDocumentNumberBitmap(), cnisData.isDocumentNumberCheckDigitCorrect() ? (cnisData
                    .isDocumentNumberCheckDigitScoreHigh() || cnisData.isDocumentNumberScoreHigh()) ? checkLevel :
                    CheckLevel.WARNING : CheckLevel.ERROR, false);
            sectionCheckLevel = scoreCheckLevel.ordinal() > checkLevel.ordinal() ? scoreCheckLevel :
                    checkLevel;

            scoreCheckLevel = addTextRow(StringRes.issuing_country, cnisData.getIssuingCountry(), false, cnisData
                    .getIssuingCountryBitmap(), cnisData.isIssuingCountryScoreHigh() ? checkLevel :
                    CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.document_code, cnisData.getDocumentCode(), false, cnisData
                    .getDocumentCodeBitmap(), cnisData.isDocumentCodeScoreHigh() ? checkLevel :
                    CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            // Issuing department, issuing office and date of issue are rated on score only and can
            // give at most WARNING.
            scoreCheckLevel = addTextRow(StringRes.issuing_department, cnisData.getIssuingDepartment(), false, cnisData
                    .getIssuingDepartmentBitmap(), cnisData.isIssuingDepartmentScoreHigh() ? checkLevel :
                    CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.issuing_office, cnisData.getIssuingOffice(), false, cnisData
                    .getIssuingOfficeBitmap(), cnisData.isIssuingOfficeScoreHigh() ? checkLevel :
                    CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.date_of_issue, cnisData.getDateOfIssue(), false, cnisData
                    .getDateOfIssueBitmap(), cnisData.isDateOfIssueScoreHigh() ? checkLevel :
                    CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            addH2Section(StringRes.section_holder);

            // The holder section has no nationality row for this type, unlike the TD layout.
            scoreCheckLevel = addTextRow(StringRes.last_name, cnisData.getLastName(), false,
                    cnisData.getLastNameBitmap(), cnisData.isLastNameScoreHigh() ? checkLevel : CheckLevel
                    .WARNING, false);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.first_name, cnisData.getFirstName(), false,
                    cnisData.getFirstNameBitmap(), cnisData.isFirstNameScoreHigh() ? checkLevel :
                    CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;


            scoreCheckLevel = addTextRow(StringRes.date_of_birth, cnisData.getDateOfBirth(), false, cnisData
                    .getDateOfBirthBitmap(), cnisData.isDateOfBirthCheckDigitCorrect() ? (cnisData
                    .isDateOfBirthCheckDigitScoreHigh() || cnisData.isDateOfBirthScoreHigh()) ? checkLevel :
                    CheckLevel.WARNING : CheckLevel.ERROR, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            scoreCheckLevel = addTextRow(StringRes.gender, cnisData.getGender(), false, cnisData.getGenderBitmap
                    (), cnisData.isGenderScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            // The composite rating is parenthesised here, but it evaluates the same way as the
            // unparenthesised nested conditionals elsewhere.
            scoreCheckLevel = cnisData.isCompositeCheckDigitCorrect() ? (cnisData.isCompositeCheckDigitScoreHigh() ?
                    checkLevel : CheckLevel.WARNING) : CheckLevel.ERROR;
            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                    sectionCheckLevel;

            addLinesSection(mrzData.getLines(), sectionCheckLevel, false);
        } else if (mrzData instanceof VehicleData) {
            // Only a VehicleFraData instance adds sections here. It shows document fields, then a
            // vehicle heading with identification, brand, model, category, classification,
            // registration and first-registration rows.
            VehicleData vehicleData = (VehicleData) mrzData;
            CheckLevel scoreCheckLevel;
            CheckLevel sectionCheckLevel;
            if (vehicleData instanceof VehicleFraData) {
                VehicleFraData vehicleFraData = ((VehicleFraData) vehicleData);

                addH2Section(StringRes.section_document);
                // The document number uses the three-way rating with spacerBefore true, as the
                // first row of the document section.
                scoreCheckLevel = addTextRow(StringRes.document_number, vehicleFraData.getDocumentNumber(), true,
                        vehicleFraData.getDocumentNumberBitmap(), vehicleFraData
                                .isDocumentNumberCheckDigitCorrect() ? (vehicleFraData
                                .isDocumentNumberCheckDigitScoreHigh() || vehicleFraData
                                .isDocumentNumberScoreHigh()) ? checkLevel : CheckLevel
                                .WARNING : CheckLevel.ERROR, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > checkLevel.ordinal() ? scoreCheckLevel :
                        checkLevel;

                scoreCheckLevel = addTextRow(StringRes.issuing_country, vehicleFraData.getIssuingCountry(), false,
                        vehicleFraData.getIssuingCountryBitmap(), vehicleFraData
                                .isIssuingCountryScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.document_code, vehicleFraData.getDocumentCode(), false, vehicleFraData
                        .getDocumentCodeBitmap(), vehicleFraData.isDocumentCodeScoreHigh() ? checkLevel :
                        CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                addH2Section(StringRes.section_vehicle);

                // This is the first row under the vehicle heading, so isFirstRow is false. The
                // identification number has its own check digit and can give ERROR.
                scoreCheckLevel = addTextRow(StringRes.identification_number, vehicleFraData.getIdentificationNumber(), false,
                        vehicleFraData.getIdentificationNumberBitmap(), vehicleFraData
                                .isIdentificationNumberCheckDigitCorrect() ?
                                (vehicleFraData.isIdentificationNumberCheckDigitScoreHigh() || vehicleFraData
                                        .isIdentificationNumberScoreHigh()) ?
                                        checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, false);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.brand, vehicleFraData.getBrand(), false,
                        vehicleFraData.getBrandBitmap(),
                        vehicleFraData.isBrandScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.model, vehicleFraData.getModel(), false,
                        vehicleFraData.getModelBitmap(), vehicleFraData.isModelScoreHigh() ? checkLevel :
                                CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.category, vehicleFraData.getCategory(), false,
                        vehicleFraData.getCategoryBitmap(), vehicleFraData.isCategoryScoreHigh() ? checkLevel :
                                CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.classification, vehicleFraData.getClassification(), false,
                        vehicleFraData.getClassificationBitmap(), vehicleFraData
                                .isClassificationScoreHigh() ? checkLevel : CheckLevel.WARNING, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                // The registration number and the first-registration date both carry check digits
                // and use the three-way rating.
                scoreCheckLevel = addTextRow(StringRes.registration_number, vehicleFraData.getRegistrationNumber(), false,
                        vehicleFraData.getRegistrationNumberBitmap(), vehicleFraData
                                .isRegistrationNumberCheckDigitCorrect() ?
                                (vehicleFraData.isRegistrationNumberCheckDigitScoreHigh() || vehicleFraData
                                        .isRegistrationNumberScoreHigh()) ?
                                        checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                scoreCheckLevel = addTextRow(StringRes.date_of_first_registration, vehicleFraData
                        .getDateOfFirstRegistration(), false, vehicleFraData
                        .getDateOfFirstRegistrationBitmap(), vehicleFraData
                        .isDateOfFirstRegistrationCheckDigitCorrect() ?
                        (vehicleFraData.isDateOfFirstRegistrationCheckDigitScoreHigh() || vehicleFraData
                                .isDateOfFirstRegistrationScoreHigh()) ?
                                checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, true);
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                // The composite rating comes last, so the lines reflect the worst of all vehicle
                // rows and the composite check.
                scoreCheckLevel = vehicleFraData.isCompositeCheckDigitCorrect() ? (vehicleFraData
                        .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING : CheckLevel.ERROR;
                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ? scoreCheckLevel :
                        sectionCheckLevel;

                // The lines are coloured with the worst level found across the document and
                // vehicle sections.
                addLinesSection(mrzData.getLines(), sectionCheckLevel, false);
            }
        }
    }

    /**
     * Adds an MRZ lines section with one text row per line, all coloured by the given level. Both
     * configurations and the array must be non-null. The section is then drawn if forceShow is
     * set, if the MRZ text option is enabled, or for a driver's licence in ACCESS_CONTROL mode.
     * Example: forceShow false, DRIVERS_LICENSE, ACCESS_CONTROL and the text option off still
     * shows the lines.
     */
    private void addLinesSection(String[] lines, CheckLevel checkLevel, boolean forceShow) {
        if (mrzConfiguration != null && resourcesConfiguration != null && lines != null && (forceShow ||
                ((internalDocumentType == InternalDocumentType.DRIVERS_LICENSE && mrzConfiguration
                        .getMRZResultMode() == MRZResultMode.ACCESS_CONTROL) || mrzConfiguration
                        .isShowMRZTextEnabled()))) {
            // Rows go into their own section table, which is passed to addSectionIfHasContent
            // after the loop. An empty array therefore adds no rows to it.
            TableLayout tlMrzLines = getH2Section(StringRes.section_mrz_lines);
            for (int i = 0; i < lines.length; i++) {
                // The context is looked up for each line. When it is null or addText returned no
                // view, that line keeps its default colour.
                Context context = getContext();
                // The boolean argument is true only for the first line.
                TextView textView = addText(tlMrzLines, lines[i], i == 0);
                if (context != null && textView != null) {
                    if (checkLevel == CheckLevel.WARNING) {
                        textView.setTextColor(resourcesConfiguration.getWarningColor(context));
                    } else if (checkLevel == CheckLevel.ERROR) {
                        textView.setTextColor(resourcesConfiguration.getErrorColor(context));
                    }
                }
            }
            addSectionIfHasContent(tlMrzLines);
        }
    }

    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        return MrzScanFragment.class;
    }

    @Override
    public Bundle getNextFragmentArguments() {
        return getFragmentArguments();
    }

    @Override
    public Class<? extends Fragment> getNextFragmentClass() {
        trackEvent(new MRZProcessFinished());

        if (nfcConfiguration != null) {
            if (ReadIDData.getNFCAccessKey() != null) {
                return ReflectionUtils.getFragmentClass(ReflectionUtils.NFCFragment.NFC);
            } else {
                returnNoChipError();
            }
        } else {
            return Finish.class;
        }
        return null;
    }

    @Override
    public String getScreenName() {
        // This screen name string is also used as the log tag in this class.
        return "mrz_result";
    }

    @Override
    public void initViews(View view, int layoutId) {
        // Returning before super.initViews means the base class does not set up the views when
        // either configuration is missing.
        if (configuration == null || mrzConfiguration == null) {
            return;
        }

        super.initViews(view, layoutId);

        // The result is read from static shared state, so this screen shows whatever MRZResult is
        // stored there at the time initViews runs.
        MRZResult mrzResult = ReadIDData.getResult(MRZResult.class);
        if (mrzResult != null) {
            MRZData mrzData = mrzResult.getMRZData();
            // The bundle is used only for the scan-time rows near the end of this method.
            Bundle bundle = getFragmentArguments();

            if (mrzData != null) {
                // Modes differ in how many fields they show. ACCESS_CONTROL shows the fewest,
                // ADVANCE_PASSENGER_INFORMATION shows document and holder fields, and ALL
                // delegates everything to addMrzDataSections.
                switch (mrzConfiguration.getMRZResultMode()) {
                    // For TD data this mode shows only the three access-key fields: document
                    // number, date of birth and date of expiry. Each uses the three-way
                    // check-digit rating under a single access-key heading.
                    case ACCESS_CONTROL:
                        CheckLevel checkLevel = CheckLevel.CORRECT;

                        if (mrzData instanceof TDData) {
                            addH2Section(StringRes.section_access_key);

                            TDData tdData = (TDData) mrzData;

                            CheckLevel scoreCheckLevel;
                            CheckLevel sectionCheckLevel;

                            // This is the first row under the access-key heading, so it draws a
                            // spacer and passes isFirstRow false.
                            scoreCheckLevel = addTextRow(StringRes.document_number, tdData.getDocumentNumber(), true, tdData
                                    .getDocumentNumberBitmap(), tdData.isDocumentNumberCheckDigitCorrect() ? (tdData
                                    .isDocumentNumberCheckDigitScoreHigh() || tdData.isDocumentNumberScoreHigh()) ?
                                    checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, false);
                            // The first fold compares against checkLevel, so the section starts at
                            // this row's rating.
                            sectionCheckLevel = scoreCheckLevel.ordinal() > checkLevel.ordinal() ?
                                    scoreCheckLevel : checkLevel;

                            scoreCheckLevel = addTextRow(StringRes.date_of_birth, tdData.getDateOfBirth(), false, tdData
                                    .getDateOfBirthBitmap(), tdData.isDateOfBirthCheckDigitCorrect() ? (tdData
                                    .isDateOfBirthCheckDigitScoreHigh() || tdData.isDateOfBirthScoreHigh())
                                    ? checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            scoreCheckLevel = addTextRow(StringRes.date_of_expiry, tdData.getDateOfExpiry(), false, tdData
                                    .getDateOfExpiryBitmap(), tdData.isDateOfExpiryCheckDigitCorrect() ? (tdData
                                    .isDateOfExpiryCheckDigitScoreHigh() || tdData.isDateOfExpiryScoreHigh())
                                    ? checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            // The composite digit is rated for TD1, TD2 and TD3. Other TDData
                            // subclasses, such as the visa types, are coloured from the three
                            // field ratings alone.
                            if (tdData instanceof TD1Data) {
                                tdData = (TD1Data) tdData;
                                scoreCheckLevel = tdData.isCompositeCheckDigitCorrect() ? (tdData
                                        .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING :
                                        CheckLevel.ERROR;
                                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                        scoreCheckLevel : sectionCheckLevel;
                            } else if (tdData instanceof TD2Data) {
                                tdData = (TD2Data) tdData;
                                scoreCheckLevel = tdData.isCompositeCheckDigitCorrect() ? (tdData
                                        .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING :
                                        CheckLevel.ERROR;
                                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                        scoreCheckLevel : sectionCheckLevel;
                            } else if (tdData instanceof TD3Data) {
                                tdData = (TD3Data) tdData;
                                scoreCheckLevel = tdData.isCompositeCheckDigitCorrect() ? (tdData
                                        .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING :
                                        CheckLevel.ERROR;
                                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                        scoreCheckLevel : sectionCheckLevel;
                            }
                            addLinesSection(mrzData.getLines(), sectionCheckLevel, false);
                        } else if (mrzData instanceof EDLData && !(mrzData instanceof EDLFraData)) {
                            EDLData edlData = (EDLData) mrzData;
                            addLinesSection(mrzData.getLines(), edlData.isCompositeCheckDigitCorrect() ? (edlData
                                    .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING :
                                    CheckLevel.ERROR, false);
                        } else {
                            addMrzDataSections(mrzData);
                        }
                        break;
                    // This mode shows document and holder fields for TD data but no optional-data
                    // rows. The composite digit is rated for TD1, TD2 and TD3 before the lines are
                    // drawn.
                    case ADVANCE_PASSENGER_INFORMATION:
                        checkLevel = CheckLevel.CORRECT;

                        if (mrzData instanceof TDData) {
                            addH2Section(StringRes.section_document);

                            TDData tdData = (TDData) mrzData;

                            CheckLevel scoreCheckLevel;
                            // Here the section level starts at checkLevel, so even the first fold
                            // uses the same maximum expression as the rest.
                            CheckLevel sectionCheckLevel = checkLevel;

                            scoreCheckLevel = addTextRow(StringRes.document_number, tdData.getDocumentNumber(), true,
                                    tdData.getDocumentNumberBitmap(), tdData.isDocumentNumberCheckDigitCorrect()
                                            ? (tdData.isDocumentNumberCheckDigitScoreHigh()
                                            || tdData.isDocumentNumberScoreHigh()) ?
                                            checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, false);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            // Issuing country, document code and the holder fields other than
                            // birth date are rated on score only.
                            scoreCheckLevel = addTextRow(StringRes.issuing_country, tdData.getIssuingCountry(), false, tdData
                                    .getIssuingCountryBitmap(), tdData.isIssuingCountryScoreHigh() ? checkLevel :
                                    CheckLevel.WARNING, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            scoreCheckLevel = addTextRow(StringRes.document_code, tdData.getDocumentCode(), false, tdData
                                    .getDocumentCodeBitmap(), tdData.isDocumentCodeScoreHigh() ? checkLevel :
                                    CheckLevel.WARNING, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            scoreCheckLevel = addTextRow(StringRes.date_of_expiry, tdData.getDateOfExpiry(), false, tdData
                                    .getDateOfExpiryBitmap(), tdData.isDateOfExpiryCheckDigitCorrect() ?
                                    (tdData.isDateOfExpiryCheckDigitScoreHigh() || tdData.isDateOfExpiryScoreHigh()
                                    ) ? checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            addH2Section(StringRes.section_holder);

                            scoreCheckLevel = addTextRow(StringRes.last_name, tdData.getLastName(), false, tdData
                                    .getLastNameBitmap(), tdData.isLastNameScoreHigh() ? checkLevel :
                                    CheckLevel.WARNING, false);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            scoreCheckLevel = addTextRow(StringRes.first_name, tdData.getFirstName(), false, tdData
                                    .getFirstNameBitmap(), tdData.isFirstNameScoreHigh() ? checkLevel :
                                    CheckLevel.WARNING, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            scoreCheckLevel = addTextRow(StringRes.nationality, tdData.getNationality(), false, tdData
                                    .getNationalityBitmap(), tdData.isNationalityScoreHigh() ? checkLevel :
                                    CheckLevel.WARNING, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            scoreCheckLevel = addTextRow(StringRes.date_of_birth, tdData.getDateOfBirth(), false, tdData
                                    .getDateOfBirthBitmap(), tdData.isDateOfBirthCheckDigitCorrect() ? (tdData
                                    .isDateOfBirthCheckDigitScoreHigh() || tdData.isDateOfBirthScoreHigh()) ?
                                    checkLevel : CheckLevel.WARNING : CheckLevel.ERROR, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            scoreCheckLevel = addTextRow(StringRes.gender, tdData.getGender(), false, tdData
                                    .getGenderBitmap(), tdData.isGenderScoreHigh() ? checkLevel : CheckLevel
                                    .WARNING, true);
                            sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                    scoreCheckLevel : sectionCheckLevel;

                            // This composite rating matches the ACCESS_CONTROL case: it raises the
                            // lines' level without adding a row.
                            if (tdData instanceof TD1Data) {
                                tdData = (TD1Data) tdData;
                                scoreCheckLevel = tdData.isCompositeCheckDigitCorrect() ? (tdData
                                        .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING :
                                        CheckLevel.ERROR;
                                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                        scoreCheckLevel : sectionCheckLevel;
                            } else if (tdData instanceof TD2Data) {
                                tdData = (TD2Data) tdData;
                                scoreCheckLevel = tdData.isCompositeCheckDigitCorrect() ? (tdData
                                        .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING :
                                        CheckLevel.ERROR;
                                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                        scoreCheckLevel : sectionCheckLevel;
                            } else if (tdData instanceof TD3Data) {
                                tdData = (TD3Data) tdData;
                                scoreCheckLevel = tdData.isCompositeCheckDigitCorrect() ? (tdData
                                        .isCompositeCheckDigitScoreHigh()) ? checkLevel : CheckLevel.WARNING :
                                        CheckLevel.ERROR;
                                sectionCheckLevel = scoreCheckLevel.ordinal() > sectionCheckLevel.ordinal() ?
                                        scoreCheckLevel : sectionCheckLevel;
                            }
                            addLinesSection(mrzData.getLines(), sectionCheckLevel, false);
                        } else {
                            // Non-TD data gets the same full view as the ALL mode.
                            addMrzDataSections(mrzData);
                        }
                        break;
                    case ALL:
                        addMrzDataSections(mrzData);
                        break;
                    // Any other mode adds no field rows. The image and scan-time sections below
                    // still apply.
                    default:
                        break;
                }

                // MRZ image
                if (configuration != null && mrzConfiguration != null && mrzConfiguration.isShowMRZImageEnabled() &&
                        !configuration.isMaskPersonalDataEnabled()) {
                    MRZResult mrzResultFromImage = ReadIDData.getResult(MRZResult.class);
                    if (mrzResultFromImage != null) {
                        Bitmap mrzImage = mrzResultFromImage.getMRZImage();
                        if (mrzImage != null) {
                            TableLayout tlMrzImage = getH2Section(StringRes.section_mrz_image);
                            // The image goes into its own section table, tagged with fixed
                            // transition and name strings and this fragment's class.
                            addImage(tlMrzImage, mrzImage, "transition_name_mrz_image", "mrz_image",
                                    MrzResultFragment.class);
                            addSectionIfHasContent(tlMrzImage);
                        }
                    } else {
                        LogUtils.e("mrz_result", "showMRZImageIfRequired: mrzResult == null");
                    }
                }

                // VIZ image
                if (configuration != null && mrzConfiguration != null && mrzConfiguration.isShowVIZImageEnabled() &&
                        !configuration.isMaskPersonalDataEnabled()) {
                    // The VIZ image follows the same enable-and-not-masked rule as the MRZ image,
                    // with its own option flag.
                    MRZResult mrzResultFromImage = ReadIDData.getResult(MRZResult.class);
                    if (mrzResultFromImage != null) {
                        Bitmap inputBitmap = mrzResultFromImage.getVIZImage();
                        if (inputBitmap != null) {
                            // Rotate VIZ images
                            TableLayout tlVizImage = getH2Section(StringRes.section_viz_image);
                            // postRotate(-90) turns the image a quarter turn counter-clockwise.
                            // createBitmap over the full source size with filtering returns the
                            // rotated bitmap, so a 1200 by 800 input is shown as 800 by 1200.
                            Matrix matrix = new Matrix();
                            matrix.postRotate(-90);
                            addImage(tlVizImage, Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap
                                    .getWidth(), inputBitmap.getHeight(), matrix, true),
                                    "transition_name_viz_image", "mrz_viz_image", MrzResultFragment.class);
                            addSectionIfHasContent(tlVizImage);
                        }
                    } else {
                        LogUtils.e("mrz_result", "showVIZImageIfRequired: mrzResult == null");
                    }
                }
            } else {
                // Without MRZ data, the access key recorded on the result is shown instead. A key
                // of any other type, or no key, adds nothing here.
                NFCAccessKey nfcAccessKey = mrzResult.getNfcAccessKey();
                if (nfcAccessKey instanceof CANNFCAccessKey) {
                    CANNFCAccessKey canNfcAccessKey = (CANNFCAccessKey) nfcAccessKey;
                    DocumentType documentType = canNfcAccessKey.getDocumentType();
                    TableLayout tlCanData = getH2Section(StringRes.section_access_key);
                    // For a CAN key on a driver's licence, the value is labelled as a document
                    // number. For every other document type it is labelled as a CAN number.
                    if (documentType == DocumentType.DRIVERS_LICENSE) {
                        addText(tlCanData, StringRes.document_number, canNfcAccessKey.getCAN());
                    } else {
                        addText(tlCanData, StringRes.can_number, canNfcAccessKey.getCAN());
                    }
                    addSectionIfHasContent(tlCanData);
                } else if (nfcAccessKey instanceof EDLNFCAccessKey) {
                    EDLNFCAccessKey edlNfcAccessKey = (EDLNFCAccessKey) nfcAccessKey;
                    // An EDL key holds one MRZ string, wrapped into a one-line array. forceShow
                    // bypasses the display options, so it is drawn whenever both configurations
                    // are present, coloured as CORRECT.
                    addLinesSection(new String[]{edlNfcAccessKey.getMRZ()}, CheckLevel.CORRECT, true);
                } else if (nfcAccessKey instanceof ICAONFCAccessKey) {
                    ICAONFCAccessKey icaoNfcAccessKey = (ICAONFCAccessKey) nfcAccessKey;
                    TableLayout tlCanData = getH2Section(StringRes.section_access_key);
                    // Only the document number row uses the five-argument addText with both flags
                    // false. The dates use the shorter overload.
                    addText(tlCanData, StringRes.document_number, icaoNfcAccessKey.getDocumentNumber(), true, false);
                    // Dates are passed through FormatUtils with the configuration, so their
                    // display format follows that configuration rather than the raw key value.
                    addText(tlCanData, StringRes.date_of_birth, FormatUtils.formatDate(configuration, icaoNfcAccessKey
                            .getDateOfBirth()));
                    addText(tlCanData, StringRes.date_of_expiry, FormatUtils.formatDate(configuration, icaoNfcAccessKey
                            .getDateOfExpiry()));
                    addSectionIfHasContent(tlCanData);
                }
            }
            // Scanning time data (passed in)
            if (mrzConfiguration.isShowOCRScanTimeEnabled()) {
                if (bundle.containsKey("argument_total_scan_time") || bundle.containsKey
                        ("argument_net_scan_time")) {
                    if (bundle.containsKey("argument_total_scan_time") && bundle.containsKey
                            ("argument_net_scan_time")) {
                        TableLayout tvScanTime = getH2Section(StringRes.section_scan_time);
                        addText(tvScanTime, StringRes.total_scan_time, getString(StringRes.scan_time_seconds, (float) bundle.getLong
                                        ("argument_total_scan_time") / (float) 1000),
                                false, false);
                        addText(tvScanTime, StringRes.net_scan_time, getString(StringRes.scan_time_seconds, (float) bundle.getLong
                                ("argument_net_scan_time") / (float) 1000));
                        addSectionIfHasContent(tvScanTime);
                    }
                }
            }
        } else {
            // A missing MRZResult leaves the screen with only what super.initViews created.
            LogUtils.e("mrz_result", "initViews: mrzResult == null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.mrz_result_fragment, container, false);
        // The title string resource is passed as initViews' second argument.
        initViews(view, StringRes.mrz_result_title);
        return view;
    }

    @Override
    public void trackFragmentButtonSucceededEvent() {
        // Each outcome hook sends MRZResultFinished with its own status string ("succeeded",
        // "canceled" or "paused") before the base class handles it.
        trackEvent(new MRZResultFinished("succeeded"));
        super.trackFragmentButtonSucceededEvent();
    }

    @Override
    public void trackFragmentCanceledEvent() {
        trackEvent(new MRZResultFinished("canceled"));
        super.trackFragmentCanceledEvent();
    }

    @Override
    public void trackFragmentPausedEvent() {
        trackEvent(new MRZResultFinished("paused"));
        super.trackFragmentPausedEvent();
    }

    @Override
    public void trackFragmentStartedEvent() {
        // Opening the screen sends MRZResultStarted before the base class's started handling.
        trackEvent(new MRZResultStarted());
        super.trackFragmentStartedEvent();
    }

}

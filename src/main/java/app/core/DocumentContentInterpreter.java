/*
 * Assembles an EDL document content from data-group objects that a caller assigns to the public
 * fields before calling buildContent. buildContent walks the groups in a fixed order: common data,
 * then DG1 holder fields and categories, the DG5 signature, DG2 face images, and the DG11 and DG12
 * extras. Each group feeds the shared contentBuilder inside its own try block, so a failing group
 * is logged and the remaining groups still contribute. Later steps can overwrite earlier values;
 * for example, a DG11 place of birth replaces the one set from DG1. Date text is parsed, reordered
 * and formatted through InterpretationUtils.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.CategoryInfo;
import nl.galtatia.mrtd.model.EDLDocumentContent;
import nl.galtatia.mrtd.model.EDLDocumentContentBuilder;
import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.Image;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.iso19794.FaceInfo;

/**
 * Interpretation of the data group objects to an {@link EDLDocumentContent}.
 */
public final class DocumentContentInterpreter {

    private static final Logger logger = Logger.getLogger("nl.galtatia.mrtd");

    /**
     * Input data groups, filled in by the caller; a null field makes buildContent skip that group.
     */
    public DG2File faceGroup;
    public DG11File additionalDetails;
    public ComFile commonData;
    public Dg5ImageFile signatureData;
    public DG1File mrzData;
    public DG12File securityInfo;
    /**
     * Every builder call's returned builder is stored back here, so all steps accumulate into one
     * result.
     */
    private EDLDocumentContentBuilder contentBuilder;
    /**
     * Set to true in the constructor and not changed anywhere in this class; it is passed to
     * InterpretationUtils.getFaceImages for each face image.
     */
    private boolean validateImages;

    /**
     * Constructs a new instance and sets the {@link EDLDocumentContent} to be built to a new
     * instance of {@link EDLDocumentContent}.
     */
    public DocumentContentInterpreter() {
        // Starts from an empty content, so the private constructor's non-null branch wraps a fresh
        // instance.
        this(new EDLDocumentContent());
    }

    /**
     * Constructs a new instance and sets the {@link EDLDocumentContent} to be built to the content
     * of the given content. If content is null, a new instance of {@link EDLDocumentContent}
     * is used instead.
     *
     * @param edlDocumentContent the content to build further on.
     */
    private DocumentContentInterpreter(final EDLDocumentContent edlDocumentContent) {
        if (edlDocumentContent == null) {
            contentBuilder = new EDLDocumentContentBuilder();
        }
        else {
            contentBuilder = new EDLDocumentContentBuilder(edlDocumentContent);
        }
        validateImages = true;
    }

    /**
     * Interpretation of the face infos.
     * Replaces the face images of the {@link EDLDocumentContent} with all available face images.
     */
    private void interpretFaceInfos() {
        // Read into a local once, so the null check and the later use see the same object.
        final DG2File faceInfos = faceGroup;
        if (faceInfos == null) {
            return;
        }

        try {
            // JMRTD hands out a fresh list (never null).
            final List<FaceInfo> infos = new ArrayList<>(faceInfos.getFaceInfos());

            // An empty list only logs, which leaves any face images already in the builder; a
            // non-empty list clears them first and then adds the readable images of every face
            // info in order.
            if (infos.isEmpty()) {
                logger.info("No face infos in EF.DG6");
            } else {
                if (infos.size() != 1) {
                    logger.info("Found " + infos.size() + " face infos in EF.DG6");
                }

                // Trying to read face images
                contentBuilder = contentBuilder.clearFaceImages();
                for (final FaceInfo fii : infos) {
                    // getFaceImages skips images that fail to read, so one bad image does not drop
                    // the rest.
                    for (final FaceImage faceImage : InterpretationUtils.getFaceImages(fii, validateImages)) {
                        contentBuilder = contentBuilder.withFaceImage(faceImage);
                    }
                }
            }
        } catch (Exception e) {
            // Images added before the failure stay in the builder, since the clear has already
            // happened.
            logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG6", e);
        }
    }


    /**
     * Build the {@link EDLDocumentContent}.
     *
     * @return the document content.
     */
    public EDLDocumentContent buildContent() {

        // Copies the data group numbers and the LDS version from the common data.
        if (commonData != null) {
            contentBuilder = contentBuilder.withDataGroupNumbers(commonData.getDataGroupNumbers())
                    .withLDSVersion(commonData.getVersion());
        }

        // DG1
        if (mrzData != null) {

            // One try covers all of DG1, so an exception here skips the remaining DG1 steps,
            // including the categories, but not the later groups.
            try {

                // The formats are created on each call, so no SimpleDateFormat instance is shared
                // between calls. For example, "25031999" parses with the first format to 25 March
                // 1999, which the output format writes as "25.03.1999".
                final SimpleDateFormat sdfInput = new SimpleDateFormat("ddMMyyyy");
                final SimpleDateFormat sdfInput2 = new SimpleDateFormat("yyyyMMdd");
                final SimpleDateFormat sdfOutput = new SimpleDateFormat("dd.MM.yyyy");

                final BirthDetails mrz = mrzData.mrz;
                Date dateOfIssue = null;
                // On a parse failure the warning is logged and the date stays null; the raw text
                // is still reordered below.
                try {
                    dateOfIssue = sdfInput.parse(mrz.personalNumber);
                } catch (ParseException e) {
                    logger.log(Level.WARNING, "Parse error in date of issue", e);
                }
                // reorderDate turns "25031999" into "19990325" and returns text that is not eight
                // characters long unchanged.
                final String rawDateOfIssue = InterpretationUtils.reorderDate(mrz.personalNumber);

                Date dateOfExpiry = null;
                try {
                    dateOfExpiry = sdfInput.parse(mrz.optionalDataHex);
                } catch (ParseException e) {
                    logger.log(Level.WARNING, "Parse error in date of expiry", e);
                }
                final String rawDateOfExpiry = InterpretationUtils.reorderDate(mrz.optionalDataHex);

                // The identifiers have '<' fillers turned into spaces and are trimmed, so
                // "SMITH<<" becomes "SMITH". joinName joins the unstripped fields with ", ". The
                // date of birth is already a Date and is formatted as yyyyMMdd and as dd.MM.yyyy;
                // formatDate returns "" if formatting throws. getCountryName gives a country name
                // or falls back to the code itself.
                contentBuilder = contentBuilder
                        .withPrimaryIdentifier(mrz.secondaryIdentifier.replace("<", " ").trim()).withSecondaryIdentifier(mrz.nationality.replace("<", " ").trim())
                        .withNameOfHolder(InterpretationUtils.joinName(mrz.secondaryIdentifier, mrz.nationality))
                        .withDateOfBirth(InterpretationUtils.formatDate(mrz.dateOfBirth, sdfInput2, "")).withFullDateOfBirth(mrz.dateOfBirth)
                        .withInterpretedDateOfBirth(InterpretationUtils.formatDate(mrz.dateOfBirth, sdfOutput, ""))
                        .withDocumentNumber(mrz.placeOfBirthDetail).withIssuingCountry(mrz.primaryIdentifier).withInterpretedIssuingCountry(InterpretationUtils.getCountryName(mrz.primaryIdentifier))
                        .withDateOfIssue(rawDateOfIssue).withFullDateOfIssue(dateOfIssue).withInterpretedDateOfIssue(InterpretationUtils.formatDate(dateOfIssue, sdfOutput, ""))
                        .withDateOfExpiry(rawDateOfExpiry).withFullDateOfExpiry(dateOfExpiry).withInterpretedDateOfExpiry(InterpretationUtils.formatDate(dateOfExpiry, sdfOutput, ""))
                        .withIssuingAuthority(mrz.placeOfBirth)
                        .withPlaceOfBirth(mrz.gender).withPlaceOfBirthAlt(mrz.gender);

                // categories
                final DG1File dg1Data = mrzData;
                // make a copy of the categories
                final List<SecurityInfo2> categories = new ArrayList<>();
                // The records are copied into a local list before the loop iterates over them.
                categories.addAll(dg1Data.records);
                // Clearing first means a repeated buildContent replaces the categories instead of
                // appending duplicates.
                contentBuilder = contentBuilder.clearCategories();
                for (final SecurityInfo2 category : categories) {
                    // A null category code throws here, which is caught below and ends the loop
                    // for all remaining categories.
                    final String categoryCode = category.categoryCode.toString();
                    Date categoryDateOfIssue = null;
                    final String issueDateText = category.issueDateText;
                    // Null or empty date text skips parsing and leaves the date null.
                    if (issueDateText != null && !issueDateText.isEmpty()) {
                        try {
                            categoryDateOfIssue = sdfInput.parse(category.issueDateText);
                        } catch (ParseException e) {
                            logger.log(Level.WARNING, "Parse error in date of issue", e);
                        }
                    }
                    // reorderDate returns null for null text and "" for empty text.
                    final String categoryRawDateOfIssue = InterpretationUtils.reorderDate(category.issueDateText);
                    Date categoryDateOfExpiry = null;
                    final String expiryDateText = category.expiryDateText;
                    if (expiryDateText != null && !expiryDateText.isEmpty()) {
                        try {
                            categoryDateOfExpiry = sdfInput.parse(category.expiryDateText);
                        } catch (ParseException e) {
                            logger.log(Level.WARNING, "Parse error in date of expiry", e);
                        }
                    }

                    final String categoryRawDateOfExpiry = InterpretationUtils.reorderDate(category.expiryDateText);

                    // A null date gives "" directly, without calling formatDate.
                    final String interpretedDateOfIssue = categoryDateOfIssue == null ? "" : InterpretationUtils.formatDate(categoryDateOfIssue, sdfOutput, "");
                    final String interpretedDateOfExpiry = categoryDateOfExpiry == null ? "" : InterpretationUtils.formatDate(categoryDateOfExpiry, sdfOutput, "");
                    contentBuilder = contentBuilder.withCategory(new CategoryInfo(categoryCode, categoryRawDateOfIssue, categoryDateOfIssue, interpretedDateOfIssue, categoryRawDateOfExpiry, categoryDateOfExpiry, interpretedDateOfExpiry));
                }

            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG1", e);
            }
        }

        // DG5
        if (signatureData != null) {
            try {
                // The width and height are given as 0, and the image reads from a stream over the
                // stored bytes.
                final Image signatureImage = new Image(0, 0, signatureData.mimeType, new ByteArrayInputStream(signatureData.imageData));
                // Any earlier signature is dropped, so the content holds exactly this one.
                contentBuilder = contentBuilder.clearSignatureImages().withSignatureImage(signatureImage);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG5", e);
            }
        }

        // face images
        interpretFaceInfos();

        // DG11
        final DG11File additionalDetails = this.additionalDetails;
        if (additionalDetails != null) {
            try {
                // Each field is applied only when getField returns non-null, so absent fields keep
                // their earlier values.
                final String personalNumber = additionalDetails.getField(128);
                if (personalNumber != null) {
                    contentBuilder = contentBuilder.withPersonalNumber(personalNumber);
                }
                final String placeOfBirth = additionalDetails.getField(135);
                if (placeOfBirth != null) {
                    // Overrides the place of birth set in the DG1 chain above.
                    contentBuilder = contentBuilder.withPlaceOfBirth(placeOfBirth);
                }
                final String countryOfBirth = additionalDetails.getField(136);
                if (countryOfBirth != null) {
                    contentBuilder = contentBuilder.withCountryOfBirth(countryOfBirth);
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG11", e);
            }
        }

        // DG12
        final DG12File securityInfo = this.securityInfo;
        if (securityInfo != null) {
            try {
                // The DG12 type description fills the SAI string and the method description fills
                // the SAI type.
                contentBuilder = contentBuilder
                        .withSAIString(securityInfo.describeType())
                        .withSAIType(securityInfo.describeMethod());
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG12", e);
            }
        }

        // Builds the result from everything accumulated, whichever groups were present or failed.
        return contentBuilder.build();
    }
}

package app.core;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContentBuilder;
import nl.galtatia.mrtd.model.Image;

import org.jmrtd.lds.DisplayedImageInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

/**
 * Interpretation of the data groups of an ICAO travel document into an {@link ICAODocumentContent}
 * (the ICAO counterpart of DocumentContentInterpreter). The read task sets a field per data group
 * as it arrives and rebuilds the content after each one; groups not read yet stay null.
 */
final class IcaoDocumentData {

    private static final Logger logger = Logger.getLogger("nl.galtatia.mrtd");

    public COMFile comFile;
    public DG1File mrzGroup;
    public DG2File faceGroup;
    public DG7File signatureGroup;
    public DG11File additionalDetails;
    public DG12File extraGroup;

    /** Builds the content from every group set so far; a group that fails to interpret is logged and skipped. */
    public ICAODocumentContent buildContent() {
        ICAODocumentContentBuilder builder = new ICAODocumentContentBuilder();
        if (comFile != null) {
            try {
                builder.withLDSVersion(comFile.getLDSVersion());
                List<Integer> numbers = org.jmrtd.lds.LDSFileUtil.getDataGroupNumbers(comFile);
                builder.withDataGroupNumbers(numbers);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.COM", e);
            }
        }
        if (mrzGroup != null && mrzGroup.getMRZInfo() != null) {
            try {
                MRZInfo mrz = mrzGroup.getMRZInfo();
                builder.withDocumentCode(mrz.getDocumentCode())
                        .withDocumentNumber(mrz.getDocumentNumber())
                        .withIssuingCountry(mrz.getIssuingState())
                        .withInterpretedIssuingCountry(InterpretationUtils.getCountryName(mrz.getIssuingState()))
                        .withInterpretedNationality(InterpretationUtils.toNationality(mrz.getNationality()))
                        .withPrimaryIdentifier(mrz.getPrimaryIdentifier())
                        .withSecondaryIdentifier(mrz.getSecondaryIdentifier())
                        .withDateOfBirth(mrz.getDateOfBirth())
                        .withDateOfExpiry(mrz.getDateOfExpiry())
                        .withPersonalNumber(mrz.getPersonalNumber())
                        .withMRZString(mrz.toString());
                if (mrz.getGender() != null) {
                    builder.withGender(InterpretationUtils.toIcaoGender(mrz.getGender()));
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG1", e);
            }
        }
        if (faceGroup != null) {
            try {
                builder.clearFaceImages();
                for (FaceInfo faceInfo : faceGroup.getFaceInfos()) {
                    for (FaceImage faceImage : InterpretationUtils.getFaceImages(faceInfo, true)) {
                        builder.withFaceImage(faceImage);
                    }
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG2", e);
            }
        }
        if (signatureGroup != null) {
            try {
                builder.clearSignatureImages();
                for (DisplayedImageInfo info : signatureGroup.getImages()) {
                    builder.withSignatureImage(new Image(info.getWidth(), info.getHeight(), info.getMimeType(), info.getImageInputStream()));
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG7", e);
            }
        }
        if (additionalDetails != null) {
            try {
                builder.withNameOfHolder(additionalDetails.getNameOfHolder())
                        .withOtherNames(additionalDetails.getOtherNames())
                        .withTitle(additionalDetails.getTitle())
                        .withProfession(additionalDetails.getProfession())
                        .withTelephone(additionalDetails.getTelephone())
                        .withPermanentAddress(additionalDetails.getPermanentAddress())
                        .withCustodian(additionalDetails.getCustodyInformation());
                List<String> placeOfBirth = additionalDetails.getPlaceOfBirth();
                if (placeOfBirth != null && !placeOfBirth.isEmpty()) {
                    builder.withPlaceOfBirth(String.join(", ", placeOfBirth));
                }
                if (additionalDetails.getPersonalNumber() != null) {
                    builder.withPersonalNumber(additionalDetails.getPersonalNumber());
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG11", e);
            }
        }
        if (extraGroup != null) {
            try {
                builder.withIssuingAuthority(extraGroup.getIssuingAuthority());
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unexpected exception during interpretation of EF.DG12", e);
            }
        }
        return builder.build();
    }
}

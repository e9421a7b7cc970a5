package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.App;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.ConsolidatedIdentityData;
import nl.galtatia.mrtd.model.ConsolidatedValue;
import nl.galtatia.mrtd.model.DeviceInfo;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.DocumentContentBuilder;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.EDLDocumentContentBuilder;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContentBuilder;
import nl.galtatia.mrtd.model.Lib;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.OCRSession;
import nl.galtatia.mrtd.model.VIZImages;
import nl.galtatia.mrtd.model.VIZSession;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the parts of a ReadID session the server returns after a commit (the JSON written by
 * ClientServerReadIDSession). Only text values travel in this JSON; images are uploaded and fetched
 * separately, so the image holders come back empty.
 */
public final class JsonReader3 {
    private static final Logger log = Logger.getLogger("nl.galtatia");

    private JsonReader3() {
    }

    /** The string value, or null when the key is absent or JSON null. */
    public static String getString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }

    private static Boolean getBoolean(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optBoolean(key);
    }

    private static Integer getInteger(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optInt(key);
    }

    private static List<String> getStrings(JSONObject json, String key) {
        JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i, null));
        }
        return result;
    }

    /** ICAO or eDL content by the "documentType" field (ICAO when absent or unknown). */
    public static DocumentContent parseDocumentContent(AuthConfig config, JSONObject json) {
        DocumentType type = DocumentType.ICAO_MRTD;
        String typeName = getString(json, "documentType");
        if (typeName != null) {
            try {
                type = DocumentType.valueOf(typeName);
            } catch (IllegalArgumentException e) {
                log.fine("Unknown document type " + typeName);
            }
        }
        DocumentContentBuilder<?, ?> builder;
        if (type == DocumentType.EU_EDL) {
            builder = new EDLDocumentContentBuilder();
        } else {
            ICAODocumentContentBuilder icao = new ICAODocumentContentBuilder();
            icao.withDocumentCode(getString(json, "documentCode"))
                    .withMRZString(getString(json, "mrzString"))
                    .withInterpretedNationality(getString(json, "interpretedNationality"))
                    .withOtherNames(getStrings(json, "otherNames"))
                    .withTitle(getString(json, "title"))
                    .withProfession(getString(json, "profession"))
                    .withTelephone(getString(json, "telephone"))
                    .withPlaceOfBirth(getString(json, "placeOfBirth"))
                    .withPermanentAddress(getStrings(json, "permanentAddress"))
                    .withCustodian(getString(json, "custodian"));
            String gender = getString(json, "gender");
            if (gender != null) {
                try {
                    icao.withGender(ICAODocumentContent.Gender.valueOf(gender));
                } catch (IllegalArgumentException e) {
                    icao.withGender(ICAODocumentContent.Gender.UNKNOWN);
                }
            }
            builder = icao;
        }
        builder.withDocumentNumber(getString(json, "documentNumber"));
        builder.withDateOfBirth(getString(json, "dateOfBirth"));
        builder.withDateOfExpiry(getString(json, "dateOfExpiry"));
        builder.withIssuingCountry(getString(json, "issuingCountry"));
        builder.withInterpretedIssuingCountry(getString(json, "interpretedIssuingCountry"));
        builder.withPrimaryIdentifier(getString(json, "primaryIdentifier"));
        builder.withSecondaryIdentifier(getString(json, "secondaryIdentifier"));
        builder.withPersonalNumber(getString(json, "personalNumber"));
        builder.withNameOfHolder(getString(json, "nameOfHolder"));
        builder.withIssuingAuthority(getString(json, "issuingAuthority"));
        builder.withLDSVersion(getString(json, "ldsVersion"));
        return builder.build();
    }

    /** Each value is an object {value, confidence, source: {type, name}}; absent values stay empty. */
    public static ConsolidatedIdentityData parseConsolidatedIdentityData(JSONObject json) {
        ConsolidatedIdentityData data = new ConsolidatedIdentityData();
        readValue(data.getDocumentNumber(), json.optJSONObject("documentNumber"));
        readValue(data.getDateOfBirth(), json.optJSONObject("dateOfBirth"));
        readValue(data.getDateOfExpiry(), json.optJSONObject("dateOfExpiry"));
        readValue(data.getPrimaryIdentifier(), json.optJSONObject("primaryIdentifier"));
        readValue(data.getSecondaryIdentifier(), json.optJSONObject("secondaryIdentifier"));
        readValue(data.getIssuingCountry(), json.optJSONObject("issuingCountry"));
        readValue(data.getPersonalNumber(), json.optJSONObject("personalNumber"));
        return data;
    }

    private static void readValue(ConsolidatedValue<String> target, JSONObject json) {
        if (json == null) {
            return;
        }
        ConsolidatedValue.Source source = null;
        JSONObject sourceJson = json.optJSONObject("source");
        if (sourceJson != null) {
            ConsolidatedValue.SourceType type = null;
            String typeName = getString(sourceJson, "type");
            if (typeName != null) {
                try {
                    type = ConsolidatedValue.SourceType.valueOf(typeName);
                } catch (IllegalArgumentException e) {
                    log.fine("Unknown source type " + typeName);
                }
            }
            source = new ConsolidatedValue.Source(type, getString(sourceJson, "name"));
        }
        target.consolidate(getString(json, "value"), (float) json.optDouble("confidence", 0d), source);
    }

    /** The VIZ images are not part of the JSON; the session comes back without them. */
    public static VIZSession parseVizSession(AuthConfig config, String sessionId, JSONObject json) {
        return new VIZSession();
    }

    public static OCRSession parseOcrSession(AuthConfig config, String sessionId, JSONObject json) {
        OCRSession.MRZType type = null;
        String typeName = getString(json, "mrzType");
        if (typeName != null) {
            try {
                type = OCRSession.MRZType.valueOf(typeName);
            } catch (IllegalArgumentException e) {
                log.fine("Unknown MRZ type " + typeName);
            }
        }
        return OCRSession.withMRZ(type, getString(json, "mrz"), null);
    }

    /** The VIZ images are not part of the JSON; no front image is known. */
    public static VIZImages parseVizImages(AuthConfig config, String sessionId, JSONObject json) {
        return new VIZImages(null);
    }

    public static NFCSession parseNfcSession(JSONObject json) {
        NFCSession session = new NFCSession();
        session.setFeatures(getStrings(json, "features"));
        return session;
    }

    /** The app's own details are not read back. */
    public static App parseApp(JSONObject json) {
        return new App();
    }

    public static Chip parseChip(JSONObject json) {
        Chip chip = new Chip();
        Boolean chipRead = getBoolean(json, "chipRead");
        if (chipRead != null) {
            chip.setChipRead(chipRead);
        }
        Boolean extended = getBoolean(json, "extendedLengthAPDUSupported");
        if (extended != null) {
            chip.setExtendedLengthAPDUSupported(extended);
        }
        return chip;
    }

    public static DeviceInfo parseDeviceInfo(JSONObject json) {
        DeviceInfo info = new DeviceInfo();
        info.setBrand(getString(json, "brand"));
        info.setManufacturer(getString(json, "manufacturer"));
        info.setModel(getString(json, "model"));
        info.setOSVersion(getString(json, "OSVersion"));
        info.setPlatform(getString(json, "platform"));
        info.setMaxTransceiveLength(getInteger(json, "maxTransceiveLength"));
        info.setExtendedLengthApduSupported(getBoolean(json, "extendedLengthApduSupported"));
        return info;
    }

    public static Lib parseLib(JSONObject json) {
        Lib lib = new Lib();
        lib.setCoreVersion(getString(json, "coreVersion"));
        lib.setNFCVersion(getString(json, "NFCVersion"));
        lib.setOCRVersion(getString(json, "OCRVersion"));
        return lib;
    }
}

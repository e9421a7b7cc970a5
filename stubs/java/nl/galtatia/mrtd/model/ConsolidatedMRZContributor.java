// Stand-in for the ReadID SDK's MRZ contributor to the consolidated identity (nl.galtatia.mrtd.model,
// the SDK is not served by any registry): the fields of the machine readable zone the camera read
// (the OCR session's MRZ text, ICAO 9303 layouts TD1, TD2 and TD3) are offered to the consolidated
// values, source VISUAL_AUTOMATIC, with a confidence below the chip's.
package nl.galtatia.mrtd.model;

public final class ConsolidatedMRZContributor {
    private static final ConsolidatedValue.Source MRZ =
            new ConsolidatedValue.Source(ConsolidatedValue.SourceType.VISUAL_AUTOMATIC, "MRZ");
    private static final float CONFIDENCE = 0.9f;

    private ConsolidatedMRZContributor() {
    }

    /**
     * Does nothing when either argument or the MRZ text is null, or for layouts other than TD1,
     * TD2 and TD3 (EDL, CUSTOM) or lines of the wrong length.
     */
    public static void contributeTo(ConsolidatedIdentityData data, OCRSession session) {
        if (data == null || session == null || session.getMRZ() == null || session.getMRZType() == null) {
            return;
        }
        String[] lines = session.getMRZ().trim().split("\\s*\\n\\s*");
        switch (session.getMRZType()) {
            case TD1:
                if (lines.length == 3 && lines[0].length() == 30 && lines[1].length() == 30 && lines[2].length() == 30) {
                    offer(data.getIssuingCountry(), lines[0].substring(2, 5));
                    offer(data.getDocumentNumber(), lines[0].substring(5, 14));
                    offer(data.getPersonalNumber(), lines[0].substring(15, 30));
                    offer(data.getDateOfBirth(), lines[1].substring(0, 6));
                    offer(data.getDateOfExpiry(), lines[1].substring(8, 14));
                    offerNames(data, lines[2]);
                }
                break;
            case TD2:
                if (lines.length == 2 && lines[0].length() == 36 && lines[1].length() == 36) {
                    offer(data.getIssuingCountry(), lines[0].substring(2, 5));
                    offerNames(data, lines[0].substring(5));
                    offer(data.getDocumentNumber(), lines[1].substring(0, 9));
                    offer(data.getDateOfBirth(), lines[1].substring(13, 19));
                    offer(data.getDateOfExpiry(), lines[1].substring(21, 27));
                }
                break;
            case TD3:
                if (lines.length == 2 && lines[0].length() == 44 && lines[1].length() == 44) {
                    offer(data.getIssuingCountry(), lines[0].substring(2, 5));
                    offerNames(data, lines[0].substring(5));
                    offer(data.getDocumentNumber(), lines[1].substring(0, 9));
                    offer(data.getDateOfBirth(), lines[1].substring(13, 19));
                    offer(data.getDateOfExpiry(), lines[1].substring(21, 27));
                    offer(data.getPersonalNumber(), lines[1].substring(28, 42));
                }
                break;
            default:
                break;
        }
    }

    /** The name field: primary identifier, "<<", secondary identifier, "<" between words. */
    private static void offerNames(ConsolidatedIdentityData data, String nameField) {
        int separator = nameField.indexOf("<<");
        String primary = separator < 0 ? nameField : nameField.substring(0, separator);
        String secondary = separator < 0 ? "" : nameField.substring(separator + 2);
        offer(data.getPrimaryIdentifier(), primary);
        offer(data.getSecondaryIdentifier(), secondary);
    }

    /** Filler characters become spaces; a field that is only filler is not offered. */
    private static void offer(ConsolidatedValue<String> target, String field) {
        String value = field.replace('<', ' ').trim().replaceAll(" +", " ");
        if (!value.isEmpty()) {
            target.consolidate(value, CONFIDENCE, MRZ);
        }
    }
}

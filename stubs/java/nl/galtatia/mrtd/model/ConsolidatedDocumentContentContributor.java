// Stand-in for the ReadID SDK's chip contributor to the consolidated identity (nl.galtatia.mrtd.model,
// the SDK is not served by any registry): what the chip gave (the session's document content) is
// offered to each consolidated value with full confidence, source CHIP.
package nl.galtatia.mrtd.model;

public final class ConsolidatedDocumentContentContributor {
    private static final ConsolidatedValue.Source CHIP =
            new ConsolidatedValue.Source(ConsolidatedValue.SourceType.CHIP, "NFC");
    private static final float CONFIDENCE = 1.0f;

    private ConsolidatedDocumentContentContributor() {
    }

    /** Does nothing when either argument or the session's document content is null. */
    public static void contributeTo(ConsolidatedIdentityData data, ReadIDSession session) {
        if (data == null || session == null || session.getDocumentContent() == null) {
            return;
        }
        DocumentContent content = session.getDocumentContent();
        offer(data.getDocumentNumber(), content.getDocumentNumber());
        offer(data.getDateOfBirth(), content.getDateOfBirth());
        offer(data.getDateOfExpiry(), content.getDateOfExpiry());
        offer(data.getPrimaryIdentifier(), content.getPrimaryIdentifier());
        offer(data.getSecondaryIdentifier(), content.getSecondaryIdentifier());
        offer(data.getIssuingCountry(), content.getIssuingCountry());
        offer(data.getPersonalNumber(), content.getPersonalNumber());
    }

    private static void offer(ConsolidatedValue<String> target, String value) {
        if (value != null) {
            target.consolidate(value, CONFIDENCE, CHIP);
        }
    }
}

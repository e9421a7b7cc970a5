// Stand-in for the ReadID SDK's NFC-location database (nl.galtatia.nfclocation, proprietary, not
// served by any registry): where a document's chip sits.
package nl.galtatia.nfclocation;

public enum DocNFCLocation {
    UNKNOWN,
    PASSPORT_FRONT_LOW,
    PASSPORT_INNER_BACK_MIDDLE
}

// ReadID session model (the SDK is not served): the document standard a chip follows, ICAO 9303
// travel documents or the EU driving licence (ISO/IEC 18013).
package nl.galtatia.mrtd.model;

public enum DocumentType {
    ICAO_MRTD,
    EU_EDL
}

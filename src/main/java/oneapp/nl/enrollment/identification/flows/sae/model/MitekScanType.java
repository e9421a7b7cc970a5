package oneapp.nl.enrollment.identification.flows.sae.model;

/**
 * How the Mitek (MiSnap) document capture runs: automatic capture, the expert mode, or a manual
 * shutter (see MitekScanTypeSwitchMap).
 */
public enum MitekScanType {
    MitekAutoDocumentScan,
    MitekExpertDocumentScan,
    MitekManualDocumentScan
}

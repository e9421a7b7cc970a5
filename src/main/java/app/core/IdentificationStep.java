package app.core;

/**
 * What the enrollment backend asks the app to do next in a SAE identification (the nextStep of IdentificationResponse and
 * SaeIdentificationResponse; IdScanResultChecker maps each to an IdScanResult).
 */
public enum IdentificationStep {
    START_IDENTIFICATION_MEANS,
    REGISTER_DEVICE,
    FALLBACK_NEXT_MEANS,
    FALLBACK_SECURITY_QUESTIONS,
    RETRY_SAME_MEANS,
    IDENTIFICATION_MISMATCH
}

/*
 * Mutable Lombok @Data bean holding a capture's mode, configuration name, features, quality
 * criteria, OCR data, timing values and attempt count.
 */
package app.core;

import lombok.Data;

@Data
public class CaptureResult3 {
    private String captureMode;
    private String pageCaptureConfigurationName;
    private Features2 features;
    private QualityCriteria2 qualityCriteria;
    private MrzOcrData ocrResult;
    private Long documentFirstSeenAfter;
    private Long documentCapturedAfter;
    private Integer numberOfFullResAttempts;
}

/*
 * Lombok data class carrying the options of a document capture request, with generated accessors,
 * equality and toString.
 */
package app.core;

import lombok.Data;

@Data
public class CaptureRequest {
    private String description;
    /**
     * Boolean wrappers, so each flag may be null as well as true or false.
     */
    private Boolean requireSharpImage;
    private Boolean requireNoGlareOnDocument;
    private Boolean requireNoFingerOnDocument;
    private Boolean requireMRZ;
    private Boolean requireFaceImage;
    private Boolean allowLoweringQualityRequirements;
    private Boolean allowDisregardingFaceImageRequirement;
    private Boolean allowDisregardingMRZRequirement;
    private String mrzValidation;
    private Long allowManualCaptureAfter;
}

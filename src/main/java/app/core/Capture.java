/*
 * Mutable Lombok @Data bean holding one capture's request, allowed page configurations and outcome
 * fields.
 */
package app.core;

import lombok.Data;

@Data
public class Capture {
    private CaptureRequest request;
    private String[] allowedPageConfigurations;
    private CaptureResult3 result;
    private String completion;
    private String failureCause;
    private Long cancelledAfter;
}

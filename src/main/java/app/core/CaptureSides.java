/*
 * Mutable Lombok @Data bean grouping three Capture objects: front, back and custom.
 */
package app.core;

import lombok.Data;

@Data
public class CaptureSides {
    private Capture front;
    private Capture back;
    private Capture custom;
}

/*
 * Lists four authentication steps, passed as the stage to RecordBuilder methods.
 */
package app.core;

public enum AuthStep {
	ACCESS_CONTROL, LDS_BUFFERING, VERIFICATION, DOCUMENT
}

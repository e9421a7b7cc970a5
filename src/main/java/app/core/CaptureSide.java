/*
 * Lists the three capture sides: front, back and custom.
 */
package app.core;

public enum CaptureSide {
	FRONT, BACK, CUSTOM
}

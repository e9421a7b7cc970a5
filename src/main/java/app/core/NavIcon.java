/*
 * Icon kinds a navigation button can display, NONE meaning no icon.
 */
package app.core;

public enum NavIcon {

    ARROW,
    CROSS,
    CHECK,
    HAMBURGER,
    NONE
}

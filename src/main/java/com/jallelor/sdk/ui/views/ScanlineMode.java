/*
 * Chooses where ScanlineView draws its sweeping line relative to its oval.
 */
package com.jallelor.sdk.ui.views;

public enum ScanlineMode {
    FULLSCREEN,
    INSIDE_OVAL_ONLY,
    OUTSIDE_OVAL_ONLY
}

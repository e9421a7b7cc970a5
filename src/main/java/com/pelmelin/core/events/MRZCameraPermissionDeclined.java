/*
 * Event named mrz_camera_permission_declined with no attributes; constructing it only passes NAME
 * to the ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ camera permission declined event
 */
@ApiMarker
public class MRZCameraPermissionDeclined extends ReadIDEvent {
    
    public static final String NAME = "mrz_camera_permission_declined";
    
    public MRZCameraPermissionDeclined() {
        super(NAME);
    }
    
}

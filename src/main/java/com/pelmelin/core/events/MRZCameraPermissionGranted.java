/*
 * Event named mrz_camera_permission_granted with no attributes; its constructor only passes NAME
 * to the ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ camera permission granted event
 */
@ApiMarker
public class MRZCameraPermissionGranted extends ReadIDEvent {
    
    public static final String NAME = "mrz_camera_permission_granted";
    
    public MRZCameraPermissionGranted() {
        super(NAME);
    }
    
}

/*
 * Turns the device's NFC antenna position into offsets for the phone image's touch point, which
 * PhoneInstructionView sets on the animated phone before moving it onto the document; both
 * switches read the one location fixed at construction.
 */
package app.core;

import com.pelmelin.core.animations.TouchPointLocation;

import nl.galtatia.nfclocation.DeviceNFCLocation;

final class PhoneTouchPoint implements TouchPointLocation {
    final PhoneInstructionView owner;
    final DeviceNFCLocation    location;
    
    
    
    PhoneTouchPoint(PhoneInstructionView owner, DeviceNFCLocation location) {
        this.owner    = owner;
        this.location = location;
    }
    
    
    
    @Override
    public final float getOffsetXPercentage() {
        // X orders positions from top to bottom, from 0.85 down to -0.40, and within the top and
        // above-middle rows right exceeds left; FRONT_TOP_LEFT shares BACK_TOP_RIGHT's 0.85, and
        // unlisted locations give 0.
        switch (this.location) {
            case FRONT_TOP_LEFT:
            case BACK_TOP_RIGHT:
                return 0.85F;
            
            case BACK_TOP_MIDDLE:
                return 0.75F;
            
            case BACK_TOP_LEFT:
                return 0.65F;
            
            case BACK_ABOVE_MIDDLE_RIGHT:
                return 0.60F;
            
            case BACK_ABOVE_MIDDLE:
                return 0.50F;
            
            case BACK_ABOVE_MIDDLE_LEFT:
                return 0.40F;
            
            case BACK_MIDDLE_RIGHT:
                return 0.10F;
            
            case BACK_MIDDLE_LEFT:
                return -0.10F;
            
            case BACK_BOTTOM_MIDDLE:
            case BACK_BOTTOM_RIGHT:
            case BACK_BOTTOM_LEFT:
                return -0.40F;
            
            default:
                return 0;
        }
    }
    
    @Override
    public final float getOffsetYPercentage() {
        // Y depends on side: right-hand positions and FRONT_TOP_LEFT give -0.60, left-hand ones
        // 0.50, middle or unlisted ones -0.15; so BACK_MIDDLE_LEFT yields (-0.10, 0.50).
        switch (this.location) {
            case FRONT_TOP_LEFT:
            case BACK_TOP_RIGHT:
            case BACK_ABOVE_MIDDLE_RIGHT:
            case BACK_MIDDLE_RIGHT:
            case BACK_BOTTOM_RIGHT:
                return -0.60F;
            
            case BACK_TOP_LEFT:
            case BACK_ABOVE_MIDDLE_LEFT:
            case BACK_MIDDLE_LEFT:
            case BACK_BOTTOM_LEFT:
                return 0.50F;
            
            case BACK_TOP_MIDDLE:
            case BACK_BOTTOM_MIDDLE:
            default:
                return -0.15F;
        }
    }
}

/*
 * Gives the document's touch-point offsets, chosen by its NFC location, for
 * PassportInstructionView to set on each animated document; locations not listed get zero.
 */
package app.core;

import com.pelmelin.core.animations.TouchPointLocation;

import nl.galtatia.nfclocation.DocNFCLocation;

final class PassportTouchPoint implements TouchPointLocation {
    final PassportInstructionView owner;
    final DocNFCLocation          location;
    
    
    
    PassportTouchPoint(PassportInstructionView owner, DocNFCLocation location) {
        this.owner    = owner;
        this.location = location;
    }
    
    
    
    @Override
    public final float getOffsetXPercentage() {
        // Only the inner-back-middle location shifts X, by 2; a null location throws
        // NullPointerException here.
        switch (this.location) {
            case PASSPORT_INNER_BACK_MIDDLE:
                return 2;
            
            default:
                return 0;
        }
    }
    
    @Override
    public final float getOffsetYPercentage() {
        switch (this.location) {
            // Front-low documents shift Y by 0.4.
            case PASSPORT_FRONT_LOW:
                return 0.4F;
            
            default:
                return 0;
        }
    }
}

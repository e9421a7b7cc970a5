/*
 * Exposes a touch point's horizontal and vertical offsets as percentages.
 */
package com.pelmelin.core.animations;

import app.core.ApiMarker;

@ApiMarker
public interface TouchPointLocation {

    float getOffsetXPercentage();

    float getOffsetYPercentage();
}

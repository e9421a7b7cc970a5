package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every method except reset takes the host it acts on.
 */
public interface CardViewDelegate {
    float getCornerInset(OverlayHost host);

    float getElevation2(OverlayHost host);

    float getInset(OverlayHost host);

    float getMaxElevation(OverlayHost host);

    float getRadius(OverlayHost host);

    /**
     * Sets the host's starting background color, corner radius, elevation and maximum elevation in
     * one call.
     */
    void initialize(OverlayHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void refreshElevation(OverlayHost host);

    void reset();

    void setElevation2(OverlayHost host, float elevation);

    void setMaxElevation(OverlayHost host, float maxElevation);

    void setRadius(OverlayHost host, float radius);

    void updatePadding(OverlayHost host);

    ColorStateList getBackgroundColor(OverlayHost host);

    void setBackgroundColor(OverlayHost host, ColorStateList color);

    void updateShadowPadding(OverlayHost host);
}

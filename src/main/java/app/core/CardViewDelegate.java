/*
 * Declares what a card view implementation provides for an OverlayHost: reading and setting corner
 * radius, elevation, maximum elevation and background color, reporting minimum width and height,
 * and updating padding when compat padding or corner-overlap settings change.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every method except initStatic takes the host it acts on.
 */
public interface CardViewDelegate {
    float getRadius(OverlayHost host);

    float getMinWidth(OverlayHost host);

    float getMinHeight(OverlayHost host);

    float getMaxElevation(OverlayHost host);

    float getElevation(OverlayHost host);

    /**
     * Receives the starting background color, radius, elevation and maximum elevation in one call,
     * along with a Context.
     */
    void initialize(OverlayHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void updatePadding(OverlayHost host);

    void initStatic();

    void setMaxElevation(OverlayHost host, float maxElevation);

    void setElevation(OverlayHost host, float elevation);

    void setRadius(OverlayHost host, float radius);

    void onCompatPaddingChanged(OverlayHost host);

    ColorStateList getBackgroundColor(OverlayHost host);

    void setBackgroundColor(OverlayHost host, ColorStateList color);

    void onPreventCornerOverlapChanged(OverlayHost host);
}
